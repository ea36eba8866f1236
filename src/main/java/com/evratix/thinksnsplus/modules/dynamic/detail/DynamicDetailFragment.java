/*
 * Shows one feed fetched by its id and lets the user follow its author and collect it. The id is
 * read from the arguments in onCreate; initData shows the loader and asks the presenter, and
 * showDetail stores the returned feed in detail and fills the views. Both buttons do nothing until
 * detail is set or while nobody is signed in, and they send the current state so the presenter
 * picks the opposite action. The result callbacks write the new 0 or 1 flag back into detail and
 * redraw only the control that changed.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * A feed opened by its id (e.g. from an advert link): title, author, text, the author's follow
 * button in the toolbar and the collect item in the bottom tool bar.
 */
public class DynamicDetailFragment extends TSFragment<DynamicDetailContract.Presenter> implements DynamicDetailContract.View {
    public static final String BUNDLE_FEED_ID = "bundle_feed_id";

    public TextView txtTitle;
    public CoordinatorLayout mCoordinatorLayout;
    public DynamicDetailMenuViewV2 mDdDynamicTool;
    public TextView mTvToolbarCenter;
    public TextView mTxtIntro;
    public UserAvatarView mIvUserPortrait;
    public TextView mTvToolbarLeft;
    public TextView mTvToolbarRight;
    public ViewGroup mLLBottomMenuContainer;

    public TextView txtCollect;

    public long feedId;
    public NewDynamicBean detail;

    public static DynamicDetailFragment newInstance(Bundle args) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key leaves feedId at 0, which is still sent to loadDetail.
            feedId = getArguments().getLong(BUNDLE_FEED_ID);
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_dynamic_detail);
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        txtCollect = rootView.findViewById(R.id.txt_detail_collect);
        // The follow button stays hidden until a feed arrives.
        mTvToolbarRight.setVisibility(View.GONE);
        mTvToolbarRight.setOnClickListener(v -> {
            // The null check comes first, so a tap before the feed loads neither opens sign-in nor
            // calls the server.
            if (detail == null || mPresenter.handleTouristControl()) {
                return;
            }
            // Only the value 1 counts as followed: then the presenter gets true and unfollows; for
            // any other value it follows.
            mPresenter.handleFollow(detail.getAuthor_id(), detail.getIs_followed() == 1);
        });
        txtCollect.setOnClickListener(v -> {
            if (detail == null || mPresenter.handleTouristControl()) {
                return;
            }
            mPresenter.handleCollect(detail.getInfo_id(), detail.getIs_favorites() == 1);
        });
    }

    @Override
    public void initData() {
        showLoadingView();
        mPresenter.loadDetail(feedId);
    }

    @Override
    public void showDetail(NewDynamicBean detail) {
        closeLoadingView();
        this.detail = detail;
        txtTitle.setText(detail.getTitle());
        mTvToolbarCenter.setText(detail.getName());
        // The full contents are preferred; the summary is used only when the contents are null or
        // empty, and a null from both shows blank text.
        String text = TextUtils.isEmpty(detail.getContents()) ? detail.getSummary() : detail.getContents();
        mTxtIntro.setText(text == null ? "" : Html.fromHtml(text));
        // A missing avatar passes a null URL, which leaves the default portrait that serves as
        // both placeholder and error image.
        ImageUtils.loadCircleImageDefault(mIvUserPortrait.getIvAvatar(),
                detail.getAvatar() == null ? null : detail.getAvatar().getUrl(),
                R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        mTvToolbarRight.setVisibility(View.VISIBLE);
        showFollow(detail.getIs_followed() == 1);
        showCollect(detail.getIs_favorites() == 1);
    }

    private void showFollow(boolean followed) {
        mTvToolbarRight.setText(followed ? R.string.followed : R.string.add_follow);
    }

    private void showCollect(boolean collected) {
        txtCollect.setText(collected ? R.string.collected : R.string.collect);
        txtCollect.setCompoundDrawablesWithIntrinsicBounds(0, collected
                ? R.mipmap.home_icon_collect_red : R.mipmap.home_icon_collect_black, 0, 0);
    }

    @Override
    public void onFollowChanged(boolean followed, String message) {
        // detail is non-null here because the buttons that start the request check it; the flag is
        // updated so the next tap sends the new state.
        detail.setIs_followed(followed ? 1 : 0);
        showFollow(followed);
        showMessage(message);
    }

    @Override
    public void onCollectChanged(boolean collected, String message) {
        detail.setIs_favorites(collected ? 1 : 0);
        showCollect(collected);
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        // This also handles load failures, so the centre loader closes whatever the message is.
        closeLoadingView();
        super.showMessage(message);
    }
}
