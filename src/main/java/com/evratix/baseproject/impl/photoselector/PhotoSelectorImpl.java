package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

/**
 * Photo selector of a page: turns the picture that a gallery or camera screen returned into an
 * ImageBean for the page's listener.
 */
public class PhotoSelectorImpl {
    /**
     * Simple class name of the page that last asked for a picture, so that a page only handles
     * results it asked for.
     */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME;

    /**
     * Hears the picked pictures, or why none came.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }

    private final IPhotoBackListener mListener;

    public PhotoSelectorImpl(IPhotoBackListener listener) {
        this.mListener = listener;
    }

    /**
     * A returned picture (the result's data Uri) goes to the listener; a cancelled request is
     * dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            mListener.getPhotoFailure("未获取到图片");
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        mListener.getPhotoSuccess(Collections.singletonList(new ImageBean(path)));
    }
}
