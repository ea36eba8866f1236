/*
 * Sets up the whole screen in onCreate. Back closes it, and the about-us row opens
 * CustomWEBActivity at the app domain plus MineFragment's about-us path. The sign-out row appears
 * only when the account is signed in.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.simple.eventbus.EventBus;

/**
 * Settings: the about-us page and, for a signed-in user, signing out.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.iv_settings_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_settings_about_us).setOnClickListener(v -> CustomWEBActivity.startCustomWEBActivity(this,
                ApiConfig.APP_DOMAIN + MineFragment.ABOUT_US_PATH, getString(R.string.about_us)));
        View logout = findViewById(R.id.tv_settings_logout);
        // Visibility is read only here, so a sign-in while this screen stays open does not show
        // the row until the screen is created again.
        logout.setVisibility(AppApplication.getInstance().getAccount().isLogin() ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(v -> {
            // The stored credentials are cleared before the "logout" event is posted, so
            // subscribers reacting to it find the account already signed out.
            AppApplication.getInstance().getAccount().clearAuthBean();
            EventBus.getDefault().post(new LogState(true), "logout");
            ToastUtils.showToast(this, getString(R.string.logout_success));
            finish();
        });
    }
}
