package com.evratix.baseproject.share;

/**
 * Told what becomes of an entry picked on the share panel: picked (onStart), done for the resource
 * with the given id (onSuccess), or an app-defined entry picked (onCustomCallBack).
 */
public interface OnShareCallbackListener {
    void onStart(Share share);

    void onSuccess(Share share, Long id);

    void onCustomCallBack(Share share);
}
