package com.evratix.baseproject.impl.photo_act;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Gets one picture for an activity, from the gallery (ACTION_PICK) or the camera
 * (ACTION_IMAGE_CAPTURE). The activity passes its onActivityResult on to
 * {@link #onActivityResult}, with a key of its own; the listener then gets the picture as a local
 * file path, with that key.
 */
public class PhotoSelectorImpl_act {
    public static final int REQUEST_GALLERY = 1001;
    public static final int REQUEST_CAMERA = 1002;
    /**
     * Authority (after the package name) of the FileProvider the camera writes its picture into.
     */
    public static final String FILE_PROVIDER = ".photo.fileprovider";

    /**
     * Hears the picked picture with the caller's key, or why none came.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList, String key);

        void getPhotoFailure(String errorMsg);
    }

    private final Activity mActivity;
    private final IPhotoBackListener mListener;
    /**
     * The crop shape the caller asked for. Pictures are handed back as taken: nothing crops here.
     */
    private final int mCropShape;
    /**
     * Where the camera writes the picture it takes.
     */
    private File mCameraFile;

    public PhotoSelectorImpl_act(Activity activity, IPhotoBackListener listener, int cropShape) {
        this.mActivity = activity;
        this.mListener = listener;
        this.mCropShape = cropShape;
    }

    /**
     * Opens the gallery. ACTION_PICK hands back one picture, whatever maxCount says;
     * selectedPhotos (pictures chosen before) cannot be shown by the system picker.
     */
    public void getPhotoListFromSelector(int maxCount, List<ImageBean> selectedPhotos) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, REQUEST_GALLERY);
    }

    /**
     * Opens the camera, which writes its picture into a new file of this app's cache.
     * selectedPhotos (pictures chosen before) play no part in taking a new one.
     */
    public void getPhotoFromCamera(List<ImageBean> selectedPhotos) {
        mCameraFile = newPhotoFile(".jpg");
        Uri output = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + FILE_PROVIDER, mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            mListener.getPhotoFailure("没有可用的应用");
        }
    }

    /**
     * Hands the picture of a gallery or camera result to the listener, with the key. Cancelled
     * requests and other request codes are dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, String key) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY) {
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                mListener.getPhotoFailure("未获取到图片");
                return;
            }
            // The picked picture is copied into the app's cache, so it has a file path.
            String extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(mActivity.getContentResolver().getType(uri));
            File file = newPhotoFile(extension == null ? "" : "." + extension);
            try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                mListener.getPhotoFailure("读取图片失败");
                return;
            }
            success(file, key);
        } else if (requestCode == REQUEST_CAMERA) {
            if (mCameraFile == null || mCameraFile.length() == 0) {
                mListener.getPhotoFailure("拍照失败");
                return;
            }
            success(mCameraFile, key);
        }
    }

    private void success(File file, String key) {
        mListener.getPhotoSuccess(Collections.singletonList(new ImageBean(file.getAbsolutePath())), key);
    }

    private File newPhotoFile(String suffix) {
        File dir = new File(mActivity.getCacheDir(), "photos");
        dir.mkdirs();
        return new File(dir, "photo_" + UUID.randomUUID() + suffix);
    }
}
