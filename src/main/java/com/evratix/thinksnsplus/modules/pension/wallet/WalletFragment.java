/*
 * Shows the user's wallet balance above a pager of reward lists and opens ExtraActivity. initData
 * shows a loading view and asks the presenter for wallet data. The presenter answers with
 * showWalletDetail on success or showMessage on failure, and both stop the loading view and the
 * pull-to-refresh spinner. showWalletDetail records whether the balance is empty, along with its
 * formatted text, and the extra button then reads both. A "refresh" event with page 4 reloads only
 * the wallet.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraActivity;
import com.evratix.thinksnsplus.modules.reward.RewardFragment;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class WalletFragment extends TSFragment<WalletContract.Presenter> implements WalletContract.View{

    /**
     * Key for the boolean stored in the arguments and read in initFragments; WalletActivity reads
     * the same key from its intent.
     */
    public static final String KEY_JUMP_FRIEND = "jump_friend";

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.layer_reward)
    public View layerReward;
    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;
    @BindView(R.id.txt_extra_health_gold)
    public TextView txtExtraHealthGold;
    @BindView(R.id.txt_extra)
    public TextView txtExtra;

    /**
     * Set by showWalletDetail: true when the balance is zero or below. Before the first load it
     * stays false and balanceText stays null.
     */
    public boolean isBalanceEmpty = false;
    public String balanceText;

    /**
     * Pager pages. The refresh listener casts every entry to RewardFragment, so only
     * RewardFragment instances may be added.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(2);
    public boolean jumpFriend = false;

    public static WalletFragment newInstance(boolean isJumpFriend) {
        WalletFragment fragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_JUMP_FRIEND, isJumpFriend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_my_wallet;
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

    private void initViews() {
        txtCenter.setText(R.string.title_my_wallet);
        UIUtil.setViewSize(ivTop, 0, 483);
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        // Pull to refresh reloads the wallet and every child list. finishRefresh is called in
        // showWalletDetail and showMessage, so the spinner stops when the wallet load ends.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadWalletDetail();
                int size = fragments.size();
                for (int i = 0; i < size; i++) {
                    RewardFragment fragment = (RewardFragment) fragments.get(i);
                    fragment.reload();
                }
            }
        });

        initFragments();

        RxView.clicks(txtExtraHealthGold).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
        }, Throwable::printStackTrace);

        RxView.clicks(txtExtra).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // An empty balance only shows a toast; otherwise ExtraActivity receives the formatted
            // balance text under EXTRA_PROPERTY.
            if (isBalanceEmpty) {
                ToastUtils.showToast(getContext(), getString(R.string.toast_wallet_no_money));
            } else {
                Intent intent = new Intent(getContext(), ExtraActivity.class);
                intent.putExtra(ExtraActivity.EXTRA_PROPERTY, balanceText);
                startActivity(intent);
            }
        }, Throwable::printStackTrace);

        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    private void initFragments() {
        // Without arguments, jumpFriend keeps its default of false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpFriend = bundle.getBoolean(KEY_JUMP_FRIEND);
        }
        fragments.add(RewardFragment.newInstance(RewardFragment.TYPE_1, RewardFragment.PAGE_2));

        // getChildFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle; the adapter serves them straight from the fragments list.
        vpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingView();
        mPresenter.loadWalletDetail();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViews();
    }

    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refresh) {
        // Only events with page 4 reload the wallet. This path shows no loading view and does not
        // reload the child lists.
        if (refresh != null && refresh.getPage() == 4) {
            mPresenter.loadWalletDetail();
        }
    }

    @Override
    public void showWalletDetail(WalletBean data) {
        // Both indicators are stopped because the load may have started from initData (loading
        // view), from a pull (spinner) or from an event.
        layerRefresh.finishRefresh();
        closeLoadingView();
        // For example, a balance of 0 sets isBalanceEmpty, so a click on the extra button shows a
        // toast. A balance of 100 clears it, and the button opens ExtraActivity.
        if (data.getBalance() <= 0) {
            isBalanceEmpty = true;
        } else {
            isBalanceEmpty = false;
        }
        balanceText = PayConfig.getMoney3Digit(data.getBalance());
        txtTotal.setText(balanceText);
    }

    @Override
    public void showMessage(String message) {
        // super shows the message, and then both indicators are stopped the same way as on
        // success.
        super.showMessage(message);
        layerRefresh.finishRefresh();
        closeLoadingView();
    }
}
