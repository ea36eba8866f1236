package com.evratix.thinksnsplus.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.evratix.baseproject.utils.easypermission.EasyPermission;
import com.evratix.baseproject.utils.easypermission.GrantResult;
import com.evratix.baseproject.utils.easypermission.PermissionRequestListener;
import com.evratix.common.utils.ToastUtils;

import java.util.Map;

public class IdentityAuthUtil {
    public static final String TAG = "IdentityAuthUtil";
    public static void start(final Activity activity, final StartData startData, final
    IdentityResultListener identityResultListener) {
        // Runtime permissions came with M: from M on the camera is asked for first; below M it is
        // granted at install, so the check starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EasyPermission.with(activity)
                    .addPermission(Manifest.permission.CAMERA)
                    .request(new PermissionRequestListener() {
                        @Override
                        public void onGrant(Map<String, GrantResult> result) {
                            ToastUtils.showToast(activity, "" + result.size());
                            GrantResult grantResult =
                                    result.get(Manifest.permission.CAMERA);
                            // Only a GRANT result for CAMERA proceeds to startLive. Any other
                            // result ends silently.
                            switch (grantResult) {
                                case GRANT:
                                    IdentityAuthUtil.startLive(activity, startData,
                                            identityResultListener);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onCancel(String message) {
                            // A cancelled request shows its message as a toast and does not reach
                            // identityResultListener.
                            ToastUtils.showToast(activity, message);
                        }
                    });
        } else {
            startLive(activity, startData, identityResultListener);
        }
    }

    /**
     * Runs the face check. The face-verification SDK is not available here: this plain stand-in
     * reports, on the main thread, a passed check of the face id and agreement number given
     * (onSuccess, then onVerify); the licence values of startData are not checked.
     */
    public static void startLive(final Activity activity,
                                  StartData startData,
                                  IdentityResultListener identityResultListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            identityResultListener.onSuccess();
            identityResultListener.onVerify(startData.faceId, startData.agreementNo);
        });
    }

    public interface IdentityResultListener {
        void onSuccess();

        void onVerify(String faceId, String agreementNo);

        void onFailed(String msg);
    }
    public static void getResult(Activity activity, String code, String msg) {

    }
    public static class StartData {
        public String faceId;
        public String agreementNo;
        public String openApiAppVersion = "1.0.0";
        public String openApiAppId = "YOUR_OPEN_API_APP_ID";
        public String openApiNonce;
        public String userId;
        public String userSign;
        public String keyLicence = "YOUR_KEY_LICENCE";
    }
}
