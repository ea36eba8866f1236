/*
 * Shows the user's pension total and rule text on a screen with its own top bar instead of the
 * base toolbar. initView sets the bar padding and the back and rule buttons. initData shows a
 * loading view and asks the presenter to load; showPensionMy then closes that loading view and
 * fills in the total, the explanation and ruleUrl. A "refresh" event for page 3 reloads the same
 * data.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class ApplyForFragment extends TSFragment<ApplyForContract.Presenter> implements ApplyForContract.View {


    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_pension_total)
    public TextView txtPensionTotal;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_explain)
    public TextView txtExplain;

    /**
     * Set by showPensionMy from the response and opened by the rule button; it stays null until
     * the first load succeeds.
     */
    public String ruleUrl;

    public static ApplyForFragment newInstance() {
        return new ApplyForFragment();
    }

    @SuppressLint("CheckResult")
    private void initViews(){
        // Top padding equal to the status bar height pushes the bar's content below the status
        // bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop,0,375);

        txtCenter.setText(R.string.title_apply_for);
        txtRight.setText(R.string.txt_btn_rule);

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap finishes the activity once; the null check covers a fragment that is already
        // detached.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            if (getActivity() != null){
                getActivity().finish();
            }
        },Throwable::printStackTrace);

        // Opens the rule page at the current ruleUrl, titled with the same string as the button.
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            CustomWEBActivity.startCustomWEBActivity(getContext(),ruleUrl, getString(R.string.txt_btn_rule));
        },Throwable::printStackTrace);
        UIUtil.setArialBlackStyle(getContext(),txtPensionTotal);


    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();

        showLoadingView();
        mPresenter.loadPensionMy();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViews();
    }

    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean bean) {
        // Null events and events for other pages are ignored; for example, a RefreshBean with page
        // 2 does nothing.
        if (bean != null && bean.getPage() == 3) {
            mPresenter.loadPensionMy();
        }
    }

    @Override
    public void showPensionMy(PensionMyBean bean) {
        closeLoadingView();

        ruleUrl = bean.getRule_url();
        txtPensionTotal.setText(PayConfig.getMoney3Digit(bean.getTotal()));
        // The rule text is inserted as the format argument of rule_my_pension, and the result is
        // parsed as HTML, so markup in either one shows as styling.
        txtExplain.setText(Html.fromHtml(getString(R.string.rule_my_pension, bean.getRule() )));

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apply_for;
    }


}
