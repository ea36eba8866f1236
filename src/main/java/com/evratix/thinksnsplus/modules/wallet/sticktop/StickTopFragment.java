/*
 * Asks the server to stick a resource to the top of its list for a number of days at an offered
 * amount. startStickTopActivity puts the type and id in the host activity's intent. submit reads
 * them back from mActivity's intent with the typed days and amount. On success it shows the
 * server's message and closes; on failure it shows the message and stays.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.math.BigDecimal;

/**
 * Pays for a resource (e.g. a feed) to stay on top of its list: the number of days and the
 * amount offered.
 */
public class StickTopFragment extends TSFragment<IBasePresenter> {
    public static final String BUNDLE_TYPE = "bundle_type";
    public static final String BUNDLE_ID = "bundle_id";

    private EditText mEtDay;
    private EditText mEtAmount;

    /**
     * Opens the stick-top screen for the resource of the given type ("dynamic") and id.
     */
    public static void startStickTopActivity(Activity activity, String type, Long id) {
        Intent intent = new Intent(activity, StickTopActivity.class);
        // The extras go on the activity's intent, not on fragment arguments, so submit reads them
        // from mActivity.getIntent().
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_stick_top;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.stick_top);
    }

    @Override
    public void initView(View rootView) {
        mEtDay = rootView.findViewById(R.id.et_stick_top_day);
        mEtAmount = rootView.findViewById(R.id.et_stick_top_amount);
        rootView.findViewById(R.id.tv_stick_top_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String day = mEtDay.getText().toString().trim();
        String amount = mEtAmount.getText().toString().trim();
        // Both fields are needed; either one empty shows the tip and sends nothing.
        if (TextUtils.isEmpty(day) || TextUtils.isEmpty(amount)) {
            showMessage(getString(R.string.stick_top_input_empty));
            return;
        }
        // BigDecimal keeps the typed decimal exact. longValue drops any fraction left after
        // multiplying by PayConfig.RATIO.
        long money = new BigDecimal(amount).multiply(BigDecimal.valueOf(PayConfig.RATIO)).longValue();
        // An id missing from the intent is sent as 0.
        new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .stickTop(mActivity.getIntent().getStringExtra(BUNDLE_TYPE), mActivity.getIntent().getLongExtra(BUNDLE_ID, 0),
                        Integer.parseInt(day), money)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        showMessage(data.getMessage());
                        // The screen closes only after the server accepted the request.
                        mActivity.finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        showMessage(message);
                    }
                });
    }
}
