/*
 * Sends a name and description for a certification application to the server through the user-info
 * repository. The type and any pending application come from the nested Bundle of the launching
 * intent, and the type both picks the title and goes unchanged into the request. On success a
 * refresh event is posted and the screen closes; on failure the server's message is shown and the
 * form stays.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import org.simple.eventbus.EventBus;

import rx.Subscription;

/**
 * Applies for a certification. The extra "bundle_certification_type" holds a Bundle with the type
 * ("bundle_type": "user" personal, "org" company) and, when an application is under review, its
 * data ("bundle_data"), whose description fills the form.
 */
public class CertificationInputActivity extends AppCompatActivity {
    public static final String BUNDLE_CERTIFICATION_TYPE = "bundle_certification_type";
    public static final String BUNDLE_TYPE = "bundle_type";
    public static final String BUNDLE_DATA = "bundle_data";

    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_input);
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_CERTIFICATION_TYPE);
        // Either value is null when the Bundle is absent; a null type still shows the personal
        // title and is passed as is to postCertification.
        String type = bundle == null ? null : bundle.getString(BUNDLE_TYPE);
        UserInfoBean.VerifiedBean verified = bundle == null ? null : bundle.getParcelable(BUNDLE_DATA);

        TextView title = findViewById(R.id.tv_certification_title);
        title.setText("org".equals(type) ? R.string.certification_company : R.string.certification_personage);
        EditText name = findViewById(R.id.et_certification_name);
        EditText desc = findViewById(R.id.et_certification_desc);
        // Only the description is refilled from a pending application; the name field always
        // starts empty.
        if (verified != null) {
            desc.setText(verified.getSlogan());
        }
        findViewById(R.id.iv_certification_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_certification_submit).setOnClickListener(v -> {
            // Both fields are trimmed, so input of only spaces counts as empty and is refused with
            // a toast before any request is made.
            String nameText = name.getText().toString().trim();
            String descText = desc.getText().toString().trim();
            if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(descText)) {
                ToastUtils.showToast(this, getString(R.string.certification_input_empty));
                return;
            }
            // Each tap that passes the check starts a new request and overwrites mSubscription, so
            // onDestroy unsubscribes only the latest one.
            mSubscription = AppApplication.getInstance().getAppComponent().userInfoRepository()
                    .postCertification(type, nameText, descText)
                    .subscribe(new BaseSubscribeForV2<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean data) {
                            ToastUtils.showToast(CertificationInputActivity.this, getString(R.string.certification_submitted));
                            // Listeners on the "refresh" tag receive a RefreshBean built with 4,
                            // and then the activity finishes.
                            EventBus.getDefault().post(new RefreshBean(4), "refresh");
                            finish();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            ToastUtils.showToast(CertificationInputActivity.this, message);
                        }
                    });
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending request's callbacks from reaching the finished activity.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
