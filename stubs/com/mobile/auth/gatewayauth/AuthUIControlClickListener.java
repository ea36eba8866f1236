package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the carrier one-key login SDK's listener for taps on the login page's own
 * controls: code names the control, jsonObj carries its details.
 */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
