/*
 * Drives a withdrawal page: it shows a total amount, a grid of withdrawal options, two task
 * progress rows (sign-in and invite), an Alipay bind status and a withdraw button. initView calls
 * setupViews, which binds throttled tap handlers and reads the total from the arguments; initData
 * then asks the presenter for extra info, and the presenter answers through showExtraInfo.
 * showExtraInfo fills the shared fields (certified, bound, status, status tip, fee, option list,
 * task flags) that the tap handlers read later, so taps made before the first answer see the
 * defaults: false, null and 0. Sign-in success and withdrawal success each query the presenter
 * again, which repaints the page through the same callbacks.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class ExtraFragment
        extends TSFragment<ExtraContract.Presenter>
        implements ExtraContract.View, ExtraOptionAdapter.OnItemClickListener {

    @BindView(R.id.tx_tip)
    public TextView txtTip;
    @BindView(R.id.cb_title)
    public CheckBox cbPayWayAli;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_extra_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.iv_avatar2)
    public ImageView ivAvatar2;
    @BindView(R.id.txt_extra_title)
    public TextView txtTitle;
    @BindView(R.id.txt_title2)
    public TextView txtTitle2;
    @BindView(R.id.txt_extra_subtitle)
    public TextView txtSubTitle;
    @BindView(R.id.txt_subtitle2)
    public TextView txtSubTitle2;
    @BindView(R.id.ps_extra_progress)
    public ProgressBar progressBar;
    @BindView(R.id.ps_progress2)
    public ProgressBar progressBar2;
    @BindView(R.id.txt_extra_status)
    public TextView txtStatus;
    @BindView(R.id.txt_status2)
    public TextView txtStatus2;
    @BindView(R.id.iv_divider)
    public ImageView ivDivider;
    @BindView(R.id.btn_with_draw)
    public TextView btnWithDrawNow;
    @BindView(R.id.txt_bind_ali_pay_tip)
    public TextView txtBindStatus;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.layer_explain)
    public View layerExplain;
    @BindView(R.id.layer_sign)
    public View layerSign;
    @BindView(R.id.layer_invite)
    public View layerInvite;
    @BindView(R.id.txt_with_draw_rule_detail)
    public TextView txtWithDrawRuleDetail;
    @BindView(R.id.recycler_options)
    public RecyclerView recyclerOptions;
    /**
     * Rebuilt on every showExtraInfo call; null until the first one, and showWithDrawConfirm does
     * nothing on the bound path while it is null.
     */
    public ExtraOptionAdapter optionAdapter;
    /**
     * Same list that was handed to the adapter; its first entry drives the task progress rows, and
     * the adapter's selected position indexes into it when the confirm text is built.
     */
    public List<OptionBean> optionList;
    public boolean isCertified;
    public boolean isBound;
    /**
     * Set only from the server status in showExtraInfo; it decides whether a tap opens the confirm
     * flow or just toasts statusTip, and it also picks the button background.
     */
    public boolean isWithDrawEnabled;
    /**
     * True only when both tasks are complete, or when the first option carries no task
     * descriptions; it sets the button's real enabled state, which is separate from
     * isWithDrawEnabled.
     */
    public boolean canWithDraw = false;
    public Dialog tipDialog;
    /**
     * Per-withdrawal fee in yuan from the server; a negative value makes the confirm dialog show
     * the free-first-withdrawal text instead of the amount breakdown.
     */
    public int fee;
    /**
     * Both task flags are true only while their task is unfinished, so tapping a finished task row
     * does nothing.
     */
    public boolean isSignEnabled = false;
    public boolean isInviteEnabled = false;
    /**
     * Server message shown instead of the confirm flow when withdrawal is disabled; if it is empty
     * or null, the confirm flow runs anyway.
     */
    public String statusTip;
    public String totalProperty;
    /**
     * Sent to the presenter as the only payout method, matching the checkbox that setupViews locks
     * to checked.
     */
    public static final String PAY_WAY_ALIPAY = "alipay";
    public static final String INTENT_TOTAL_PROPERTY = "intent_total_property";

    @Override
    public void onItemClick(int pos, OptionBean bean) {
    }

    /**
     * 未绑定：点击弹窗提示
     * 已绑定：展示提醒弹窗
     */
    private void showWithDrawConfirm() {
        // isBound is false until showExtraInfo runs, so an early tap goes down the
        // certification/bind branch.
        if (isBound) {
            if (optionAdapter != null) {
                String tip = "";
                // A negative fee skips the breakdown entirely, even when an option is selected.
                if (this.fee < 0) {
                    tip = "首次提现免费";
                } else {
                    int index = this.optionAdapter.getSelectedPosition();
                    // If no option is at the selected index, the tip stays empty and the dialog
                    // still opens with blank text.
                    if (optionList != null && optionList.size() > index) {
                        OptionBean option = optionList.get(index);
                        int amount = option.getAmount();
                        String prefix = "提现金额：" + option.getName();
                        String feetTip = "手续费：" + fee + "元";
                        // The credited amount is the option amount minus the fee, e.g. amount 50
                        // with fee 2 gives "到账金额：48元"; the name line uses the option's display
                        // name, not the amount.
                        String realFeeTip = "到账金额：" + (amount - fee) + "元";
                        tip = prefix + "\n" + feetTip + "\n" + realFeeTip;
                    }
                }
                // The dialog is kept in tipDialog so that the confirm callback can close it before
                // the request is sent.
                tipDialog = DialogUtil.showExtraTipDialog(getContext(), tip, new DialogUtil.OnActionListener() {
                    @Override
                    public void onClick() {
                        if (tipDialog != null)
                            tipDialog.dismiss();
                        // The request uses whatever option the adapter reports as selected at
                        // confirm time, not the one used to build the tip text.
                        mPresenter.withDraw(optionAdapter.getSelectedOption(), PAY_WAY_ALIPAY);
                    }
                });
            }
        } else {
            // Users who are not bound and not certified must first pass authentication; the extra
            // flag passed to AuthActivity asks it to continue on to Alipay binding.
            if (!isCertified) {
                ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                Intent intent = new Intent(getContext(), AuthActivity.class);
                intent.putExtra("intent_jump_ali_bind", true);
                startActivity(intent);
            } else {
                // 弹出绑定支付宝弹窗
                new XPopup.Builder(getContext())
                        .asConfirm(getString(R.string.tips),
                                getString(R.string.dialog_content_bind_alipay),
                                getString(R.string.cancel),
                                getString(R.string.go_bind),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startActivity(new Intent(getContext(), BindAliPayActivity.class));
                                    }
                                }, null, false)
                        .show();
            }
        }

    }

    private void setupViews() {
        // Top padding equal to the status bar height keeps the custom top bar below the status
        // bar, because this fragment turns the toolbar off and uses a zero status-bar-plus-toolbar
        // height.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 375);

        txtCenter.setText(R.string.txt_title_with_draw);
        txtRight.setText(R.string.txt_btn_with_draw_record);

        // Alipay is the only payout method, so its checkbox is checked and locked instead of being
        // a real choice.
        cbPayWayAli.setChecked(true);
        cbPayWayAli.setEnabled(false);
        cbPayWayAli.setText(R.string.option_extra_type_alipay);

        UIUtil.setViewSize(cbPayWayAli, 196, 0);
        UIUtil.setViewSize(txtStatus, 112, 38);
        UIUtil.setViewSize(txtStatus2, 112, 38);

        txtSubTitle.setVisibility(View.GONE);
        txtSubTitle2.setVisibility(View.GONE);

        // throttleFirst(1, SECONDS) passes the first tap and drops any further taps within the
        // next second, so a double tap cannot open two screens or send two requests; the same
        // applies to every handler below.
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        RxView.clicks(txtRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getContext(), ExtraRecordActivity.class);
                        startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        RxView.clicks(btnWithDrawNow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // With isWithDrawEnabled true, or no status tip to show, the confirm flow
                        // opens; otherwise the server's reason is toasted. The button is also
                        // setEnabled(canWithDraw), and a disabled view delivers no taps at all.
                        if (isWithDrawEnabled || TextUtils.isEmpty(statusTip)) {
                            showWithDrawConfirm();
                            return;
                        }
                        ToastUtils.showToast(getContext(), statusTip);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        RxView.clicks(layerSign)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // isSignEnabled is set in bindTaskProgress; once the sign-in ratio reaches
                        // 1 the row stops calling the presenter.
                        if (!isSignEnabled) {
                            return;
                        }
                        mPresenter.sign();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        RxView.clicks(layerInvite)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!isInviteEnabled) {
                            return;
                        }
                        startActivity(new Intent(getContext(), InviteMainActivity.class));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        // The total comes from the newInstance argument; showWalletDetail later replaces the text
        // with the formatted wallet balance but leaves totalProperty itself unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            totalProperty = bundle.getString(INTENT_TOTAL_PROPERTY);
        }
        txtTotal.setText(totalProperty);

        txtStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_pension_task_color));
        txtStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));

        txtStatus2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_pension_task_color));
        txtStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtStatus2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));


        UIUtil.setArialBlackStyle(getContext(), txtTotal);
        // Withdrawal options are laid out three per row.
        recyclerOptions.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }


    /**
     * Used after a successful sign-in; unlike initData it also reloads the wallet so the total
     * reflects the new balance.
     */
    private void refreshData() {
        showLoading();
        mPresenter.loadWalletDetail();
        mPresenter.loadExtraInfo();
    }

    @Override
    public void initData() {
        super.initData();
        // The full-page loading view is cleared by closeLoadingView in showExtraInfo; the wallet
        // is not loaded here, so the first total shown is the argument value.
        showLoadingView();
        mPresenter.loadExtraInfo();
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void loadSignFailed(String msg) {
        hideLoading();
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showExtraInfo(ExtraOptionBean bean) {
        closeLoadingView();
        txtWithDrawRuleDetail.setText(bean.getPrecaution());
        isCertified = bean.getIs_certification() == 1;

        // A new adapter is built on each call, so a refresh after a withdrawal replaces the grid
        // and its selection state.
        optionAdapter = new ExtraOptionAdapter(bean.getList(), getContext(), this);
        recyclerOptions.setAdapter(optionAdapter);

        isBound = bean.getIs_bind() == 1;
        if (isBound) {
            txtBindStatus.setText(R.string.tip_binded_ali_pay);
        } else {
            txtBindStatus.setText(R.string.tip_bind_ali_pay);
        }


        // Tapping the bind status always leads to binding when certified and to authentication
        // otherwise, whatever the current bind state is.
        RxView.clicks(txtBindStatus)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (isCertified) {
                            startActivity(new Intent(getContext(), BindAliPayActivity.class));
                        } else {
                            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                            Intent intent = new Intent(getContext(), AuthActivity.class);
                            intent.putExtra("intent_jump_ali_bind", true);
                            startActivity(intent);
                        }
                    }
                });

        // If this list is empty, bindTaskProgress is not called, so the task rows and the button's
        // enabled state keep their previous values.
        optionList = bean.getList();

        OptionBean signTask = null;
        // Only the first option's task counts are used for the progress rows and for canWithDraw.
        if (optionList.size() > 0) {
            signTask = optionList.get(0);
            bindTaskProgress(signTask);
        }

        // Status 1 (ExtraOptionBean.STATUS_ENABLE) lets the tap open the confirm flow, so it gets
        // the enabled background; any other status greys it. statusTip is stored for the tap
        // handler.
        isWithDrawEnabled = bean.getStatus() == ExtraOptionBean.STATUS_ENABLE;
        statusTip = bean.getStatus_tip();
        if (isWithDrawEnabled) {
            btnWithDrawNow.setBackground(getResources().getDrawable(R.drawable.bg_round_green_6));
        } else {
            btnWithDrawNow.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        }
        String tip = bean.getText();
        txtTip.setText(tip);
        // The fee is stored last and is read only when the confirm dialog is built.
        this.fee = bean.getFee();
    }


    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showSignInfo(SignBean info) {
        hideLoading();
        // Tapping the ad inside the sign dialog routes to refreshAfterAd.
        DialogUtil.showSignDialog(getContext(), info, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                refreshAfterAd();
            }
        });
    }

    @Override
    public void showWalletDetail(WalletBean info) {
        // The balance is formatted by PayConfig.getMoney3Digit before it replaces the total text.
        String balance = PayConfig.getMoney3Digit(info.getBalance());
        txtTotal.setText(balance);
    }

    @Override
    public void signSuccess() {
        hideLoading();
        ToastUtils.showToast(getContext(), getString(R.string.tip_sign_success));
        // Reloads both the wallet and the extra info, so the new sign-in count redraws the
        // progress rows and may change canWithDraw.
        refreshData();
    }

    @Override
    public void withDrawFailed(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void withDrawSuccess(String successMsg) {
        ToastUtils.showToast(getContext(), successMsg);
        mPresenter.loadExtraInfo();
        mPresenter.loadWalletDetail();
        // After reloading this page, it posts RefreshBean(4) to the default EventBus under the
        // "refresh" tag so that subscribers to that tag elsewhere can update.
        EventBus.getDefault().post(new RefreshBean(4), "refresh");
    }

    private void refreshAfterAd() {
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
    public boolean needCenterLoadingDialog() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_withdraw;
    }


    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * fragment 实例化
     *
     * @return
     */
    public static ExtraFragment newInstance(String totalProperty) {
        // The total is stored under INTENT_TOTAL_PROPERTY, the key that setupViews reads back from
        // getArguments.
        ExtraFragment fragment = new ExtraFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_TOTAL_PROPERTY, totalProperty);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A disabled button receives no taps, so this decides whether the withdraw handler can run at
     * all, whatever background isWithDrawEnabled chose.
     */
    private void setWithDrawEnabled(boolean enabled) {
        btnWithDrawNow.setEnabled(enabled);
    }


    /**
     * Turns the first option's sign-in and invite counts into two animated progress bars and sets
     * the task flags and canWithDraw; both descriptions must be non-empty for the task rows to
     * show.
     */
    private void bindTaskProgress(OptionBean info) {
        double inviteNum;
        int has_sign_day = info.getHas_sign_day();
        int invitedNum = info.getHas_invite_num();
        int sign_day = info.getSign_day();

        inviteNum = info.getInvite_num();

        String strTitle = info.getSign_description();
        String strTitle2 = info.getInvite_description();
        if (!TextUtils.isEmpty(strTitle) && !TextUtils.isEmpty(strTitle2)) {
            layerExplain.setVisibility(View.VISIBLE);
            layerSign.setVisibility(View.VISIBLE);
            layerInvite.setVisibility(View.VISIBLE);
            ivDivider.setVisibility(View.VISIBLE);
            txtTitle.setText(strTitle);
            txtTitle2.setText(strTitle2);
            ivAvatar.setImageResource(R.mipmap.icon_sign);
            ivAvatar2.setImageResource(R.mipmap.icon_invite);

            // The factors of 100 cancel out, so each value is completed over required, computed in
            // double to avoid integer division: 3 signed days of 7 gives 0.4286, which draws as 42
            // after the int cast below. A zero requirement gives Infinity when some are completed,
            // which counts as done, or NaN when none are, which compares as not done and casts to
            // 0.
            double signProgress = 1.0 * has_sign_day * 100.0 / (sign_day * 100.0);
            double invionProgres = 1.0 * invitedNum * 100.0 / (inviteNum * 100.0);

            double maxValue;
            // Ratios at or above 1 are clamped to a full bar of 100 and mark the task done;
            // anything lower is scaled to a percentage.
            boolean isTodoDone = signProgress >= 1.0;
            maxValue = isTodoDone ? 100 : signProgress * 100;
            setProgressAnimated((int) maxValue, progressBar, true);

            boolean isTodoDone2 = invionProgres >= 1.0;
            maxValue = isTodoDone2 ? 100 : invionProgres * 100;
            setProgressAnimated((int) maxValue, progressBar2, true);


            if (isTodoDone) {
                isSignEnabled = false;
                txtStatus.setText(getString(R.string.has_done));
            } else {
                txtStatus.setText(getContext().getString(R.string.txt_todo));
                isSignEnabled = true;
            }
            if (isTodoDone2) {
                isInviteEnabled = false;
                txtStatus2.setText(getString(R.string.has_done));
            } else {
                txtStatus2.setText(getContext().getString(R.string.txt_todo));
                isInviteEnabled = true;
            }
            // Withdrawal is enabled only when both tasks are complete.
            canWithDraw = isTodoDone && isTodoDone2;
        } else {
            // Without both descriptions, the task rows are hidden and withdrawal is never gated by
            // tasks.
            layerExplain.setVisibility(View.GONE);
            layerSign.setVisibility(View.GONE);
            layerInvite.setVisibility(View.GONE);
            ivDivider.setVisibility(View.GONE);
            canWithDraw = true;
        }
        setWithDrawEnabled(canWithDraw);
    }

    /**
     * 设置进度带动画
     *
     * @param curProgress
     */
    private void setProgressAnimated(int curProgress, ProgressBar progressBar, boolean isAnimated) {

        if (isAnimated) {
            animateProgress(progressBar, curProgress);
        } else {
            progressBar.setProgress(curProgress);
        }
    }

    /**
     * 实现动画
     *
     * @param progress
     */
    private void animateProgress(ProgressBar progressBar, int progress) {
        // The bar counts up from 0 to the target over 300 ms rather than jumping straight to it.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress).setDuration(300);
        animator.addUpdateListener(animation -> {
            if (progressBar == null)
                return;
            // Frames with value 0 are skipped, so the bar keeps its previous value until the
            // animation moves past 0; with a target of 0, every frame is 0 and the bar is never
            // updated.
            if ((Integer) animation.getAnimatedValue() == 0)
                return;
            progressBar.setProgress((Integer) animation.getAnimatedValue());
        });
        animator.start();
    }
}
