/*
 * Fills the certification detail screen from a Parcelable in the nested Bundle of the launching
 * intent. Without one, the layout stays as inflated and only the back arrow works.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Shows a certification: its state (passed, refused or under review), type and description. The
 * extra "bundle_detail_type" holds a Bundle with the certification under "bundle_detail_data".
 */
public class CertificationDetailActivity extends AppCompatActivity {
    public static final String BUNDLE_DETAIL_TYPE = "bundle_detail_type";
    public static final String BUNDLE_DETAIL_DATA = "bundle_detail_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_detail);
        findViewById(R.id.iv_certification_back).setOnClickListener(v -> finish());
        // The certification sits one level down: the extra is a Bundle and the Parcelable is
        // inside it, so a Parcelable put straight on the intent shows nothing.
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_DETAIL_TYPE);
        UserInfoBean.VerifiedBean verified = bundle == null ? null : bundle.getParcelable(BUNDLE_DETAIL_DATA);
        if (verified == null) {
            return;
        }
        TextView state = findViewById(R.id.tv_certification_state);
        TextView type = findViewById(R.id.tv_certification_type);
        TextView desc = findViewById(R.id.tv_certification_desc);
        // Only 1 means passed and only -1 means refused; every other status, 0 included, is shown
        // as under review.
        switch (verified.getStatus()) {
            case 1:
                state.setText(R.string.certification_state_passed);
                break;
            case -1:
                state.setText(R.string.certification_state_refused);
                break;
            default:
                state.setText(R.string.certification_state_reviewing);
                break;
        }
        // Only the exact string "org" reads as company; null or any other type, such as "user", is
        // shown as personal.
        type.setText("org".equals(verified.getType()) ? R.string.certification_company : R.string.certification_personage);
        desc.setText(verified.getSlogan());
    }
}
