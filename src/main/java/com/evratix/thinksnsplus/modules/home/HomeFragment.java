/*
 * Builds the four home pages once in initView and hands them to a pager, which opens on the home
 * feed. setCurrentPage keeps the bottom tab marks in step with the pager, and tab clicks go
 * through it. The message badge is refreshed from the server on every resume and after every
 * bottom-bar click. The fragment also turns comment requests from the feed pages into a
 * detail-page launch, and its reward callbacks manage a loading dialog, toasts and a low-gold
 * popup.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificationBeanV3;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.message.sys.DaggerSysListComponent;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListFragment;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListModule;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page: a pager of four pages (0 home feeds, 1 pension, 2 system messages, 3 mine) switched
 * by the bottom bar, which marks the chosen tab. It also answers for the feed pages inside the
 * home feeds: their comment requests open the feed's detail, and their reward progress and
 * results show here.
 */
public class HomeFragment extends TSFragment implements NewDynamicFragment.OnCommentClickListener {
    /**
     * These indexes must match both the order in which initView adds pages and the order of the
     * tab rows in setCurrentPage; changing one means changing the other two.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_PENSION = 1;
    public static final int PAGE_MESSAGE = 2;
    public static final int PAGE_MINE = 3;

    public ImageView mIvHome;
    public TextView mTvHome;
    public ImageView mIvEarnGold;
    public TextView mTvEarnGold;
    public ImageView mIvMessage;
    public BadgeView mVMessageTip;
    public TextView mTvMessage;
    public ImageView mIvMine;
    public BadgeView mVMineTip;
    public TextView mTvMine;
    public NoPullViewPager mVpHome;
    public LinearLayout mLlBottomContainer;

    /**
     * The list is cleared and refilled in initView, so a rebuilt view does not stack a second set
     * of pages.
     */
    public final List<Fragment> mFragments = new ArrayList<>();

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mFragments.clear();
        mFragments.add(MainFragment.newInstance(this));
        mFragments.add(PensionFragment.newInstance());
        mFragments.add(newSysListFragment());
        mFragments.add(MineFragment.newInstance());
        // A limit equal to the page count keeps all four pages alive whichever one is shown, so
        // switching tabs does not rebuild them.
        mVpHome.setOffscreenPageLimit(mFragments.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and the others stay started.
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        setCurrentPage(PAGE_HOME);
    }

    /**
     * The system-message page with its presenter, built as SysListActivity builds it.
     */
    private Fragment newSysListFragment() {
        // The component is built only for its presenter call, with the new fragment as the
        // module's view, and the returned presenter is not stored in this class.
        SysListFragment fragment = SysListFragment.newInstance();
        DaggerSysListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sysListModule(new SysListModule(fragment))
                .build()
                .presenter();
        return fragment;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_home) {
            setCurrentPage(PAGE_HOME);
        } else if (id == R.id.ll_pension) {
            setCurrentPage(PAGE_PENSION);
        } else if (id == R.id.ll_message) {
            setCurrentPage(PAGE_MESSAGE);
        } else if (id == R.id.ll_mine) {
            setCurrentPage(PAGE_MINE);
        }
        // This runs after every click, including clicks whose id matches no tab.
        updateMessageTip();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMessageTip();
    }

    /**
     * The message tab's badge: shown while the signed-in user has unread notifications or notices.
     */
    public void updateMessageTip() {
        // When signed out, the badge is hidden and no request is sent.
        if (!AppApplication.getInstance().getAccount().isLogin()) {
            mVMessageTip.setVisibility(View.GONE);
            return;
        }
        // bindToLifecycle ties the subscription to this fragment's lifecycle, so a late reply is
        // not delivered after the fragment ends.
        AppApplication.getInstance().getAppComponent().userInfoRepository().getUnreadCount()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<UnReadNotificationBeanV3>() {
                    @Override
                    public void onSuccess(UnReadNotificationBeanV3 data) {
                        // The two counts are summed: 0 notifications and 2 notices give 2, so the
                        // badge shows.
                        mVMessageTip.setVisibility(data.getNotification_count() + data.getAnnouncement_count() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Shows the given page and marks its tab.
     */
    public void setCurrentPage(int page) {
        // Passing false switches pages without the sliding animation.
        mVpHome.setCurrentItem(page, false);
        // Row i holds the icon and label of page i, and the pension page uses the earn-gold views.
        // For example, page 2 selects the message icon and text and deselects the other six views.
        View[][] tabs = {{mIvHome, mTvHome}, {mIvEarnGold, mTvEarnGold}, {mIvMessage, mTvMessage}, {mIvMine, mTvMine}};
        for (int i = 0; i < tabs.length; i++) {
            for (View view : tabs[i]) {
                view.setSelected(i == page);
            }
        }
    }

    /**
     * A feed's comments: opens the feed's detail page, which lists and takes its comments.
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener) {
        Intent intent = new Intent(mActivity, DynamicNewDetailActivity.class);
        // The detail page receives the feed id as a string, plus the category, the author and the
        // text page type.
        intent.putExtra(DynamicNewDetailFragment.KEY_INFO_ID, String.valueOf(dynamicDetailBean.getInfo_id()));
        intent.putExtra(DynamicNewDetailFragment.KEY_CATEGORY_ID, dynamicDetailBean.getCategory_id());
        intent.putExtra(DynamicNewDetailFragment.KEY_AUTH_ID, dynamicDetailBean.getAuthor_id());
        intent.putExtra(DynamicNewDetailFragment.KEY_PAGE_TYPE, DynamicNewDetailFragment.PAGE_TYPE_TEXT);
        startActivity(intent);
    }

    /**
     * A reward is being sent.
     */
    public void rewarding() {
        // rewardSuccess, rewardFailed and showGoldNotEnouphPop each dismiss this dialog.
        showLoadingDialog(getString(R.string.rewarding));
    }

    public void rewardSuccess(String type, int rewardType, int walletBalance, String amount) {
        dismissLoadingDialog();
        // amount fills in the success text.
        ToastUtils.showToast(mActivity, getString(R.string.reward_success, amount));
    }

    public void rewardFailed(Long dynamicId, Long rewardType, String errorCode, String errorMessage, String sign, int position, int rewardCount) {
        dismissLoadingDialog();
        // A null or empty server message falls back to the generic failure text.
        ToastUtils.showToast(mActivity, TextUtils.isEmpty(errorMessage) ? getString(R.string.reward_failed) : errorMessage);
    }

    /**
     * Too little gold to reward: the message, with the user's coins page (coinStr) and the
     * recharge page (coinPackage), both named by class, to go on to.
     */
    public void showGoldNotEnouphPop(String message, String coinStr, String coinPackage) {
        dismissLoadingDialog();
        // In XPopup's asConfirm, the cancel button carries the coins label and runs the second
        // listener, which opens coinStr. The confirm button carries the recharge label and runs
        // the first listener, which opens coinPackage. The final false keeps the cancel button
        // visible.
        new XPopup.Builder(mActivity).asConfirm(getString(R.string.tips), message,
                getString(R.string.mine_coins), getString(R.string.go_recharge),
                () -> startActivity(new Intent().setClassName(mActivity, coinPackage)),
                () -> startActivity(new Intent().setClassName(mActivity, coinStr)),
                false)
                .show();
    }
}
