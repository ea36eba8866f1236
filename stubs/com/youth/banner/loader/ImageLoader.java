package com.youth.banner.loader;

/**
 * Stand-in for the banner library's image loader base class (the app's own build): the app's
 * loaders extend it and implement both {@code displayImage} forms.
 */
public abstract class ImageLoader implements ImageLoaderInterface {
}
