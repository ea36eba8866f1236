/*
 * Reads the current user from AppApplication once, when the screen is created, to fill in the name
 * and phone. Save trims the name, rejects an empty one and sends it through the app component's
 * userInfoRepository. On success it posts a RefreshBean under the "refresh" tag and closes. The
 * request's subscription is kept so onDestroy can cancel it.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import org.simple.eventbus.EventBus;

import rx.Subscription;

/**
 * Edits the signed-in user's name (the phone is shown, not edited). Saving sends the name to the
 * server and has the Mine page reload the user.
 */
public class UserInfoActivity extends AppCompatActivity {
    private EditText mEtName;
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        mEtName = findViewById(R.id.et_user_info_name);
        TextView phone = findViewById(R.id.tv_user_info_phone);
        UserInfoBean user = AppApplication.getCurrentUser();
        // When nobody is signed in, both fields stay empty.
        if (user != null) {
            mEtName.setText(user.getName());
            phone.setText(user.getPhone());
        }
        findViewById(R.id.iv_user_info_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_user_info_save).setOnClickListener(v -> save());
    }

    private void save() {
        // The name is trimmed first, so "  Ann " is sent as "Ann", and a name of only spaces
        // becomes empty and is refused.
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, getString(R.string.user_info_name_empty));
            return;
        }
        mSubscription = AppApplication.getInstance().getAppComponent().userInfoRepository().updateUserName(name)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        ToastUtils.showToast(UserInfoActivity.this, getString(R.string.user_info_saved));
                        // Posted under the "refresh" tag, so only subscribers to that tag receive
                        // it.
                        EventBus.getDefault().post(new RefreshBean(4), "refresh");
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure the server's message is shown and the screen stays open, so
                        // the user can save again.
                        ToastUtils.showToast(UserInfoActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null when save was never called.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
