/*
 * Shows one feed item's detail page in either a text layout (HTML in a WebView under an optional
 * summary block) or a video layout (a Jzvd player whose height can be stretched by dragging). The
 * layout is picked from the page type in the arguments and switched to text in showDetailData if
 * the loaded detail has no video. The presenter loads the detail and paged comments, and its
 * callbacks fill the views and keep isFollowed and isCollected current, so the next button tap
 * sends the opposite request. After the first detail load a FloatDragView starts from progress
 * saved per page type and is saved again in onPause. On video pages it follows player events, on
 * text pages it follows scroll gestures, and its finish triggers redBagHit. Touches reach the page
 * through the listener that onResume sets on the host DynamicNewDetailActivity, and tapping a
 * recommended item opens another instance of that activity.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.trycatch.mysnackbar.ScreenUtil;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForShortSmallVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.InputMethodUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VideoUtil;
import com.evratix.thinksnsplus.utils.player.IjkVideoView;
import com.evratix.thinksnsplus.utils.player.ListenableJzvdStd;
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk;
import com.evratix.thinksnsplus.utils.player.widget.ProgressController;
import com.evratix.thinksnsplus.widget.FloatDragView;
import com.sytavex.android.wxapi.WXCallApp;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class DynamicNewDetailFragment extends TSFragment<DynamicNewDetailContract.Presenter>
        implements DynamicNewDetailContract.View, MultiItemTypeAdapter.OnItemClickListener, NewDynamicListBaseItem.OnImageClickListener {
    /**
     * Design size of the player, passed to UIUtil.setViewSize; VIDEO_HEIGHT also becomes
     * defaultVideoHeight through UIUtil.getRealSize.
     */
    public static final int VIDEO_WIDTH = 750;
    public static final int VIDEO_HEIGHT = 410;
    /**
     * Argument keys read in onCreate; openDynamicDetail writes all of them except the auth id and
     * the video progress.
     */
    public static final String KEY_INFO_ID = "intent_info_id";
    public static final String KEY_CATEGORY_ID = "intent_category_id";
    public static final String KEY_AUTH_ID = "intent_auth_id";
    public static final String KEY_PAGE_TYPE = "intent_page_type";
    /**
     * A positive value is given to the player as the position to seek to once the video is
     * prepared.
     */
    public static final String KEY_VIDEO_PROGRESS = "intent_video_progress";
    public static final String KEY_VIDEO_URL = "intent_video_url";
    /**
     * These are the page types openDynamicDetail writes. A bundle without
     * KEY_PAGE_TYPE yields 0: the video layout is used, but no float-drag progress is loaded or
     * saved.
     */
    public static final int PAGE_TYPE_VIDEO = 1;
    public static final int PAGE_TYPE_TEXT = 2;

    @BindView(R.id.behavior_coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.txt_report)
    public TextView txtReport;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.txt_follow)
    public TextView txtFollow;

    @BindView(R.id.iv_avatar)
    public UserAvatarView userAvatarView;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_sub_title)
    public TextView txtSubTitle;
    @BindView(R.id.txt_bio_title)
    public TextView txtBioTitle;
    @BindView(R.id.txt_bio_content)
    public TextView txtBioContent;
    @BindView(R.id.layer_bio)
    public View layerBio;
    @BindView(R.id.txt_video_title)
    public TextView txtVideoTitle;
    @BindView(R.id.txt_video_sub_title)
    public TextView txtVideoSubTitle;
    @BindView(R.id.iv_video_back)
    public ImageView ivVideoBack;
    @BindView(R.id.txt_video_label)
    public TextView txtVideoLabel;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.txt_label)
    public TextView txtLabel;
    @BindView(R.id.web_content)
    public WebView webContent;
    @BindView(R.id.recycler_property_list)
    public RecyclerView recyclerComment;
    @BindView(R.id.layer_refresh_comment)
    public SmartRefreshLayout layerRefreshComment;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.layer_txt_img)
    public View layerTxtImg;
    @BindView(R.id.txt_page_title)
    public TextView txtPageTitle;
    @BindView(R.id.txt_video_page_title)
    public TextView txtPageVideoTitle;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.iv_comment)
    public ImageView ivComment;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    //video
    @BindView(R.id.jz_video)
    public JzvdStd jzvdStd;
    @BindView(R.id.layer_video)
    public View layerVideo;
    @BindView(R.id.layer_video_top_bar)
    public View layerVideoTopBar;
    @BindView(R.id.txt_video_follow)
    public TextView txtVideoFollow;

    @BindView(R.id.iv_video_avatar)
    public UserAvatarView userVideoAvatarView;
    /**
     * Scrollable recommend list
     */
    @BindView(R.id.recycler_recommend)
    public RecyclerView recyclerRecommend;

    @BindView(R.id.layer_share_content)
    public View layerShareContent;

    /**
     * content layer
     */
    @BindView(R.id.layer_content)
    public View layerContent;

    /**
     * Wraps commentList itself, so showCommentData mutates that list and then only notifies the
     * adapter.
     */
    public DynamicNewDetailAdapter commentAdapter;
    public MultiItemTypeAdapter recommendAdapter;
    public FloatDragView floatDragView;

    /**
     * Read from the arguments in onCreate, before getBodyLayoutId and initView use it.
     * showDetailData may change it to PAGE_TYPE_TEXT.
     */
    public int pageType;
    public String infoId;
    public String categoryId;
    public String authId;
    /**
     * Author of the loaded item, set in showDetailData and used by the follow buttons and the
     * avatar taps, which parse it as a long.
     */
    public String authorId;
    /**
     * Consumed once by setupVideoLayout, which resets it to 0 after handing it to the player.
     */
    public long videoProgress;
    public String videoUrl;

    /**
     * Filled asynchronously by the VideoUtil callback in setupVideoGestures. Until it fires both
     * are 0, so the checks of the form videoHeight < videoWidth do not yet block stretching.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Player height reached by the last drag step; the touch listener adds each later step to it.
     */
    public int videoBaseHeight;
    /**
     * Kept by the player's full-screen listener; while true the drag listener leaves the player
     * height alone.
     */
    public boolean isFullScreen = false;
    /**
     * Pending 5-second pause of the float drag on text pages; resumeFloatDrag cancels it.
     */
    public Subscription hideSubscription;

    /**
     * Ensures showFloatDrag runs only for the first detail response.
     */
    public boolean isDataLoaded = false;
    public boolean isFollowed;
    public boolean isCollected;

    /**
     * Backs recommendAdapter; openDynamicDetail and onImageClick index into it, and showDetailData
     * replaces its contents.
     */
    public ArrayList<NewDynamicBean> recommendList = new ArrayList<>(2);
    /**
     * Returned by the short-video item delegate as its list type.
     */
    public String listType = "new";

    public ArrayList<DynamicDetailNewCommentBean> commentList = new ArrayList<>();

    /**
     * The bundle becomes the fragment arguments that onCreate reads.
     */
    public static DynamicNewDetailFragment newInstance(Bundle bundle) {
        DynamicNewDetailFragment dynamicNewDetailFragment = new DynamicNewDetailFragment();
        dynamicNewDetailFragment.setArguments(bundle);
        return dynamicNewDetailFragment;
    }

    @Override
    public int getBodyLayoutId() {
        // Only PAGE_TYPE_VIDEO selects the video layout file. Text pages and a missing type (0)
        // use the other file, whose video and text layers setupVideoOrText then switches.
        if (pageType == PAGE_TYPE_VIDEO) {
            return R.layout.fragment_dynamic_new_detail_video;
        } else {
            return R.layout.fragment_dynamic_new_detail;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the loading view and requests both the detail and comment page 1.
        showLoadingAndLoad();
    }

    @Override
    public boolean setUseCenterLoading() {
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
    public void initView(View rootView) {
        super.initView(rootView);
        // Two and a half screen heights. For example, a height of 1920 pixels gives 4800.
        screenDragLimit = (int) (Float.parseFloat(String.valueOf(getResources().getDisplayMetrics().heightPixels)) * 5.0F / 2.0F);
        // Base player height: drags keep the height at or above it and no more than twice it.
        defaultVideoHeight = (int) UIUtil.getRealSize(VIDEO_HEIGHT);
        // Layout setup runs first, so the recommend adapter exists before setupRecommendList is
        // done and the gestures attach to an already configured page.
        setupVideoOrText();
        setupCommentViews();
        setupRecommendList();
        setupVideoGestures();
    }

    /**
     * Called once, from the first showDetailData, after pageType may have been corrected there.
     * This makes getSavedProgress read the store that matches the final page type.
     */
    private void showFloatDrag() {
        floatDragView = new FloatDragView(getActivity(), getSavedProgress());
        floatDragView.show();
        floatDragView.setOnFinishListener(new FloatDragView.OnFinishListener() {
            @Override
            public void finish() {
                // Reaching the end of the float drag reports a hit to the presenter.
                redBagHit();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values absent from the bundle stay null or 0; no arguments at all leaves every field at
        // its default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoId = bundle.getString(KEY_INFO_ID);
            categoryId = bundle.getString(KEY_CATEGORY_ID);
            authId = bundle.getString(KEY_AUTH_ID);
            pageType = bundle.getInt(KEY_PAGE_TYPE);
            videoProgress = bundle.getLong(KEY_VIDEO_PROGRESS);
            videoUrl = bundle.getString(KEY_VIDEO_URL);
        }
    }

    /**
     * The two requests are independent; their results come back through showDetailData and
     * showCommentData.
     */
    private void loadInitialData() {
        mPresenter.loadDetailData(infoId, categoryId);
        reloadCommentsFirstPage();
    }

    private void showLoadingAndLoad() {
        showLoadingView();
        loadInitialData();
    }

    private void showEmpty() {
        ivEmpty.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout while the empty image is shown.
        recyclerComment.setVisibility(View.INVISIBLE);
    }

    private void showCommentList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerComment.setVisibility(View.VISIBLE);
    }

    private void setupVideoOrText() {
        // Any type other than PAGE_TYPE_TEXT, including a missing one, starts with the video
        // layout.
        if (pageType == PAGE_TYPE_TEXT) {
            setupTextLayout();
        } else {
            setupVideoLayout();
        }
        UIUtil.setViewSize(userAvatarView.getIvAvatar(), 60, 60);
    }

    /**
     * Resizes the player and returns true only when it did so. Text pages and videos wider than
     * tall are skipped, and the new height must lie strictly between the base and twice the base.
     * With a base of 400, an offset of 150 sets 550, while an offset of 0, a negative offset or an
     * offset of 400 (giving 800) change nothing and return false.
     */
    private boolean adjustVideoHeight(int offsetY) {
        if (pageType == PAGE_TYPE_TEXT) {
            return false;
        }
        if (videoHeight < videoWidth) {
            return false;
        }
        int baseHeight = defaultVideoHeight;
        int newHeight = baseHeight + offsetY;
        if (newHeight <= baseHeight) {
            return false;
        }
        if (newHeight >= baseHeight * 2) {
            return false;
        }
        UIUtil.setViewRealSize(jzvdStd, 0, newHeight);
        return true;
    }

    /**
     * Holds the distanceY of the previous onScroll, which is added to the current one. A previous
     * 12 and a current 8 give an offset of 20.
     */
    public float scrollOffset = 0f;
    public int defaultVideoHeight;

    private void setupVideoGestures() {
        // Fetches the dimensions of the argument video asynchronously; a null videoUrl is passed
        // as is.
        VideoUtil util = new VideoUtil(new VideoUtil.OnVideoInfoListener() {
            @Override
            public void onVideoInfo(VideoInfo info) {
                videoWidth = info.getWidth();
                videoHeight = info.getHeight();
            }
        });
        util.getVideoInfo(videoUrl);
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onDown");
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onShowPress");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onSingleTapUp");
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Any scroll counts as reading and resumes the float drag; on video pages the call
                // does nothing.
                resumeFloatDrag();
                int currentOffset = (int) (scrollOffset + distanceY);
                scrollOffset = distanceY;
                return adjustVideoHeight(currentOffset);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onLongPress");
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll >>>>> onFling " + velocityY);
                // The vertical fling velocity is used directly as the height offset.
                return adjustVideoHeight((int) velocityY);
            }
        });
        pageTouchListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger starts a 5-second timer that pauses the float drag unless a
                // scroll cancels it first.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scheduleDelayedPause();
                }
                // The detector's result decides whether the touch is consumed; onDown returns
                // false.
                return gestureDetector.onTouchEvent(event);
            }
        };
        // On text pages onResume also feeds the activity's touches to this listener, with the
        // coordinator layout as the view.
        coordinatorLayout.setOnTouchListener(pageTouchListener);
    }

    /**
     * The page's gestures: reading (text pages) and stretching the player (video pages).
     */
    public View.OnTouchListener pageTouchListener;

    private void setupCommentViews() {
        // The list sits inside scrolling content, so nested scrolling is turned off and only
        // load-more paging stays on.
        recyclerComment.setNestedScrollingEnabled(false);
        layerRefreshComment.setEnableRefresh(false);
        layerRefreshComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // showCommentData calls finishLoadMore when the page arrives.
                loadNextCommentPage();
            }
        });
        layerRefreshComment.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                LogQ.d(DynamicNewDetailFragment.class, "onHeaderMoving");
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        // Top padding equal to the status bar height, because the page draws under the status bar
        // without a toolbar.
        layerContent.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        // throttleFirst drops repeated taps within one second. The getActivity check skips taps
        // that arrive after the fragment has left its activity.
        RxView.clicks(txtReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    ToastUtils.showToast(getContext(), getString(R.string.toast_report_success));
                }, Throwable::printStackTrace);
        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                }, Throwable::printStackTrace);
        RxView.clicks(ivVideoBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    showShareDialog();
                }, Throwable::printStackTrace);
        RxView.clicks(txtFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    // When logged out, the login screen is started and the tap goes no further.
                    if (redirectIfNotLoggedIn()) {
                        return;
                    }
                    // The loading dialog is closed by the follow callbacks or by showMessage.
                    showLoadingDialog();
                    // isFollowed chooses between the two requests, so each successful call flips
                    // the button for the next tap.
                    if (isFollowed) {
                        mPresenter.cancelFollowing(authorId);
                    } else {
                        mPresenter.following(authorId);
                    }
                }, Throwable::printStackTrace);
        // The follow button in the video top bar behaves like the one in the text top bar.
        RxView.clicks(txtVideoFollow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (redirectIfNotLoggedIn()) {
                        return;
                    }
                    showLoadingDialog();
                    if (isFollowed) {
                        mPresenter.cancelFollowing(authorId);
                    } else {
                        mPresenter.following(authorId);
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivCollect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (redirectIfNotLoggedIn()) {
                        return;
                    }
                    showLoadingDialog();
                    // Works the same way as following, keyed by infoId and isCollected.
                    if (isCollected) {
                        mPresenter.cancelCollect(infoId);
                    } else {
                        mPresenter.collect(infoId);
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (redirectIfNotLoggedIn()) {
                        return;
                    }
                    String comment = etComment.getText().toString();
                    // Empty input shows a hint and sends nothing; onSendCommentSuccess clears the
                    // field afterwards.
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_tip_comment));
                        return;
                    }
                    mPresenter.sendComment(infoId, categoryId, comment);
                }, Throwable::printStackTrace);
        RxView.clicks(userAvatarView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    Intent to = new Intent(mActivity, My_centerActivity.class);
                    // The author's id is passed as a long under "user_id"; authorId is only filled
                    // once showDetailData has run.
                    to.putExtra("user_id", Long.parseLong(authorId));
                    startActivity(to);
                }, Throwable::printStackTrace);
        RxView.clicks(userVideoAvatarView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() == null) {
                        return;
                    }
                    Intent to = new Intent(mActivity, My_centerActivity.class);
                    to.putExtra("user_id", Long.parseLong(authorId));
                    startActivity(to);
                }, Throwable::printStackTrace);
        recyclerComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removing an existing first decoration before adding the divider keeps a single divider
        // when the view is set up again.
        if (recyclerComment.getItemDecorationCount() > 0) {
            recyclerComment.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        recyclerComment.addItemDecoration(divider);
        commentAdapter = new DynamicNewDetailAdapter(getContext(), R.layout.item_comment, commentList);
        recyclerComment.setAdapter(commentAdapter);
        UIUtil.setViewSize(ivShare, 38, 38);
        UIUtil.setViewSize(ivCollect, 38, 38);
        UIUtil.setViewSize(ivComment, 38, 38);
        UIUtil.setViewSize(userAvatarView, 61, 61);
        UIUtil.setViewSize(userVideoAvatarView, 61, 61);
        webContent.setVerticalScrollbarOverlay(false);
        webContent.setHorizontalScrollbarOverlay(false);
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled, with the same login and empty-text
                // checks as the send button. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (redirectIfNotLoggedIn()) {
                        return false;
                    }
                    String comment = etComment.getText().toString();
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_tip_comment));
                        return false;
                    }
                    mPresenter.sendComment(infoId, categoryId, comment);
                    return true;
                }
                return false;
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit attempted while logged out starts the login flow.
                redirectIfNotLoggedIn();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void scheduleDelayedPause() {
        // Video pages are paused by player events instead of a timer.
        if (pageType == PAGE_TYPE_VIDEO) {
            return;
        }
        // Each ACTION_UP stores a new timer in hideSubscription.
        hideSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        pauseFloatDrag();
                    }
                });
    }

    private void pauseFloatDrag() {
        if (pageType == PAGE_TYPE_VIDEO) {
            return;
        }
        // The float drag exists only after the first detail response, so early touches find it
        // null.
        if (floatDragView != null) {
            floatDragView.pause();
        }
    }

    private void resumeFloatDrag() {
        if (pageType == PAGE_TYPE_VIDEO) {
            return;
        }
        if (floatDragView != null) {
            floatDragView.resume();
            // Cancelling the timer means a pause comes only after 5 seconds without scrolling
            // following the last lift.
            if (hideSubscription != null) {
                hideSubscription.unsubscribe();
            }
        }
    }

    private void reloadCommentsFirstPage() {
        // Page 1 tells showCommentData to clear the list before adding the new rows.
        commentPage = 1;
        mPresenter.loadCommentData(infoId, categoryId, commentPage);
    }

    private void loadNextCommentPage() {
        // The page number is advanced before the request, so the next load-more asks for the
        // following page.
        commentPage++;
        mPresenter.loadCommentData(infoId, categoryId, commentPage);
    }

    private boolean redirectIfNotLoggedIn() {
        if (!AppApplication.getInstance().getAccount().isLogin()) {
            AppApplication.getInstance().startLogin("");
            return true;
        }
        return false;
    }

    private void showShareDialog() {
        // The preview is drawn from the share content layer, with a height of 1142 design units,
        // and joined with the app logo.
        Bitmap shareContentBitmap = ScreenUtil.getCanvasBitmapFromView(layerShareContent, (int) UIUtil.getRealSize(1142));
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_total);
        Bitmap shareBitmap = ScreenUtil.getCanvasJoinShareTop(getContext(), shareContentBitmap, logo);
        DialogUtil.showShareDialog(getContext(), shareBitmap, new DialogUtil.OnActionListener() {
            @Override
            public void onClick() {
                // Choosing the dialog action builds a larger poster from the full content layer,
                // the two logo images and a 54dp QR code built from the share host and infoId,
                // then saves it to the album.
                Bitmap bitmap = ScreenUtil.getCanvasBitmapFromView(layerShareContent, 0);
                Bitmap darkLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_dark);
                Bitmap title = BitmapFactory.decodeResource(getResources(), R.drawable.logo_font);
                Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode("https://" + WXCallApp.WEB_HOST + "/" + infoId, BGAQRCodeUtil.dp2px(getContext(), 54), Color.parseColor("#000000"));
                Bitmap shareBitmap = ScreenUtil.getCanvasJoinSharePre(getContext(), bitmap, logo, darkLogo, title, qrCode, "长按图片扫描二维码下载全民健康", "免费攒健康金，看病住院能报销");
                saveBitmapToAlbum(shareBitmap);
            }
        });
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        // Named after the current time in milliseconds, so saves in different milliseconds get
        // different files.
        String fileName = System.currentTimeMillis() + ".jpg";
        String savePath = FileUtils.saveBitmapToFile(getContext(), bitmap, fileName);
        final File file = new File(savePath);
        // Registers the saved file with the gallery so it shows up there.
        FileUtils.insertPhotoToAlbumAndRefresh(mActivity, file);
        showSnackSuccessMessage(getString(R.string.save_success));
    }

    private void setupVideoLayout() {
        layerTxtImg.setVisibility(View.GONE);
        layerVideo.setVisibility(View.VISIBLE);
        txtLabel.setVisibility(View.GONE);
        txtVideoLabel.setVisibility(View.GONE);
        layerTopBar.setVisibility(View.GONE);

        ((ListenableJzvdStd) jzvdStd).setOnFullScreenListener(new ListenableJzvdStd.OnFullScreenListener() {
            @Override
            public void onEnterFullScreen() {
                // Full-screen state is kept so the drag listener stops resizing while the player
                // is full screen.
                isFullScreen = true;
            }

            @Override
            public void onExitFullScreen() {
                isFullScreen = false;
            }
        });

        // videoUrl may still be empty here; showDetailData sets the player up again with the
        // detail's own URL in that case.
        jzvdStd.setUp(videoUrl, "");
        jzvdStd.setMediaInterface(JZMediaIjk.class);
        UIUtil.setViewSize(jzvdStd, VIDEO_WIDTH, VIDEO_HEIGHT);

        // Starts playback from the position given in the arguments, only when it is positive and a
        // URL exists. Zeroing it uses the position once.
        if (videoProgress > 0 && !TextUtils.isEmpty(videoUrl)) {
            jzvdStd.seekToInAdvance = videoProgress;
            videoProgress = 0;
        }
        ((ListenableJzvdStd) jzvdStd).setOnPlayListener(new ListenableJzvdStd.OnPlayListener() {
            @Override
            public void onPause() {

                // Player events drive the float drag on video pages: start starts it, pause and
                // stop pause it, and resume resumes it. It stays null until the first detail
                // arrives.
                if (floatDragView != null) {
                    floatDragView.pause();
                }
            }

            @Override
            public void onResume() {
                if (floatDragView != null) {
                    floatDragView.resume();
                }

            }

            @Override
            public void onStart() {
                if (floatDragView != null) {
                    floatDragView.start();
                }
            }

            @Override
            public void onStop() {
                if (floatDragView != null) {
                    floatDragView.pause();
                }
            }
        });
    }

    private void setupTextLayout() {
        layerTxtImg.setVisibility(View.VISIBLE);
        layerVideo.setVisibility(View.GONE);
        txtLabel.setVisibility(View.VISIBLE);
        txtVideoLabel.setVisibility(View.VISIBLE);
        layerTopBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position is an index into recommendList.
        openDynamicDetail(position);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void showDetailData(DynamicDetailNewBean dynamicDetailBean) {
        // Ends the center loading, the loading view and any loading dialog left from a button tap.
        hideLoadingState();
        dismissLoadingDialog();
        hideCenterLoading();
        authorId = dynamicDetailBean.getDetail().getAuthor_id();

        NewDynamicBean detail = dynamicDetailBean.getDetail();
        if (pageType != PAGE_TYPE_TEXT && (detail.getVideo() == null || TextUtils.isEmpty(detail.getVideo().getUrl()))) {
            // opened without the page type (e.g. from a shared link) on a feed without a video
            pageType = PAGE_TYPE_TEXT;
            setupTextLayout();
        }
        // Placed after the page-type correction, so the float drag reads the progress saved for
        // the final type.
        if (!isDataLoaded) {
            isDataLoaded = true;
            showFloatDrag();
        }
        List<NewDynamicBean> recommendOriginal = dynamicDetailBean.getRecommend();
        // The text branch shows the summary block only when the summary is non-empty.
        if (pageType == PAGE_TYPE_TEXT) {
            String summary = detail.getSummary();
            if (TextUtils.isEmpty(summary)) {
                layerBio.setVisibility(View.GONE);
            } else {
                layerBio.setVisibility(View.VISIBLE);
                txtBioTitle.setText(detail.getSummary_title());
                txtBioContent.setText(summary);
            }
            txtLabel.setText(detail.getCategory_name());
            String html = detail.getContents();
            // A fragment without "<html>" is wrapped in a zero-margin body, so "<p>Hi</p>" becomes
            // "<html><body style='margin:0;padding:0'><p>Hi</p></body></html>".
            if (!html.contains("<html>")) {
                html = "<html><body style='margin:0;padding:0'>" + html + "</body></html>";
            }
            webContent.loadData(html, "text/html; charset=UTF-8", null);
        } else {
            // The detail's video URL replaces videoUrl only when the arguments gave none, so the
            // URL from the list takes precedence.
            detailVideoUrl = detail.getVideo().getUrl();
            if (TextUtils.isEmpty(videoUrl)) {
                // opened without the list's url (e.g. from a shared link): play the detail's own
                videoUrl = detailVideoUrl;
                jzvdStd.setUp(videoUrl, "");
            }
            txtVideoLabel.setText(detail.getCategory_name());
            // The loading placeholder on the poster image is replaced by the first frame once
            // VideoUtil reports it.
            jzvdStd.posterImageView.setImageResource(R.mipmap.img_bg_video_loading);
            VideoUtil util = new VideoUtil(new VideoUtil.OnVideoInfoListener() {
                @Override
                public void onVideoInfo(VideoInfo info) {
                    jzvdStd.posterImageView.setImageBitmap(info.getBitmapFrameFirst());
                }
            });
            util.getVideoInfo(detail.getVideo().getUrl());

            // Playback starts automatically when the detail arrives.
            jzvdStd.startVideo();
        }
        txtPageTitle.setText(detail.getTitle());
        txtPageVideoTitle.setText(detail.getTitle());
        // Both headers are filled because either one may be the visible one.
        ImageUtils.loadCircleImageDefault(userAvatarView.getIvAvatar(), detail.getAvatar().getUrl(),
                R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        txtTitle.setText(detail.getName());
        txtSubTitle.setText(detail.getBio());
        ImageUtils.loadCircleImageDefault(userVideoAvatarView.getIvAvatar(), detail.getAvatar().getUrl(),
                R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        txtVideoTitle.setText(detail.getName());
        txtVideoSubTitle.setText(detail.getBio());

        // Only the value 1 counts as followed or collected; any other value shows the opposite
        // state.
        boolean isFollow = detail.getIs_followed() == 1;
        updateFollowButton(isFollow);
        boolean isCollect = detail.getIs_favorites() == 1;
        updateCollectIcon(isCollect);

        // A null or empty recommendation list keeps the items already shown.
        if (recommendOriginal != null && recommendOriginal.size() > 0) {
            recommendList.clear();
            recommendList.addAll(recommendOriginal);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 0 until the first move event, then 1. Nothing in this class sets it back to 0, so every
     * later move uses the damped branch.
     */
    public int dragMode = 0;

    /**
     * Stretches the player's height while dragging, between the default height and twice that.
     */
    public DynamicNewDetailActivity.MyTouchListener touchListener = new DynamicNewDetailActivity.MyTouchListener() {
        // Video pages only, registered in onResume. It is skipped for videos wider than tall and
        // while the player is full screen.
        @Override
        public void onTouch(MotionEvent ev) {
            if (videoHeight < videoWidth) {
                return;
            }
            if (isFullScreen) {
                return;
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Moves are measured from the y of this down event.
                    touchDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float offsetY = ev.getY() - touchDownY;
                    ViewGroup.LayoutParams params = jzvdStd.getLayoutParams();
                    if (dragMode == 0) {
                        // The first move sets the height to the base plus the full offset,
                        // clamped. With a base of 400 and an offset of 100 the height becomes 500.
                        params.height = (int) offsetY + defaultVideoHeight;
                        if (params.height < defaultVideoHeight) {
                            params.height = defaultVideoHeight;
                        }
                        if (params.height > defaultVideoHeight * 2) {
                            params.height = defaultVideoHeight * 2;
                        }
                        videoBaseHeight = params.height;
                        dragMode = 1;
                        jzvdStd.setLayoutParams(params);
                    } else {
                        // Later moves add a tenth of the offset from the down point to the
                        // previous height at every event. The cast applies before the division, so
                        // an offset of 25.7 adds 2 and -25 adds -2. From 500, two moves of 150
                        // give 515 and then 530, up to a cap of 800.
                        params.height = videoBaseHeight + (int) offsetY / 10;
                        if (params.height < defaultVideoHeight) {
                            params.height = defaultVideoHeight;
                        }
                        if (params.height > defaultVideoHeight * 2) {
                            params.height = defaultVideoHeight * 2;
                        }
                        jzvdStd.setLayoutParams(params);
                        videoBaseHeight = params.height;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public float touchDownY;
    public int screenDragLimit;

    /**
     * The drag listener is registered on video pages, the reading gestures on the others. The cast
     * requires the host activity to be DynamicNewDetailActivity.
     */
    @Override
    public void onResume() {
        // The page state listener is told before playback resumes.
        super.onResume();
        if (pageStateListener != null) {
            pageStateListener.onResume();
        }
        if (jzvdStd != null) {
            Jzvd.goOnPlayOnResume();
        }
        DynamicNewDetailActivity activity = ((DynamicNewDetailActivity) getActivity());
        if (pageType == PAGE_TYPE_VIDEO) {
            activity.setTouchListener(touchListener);
        } else {
            // The scrolling content takes the touches before the coordinator layout sees them, so
            // the reading gestures of text pages are taken from the activity.
            activity.setTouchListener(ev -> pageTouchListener.onTouch(coordinatorLayout, ev));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageStateListener != null) {
            pageStateListener.onPause();
        }
        if (jzvdStd != null) {
            Jzvd.goOnPlayOnPause();
        }
        saveProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageStateListener != null) {
            pageStateListener.onDestroy();
        }
        // Releases the float drag and resets the player when the fragment is destroyed.
        if (floatDragView != null) {
            floatDragView.onDestroy();
        }
        if (jzvdStd != null) {
            jzvdStd.reset();
        }
    }

    private void redBagHit() {
        // Any type other than text is reported as video.
        int type = pageType == PAGE_TYPE_TEXT ? PAGE_TYPE_TEXT : PAGE_TYPE_VIDEO;
        mPresenter.hitRed(type);
    }

    @Override
    public void onHitRedSuccess(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showCommentData(ArrayList<DynamicDetailNewCommentBean> commentsList) {
        hideLoadingState();

        // Ends the load-more footer for every page, including an empty one.
        layerRefreshComment.finishLoadMore();
        // Page 1 replaces the list and chooses between the list and the empty image. Later pages
        // only append, so an empty later page leaves the list unchanged.
        if (commentPage == 1) {
            commentList.clear();
            if (commentsList != null && commentsList.size() > 0) {
                showCommentList();
            } else {
                showEmpty();
            }
        }
        if (commentsList != null) {
            commentList.addAll(commentsList);
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Current comment page, starting at 1; set by reloadCommentsFirstPage and advanced by
     * loadNextCommentPage.
     */
    public int commentPage = 1;

    public IjkVideoView ijkVideoView = null;
    public ProgressController progressController = null;

    @Override
    public void showMessage(String message) {
        // Any presenter message ends both loading indicators before the toast appears.
        hideLoadingState();
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
    }

    private void hideLoadingState() {
        hideCenterLoading();
        closeLoadingView();
    }

    @Override
    public void onFollowingSuccess(String message) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
        updateFollowButton(true);
    }

    private void updateFollowButton(boolean isFollow) {
        // Also stores the state that the follow buttons read. Both top bars get the same text,
        // background and color.
        isFollowed = isFollow;
        if (isFollow) {
            txtFollow.setText(getString(R.string.followed));
            txtFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_trans_round_4));
            txtFollow.setText(getContext().getString(R.string.followed));
            txtFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_56));
            txtVideoFollow.setText(getString(R.string.followed));
            txtVideoFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_trans_round_4));
            txtVideoFollow.setText(getContext().getString(R.string.followed));
            txtVideoFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_56));
        } else {
            txtFollow.setText(getString(R.string.follow));
            txtFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_4));
            txtFollow.setText(getContext().getString(R.string.follow));
            txtFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.green_0e));
            txtVideoFollow.setText(getString(R.string.follow));
            txtVideoFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_4));
            txtVideoFollow.setText(getContext().getString(R.string.follow));
            txtVideoFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.green_0e));
        }
    }

    @Override
    public void onCancelFollowingSuccess(String message) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
        updateFollowButton(false);
    }

    @Override
    public void onCollectSuccess(String message) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
        updateCollectIcon(true);
    }

    private void updateCollectIcon(boolean isCollect) {
        // Stored for the collect button's next tap; the red icon marks a collected item.
        isCollected = isCollect;
        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.home_icon_collect_red);
        } else {
            ivCollect.setImageResource(R.mipmap.home_icon_collect_black);
        }
    }

    @Override
    public void onCancelCollectSuccess(String message) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
        updateCollectIcon(false);
    }

    @Override
    public void onSendCommentSuccess(String message) {
        ToastUtils.showToast(getContext(), message);
        // Reloading from page 1 brings the new comment into the list. The field is then cleared
        // and the keyboard hidden.
        reloadCommentsFirstPage();
        etComment.setText("");
        InputMethodUtil.hideInputMethod(etComment);
    }

    /**
     * When Jzvd.backPress() returns true, the back press is consumed here and the base class is
     * not asked.
     */
    @Override
    public boolean onBackPressed() {
        // The player gets the first chance at the back press, for example to leave full screen.
        if (jzvdStd != null && Jzvd.backPress()) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Text and video progress are kept in separate stores. A missing page type (0) starts from 0.
     */
    private long getSavedProgress() {
        if (pageType == PAGE_TYPE_TEXT) {
            return MMKVUtil.getRedBagTxtProgress();
        }
        if (pageType == PAGE_TYPE_VIDEO) {
            return MMKVUtil.getRedBagVideoProgress();
        }
        return 0;
    }

    private void saveProgress() {
        // Nothing is saved before the float drag exists, or when the page type is 0.
        if (floatDragView != null) {
            long position = floatDragView.getPageProgress();
            if (pageType == PAGE_TYPE_TEXT) {
                MMKVUtil.saveRedBagTxtProgress(position);
            } else if (pageType == PAGE_TYPE_VIDEO) {
                MMKVUtil.saveRedBagVideoProgress(position);
            }
        }
    }

    /**
     * Receives this fragment's resume, pause and destroy calls.
     */
    public OnPageStateChangeListener pageStateListener;

    /**
     * The video URL from the latest detail response, whether or not it is the one playing.
     */
    public String detailVideoUrl;

    public void setPageStateListener(OnPageStateChangeListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }

    @Override
    public void onImageClick(ViewHolder holder, NewDynamicBean listBean, int imagePosition) {
        // The tapped item is found by its position in recommendList.
        openDynamicDetail(recommendList.indexOf(listBean));
    }

    public void openDynamicDetail(int position) {
        NewDynamicBean dynamicBean = recommendList.get(position);
        // Items with a non-empty video URL open as video pages and all others as text pages. No
        // progress is passed, so the new page starts playback from the beginning.
        int pageType = PAGE_TYPE_TEXT;

        if (dynamicBean.getVideo() != null && !TextUtils.isEmpty(dynamicBean.getVideo().getUrl())) {
            pageType = PAGE_TYPE_VIDEO;
        }
        Intent intent = new Intent(getActivity(), DynamicNewDetailActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString(KEY_INFO_ID, String.valueOf(dynamicBean.getInfo_id()));
        bundle.putString(KEY_CATEGORY_ID, dynamicBean.getCategory_id());
        bundle.putInt(KEY_PAGE_TYPE, pageType);
        // May be null for items without video, which leaves the new page to use the URL from its
        // own detail.
        bundle.putString(KEY_VIDEO_URL, dynamicBean.getVideo() != null ? dynamicBean.getVideo().getUrl() : null);
        bundle.putInt("dynamic_detail_data_position", position);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void setupRecommendList() {
        //返回零图样式
        recommendAdapter = new MultiItemTypeAdapter(getContext(), recommendList);
        // The adapter asks each delegate which items it renders, so the image-count variants and
        // the short-video variant are all registered.
        addItemDelegate(recommendAdapter, new NewDynamicListItemForZeroImage(getContext()));
        //返回一图样式
        addItemDelegate(recommendAdapter, new NewDynamicListItemForOneImage(getContext()));
        //返回两图样式
        addItemDelegate(recommendAdapter, new NewDynamicListItemForTwoImage(getContext()));
        //返回三图样式
        addItemDelegate(recommendAdapter, new NewDynamicListItemForThreeImage(getContext()));
        //返回短视频样式
        NewDynamicListItemForShortSmallVideo shortVideoItem = new NewDynamicListItemForShortSmallVideo(getContext(), null) {
            // The short-video delegate takes its list type from this fragment's listType and uses
            // an empty extra tag.
            public String getListType() {
                return listType;
            }

            public String getExtraTag() {
                return "";
            }
        };
        addItemDelegate(recommendAdapter, shortVideoItem);
        // Row taps open the tapped item's detail through onItemClick.
        recommendAdapter.setOnItemClickListener(this);

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        recyclerRecommend.addItemDecoration(divider);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerRecommend.setAdapter(recommendAdapter);
    }

    public void addItemDelegate(MultiItemTypeAdapter adapter, NewDynamicListBaseItem itemType) {
        // Sets this fragment as the image click handler before registering the delegate, so image
        // taps open the detail the same way as row taps.
        itemType.setImageClickListener(this);
        adapter.addItemViewDelegate(itemType);
    }
}
