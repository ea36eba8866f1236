/*
 * Holds the activity, listener and crop shape given at construction. Each providePhotoSelectorImpl
 * call builds a new selector from them, so every selector it makes shares that one activity and
 * listener.
 */
package com.evratix.baseproject.impl.photo_act;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides an activity's photo selector: the activity, its listener and the crop shape.
 */
@Module
public class PhotoSeletorImplModule_act {
    public final Activity activity;
    public final PhotoSelectorImpl_act.IPhotoBackListener listener;
    public final int cropShape;

    public PhotoSeletorImplModule_act(Activity activity, PhotoSelectorImpl_act.IPhotoBackListener listener, int cropShape) {
        this.activity = activity;
        this.listener = listener;
        this.cropShape = cropShape;
    }

    @Provides
    public PhotoSelectorImpl_act providePhotoSelectorImpl() {
        return new PhotoSelectorImpl_act(activity, listener, cropShape);
    }
}
