package com.evratix.baseproject.impl.photo_act;

import dagger.Component;

/**
 * Builds an activity's photo selector from its module.
 */
@Component(modules = PhotoSeletorImplModule_act.class)
public interface PhotoSelectorImplComponent_act {
    PhotoSelectorImpl_act photoSelectorImpl();
}
