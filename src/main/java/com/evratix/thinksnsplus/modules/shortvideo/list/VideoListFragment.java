/*
 * Shows the videos of one list, one full screen at a time, and keeps their like and follow state
 * in step with the server. The activity's extras become this fragment's arguments. onCreate copies
 * the passed videos into mListDatas, and initView snaps the RecyclerView page by page and jumps to
 * the chosen position. Row taps arrive through VideoListItem.OnVideoActionListener: likes change
 * the row at once and then go to the presenter, while follows go to the presenter and come back
 * through updateUserFollowState. The paging getters (getMaxId, getRecommendedAt, type and ids)
 * read the last row and the arguments for the next page.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * The videos of a short-video list, one per screen: swipe up for the next, tap like or follow on
 * the video on screen. It opens on the list it was given; the next page of the same list kind
 * loads from the server at its end.
 */
public class VideoListFragment extends TSListFragmentForDownload<VideoListContract.Presenter, DynamicDetailBean>
        implements VideoListContract.View, VideoListItem.OnVideoActionListener {
    /**
     * The keys are written by VideoListActivity.startVideoListActivity and read here. The three
     * ids are stored with putLong, so they must be read with getLong, because a Bundle answers
     * getLong on an int entry with 0.
     */
    public static final String BUNDLE_DATA = "bundle_data";
    public static final String BUNDLE_DYNAMIC_TYPE = "bundle_dynamic_type";
    public static final String BUNDLE_QA_TOPIC_ID = "bundle_qa_topic_id";
    public static final String BUNDLE_INFO_ID = "bundle_info_id";
    public static final String BUNDLE_ACTIVITY_ID = "bundle_activity_id";
    public static final String BUNDLE_POSITION = "bundle_position";

    public String mDynamicType;

    public static VideoListFragment newInstance(Bundle args) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows are added before the view is built, so the adapter made on mListDatas has them
        // at the first layout. Null data leaves the list empty.
        mDynamicType = getArguments().getString(BUNDLE_DYNAMIC_TYPE);
        ArrayList<DynamicDetailBean> data = getArguments().getParcelableArrayList(BUNDLE_DATA);
        if (data != null) {
            mListDatas.addAll(data);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // PagerSnapHelper settles each swipe on exactly one row. scrollToPosition then jumps
        // without animation, to row 0 when no position was passed.
        new PagerSnapHelper().attachToRecyclerView(mRvList);
        mRvList.scrollToPosition(getArguments().getInt(BUNDLE_POSITION));
    }

    /**
     * The list came with the screen, so nothing is loaded on opening.
     */
    @Override
    public void initData() {
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // VideoListItem claims every item, so every row is drawn by it.
        adapter.addItemViewDelegate(new VideoListItem(this));
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void refreshNoDataShowTip() {
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the player took the back press; VideoListActivity then does not
        // finish.
        return Jzvd.backPress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the playing video while the screen is not in front.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the players before the base tears down the views they live in.
        Jzvd.releaseAllVideos();
        super.onDestroyView();
    }

    @Override
    public void onLikeClick(int position) {
        // The position comes from the holder at tap time and can be -1 while a row is detached, so
        // positions outside the list are ignored.
        if (position < 0 || position >= mListDatas.size()) {
            return;
        }
        DynamicDetailBean dynamicBean = mListDatas.get(position);
        // The like is flipped and drawn before the request. For example, has_digg false with count
        // 9 becomes true with 10, and the presenter is told like=true.
        boolean like = !dynamicBean.getHas_digg();
        dynamicBean.setHas_digg(like);
        dynamicBean.setFeed_digg_count(dynamicBean.getFeed_digg_count() + (like ? 1 : -1));
        refreshData(position);
        mPresenter.handleLike(like, dynamicBean.getId(), position);
    }

    @Override
    public void onFollowClick(int position) {
        // Rows without an author have nothing to follow.
        if (position < 0 || position >= mListDatas.size() || mListDatas.get(position).getUserInfoBean() == null) {
            return;
        }
        // The presenter decides follow or unfollow; the new state comes back through
        // updateUserFollowState.
        mPresenter.handleUserFollowState(mListDatas.get(position).getUserInfoBean());
    }

    @Override
    public void updateUserFollowState(UserInfoBean userInfoBean) {
        // Every row by the same user id gets the new user bean and is redrawn, so all of that
        // author's videos show the same follow state.
        for (int i = 0; i < mListDatas.size(); i++) {
            UserInfoBean user = mListDatas.get(i).getUserInfoBean();
            if (user != null && user.getUser_id() == userInfoBean.getUser_id()) {
                mListDatas.get(i).setUserInfoBean(userInfoBean);
                refreshData(i);
            }
        }
    }

    /**
     * The video whose row is on screen; null while nothing is listed.
     */
    @Override
    public DynamicDetailBean getCurrentDynamic() {
        if (mListDatas.isEmpty()) {
            return null;
        }
        // findFirstVisibleItemPosition gives -1 when no row is visible, and the clamp turns that
        // into 0. With snapping, the first visible row is the one on screen. The cast needs the
        // base list to use a LinearLayoutManager.
        int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        return mListDatas.get(Math.max(0, Math.min(position, mListDatas.size() - 1)));
    }

    @Override
    public Long getMaxId() {
        return getMaxId(mListDatas);
    }

    /**
     * The list pages after its last video's id.
     */
    @Override
    public Long getMaxId(List<DynamicDetailBean> data) {
        // Reads mListDatas whatever list is passed. An empty list or a last row without an id
        // gives 0.
        Long maxId = mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getId();
        return maxId == null ? 0L : maxId;
    }

    @Override
    public String getDynamicType() {
        return mDynamicType;
    }

    @Override
    public Integer onlyVideo() {
        return 1;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        // The next page is asked for after the last row's recommendation time, or null when
        // nothing is listed.
        return mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getRecommended_at();
    }

    @Override
    public long getQATopicId() {
        // 0 when the extra is absent.
        return getArguments().getLong(BUNDLE_QA_TOPIC_ID);
    }

    @Override
    public long getInfoId() {
        return getArguments().getLong(BUNDLE_INFO_ID);
    }

    @Override
    public long getActivityId() {
        return getArguments().getLong(BUNDLE_ACTIVITY_ID);
    }

    @Override
    public void showNewDynamic(int position, boolean isComment) {
        // A negative position means there is no row to show.
        if (position < 0) {
            return;
        }
        mRvList.scrollToPosition(position);
        refreshData(position);
    }

    @Override
    public void showBottomView(boolean isShowBottomView) {
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        // One confirm item; tapping it runs deleteDynamic for that feed.
        showActionPop(getString(R.string.dynamic_list_delete_dynamic), () -> mPresenter.deleteDynamic(dynamicBean));
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
        // A feed with a null or empty category list shows the no-category text instead.
        String names = getString(R.string.dynamic_list_no_category);
        if (dynamicBean.getCategories() != null && !dynamicBean.getCategories().isEmpty()) {
            StringBuilder joined = new StringBuilder();
            for (int i = 0; i < dynamicBean.getCategories().size(); i++) {
                // The names are joined with "、" and no separator before the first, so ["A","B"]
                // becomes "A、B". The popup gets no action, so tapping the names only closes it.
                joined.append(i == 0 ? "" : "、").append(dynamicBean.getCategories().get(i).getName());
            }
            names = joined.toString();
        }
        showActionPop(names, null);
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean) {
        showActionPop(getString(R.string.dynamic_list_adopt_answer), () -> mPresenter.adoptQAAnswer(dynamicBean));
    }

    private void showActionPop(String item, Runnable action) {
        // Any open popup is closed first, so at most one is shown. Saving the new one in
        // mPopupWindow lets its own listeners close it.
        dismissPop(mPopupWindow);
        ActionPopupWindow popupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(item)
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .item1ClickListener(() -> {
                    // The popup is closed before the action runs, so an action that opens another
                    // popup is not closed by this one.
                    dismissPop(mPopupWindow);
                    if (action != null) {
                        action.run();
                    }
                })
                .bottomClickListener(() -> dismissPop(mPopupWindow))
                .build();
        mPopupWindow = popupWindow;
        popupWindow.show();
    }
}
