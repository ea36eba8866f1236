/*
 * Built through Builder, which must be given the module before build(); otherwise build throws
 * IllegalStateException. The component holds a factory over that module, and each
 * photoSelectorImpl() call goes through the factory to the module's provider method. That method
 * creates a new PhotoSelectorImpl_act each time, so callers never share one selector.
 */
package com.evratix.baseproject.impl.photo_act;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for an activity's photo selector; each photoSelectorImpl() call asks the
 * module for a new selector.
 */
public final class DaggerPhotoSelectorImplComponent_act implements PhotoSelectorImplComponent_act {
    public Provider<PhotoSelectorImpl_act> providePhotoSelectorImplProvider;

    private DaggerPhotoSelectorImplComponent_act(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The provider is not wrapped in any caching, so every get() reaches the module again.
        providePhotoSelectorImplProvider =
                PhotoSeletorImplModule_act_ProvidePhotoSelectorImplFactory.create(builder.photoSeletorImplModule_act);
    }

    @Override
    public PhotoSelectorImpl_act photoSelectorImpl() {
        return providePhotoSelectorImplProvider.get();
    }

    public static final class Builder {
        public PhotoSeletorImplModule_act photoSeletorImplModule_act;

        private Builder() {
        }

        public PhotoSelectorImplComponent_act build() {
            // A null module is caught here at build time; the setter also rejects null through
            // checkNotNull.
            if (photoSeletorImplModule_act == null) {
                throw new IllegalStateException(PhotoSeletorImplModule_act.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoSelectorImplComponent_act(this);
        }

        public Builder photoSeletorImplModule_act(PhotoSeletorImplModule_act photoSeletorImplModule_act) {
            this.photoSeletorImplModule_act = Preconditions.checkNotNull(photoSeletorImplModule_act);
            return this;
        }
    }
}
