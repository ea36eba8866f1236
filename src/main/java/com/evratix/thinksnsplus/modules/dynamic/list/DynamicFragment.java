/*
 * Shows a paged list of older feeds (DynamicDetailBean) through a multi-type RecyclerView adapter
 * and acts as its presenter's View. onCreate reads the arguments for the list kind, the news
 * article id and whether pull-to-refresh is on. initView then builds the Dagger component, which
 * injects the presenter, and gives that presenter a share policy. The row delegates report comment
 * and share taps back here: comment taps go to the listener that newInstance sets, and share taps
 * go through the presenter's share policy. Menu actions open one ActionPopupWindow at a time, held
 * in mPopupWindow, and the confirmed actions call the presenter. Paging reads the last listed
 * feed's id and recommended_at.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForShorVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForwardInfo;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The older feed list (DynamicDetailBean rows: text, one image, a video, a shared card) of one
 * list kind, or of one news article when the "bundle_info_id" argument is given. A row tap opens
 * the feed; a tap on its comment count asks the comment listener to open the comments; a tap on its
 * share control opens the share panel for it.
 */
public class DynamicFragment extends TSListFragmentForDownload<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View<DynamicContract.Presenter>, MultiItemTypeAdapter.OnItemClickListener,
        DynamicListBaseItem.OnCommentTextClickListener, DynamicListBaseItem.OnShareClickListener {
    /**
     * These are the argument keys read in onCreate. newInstance fills the type and refresh keys,
     * while no code in this class stores BUNDLE_INFO_ID.
     */
    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_INFO_ID = "bundle_info_id";
    public static final String BUNDLE_REFRESH_ENABLE = "bundle_isenable_refersh";

    /**
     * These defaults hold when the fragment has no arguments: the "recommended" kind, article id 0
     * (none) and refresh turned on.
     */
    public String mDynamicType = "recommended";
    public long mInfoId;
    public boolean mRefreshEnable = true;
    /**
     * newInstance sets both listeners only when it is given a MainFragment. When they stay null,
     * comment taps are ignored and the end of a refresh is not reported.
     */
    public OnCommentClickListener mOnCommentClickListener;
    public OnRefreshStateChangeLisenler mRefreshStateListener;

    /**
     * The older list of the given kind, shown as a page of the home feeds. The list is not split
     * by channel, so channelId is not used.
     */
    public static DynamicFragment newInstance(String dynamicType, MainFragment mainFragment, boolean enableRefresh, long channelId) {
        DynamicFragment fragment = new DynamicFragment();
        fragment.setMainFragment(mainFragment);
        if (mainFragment != null) {
            // The method references bind both callbacks to that MainFragment instance.
            fragment.setOnRefreshStateChangeListener(mainFragment::onRefreshClosed);
            fragment.setOnCommentClickListener(mainFragment::showCommentView);
        }
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        arguments.putBoolean(BUNDLE_REFRESH_ENABLE, enableRefresh);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mOnCommentClickListener = listener;
    }

    public void setOnRefreshStateChangeListener(OnRefreshStateChangeLisenler listener) {
        mRefreshStateListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString with a default keeps "recommended" both when the key is missing and when
        // newInstance stored a null type. getLong gives 0 when no article id was stored.
        if (getArguments() != null) {
            mDynamicType = getArguments().getString(BUNDLE_DYNAMIC_TYPE, mDynamicType);
            mInfoId = getArguments().getLong(BUNDLE_INFO_ID);
            mRefreshEnable = getArguments().getBoolean(BUNDLE_REFRESH_ENABLE, true);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Load-more follows isNeedFooter, which subclasses can override to turn paging off.
        mRefreshlayout.setEnableLoadMore(isNeedFooter());
        // Injection has to come after super.initView and before the cast below, because mPresenter
        // stays null until inject runs. The share policy is built on the hosting activity.
        DaggerDynamicComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new DynamicPresenterModule(this))
                .build()
                .inject(this);
        ((BaseDynamicPresenter) mPresenter).mSharePolicy = new UmengSharePolicyImpl(mActivity);
        // initListener runs last, after the presenter exists. It is empty here, and subclasses can
        // override it to add their own listeners.
        initListener();
    }

    /**
     * Sets up the list's own listeners.
     */
    public void initListener() {
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter is built on mListDatas itself, so changes to that list appear after a notify
        // call.
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        addItem(adapter, new DynamicListItemForwardInfo(getContext()));
        addItem(adapter, new DynamicListItemForZeroImage(getContext()));
        addItem(adapter, new DynamicListItemForShorVideo(getContext(), 0, 0, 0, this));
        addItem(adapter, new DynamicListItemForOneImage(getContext()));
        // feeds of two or more images show their first one
        addItem(adapter, new DynamicListItemForOneImage(getContext()) {
            @Override
            public boolean isForViewType(DynamicDetailBean item, int position) {
                // Only the image count decides here: two or more images match, and a feed with
                // null images never matches.
                return item.getImages() != null && item.getImages().size() > 1;
            }
        });
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    private void addItem(MultiItemTypeAdapter<DynamicDetailBean> adapter, DynamicListBaseItem item) {
        // Every row delegate reports its comment and share taps to this fragment, so all row kinds
        // behave alike.
        item.setOnCommentTextClickListener(this);
        item.setOnShareClickListener(this);
        adapter.addItemViewDelegate(item);
    }

    @Override
    public boolean showToolbar() {
        return isNeedTitleBar();
    }

    /**
     * showToolbar returns false unless a subclass overrides this method.
     */
    public boolean isNeedTitleBar() {
        return false;
    }

    /**
     * Whether the list loads more pages when pulled up.
     */
    public boolean isNeedFooter() {
        return true;
    }

    @Override
    public boolean isRefreshEnable() {
        return mRefreshEnable;
    }

    @Override
    public float getItemDecorationSpacing() {
        return 1f;
    }

    /**
     * Names the list the feeds are opened from.
     */
    public String getFromTag() {
        return "from_dynamic_list";
    }

    @Override
    public void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        super.hideRefreshState(isLoadMore, isSuccess);
        // Only the end of a pull-down refresh is reported. A finished load-more page is not
        // reported, whether it succeeded or failed.
        if (!isLoadMore && mRefreshStateListener != null) {
            mRefreshStateListener.onRefreshClosed();
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The click position counts the wrapper's header rows, so they are subtracted first. For
        // example, with one header, a tap at position 3 reads mListDatas index 2.
        DynamicDetailBean dynamicBean = mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount());
        // A feed without an id is not opened.
        if (dynamicBean.getId() != null) {
            DynamicDetailActivity.startDynamicDetailActivity(getContext(), dynamicBean.getId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long presses are not consumed.
        return false;
    }

    @Override
    public void onCommentTextClick(DynamicDetailBean dynamicBean, int position) {
        if (mOnCommentClickListener == null) {
            return;
        }
        // The index comes from mListDatas, not from the adapter position passed in, because that
        // position counts header rows.
        int index = mListDatas.indexOf(dynamicBean);
        mOnCommentClickListener.showCommentView(dynamicBean, index, count -> {
            // The feed's index is looked up again when the count arrives, because the list may
            // have changed in the meantime. showNewDynamic redraws nothing if the feed is gone
            // (index -1).
            dynamicBean.setFeed_comment_count(count);
            showNewDynamic(mListDatas.indexOf(dynamicBean), true);
        });
    }

    /**
     * The feed becomes the presenter's current feed and the share panel opens for it.
     */
    @Override
    public void onShareClick(DynamicDetailBean dynamicBean) {
        // The feed is stored on the presenter before the panel opens, and the presenter itself is
        // what showShare receives.
        BaseDynamicPresenter presenter = (BaseDynamicPresenter) mPresenter;
        presenter.mCurrentDynamic = dynamicBean;
        presenter.mSharePolicy.showShare(presenter);
    }

    /**
     * Takes the feed at position off the list and asks the presenter to delete it.
     */
    public void deleteDynamic(DynamicDetailBean data, int position) {
        mPresenter.deleteDynamic(data);
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        // Any popup that is already open is closed first. mPopupWindow then holds the new popup,
        // so its own buttons and the next popup can close it.
        dismissPop(mPopupWindow);
        ActionPopupWindow popupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.dynamic_list_delete_dynamic))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .item1ClickListener(() -> {
                    dismissPop(mPopupWindow);
                    deleteDynamic(dynamicBean, mListDatas.indexOf(dynamicBean));
                })
                .bottomClickListener(() -> dismissPop(mPopupWindow))
                .build();
        mPopupWindow = popupWindow;
        popupWindow.show();
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
        dismissPop(mPopupWindow);
        // Category names are joined with "、", so categories A and B give "A、B". Null or empty
        // categories leave the builder empty, and the popup then shows the no-category text.
        StringBuilder names = new StringBuilder();
        if (dynamicBean.getCategories() != null) {
            for (FeedTypeBean category : dynamicBean.getCategories()) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(category.getName());
            }
        }
        ActionPopupWindow popupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(TextUtils.isEmpty(names) ? getString(R.string.dynamic_list_no_category) : names.toString())
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .item1ClickListener(() -> dismissPop(mPopupWindow))
                .bottomClickListener(() -> dismissPop(mPopupWindow))
                .build();
        mPopupWindow = popupWindow;
        popupWindow.show();
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean) {
        dismissPop(mPopupWindow);
        ActionPopupWindow popupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.dynamic_list_adopt_answer))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .item1ClickListener(() -> {
                    dismissPop(mPopupWindow);
                    // Adoption reaches the presenter only after the user confirms.
                    mPresenter.adoptQAAnswer(dynamicBean);
                })
                .bottomClickListener(() -> dismissPop(mPopupWindow))
                .build();
        mPopupWindow = popupWindow;
        popupWindow.show();
    }

    @Override
    public void showBottomView(boolean isShowBottomView) {
    }

    @Override
    public void showNewDynamic(int position, boolean isComment) {
        // indexOf gives -1 for a feed that is no longer listed, and in that case nothing is
        // redrawn.
        if (position < 0) {
            return;
        }
        // The list scrolls to the row and then rebinds it so the new counts show. isComment does
        // not change anything here.
        mRvList.scrollToPosition(position);
        mHeaderAndFooterWrapper.notifyItemChanged(position);
    }

    @Override
    public String getDynamicType() {
        return mDynamicType;
    }

    @Override
    public Integer onlyVideo() {
        // null asks for feeds of every kind, video or not.
        return null;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        // This is the paging key for recommended lists: the last listed feed's recommended_at, or
        // null when the list is empty.
        return mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getRecommended_at();
    }

    @Override
    public long getQATopicId() {
        // 0 means this list is about no question topic.
        return 0;
    }

    @Override
    public long getInfoId() {
        return mInfoId;
    }

    /**
     * The older list pages after its last feed's id.
     */
    @Override
    public Long getMaxId(List<DynamicDetailBean> data) {
        // The value is taken from mListDatas, not from the data passed in. It is the last listed
        // feed's id, or null when the list is empty.
        return mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getId();
    }

    /**
     * Asked to open the comments of a feed of the list.
     */
    public interface OnCommentClickListener {
        /**
         * position is the feed's index in mListDatas, or -1 if the feed is absent. The listener
         * receives the new comment count so the row can be updated.
         */
        void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener);
    }

    /**
     * Told when a pull-down refresh of the list has ended.
     */
    public interface OnRefreshStateChangeLisenler {
        void onRefreshClosed();
    }
}
