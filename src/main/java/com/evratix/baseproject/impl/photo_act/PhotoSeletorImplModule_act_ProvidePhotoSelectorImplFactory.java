/*
 * Wraps one module and calls its provider method on every get(). If the module returned null,
 * Preconditions.checkNotNull would throw a NullPointerException with the message shown, instead of
 * passing the null on.
 */
package com.evratix.baseproject.impl.photo_act;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a photo selector on each get().
 */
public final class PhotoSeletorImplModule_act_ProvidePhotoSelectorImplFactory implements Factory<PhotoSelectorImpl_act> {
    public final PhotoSeletorImplModule_act module;

    public PhotoSeletorImplModule_act_ProvidePhotoSelectorImplFactory(PhotoSeletorImplModule_act module) {
        this.module = module;
    }

    public static Factory<PhotoSelectorImpl_act> create(PhotoSeletorImplModule_act module) {
        return new PhotoSeletorImplModule_act_ProvidePhotoSelectorImplFactory(module);
    }

    @Override
    public PhotoSelectorImpl_act get() {
        return Preconditions.checkNotNull(
                module.providePhotoSelectorImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
