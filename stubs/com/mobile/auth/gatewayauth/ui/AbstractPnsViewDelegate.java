package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Stand-in for the carrier one-key login SDK's hook for an app layout added to the login page:
 * told when the layout's view has been created.
 */
public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
