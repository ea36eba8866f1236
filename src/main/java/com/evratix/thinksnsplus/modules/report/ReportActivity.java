/*
 * initView reads a ReportResourceBean from the launching intent and fills the header and preview
 * from it. On submit, the screen sends the type value, id and trimmed reason through a
 * BaseDynamicRepository built on the spot. There is no presenter: componentInject and initData do
 * nothing, and the result reaches the anonymous subscriber. On success the subscriber shows the
 * server message and closes the screen; on failure it shows the error and stays.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Report screen: shows whose content is reported and its text (when the reporter may see it),
 * takes the reason, and sends the report.
 */
public class ReportActivity extends BaseActivity<IBasePresenter> {
    /**
     * Intent extra key; startReportActivity writes the bean under it and initView reads it back.
     */
    public static final String BUNDLE_REPORT_RESOURCE = "bundle_report_resource";

    private ReportResourceBean mResource;
    private EditText mEtReason;

    public static void startReportActivity(Activity activity, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra(BUNDLE_REPORT_RESOURCE, reportResourceBean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void componentInject() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initView assumes this extra is present; without it mResource is null and the label setup
        // just below throws.
        mResource = (ReportResourceBean) getIntent().getSerializableExtra(BUNDLE_REPORT_RESOURCE);
        findViewById(R.id.tv_page_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.report);
        ((TextView) findViewById(R.id.tv_report_user)).setText(mResource.getUser() == null ? "" : mResource.getUser().getName());
        ((TextView) findViewById(R.id.tv_report_content)).setText(mResource.isDesCanlook() ? mResource.getDes() : getString(R.string.report_content_hidden));
        mEtReason = findViewById(R.id.et_report_reason);
        findViewById(R.id.tv_report_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    private void submit() {
        // Trimming makes a reason of only spaces count as empty, so "   " shows the toast and
        // nothing is sent.
        String reason = mEtReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(this, getString(R.string.report_reason_empty));
            return;
        }
        // The type sent is the enum's server value; for example, ReportType.DYNAMIC sends "feeds"
        // along with the resource id and the reason.
        new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .report(mResource.getType().getValue(), mResource.getId(), reason)
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtils.showToast(ReportActivity.this, data.getMessage());
                        // The screen closes only on success; on failure it stays open with the
                        // typed reason, so the user can try again.
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(ReportActivity.this, message);
                    }
                });
    }
}
