package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;

/**
 * Stand-in for RxPermissions (RxJava 1): answers whether the activity holds the permissions, from
 * the system's own permission check. No request dialog is shown; the answer is the current grant
 * state, emitted on subscription.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true when every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one result per permission: granted, or whether the app should explain why. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.from(permissions).map(permission -> new Permission(
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED,
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
    }
}
