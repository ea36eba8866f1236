/*
 * Shows the signed-in user's profile page: avatar, name, phone, invite code, balances and
 * verification badge, and sends taps on its rows to other screens. onActivityCreated builds the
 * Dagger component on a background thread, and initData is then posted to the view. Later loads go
 * through refreshData when the fragment resumes or becomes visible, throttled to once per five
 * seconds. View callbacks such as setUserInfo fill the screen and store the shared userInfo and
 * userId fields, which the click handlers read to choose between routes. Event-bus subscribers
 * reload the user after auth, Alipay binding, login or a refresh event aimed at page 4, and a
 * logout resets the screen.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicForCollectActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VipUtils;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RecyclerViewPopForCertify;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 个人信息
 */
public class MineFragment extends TSFragment<MineContract.Presenter> implements MineContract.View {

    public static final String API_VERSION = "v2";
    /**
     * Appended to ApiConfig.APP_DOMAIN when the about-us row is tapped, giving the path
     * "api/v2/aboutus".
     */
    public static final String ABOUT_US_PATH = "api/" + API_VERSION + "/aboutus";
    /**
     * Filled by the component built in initInjection; the rest of this class calls mPresenter and
     * checks that for null in refreshData and initData.
     */
    @Inject
    public MinePresenter minePresenter;
    @BindView(R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;
    @BindView(R.id.tv_user_name)
    public TextView mTvUserName;
    @BindView(R.id.tv_verify_name)
    public IconTextView mTvVerifyName;
    @BindView(R.id.bt_mine_auth)
    public RelativeLayout btMineAuth;

    @BindView(R.id.bt_mine_wallet)
    public RelativeLayout btnMineWallet;
    @BindView(R.id.iv_right_arrow)
    public View mIvRightArrow;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.my_grshoujihao)
    public TextView my_grshoujihao;
    @BindView(R.id.my_jiankangjincount)
    public TextView my_jiankangjincount;
    @BindView(R.id.my_pinganguocount)
    public TextView my_pinganguocount;
    @BindView(R.id.my_pinganguoydy)
    public TextView my_pinganguoydy;
    @BindView(R.id.tv_invite_count)
    public TextView mTvInviteCount;
    @BindView(R.id.bt_mine_ali_pay)
    public RelativeLayout btnAliPay;
    @BindView(R.id.ll_invite_container)
    public View mInviteContainer;

    /**
     * Starts at 0, so the first visible refresh always passes the five-second check.
     */
    public long lastRefreshTime = 0;
    public OnlySharePopWindwow sharePop;
    public Dialog contactDialog;
    /**
     * Last bean shown. Set by setUserInfo, or as a placeholder by updateUserCircles; cleared in
     * onDestroyView and on logout.
     */
    public UserInfoBean userInfo;
    /**
     * 认证选择弹框
     */
    public RecyclerViewPopForCertify certifyPop;
    /**
     * Boxed so it can be null before any user is loaded and again after logout.
     */
    public Long userId;

    /**
     * use like this MineFragment.newInstance
     *
     * @return MineFragment
     */
    public static MineFragment newInstance() {
        // Arguments are an empty Bundle; the fragment reads no arguments.
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.mine);
    }

    @Override
    public String setRightTitle() {
        return " ";
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ico_me_renzheng;
    }

    @Override
    public int setRightLeftImg() {
        return R.mipmap.ico_me_edit;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        UIUtil.setViewSize(ivTop, 0, 560);
        // throttleFirst drops further taps within one second, so a quick double tap opens
        // InvitePicActivity once.
        RxView.clicks(mInviteContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(any -> {
            startActivity(new Intent(mActivity, InvitePicActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the current visibility hint, so a fragment that resumes while it is not the
        // visible page loads nothing.
        refreshData(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May be called before injection has run; refreshData then returns because mPresenter is
        // still null.
        refreshData(isVisibleToUser);
    }

    /**
     * 数据刷新入口
     *
     * @param isVisibleToUser 界面是否可见
     */
    private void refreshData(boolean isVisibleToUser) {
        // Resume and visibility changes often come together; the window merges them into one load.
        // For example, with a last refresh at 10,000 ms, a call at 14,000 ms is skipped (4,000 is
        // not more than 5,000), while one at 15,001 ms runs.
        if (isVisibleToUser && mPresenter != null) {
            // 5 秒内不重复刷新
            if (System.currentTimeMillis() - lastRefreshTime > 5 * 1000) {
                mPresenter.getUserInfoFromDB();
                mPresenter.updateUserInfo();
                mPresenter.updateUserCircles();
                mPresenter.updateUserNewMessage();
                mPresenter.getCircleNotification();
                // Stamped after the calls are issued, so the window starts from this refresh.
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void setNewFollowTip(int newTip) {

    }

    @Override
    public void setNewFriendsTip(int newTip) {

    }

    @Override
    public void setNewSystemInfo(boolean hasNew) {

    }

    @OnClick({
            R.id.bt_mine_contact,
            R.id.bt_mine_ali_pay, R.id.bt_setting, R.id.bt_mine_invite,
            R.id.bt_mine_auth, R.id.bt_mine_wallet,
            R.id.my_xgsjh,
            R.id.my_reshoucang,
            R.id.my_haoyoumx,
            R.id.my_xggrxx
    })
    public void onClick(View v) {
        // Only the auth and Alipay rows are gated here; the profile row checks login inside its
        // own case.
        if ((v.getId() == R.id.bt_mine_auth || v.getId() == R.id.bt_mine_ali_pay) && !mPresenter.isLogin()) {
            Toast.makeText(mActivity, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(mActivity, LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.my_xggrxx:
                if (!mPresenter.isLogin()) {
                    Toast.makeText(mActivity, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mActivity, LoginActivity.class));

                } else {
                    Intent intent = new Intent(mActivity, My_centerActivity.class);
                    // A boxed Long resolves to putExtra(String, Serializable), so a null userId is
                    // stored as a null extra instead of failing on unboxing.
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                }
                break;

            case R.id.bt_mine_ali_pay:
                // userInfo is null until setUserInfo or updateUserCircles sets it since the view
                // was created (onDestroyView clears it); the user then counts as not authenticated.
                if (userInfo != null && userInfo.getIs_auth() == 1) {
                    startActivity(new Intent(getContext(), BindAliPayActivity.class));
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                    Intent intent = new Intent(getContext(), AuthActivity.class);
                    intent.putExtra("intent_jump_ali_bind", true);
                    startActivity(intent);
                }
                break;
            case R.id.my_haoyoumx:
                startActivity(new Intent(getContext(), FriendsDetailActivity.class));
                break;
            case R.id.my_reshoucang:
                startActivity(new Intent(getContext(), NewDynamicForCollectActivity.class));
                break;
            case R.id.my_xgsjh:
                // Opens the web page at APP_DOMAIN + "api/v2/aboutus", titled with the about_us
                // string.
                CustomWEBActivity.startCustomWEBActivity(getContext(), ApiConfig.APP_DOMAIN + ABOUT_US_PATH, getString(R
                        .string
                        .about_us));

                break;
            case R.id.bt_mine_invite:
                startActivity(new Intent(mActivity, InviteMainActivity.class));
                break;

            case R.id.bt_mine_auth:// 认证
                // A null userInfo counts as not authenticated, so the tap goes to AuthActivity.
                if (userInfo != null && userInfo.getIs_auth() == 1) {
                    // 跳转到认证详情
                    startActivity(new Intent(mActivity, AuthResultActivity.class));
                } else {// 跳转到认证页面
                    startActivity(new Intent(mActivity, AuthActivity.class));
                }
                break;
            // 系统设置
            case R.id.bt_setting:
                startActivity(new Intent(mActivity, SettingsActivity.class));
                break;
            case R.id.bt_mine_contact:
                showContactDialog();
                break;
            case R.id.bt_mine_wallet:
                startActivity(new Intent(mActivity, WalletActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setRightLeftClick() {
        // 编辑信息

        startActivity(new Intent(mActivity, UserInfoActivity.class));
    }

    @Override
    public void setRightClick() {
        // 认证操作

        if (userInfo.getVerified() != null) {

            // Status -1 and 1 open the read-only detail; 0 reopens the input form, filled from the
            // current record; any other status does nothing.
            switch (userInfo.getVerified().getStatus()) {
                case -1:// 审核失败
                    openCertificationDetail();
                    break;
                case 0:// 审核中，显示输入界面
                    Intent intent = new Intent(mActivity, CertificationInputActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_type", userInfo.getVerified()
                            .getType());
                    bundle.putParcelable("bundle_data", userInfo
                            .getVerified());
                    intent.putExtra("bundle_certification_type", bundle);
                    startActivity(intent);
                    break;
                case 1:// 审核通过
                    openCertificationDetail();
                    break;
                default:
            }

        } else {
            // 认证选择
            showCertifyTypeMenu();
        }

    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // A null bean is ignored, so the previous display stays as it is.
        if (userInfoBean == null) {
            return;
        }
        // Both branches end by loading the avatar from the new bean; the branch only tells the
        // first load apart from later ones.
        if (userInfo == null) {// 第一次直接设置头像
            ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        } else {
            if (userInfoBean.getAvatar() != null && userInfo.getAvatar() != null) {
                userInfoBean.getAvatar().equals(userInfo.getAvatar());
            }
            if (userInfo.getVerified() == null && userInfoBean.getVerified() != null && userInfoBean
                    .getVerified()
                    .getStatus() == 1) {
            }
            if (userInfo.getVerified() != null && userInfo.getVerified().getStatus() == -1
                    && userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus()
                    == 1) {

            }
            if (userInfo.getVerified() != null && userInfo.getVerified().getStatus() == 1 &&
                    userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() ==
                    -1) {

            }

            ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);

        }
        // Replaced before the verification switch below, so that switch reads the new bean.
        userInfo = userInfoBean;
        // The avatar's verify mark is always hidden; verification is shown through mTvVerifyName
        // instead.
        mIvHeadIcon.setVerifyVisible(View.GONE);
        // 设置会员
        if (VipUtils.checkIsMember(userInfoBean.getVip())) {
            mIvHeadIcon.setMemberVisible(View.VISIBLE);
            mIvHeadIcon.setMemberImageResouce(ImageUtils.getMemberResId(userInfoBean.getVip()));
        } else {
            mIvHeadIcon.setMemberVisible(View.GONE);
        }
        mTvInviteCount.setText(userInfoBean.getInvite_code());
        my_grshoujihao.setText(userInfoBean.getPhone());
        mTvUserName.setText(userInfoBean.getName());
        my_jiankangjincount.setText( PayConfig.getMoneyZero(userInfoBean.getPension()));
        my_pinganguocount.setText(PayConfig.getMoneyZero(userInfoBean.getFoodstamp()));
        // Long division truncates twice before the int cast. For example, foodstamp 2,500,000
        // gives 2,500,000 / 1000 / 1000 = 2, so the text shows 2.00 between its prefix and suffix.
        long foodstamp = userInfoBean.getFoodstamp();
        int jr =(int)(foodstamp/1000/1000);
        my_pinganguoydy.setText("≈"+jr+".00元");

        // Stored for the profile row, which passes it as the "user_id" extra.
        userId = userInfoBean.getUser_id();

        if (userInfoBean.getWallet() != null)
            userInfoBean.getWallet().getBalance();
        if (userInfo.getVerified() != null) {
            // Status -1 and 0 hide the badge, and 1 shows the slogan with the icon for its type.
            // Other statuses leave the badge as it was.
            switch (userInfo.getVerified().getStatus()) {
                case -1:
                case 0:
                    mTvVerifyName.setVisibility(View.GONE);
                    break;
                case 1:
                    mTvVerifyName.setVisibility(View.VISIBLE);
                    mTvVerifyName.setTextStr(userInfoBean.getVerified().getSlogan());
                    mTvVerifyName.setIconRes(ImageUtils.getVerifyResourceIdForText(userInfoBean
                            .getVerified().getType()));
                    break;
                default:
            }

        } else {
            mTvVerifyName.setVisibility(View.GONE);
        }

        if (userInfoBean.getIs_auth() == 1) {
        }

        if (userInfoBean.getAli_account() != null) {
        }


    }

    @Override
    public void updateCircleNotificaitonState(Integer state) {
        if (state != null) {
            state.intValue();
        }
    }

    @Override
    public void updateUserCircles(List<CircleListBean> datas, CircleNewJoinerTipBean
            circleNewJoinerTipBean) {
        // A missing userInfo is replaced with a placeholder holding the signed-in user id and the
        // login's topic count. After that, setUserInfo takes its non-first branch and the click
        // handlers see a non-null bean.
        if (userInfo != null) {
        } else {
            userInfo = new UserInfoBean();
            userInfo.setUser_id(AppApplication.getMyUserId());
            if (AppApplication.getCurrentLoginAuth().getUser() != null) {
                userInfo.setFeed_topics_count(AppApplication.getCurrentLoginAuth().getUser().getFeed_topics_count());
            }
        }
    }

    @Override
    public void updateQAAdoptedState(Integer count) {
        if (count != null) {
            count.intValue();
        }
    }

    @Override
    public boolean autoLoadInitData() {
        // initData is reached through initInjection once injection has finished.
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Guards against a call before the injected presenter exists.
        if (mPresenter != null) {
            mPresenter.updateUserCircles();
        }
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public void onDestroyView() {

        // Cleared so that a recreated view loads its avatar through the first-time branch of
        // setUserInfo.
        userInfo = null;
        dismissPop(certifyPop);
        dismissPop(sharePop);
        super.onDestroyView();
    }

    /**
     * 显示认证类型选择弹框
     */
    private void showCertifyTypeMenu() {
        // Built on first use and kept afterwards; onDestroyView only dismisses it, so later calls
        // reuse the same pop.
        if (certifyPop == null) {
            List<String> strings = new ArrayList<>();
            strings.add(getString(R.string.certification_personage));
            strings.add(getString(R.string.certification_company));

            certifyPop = RecyclerViewPopForCertify.builder().isOutsideTouch(true).asGrid(strings
                    .size())
                    .itemSpacing(getResources().getDimensionPixelSize(R.dimen.spacing_large))
                    .iFocus(false)
                    .with(mActivity)
                    .adapter(new CommonAdapter<String>(mActivity, R.layout
                            .item_certify_type_choose_item, strings) {
                        @Override
                        public void convert(ViewHolder holder, final String s, final int position) {
                            // Position 0 gets the individual icon and 1 the institution icon; any
                            // other position falls back to the individual one.
                            switch (position) {
                                case 0:
                                    holder.setImageResource(R.id.iv_image, R.mipmap.ico_type_individual);
                                    break;
                                case 1:
                                    holder.setImageResource(R.id.iv_image, R.mipmap
                                            .ico_type_institutions);
                                    break;
                                default:
                                    holder.setImageResource(R.id.iv_image, R.mipmap
                                            .ico_type_individual);

                            }
                            holder.setText(R.id.iv_name, s);

                            // Subscribed on each convert call for that row's view, with one-second
                            // throttling against repeated taps.
                            RxView.clicks(holder.getConvertView())
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe(aVoid -> {
                                        // Only two labels are added, so in practice only "user" or
                                        // "org" is sent; the empty default would apply only to
                                        // extra positions.
                                        String type = "";
                                        switch (position) {// 个人认证
                                            case 0:
                                                type = "user";
                                                break;
                                            case 1:// 企业认证
                                                type = "org";
                                                break;
                                            default:
                                        }
                                        certifyPop.dismiss();
                                        Intent intent = new Intent(mActivity,
                                                CertificationInputActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("bundle_type",
                                                type);
                                        intent.putExtra("bundle_certification_type", bundle);
                                        startActivity(intent);
                                    }, Throwable::printStackTrace);
                        }
                    })
                    .iFocus(true)
                    .build();
        }
        certifyPop.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection starts once the activity exists; until it completes, mPresenter null checks
        // keep refreshData and initData from acting.
        initInjection();
    }

    private void initInjection() {
        // The component is built and injected on a computation thread, and completion is delivered
        // on the main thread. No item is ever emitted, so the LATEST backpressure mode has nothing
        // to drop.
        Observable.create((Emitter<Object> emitter) -> {
            DaggerMinePresenterComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .minePresenterModule(new MinePresenterModule
                    (MineFragment.this))
                    .build().inject(MineFragment.this);
            emitter.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        try {
                            // If the view was destroyed before completion, getView() returns null;
                            // the NullPointerException is caught and initData is skipped.
                            getView().post(MineFragment.this::initData);
                        } catch (NullPointerException e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    private void showContactDialog() {
        // Any dialog still showing is dismissed first, so at most one stays open; with no contact
        // configured, no new dialog follows.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact();
        if (contact != null) {
            String weChat = contact.getWechat();
            String qq = contact.getQq();
            contactDialog = DialogUtil.showContactDialog(getContext(), weChat, qq);
        }
    }

    private void openCertificationDetail() {
        // Hands the current verified record to the detail screen under "bundle_detail_data".
        Intent intent = new Intent(getActivity(), CertificationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_detail_data", userInfo
                .getVerified());
        intent.putExtra("bundle_detail_type", bundle);
        startActivity(intent);

    }

    @org.simple.eventbus.Subscriber(tag = "event_auth")
    public void updateAuth(int flag) {
        // Reloads the user after an auth event; the int flag is not read.
        mPresenter.updateUserInfo();

    }

    @org.simple.eventbus.Subscriber(tag = "event_bind_alipay")
    public void updateBind(int flag) {
        // Reloads the user after an Alipay binding event; the flag is not read.
        mPresenter.updateUserInfo();
    }

    /**
     * A sign-out shows the guest again (no user, the empty fields); a sign-in reloads the user.
     */
    @org.simple.eventbus.Subscriber(tag = "logout")
    public void logOut(LogState state) {
        // setUserInfo runs with an empty, non-null bean so every field is overwritten with its
        // empty values. userInfo and userId are cleared only afterwards, so the next real user
        // loads its avatar through the first-time branch.
        if (state.isLogOut()) {
            setUserInfo(new UserInfoBean());
            userInfo = null;
            userId = null;
        } else {
            mPresenter.updateUserInfo();
        }
    }

    @org.simple.eventbus.Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refreshBean) {
        // Only refresh events for page 4 reload the user; a null bean or any other page is
        // ignored.
        if (refreshBean == null || refreshBean.getPage() != 4) {
            return;
        }
        mPresenter.updateUserInfo();
    }

    private void openAuth() {
        Intent intent = new Intent(getContext(), AuthActivity.class);
        startActivity(intent);
    }
}
