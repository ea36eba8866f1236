package com.evratix.common.mvp.i;

/**
 * Marker for the presenters of the MVP contracts.
 */
public interface IBasePresenter {
}
