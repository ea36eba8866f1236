package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the carrier one-key login SDK's login page: the device's number (masked), the
 * one-key login button and, below them, the layout the app added through AuthRegisterXmlConfig.
 * Back closes the page as a cancel.
 */
public class LoginAuthActivity extends Activity {
    private PhoneNumberAuthHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        helper.page = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        number.setText(PhoneNumberAuthHelper.maskedPhone());
        root.addView(number);
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> {
            helper.login();
            finish();
        });
        root.addView(login);
        AuthRegisterXmlConfig added = helper.authRegisterXmlConfig;
        if (added != null) {
            View view = getLayoutInflater().inflate(added.layoutId, root, false);
            root.addView(view);
            added.delegate.onViewCreated(view);
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        helper.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (helper.page == this) {
            helper.page = null;
        }
        super.onDestroy();
    }
}
