/*
 * Shows the user's current pension summary and a paged list of property records, and lets the user
 * extract the available amount. loadFirstPage asks the presenter for the summary and page 1 of the
 * list, and results arrive through showCurrentPension, showPropertyList and showMessage.
 * showCurrentPension stores the state the draw button reads: extractBlocked, statusTip, authorized
 * and extractableAmount. A draw tap checks these in order and, after a confirmation dialog, calls
 * extractPension. On success the screen reloads from page 1 and a refresh event is posted on
 * EventBus.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 养老金提取
 */
public class PensionCurrentFragment extends TSFragment<PensionCurrentContract.Presenter> implements PensionCurrentContract.View {
    /**
     * Set from the summary's is_auth flag, where 1 means authorized. It stays false until a
     * summary arrives, so an earlier draw tap sends the user to AuthActivity.
     */
    public boolean authorized;
    /**
     * Holds the money amount with its unit, ready for the confirmation text. It stays empty until
     * the first summary arrives.
     */
    public String extractableAmount = "";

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

    @BindView(R.id.txt_total)
    public TextView txtTotal;

    @BindView(R.id.txt_total_interest)
    public TextView txtTotalInterest;

    @BindView(R.id.txt_total_annual)
    public TextView txtTotalAnnual;

    @BindView(R.id.txt_rule)
    public TextView txtRule;

    @BindView(R.id.recycler_property_list)
    public RecyclerView recyclerPropertyList;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R.id.txt_draw)
    public TextView txtDraw;

    @BindView(R.id.txt_tip)
    public TextView txtTip;

    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;

    public PensionPropertyAdapter adapter;
    /**
     * showPropertyList clears the list and picks the empty or list view only while this is 1.
     * loadFirstPage resets it and load-more raises it.
     */
    public int page = 1;

    public ArrayList<PensionPropertyBean> properties = new ArrayList<>();

    /**
     * True when the summary's status is 1. A draw tap stops and shows statusTip only if statusTip
     * is also non-empty. With an empty tip, the tap goes on to the authorization check.
     */
    public boolean extractBlocked = false;
    public String statusTip = "";

    public static PensionCurrentFragment newInstance() {
        return new PensionCurrentFragment();
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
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
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_current;
    }

    private void showRecyclerList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerPropertyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    @Override
    public void initData() {
        super.initData();
        loadFirstPage();
    }

    private void setupViews() {
        layerTopBar.setPadding(0,
                DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);

        UIUtil.setViewSize(ivTop, 0, 682);

        txtCenter.setText(R.string.txt_title_pension_current);
        // One-second throttle, as on the other buttons. The null check covers a tap after the
        // fragment has left its activity.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(txtRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                }, Throwable::printStackTrace);

        /* 提取 */
        RxView.clicks(txtDraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    // The checks run in order. A blocked extraction with a tip shows that tip.
                    // Otherwise an unauthorized user is sent to authentication. Only after both
                    // checks does the confirmation dialog appear.
                    if (extractBlocked && !TextUtils.isEmpty(statusTip)) {

                        ToastUtils.showToast(getContext(), statusTip);

                        return;
                    }

                    /* 实名认证检查*/
                    if (!authorized) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                        Intent intent = new Intent(getContext(), AuthActivity.class);
                        intent.putExtra("intent_jump_ali_bind", true);
                        startActivity(intent);
                        return;
                    }

                    // extractableAmount already carries the money unit from showCurrentPension and
                    // is placed into the confirmation text.
                    String tipContent = getString(R.string.tip_extract_today, extractableAmount);
                    // Only the confirm button calls extractPension; cancelling does nothing here.
                    new XPopup.Builder(getContext())
                            .asConfirm(getString(R.string.tips), tipContent,
                                    getString(R.string.cancel), getString(R.string.draw), new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.extractPension();
                                        }
                                    }, null, false)
                            .show();

                }, Throwable::printStackTrace);

        // If a decoration is already present, the first one is removed before the divider is
        // added, so the list never draws two dividers.
        recyclerPropertyList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recyclerPropertyList.getItemDecorationCount() > 0) {
            recyclerPropertyList.removeItemDecorationAt(0);
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerPropertyList.addItemDecoration(itemDecoration);
        recyclerPropertyList.setHasFixedSize(true);
        adapter = new PensionPropertyAdapter(getContext(), R.layout.item_rewad, properties);
        recyclerPropertyList.setAdapter(adapter);
        // Load-more raises page before the request is made. showPropertyList lowers it again when
        // that page comes back empty.
        layerRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.loadPropertyList(++page));


        UIUtil.setArialBlackStyle(getContext(), txtTotal);
        UIUtil.setArialBlackStyle(getContext(), txtTotalAnnual);
        UIUtil.setArialBlackStyle(getContext(), txtTotalInterest);
    }

    private void loadFirstPage() {
        // showCurrentPension closes the loading view, so it stays until the pension summary
        // arrives, whatever the list reply does; a failed request (showMessage) closes it too.
        showLoadingView();

        mPresenter.loadCurrentPension();

        // page is reset before the list request so showPropertyList treats the reply as the first
        // page and clears the old rows.
        page = 1;
        mPresenter.loadPropertyList(1);
    }

    /**
     * Unlike loadFirstPage, this requests the current page rather than page 1. With page above 1,
     * the reply is appended to the rows already shown, without clearing.
     */
    private void reloadPage() {
        showLoadingView();

        mPresenter.loadCurrentPension();

        mPresenter.loadPropertyList(page);
    }

    /**
     * INVISIBLE keeps the list's layout space while the empty image shows.
     */
    private void showEmpty() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerPropertyList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCurrentPension(PensionCurrentBean pensionCurrentBean) {
        closeLoadingView();

        // Balance and interest are formatted by PayConfig.getMoney3Digit. The annual rate is shown
        // as the string it arrives as.
        txtTotal.setText(PayConfig.getMoney3Digit(pensionCurrentBean.getPension_balance()));

        txtTotalInterest.setText(PayConfig.getMoney3Digit(pensionCurrentBean.getInterest()));

        txtTotalAnnual.setText(pensionCurrentBean.getAnnual_interest_rate());

        // The rule is inserted into a string resource and the result is parsed as HTML, so markup
        // in the rule is rendered.
        txtRule.setText(
                Html.fromHtml(getString(R.string.rule_current_pension, pensionCurrentBean.getRule()))
        );

        extractableAmount = getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(pensionCurrentBean.getExtractable()));
        // Status 1 blocks extraction and any other value allows it. The button background only
        // shows this state; the tap handler does the actual check.
        extractBlocked = pensionCurrentBean.getStatus() == 1;

        statusTip = pensionCurrentBean.getStatus_tip();

        if (extractBlocked) {
            txtDraw.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        } else {
            txtDraw.setBackground(getResources().getDrawable(R.drawable.bg_pension_draw));
        }

        authorized = pensionCurrentBean.getIs_auth() == 1;

        String tip = pensionCurrentBean.getText();


        // An empty tip hides the view and clears its text, so an earlier tip does not stay
        // visible.
        if (!TextUtils.isEmpty(tip)) {
            txtTip.setText(tip);
            txtTip.setVisibility(View.VISIBLE);
        } else {
            txtTip.setText("");
            txtTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPropertyList(final List<PensionPropertyBean> propertyList) {
        layerRefresh.finishLoadMore();
        // On the first page, this reply decides between the empty image and the list. Later pages
        // only append; an empty later page steps back so the next load-more asks for it again.
        if (page == 1) {
            properties.clear();

            if (propertyList != null && propertyList.size() > 0) {
                showRecyclerList();
            } else {
                showEmpty();
            }
        } else if (propertyList == null || propertyList.isEmpty()) {
            page--;
        }
        // A null reply adds nothing but still notifies the adapter, so a first page cleared above
        // is redrawn empty.
        if (propertyList != null) {
            properties.addAll(propertyList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shared failure path for the presenter's requests. It ends load-more, closes the loading view
     * and shows the message.
     */
    @Override
    public void showMessage(String message) {
        layerRefresh.finishLoadMore();
        closeLoadingView();
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * Reloads from page 1 so the balance and the list reflect the extraction. It then posts
     * RefreshBean(3) under the "refresh" tag for other EventBus subscribers.
     */
    @Override
    public void extractPensionSuccess(String message) {
        ToastUtils.showToast(getContext(), message);

        loadFirstPage();

        EventBus.getDefault().post(new RefreshBean(3), "refresh");
    }

    @Override
    public void extractPensionFailed(String message) {
        ToastUtils.showToast(getContext(), message);
    }
}
