package com.tbruyelle.rxpermissions;

/**
 * Stand-in for RxPermissions' per-permission result: whether it was granted and, if not, whether
 * the app should explain why it needs it.
 */
public class Permission {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
