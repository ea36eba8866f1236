package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page: a pager of four pages (0 home feeds, 1 pension, 2 messages, 3 mine) switched by the
 * bottom bar, which marks the chosen tab.
 */
public class HomeFragment extends TSFragment {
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
        for (int i = 0; i < 4; i++) {
            mFragments.add(new Fragment());
        }
        mVpHome.setOffscreenPageLimit(mFragments.size());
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
    }

    /**
     * Shows the given page and marks its tab.
     */
    public void setCurrentPage(int page) {
        mVpHome.setCurrentItem(page, false);
        View[][] tabs = {{mIvHome, mTvHome}, {mIvEarnGold, mTvEarnGold}, {mIvMessage, mTvMessage}, {mIvMine, mTvMine}};
        for (int i = 0; i < tabs.length; i++) {
            for (View view : tabs[i]) {
                view.setSelected(i == page);
            }
        }
    }
}
