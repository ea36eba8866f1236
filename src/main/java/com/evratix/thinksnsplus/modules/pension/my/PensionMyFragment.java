/*
 * Shows the user's pension summary: a total, a rule explanation, current and fixed balances and an
 * optional tip. initData shows a centered loading view and asks the presenter to load the data.
 * The presenter then calls showPensionMy, which fills the views, stores the rule page address in
 * ruleUrl and closes the loading view. A "refresh" event with page 3 reloads the data without the
 * loading view. Clicks close the host activity, open the rule web page, or open the current or
 * fixed pension screens.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.pension.fixed.PensionFixedActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class PensionMyFragment extends TSFragment<PensionMyContract.Presenter> implements PensionMyContract.View {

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
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_explain)
    public TextView txtExplain;
    @BindView(R.id.layer_current)
    public View layerCurrent;
    @BindView(R.id.layer_fixed)
    public View layerFixed;
    @BindView(R.id.txt_current_value)
    public TextView txtCurrent;
    @BindView(R.id.txt_fixed_value)
    public TextView txtFixed;
    @BindView(R.id.iv_avatar_fixed)
    public ImageView ivFixed;
    @BindView(R.id.iv_avatar_current)
    public ImageView ivCurrent;
    @BindView(R.id.txt_draw)
    public TextView txtDraw;
    @BindView(R.id.txt_tip)
    public TextView txtTip;


    /**
     * Rule page address from the latest successful load; it is null until showPensionMy first
     * runs.
     */
    public String ruleUrl;

    public static PensionMyFragment newInstance() {
        return new PensionMyFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_my;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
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

    private void initViews() {
        // No toolbar is drawn and the status bar is kept (see showToolbar and setUseSatusbar), so
        // the top bar is padded by the status bar height to keep its buttons below it.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 682);
        UIUtil.setViewSize(ivFixed, 44, 44);
        UIUtil.setViewSize(ivCurrent, 44, 44);

        txtCenter.setText(R.string.title_pension_my_pension);
        txtRight.setText(R.string.txt_btn_rule);

        // throttleFirst passes the first click and drops further ones for one second, so a double
        // tap cannot finish or launch twice; stream errors are only printed.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // getActivity is null once the fragment is detached, so this check avoids a
                    // crash on a late click.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    CustomWEBActivity.startCustomWEBActivity(getContext(), ruleUrl, getString(R.string.txt_btn_rule));
                }, Throwable::printStackTrace);

        RxView.clicks(layerCurrent).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionCurrentActivity.class));
        }, Throwable::printStackTrace);

        RxView.clicks(layerFixed).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionFixedActivity.class));
        }, Throwable::printStackTrace);

        // The draw button opens the same screen as the current balance row.
        RxView.clicks(txtDraw).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getContext(), PensionCurrentActivity.class));
        }, Throwable::printStackTrace);

        UIUtil.setArialBlackStyle(getContext(), txtPensionTotal);
    }

    /**
     * Receives event-bus posts tagged "refresh", which useEventBus enables; a null event or any
     * other page value is ignored.
     */
    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refresh) {
        if (refresh != null && refresh.getPage() == 3) {
            mPresenter.loadPensionMy();
        }
    }

    @Override
    public void showPensionMy(PensionMyBean data) {
        closeLoadingView();
        ruleUrl = data.getRule_url();
        txtPensionTotal.setText(PayConfig.getMoney3Digit(data.getTotal()));
        // The rule text is put into a string resource and parsed with Html.fromHtml, so markup in
        // either renders as styled text.
        txtExplain.setText(Html.fromHtml(this.getString(R.string.rule_my_pension, data.getRule())));
        txtCurrent.setText(this.getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(data.getPension_balance(), true)));
        txtFixed.setText(this.getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(data.getLock_pension_balance(), true)));

        String text = data.getText();
        // TextUtils.isEmpty is true for both null and "", so either hides the tip. INVISIBLE,
        // unlike GONE, keeps the tip's space in the layout, and the text is cleared so a tip from
        // an earlier load is not left behind.
        if (!TextUtils.isEmpty(text)) {
            txtTip.setText(text);
            txtTip.setVisibility(View.VISIBLE);
        } else {
            txtTip.setText("");
            txtTip.setVisibility(View.INVISIBLE);
        }
    }
}
