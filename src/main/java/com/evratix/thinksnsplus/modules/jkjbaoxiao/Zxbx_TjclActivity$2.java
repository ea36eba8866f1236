package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

/**
 * Permission callback. The boolean passed to onPermissionResult is true only when b is set.
 */
public class Zxbx_TjclActivity$2 implements Action1<Permission> {
    public final Zxbx_TjclActivity zxcl_activity;

    public Zxbx_TjclActivity$2(Zxbx_TjclActivity zxbx_TjclActivity) {
        this.zxcl_activity = zxbx_TjclActivity;
    }

    @Override
    public void call(Permission permission) {
        if (permission.b) {
            Zxbx_TjclActivity.onPermissionResult(this.zxcl_activity, true);
        } else if (permission.c) {
            Zxbx_TjclActivity.onPermissionResult(this.zxcl_activity, false);
        } else {
            Zxbx_TjclActivity.onPermissionResult(this.zxcl_activity, false);
        }
    }
}
