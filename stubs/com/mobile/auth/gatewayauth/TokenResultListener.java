package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the carrier one-key login SDK's result listener. Each answer is a JSON string
 * {"code":..,"msg":..,"token":..}.
 */
public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
