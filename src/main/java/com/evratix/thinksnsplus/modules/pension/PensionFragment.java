/*
 * Drives a rewards screen that shows two balances, a sign-in button, six tappable stamp bubbles,
 * and limited, new and daily task lists. refreshData asks the presenter for data, and the
 * presenter answers through showTask, which fills the balances, rebuilds the three task lists and
 * redraws the bubbles. The new and daily lists are fetched directly with OkGo into the newTasks
 * and dailyTasks fields. The bubbles come from the red-envelope tasks combined with sign records
 * kept in MMKVUtil. Taps on bubbles and list rows go through handleTaskClick and handleTaskAction
 * to the presenter, which reports back through showFinishTaskResult, signSuccess, showSignInfo,
 * loadSignFailed or showMessage. Event-bus tags trigger reloads, and a logged-out flag suppresses
 * them.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.SignInfoBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_JkkActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_myjkj_Activity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.anim.AnimationUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

public class PensionFragment extends TSFragment<PensionContract.Presenter> implements PensionContract.View{
    @Inject
    public PensionPresenter presenter;

    @BindView(R.id.layer_scroll)
    public NestedScrollView layerScroll;
    @BindView(R.id.layer_top_entrance)
    public View layerTopEntrance;
    @BindView(R.id.layer_account)
    public View layerAccount;
    @BindView(R.id.iv_divider)
    public ImageView ivDivider;
    @BindView(R.id.txt_value_food_stamp)
    public TextView txtValueFoodStamp;
    @BindView(R.id.txt_value_pension)
    public TextView txtValuePension;
    @BindView(R.id.layer_top)
    public View layerTop;

    @BindView(R.id.layer_bubble_left)
    public View layerBubbleLeft;
    @BindView(R.id.layer_bubble_right)
    public View layerBubbleRight;
    //bubble
    @BindView(R.id.iv_bubble_1)
    public View ivBubble1;
    @BindView(R.id.iv_bubble_2)
    public View ivBubble2;
    @BindView(R.id.iv_bubble_3)
    public View ivBubble3;
    @BindView(R.id.iv_bubble_4)
    public View ivBubble4;
    @BindView(R.id.iv_bubble_5)
    public View ivBubble5;
    @BindView(R.id.iv_bubble_6)
    public View ivBubble6;
    @BindView(R.id.txt_stamp1)
    public TextView txtStamp1;
    @BindView(R.id.txt_stamp2)
    public TextView txtStamp2;
    @BindView(R.id.txt_stamp3)
    public TextView txtStamp3;
    @BindView(R.id.txt_stamp4)
    public TextView txtStamp4;
    @BindView(R.id.txt_stamp5)
    public TextView txtStamp5;
    @BindView(R.id.txt_stamp6)
    public TextView txtStamp6;

    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.iv_sign)
    public LottieAnimationView lottieSign;
    @BindView(R.id.tv_sign)
    public TextView txtSign;
    @BindView(R.id.layer_food_stamp)
    public View layerFoodStamp;
    @BindView(R.id.layer_pension)
    public View layerPension;
    @BindView(R.id.layer_sign)
    public View layerSign;
    @BindView(R.id.txt_card)
    public ImageView txtCard;
    @BindView(R.id.myjkj_jkjac)
    public TextView myjkj_jkjac;

    @BindView(R.id.layer_recycler)
    public RecyclerView recyclerViewNew;
    @BindView(R.id.layer_recycler_limit)
    public RecyclerView recyclerViewLimit;
    @BindView(R.id.layer_task_limit)
    public View layerTaskLimit;
    @BindView(R.id.txt_task_count_down)
    public TextView txtTaskCountDown;
    @BindView(R.id.layer_task_new)
    public View layerTaskNew;
    @BindView(R.id.layer_recycler_daily)
    public RecyclerView recyclerViewDaily;
    @BindView(R.id.iv_limit_help)
    public ImageView ivLimitHelp;
    @BindView(R.id.emptyview)
    public EmptyView emptyView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Food-stamp balance as shown on screen: the server value divided by 1000 in showTask. It is
     * passed to the detail screen when the balance block is tapped.
     */
    public long foodStamp;
    /**
     * Pension balance, scaled by 1000 in the same way as foodStamp and passed to the detail screen
     * with type 3.
     */
    public long pension;
    /**
     * Set from the server's is_sign flag on each showTask. It decides whether the sign button
     * loads sign info or signs, and which button text and Lottie state are used.
     */
    public boolean isSigned;
    /**
     * Gates the bind-Alipay task: when false, that task sends the user to authentication first.
     */
    public boolean isCertified;

    /**
     * Backing lists owned by this fragment. They are filled by loadNewTasks and loadDailyTasks,
     * and setupRecycler recognises them by reference identity to start those fetches.
     */
    public ArrayList<PensionBean.Task> newTasks =new ArrayList<>();
    public ArrayList<PensionBean.Task> dailyTasks =new ArrayList<>();
    /**
     * Holds the adapter made by the most recent setupRecycler call, so its meaning changes with
     * call order. loadDailyTasks notifies whatever it holds when the response arrives.
     */
    public PensionAdapter taskAdapter;
    public static final int TASK_TYPE_DAILY = 1;
    public static final int TASK_TYPE_NEW = 2;
    /**
     * Read once in setupViews from the stored auth bean and sent as the bearer header on both task
     * requests. It stays null if no auth bean exists.
     */
    public String token;

    /**
     * Matches the six bubble views. initRedEnvelope pads or trims the stored sign records against
     * this count.
     */
    public static final int STAMP_COUNT = 6;

    /**
     * At most one limited-task countdown runs at a time. startCountDown and showTask cancel the
     * old timer before replacing or dropping it, and onDestroy cancels it.
     */
    public CountDownTimer limitCountDownTimer;
    /**
     * Updated from the "logout" event; while true, refreshData and the empty-view retry do not
     * call the presenter.
     */
    public boolean isLoggedOut = false;
    /**
     * Becomes true after the first non-null showTask. After that, showMessage keeps the content
     * visible instead of switching to the empty view.
     */
    public boolean dataLoaded = false;
    /**
     * Recorded by onHiddenChanged.
     */
    public boolean isHidden;

    public static Fragment newInstance() {
        return new PensionFragment();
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showResult() {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension;
    }

    @Override
    public void initView(View rootView) {
        // The base initView is called before anything else so the bound views exist before they
        // are configured below.
        super.initView(rootView);
        // Dagger injection runs before refreshData at the end of this method, because refreshData
        // does nothing while mPresenter is null.
        injectDependencies();
        // Top padding equal to the status bar height keeps the entrance bar below the status bar,
        // since this screen draws under it without a toolbar.
        layerTopEntrance.setPadding(0,
                DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the data and resets the bubble scales; showTask later
                // ends the refresh spinner through finishRefresh.
                mPresenter.getPensionData();
                startBubbleAnimations();
            }
        });
        layerScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The top bar background is updated from the vertical scroll offset on every scroll
            // change.
            UIUtil.updateTopEntranceBg(getContext(), layerTopEntrance, scrollY);

        });

        setupViews();
        refreshData();
    }

    private void setupViews() {
        // The token is captured once here, so a token that changes later only reaches the task
        // requests after this view is set up again.
        AuthBean authBean = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean();
        if (authBean != null) {
            token = authBean.getToken();
        }

        UIUtil.setViewMargin(layerAccount, 0f, -180f, 36f, 36f);
        UIUtil.setViewSize(ivDivider, 0, 120);
        UIUtil.setViewSize(layerSign, 158, 158);
        UIUtil.setViewSize(layerSign, 178, 178);
        UIUtil.setViewSize(ivTop, 0, 674);
        UIUtil.setViewSize(layerBubbleLeft, 0, 624);
        UIUtil.setViewSize(layerBubbleRight, 0, 624);

        UIUtil.setViewMargin(layerBubbleLeft, 0f, 100f, 0f, 0f);
        UIUtil.setViewMargin(layerBubbleRight, 0f, 100f, 0f, 0f);
        // The listener is never removed, so the bubble scales and click bindings are reapplied on
        // every layout pass of the top layer, not just the first.
        layerTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                startBubbleAnimations();
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // one dialog. The confirm action is empty, which makes this dialog informational only.
        RxView.clicks(txtCard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(a -> new XPopup.Builder(getContext())
                                .asConfirm(getString(R.string.tips),
                                        getString(R.string.tip_food_stamp_limit),
                                        getString(R.string.cancel), getString(R.string.sure),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        }, null, false)
                                .show()
                        , Throwable::printStackTrace
                );

        RxView.clicks(txtSign)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(a -> {
                            // The loading indicator started here is closed by whichever presenter
                            // callback arrives: signSuccess, showSignInfo, singOver or
                            // loadSignFailed.
                            showLoading();

                            // An already-signed user gets the sign details dialog through
                            // showSignInfo. Otherwise the sign request runs, and signSuccess shows
                            // a toast and reloads.
                            if (isSigned) {
                                mPresenter.loadRealSignInfo();
                            } else {
                                //sign
                                mPresenter.sign();
                            }
                        }
                        , Throwable::printStackTrace
                );
        RxView.clicks(layerFoodStamp)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(a -> {
                                // Both balance blocks open the same activity, passing the current
                                // scaled value and a type of 2 for food stamps or 3 for pension.
                                Intent intent = new Intent(getContext(), Jkj_myjkj_Activity.class);
                                intent.putExtra("foodStamp", foodStamp);
                                intent.putExtra("type",2);
                                startActivity(intent);
                            }
                        , Throwable::printStackTrace
                );
        RxView.clicks(layerPension)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(a -> {
                                Intent intent = new Intent(getContext(), Jkj_myjkj_Activity.class);
                                intent.putExtra("pension", pension);
                                intent.putExtra("type",3);
                                startActivity(intent);
                            }
                        , Throwable::printStackTrace
                );
        myjkj_jkjac.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Jkj_JkkActivity.class));
            }
        });
    }

    /**
     * Resets each bubble to its own fixed scale and re-binds its click. It is called from every
     * global layout and every pull-to-refresh. Visibility and the float animation are handled
     * separately in initRedEnvelope.
     */
    private void startBubbleAnimations() {
        //set original scale
        setBubbleScale(ivBubble1, 1.1f);
        setBubbleScale(ivBubble2, 1.05f);
        setBubbleScale(ivBubble3, 0.8f);
        setBubbleScale(ivBubble4, 0.9f);
        setBubbleScale(ivBubble5, 0.7f);
        setBubbleScale(ivBubble6, 1.1f);

        bindBubbleClick(ivBubble1);
        bindBubbleClick(ivBubble2);
        bindBubbleClick(ivBubble3);
        bindBubbleClick(ivBubble4);
        bindBubbleClick(ivBubble5);
        bindBubbleClick(ivBubble6);
    }
    /**
     * Stops every bubble animation and hides all six bubbles. INVISIBLE keeps their layout space,
     * so the other bubbles do not shift.
     */
    private void hideBubbles() {

        clearBubbleAnimation(ivBubble1);
        clearBubbleAnimation(ivBubble2);
        clearBubbleAnimation(ivBubble3);
        clearBubbleAnimation(ivBubble4);
        clearBubbleAnimation(ivBubble5);
        clearBubbleAnimation(ivBubble6);
        ivBubble1.setVisibility(View.INVISIBLE);
        ivBubble2.setVisibility(View.INVISIBLE);
        ivBubble3.setVisibility(View.INVISIBLE);
        ivBubble4.setVisibility(View.INVISIBLE);
        ivBubble5.setVisibility(View.INVISIBLE);
        ivBubble6.setVisibility(View.INVISIBLE);
    }
    private void clearBubbleAnimation(View iv) {

        iv.clearAnimation();

    }
    private void setBubbleScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
    /**
     * Observable.timer emits on a background scheduler by default, so the animation is posted to
     * the UI thread. It is skipped when the fragment is no longer attached to an activity. The
     * delay staggers the bubbles: bubble n starts after (n-1) times 100 ms.
     */
    private void showBubbleDelayed(View iv, long delay) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                        Activity activity = PensionFragment.this.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AnimationUtil animationUtil = new AnimationUtil();
                                    iv.startAnimation(animationUtil.getDefaultAnimation(0));
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                });

    }

    private void bindBubbleClick(View view) {

        // bindToLifecycle ends the subscription with the fragment's lifecycle, and throttleFirst
        // drops repeat taps within one second.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(a -> {
                    Object position = view.getTag(R.id.pension_stamp_position);
                    Object taskId = view.getTag(R.id.pension_stamp_mission_id);
                    // A bubble that initRedEnvelope never tagged has no position, so a tap on it
                    // does nothing. A tagged bubble's taskId tag is set in the same step, so it is
                    // present too.
                    if (position != null) {
                        view.setTag(R.id.pension_stamp_position, position);
                        view.setTag(R.id.pension_stamp_mission_id, taskId);
                        int iPosition = Integer.parseInt(position.toString());
                        int iTaskId = Integer.parseInt(taskId.toString());

                        // Bubble taps always use category 1 with isFinished true, so they reach
                        // mPresenter.finishTask with the bubble's position, 0 to 5.
                        handleTaskAction(iTaskId, iPosition, 1, true);
                    }

                });

    }
    private void positionBubble(View view, int left, int top) {
        int viewLeft = view.getLeft();
        int viewTop = view.getTop();

        int resultLeft = viewLeft +(left - view.getWidth() / 2);
        int resultTop = viewTop + (top - view.getHeight() / 2);
        UIUtil.setViewMargin(view, 0f, resultTop, resultLeft, 0f);
    }
    private void showPensionValue(String value, double pension) {
        // The pension text is formatted through PayConfig.getMoney3Digit from the raw server
        // value. Because showTask calls this after setting the plain scaled number, this text is
        // the one that stays.
        txtValuePension.setText(getString(R.string.unit_money, PayConfig.getMoney3Digit(pension,true)));
        Log.d(TAG, ">>>>>>> showTask: " + value + ", " + pension);
    }

    /**
     * Redraws the six bubbles from the first red-envelope task and the sign records in MMKVUtil.
     * All bubbles show that task's amount, currency and id. A bubble stays hidden when any stored
     * record has its position. An empty or null task list leaves every bubble hidden.
     */
    private void initRedEnvelope(ArrayList<PensionBean.Task> tasks) {

        hideBubbles();
        if (tasks != null && tasks.size() > 0) {
            int finishCount = 0;
            PensionBean.Task task = null;
            if (tasks.size() > 0) {
                task = tasks.get(0);
                finishCount = task.getCompleted_num();
            }
            // No completed count means no bubbles, and the stored records are wiped so a later
            // count starts from nothing.
            if (finishCount <= 0){
                hideBubbles();
                MMKVUtil.clear();
                return;
            }
            int signedRecordSize = MMKVUtil.getSignedSize();
            Log.d(TAG, ">>>>>>>>>> initRedEnvelope: size new = " + signedRecordSize);
            // keep the stored signed records in line with the completed count
            if (finishCount == STAMP_COUNT){
                MMKVUtil.clear();
            } else {
                // Brings the stored records in line with the completed count so that the records
                // plus the completed stamps add up to six. For example, with finishCount 4 and 3
                // stored records, the total is 7 and updateSignId is called once.
                int totalTime = finishCount + signedRecordSize;

                if (totalTime > STAMP_COUNT){
                    int extra = totalTime - STAMP_COUNT;
                    for (int t = 0; t < extra; t++) {
                        MMKVUtil.updateSignId();
                    }
                } else if (totalTime < STAMP_COUNT){
                    // For example, with finishCount 2 and 1 stored record, delta is 3, so records
                    // for positions 0, 1 and 2 are saved. Those bubbles then stay hidden in the
                    // loop below.
                    int delta = STAMP_COUNT - finishCount - signedRecordSize;
                    for (int t = 0; t < delta; t++) {
                        SignInfoBean signInfoBean = new SignInfoBean();
                        signInfoBean.setPosition(t);
                        signInfoBean.setShow(false);
                        MMKVUtil.saveSigned(signInfoBean);
                    }
                }
            }
            List<SignInfoBean> signInfoBeans = MMKVUtil.getSignedArray();


            // For each slot 0 to 5, it scans the stored records for one with the same position. A
            // match hides that bubble. Otherwise the bubble is shown, labelled, tagged with its
            // slot and the task id, and animated after its staggered delay.
            for (int t = 0; t < STAMP_COUNT; t++) {
                boolean signed = false;
                if (signInfoBeans != null){
                    for (int j = 0; j < signInfoBeans.size(); j++) {
                        SignInfoBean signInfoBean = signInfoBeans.get(j);
                        int position = signInfoBean.getPosition();

                        if (t == position){
                            signed = true;
                            Log.d(TAG, ">>>>>>>>> initRedEnvelope: " + signInfoBean.getPosition());
                            break;
                        }

                    }
                }

                if (t == 0){
                    if (signed){
                        clearBubbleAnimation(ivBubble1);
                        ivBubble1.setVisibility(View.INVISIBLE);
                    } else {
                        ivBubble1.setVisibility(View.VISIBLE);
                        txtStamp1.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                        ivBubble1.setTag(R.id.pension_stamp_position, 0);
                        ivBubble1.setTag(R.id.pension_stamp_mission_id, task.getId());
                        showBubbleDelayed(ivBubble1, 0);

                    }

                } else if (t == 1){
                    if (signed){
                        clearBubbleAnimation(ivBubble2);
                        ivBubble2.setVisibility(View.INVISIBLE);
                    } else {
                        ivBubble2.setVisibility(View.VISIBLE);
                        txtStamp2.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                        ivBubble2.setTag(R.id.pension_stamp_position, 1);
                        ivBubble2.setTag(R.id.pension_stamp_mission_id, task.getId());
                        showBubbleDelayed(ivBubble2, 100);

                    }
                } else if (t == 2){
                    if (signed){
                        clearBubbleAnimation(ivBubble3);
                        ivBubble3.setVisibility(View.INVISIBLE);
                    } else {
                        ivBubble3.setVisibility(View.VISIBLE);
                        txtStamp3.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                        ivBubble3.setTag(R.id.pension_stamp_position, 2);
                        ivBubble3.setTag(R.id.pension_stamp_mission_id, task.getId());
                        showBubbleDelayed(ivBubble3, 200);

                    }
                } else if (t == 3){
                    if (signed){
                        clearBubbleAnimation(ivBubble4);
                        ivBubble4.setVisibility(View.INVISIBLE);
                    } else {
                        ivBubble4.setVisibility(View.VISIBLE);
                        txtStamp4.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                        ivBubble4.setTag(R.id.pension_stamp_position, 3);
                        ivBubble4.setTag(R.id.pension_stamp_mission_id, task.getId());
                        showBubbleDelayed(ivBubble4, 300);

                    }
                } else if (t == 4){
                    if (signed){
                        clearBubbleAnimation(ivBubble5);
                        ivBubble5.setVisibility(View.INVISIBLE);
                    } else {
                        ivBubble5.setVisibility(View.VISIBLE);
                        txtStamp5.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                        ivBubble5.setTag(R.id.pension_stamp_position, 4);
                        ivBubble5.setTag(R.id.pension_stamp_mission_id, task.getId());
                        showBubbleDelayed(ivBubble5, 400);

                    }
                } else if (t == 5){
                    if (signed){
                        clearBubbleAnimation(ivBubble6);
                        ivBubble6.setVisibility(View.INVISIBLE);
                    } else {
                        ivBubble6.setVisibility(View.VISIBLE);
                        txtStamp6.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                        ivBubble6.setTag(R.id.pension_stamp_position, 5);
                        ivBubble6.setTag(R.id.pension_stamp_mission_id, task.getId());
                        showBubbleDelayed(ivBubble6, 500);

                    }
                }

            }

        }
    }
    private void loadNewTasks() {


        // tag(this) ties the request to the fragment, so onDestroy's cancelTag stops it. The
        // response body is expected to be a JSON array of task objects.
        OkGo.<String>get(Constantes.URL_NEW_TASKS)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        //analy data

                        newTasks.clear();
                        // Each element is turned back into a string and parsed into a Task. A body
                        // that parses to null hides the whole new-task section.
                        JSONArray taskArray = JSON.parseArray(response.body());
                        if (taskArray != null) {
                            for (int i = 0; i < taskArray.size(); i++) {
                                PensionBean.Task task = JSON.parseObject(taskArray.getJSONObject(i).toString(), PensionBean.Task.class);
                                newTasks.add(task);
                            }

                            // taskAdapter is reassigned by every setupRecycler call, so the
                            // new-task list's own adapter is notified.
                            recyclerViewNew.getAdapter().notifyDataSetChanged();
                            layerTaskNew.setVisibility(View.VISIBLE);
                            recyclerViewNew.setVisibility(View.VISIBLE);
                        } else {
                            layerTaskNew.setVisibility(View.GONE);
                        }
                    }
                });

    }
    private void injectDependencies() {
        // Builds the pension component from the app-wide component and a module wrapping this
        // view, then injects the fields of this fragment.
        DaggerPensionComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionPresenterModule(new PensionPresenterModule(this))
                .build()
                .inject(this);
    }

    private void updateSignButton(boolean isSigned) {

        if (isSigned) {
            txtSign.setText(getString(R.string.btn_signed));
        } else {
            txtSign.setText(getString(R.string.btn_sign));
        }
    }

    private void startCountDown(long time) {
        // A zero or negative length starts no timer and leaves any running one untouched.
        if (time <= 0) {
            return;
        }
        // The previous timer is cancelled first, so two countdowns never write to txtTaskCountDown
        // at once.
        if (limitCountDownTimer != null) {
            limitCountDownTimer.cancel();
            limitCountDownTimer = null;
        }
        limitCountDownTimer = UIUtil.countDownLimitTask(getContext(), time, txtTaskCountDown, "", new UIUtil.TimerListener() {
            @Override
            public void onTimeEnd() {
                // When the limited-time window ends, the data is reloaded and the limited section
                // hidden. The next showTask shows it again if the server still returns limit
                // tasks.
                refreshData();
                layerTaskLimit.setVisibility(View.GONE);
            }
        });
    }

    private void handleTaskClick(int taskId, int taskType, boolean isFinished) {
        // Chooses what a task row does from its type. Some types open screens, sign types call
        // mPresenter.sign, and unfinished ad tasks go to finishTask with position -1. A type not
        // matched by any case does nothing.
        switch (taskType) {
            case PensionBean.TYPE_AUTH:
                if (isFinished) {
                    startActivity(new Intent(getContext(), AuthResultActivity.class));
                } else {
                    startActivity(new Intent(getContext(), AuthActivity.class));
                }
                break;
            case PensionBean.TYPE_SIGN_FIRST:
            case PensionBean.TYPE_SING_ONE_TIME:
                mPresenter.sign();
                break;
            case 46:
                mPresenter.sign();
                break;
            case PensionBean.TYPE_BIND_ALI_PAY:
                // Binding Alipay needs certification. Otherwise the user is sent to authentication
                // with an extra flag, along with a toast.
                if (isCertified) {
                    startActivity(new Intent(getContext(), BindAliPayActivity.class));
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                    Intent intent = new Intent(getContext(), AuthActivity.class);
                    intent.putExtra("intent_jump_ali_bind", true);
                    startActivity(intent);
                }
                break;
            case PensionBean.TYPE_INVITE_FIRST:
            case PensionBean.TYPE_INVITE_TEN:
                //JUMP TO INVITE ACT
                startActivity(new Intent(getContext(), InviteMainActivity.class));
                break;
            case PensionBean.TYPE_COMMENT:
            case PensionBean.TYPE_LIKE: {
                // Comment and like tasks switch the parent HomeFragment to page 0. Inside any
                // other parent, the tap has no effect.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof HomeFragment) {
                    ((HomeFragment) parentFragment).setCurrentPage(0);
                }
                break;
            }
            case PensionBean.TYPE_INVITE:
                startActivity(new Intent(getContext(), InviteMainActivity.class));
                break;
            case PensionBean.TYPE_AD:
                if (!isFinished){
                    handleTaskAction(taskId, -1, 1, isFinished);
                }

                break;
            case PensionBean.TYPE_LITTLE_VIDEO:
                if (!isFinished){
                    handleTaskReward(taskId, -1, 1);
                }
                break;
            case 28:
                startActivity(new Intent(mActivity, UserInfoActivity.class)); //进入个人信息
                break;
        }
    }

    private void handleTaskReward(int taskId, int position, int taskCategory) {

    }

    private void handleTaskAction(int taskId, int position, int taskCategory, boolean isFinished) {
        // Only category 1 reaches the presenter. Bubble taps pass position 0 to 5 and list tasks
        // pass -1. showFinishTaskResult compares the position it receives with the bubble tags.
        if (taskCategory == 1) {
            mPresenter.finishTask(taskId, position, isFinished);
        }
    }

    private void setupRecycler(RecyclerView recyclerView, ArrayList<PensionBean.Task> tasks) {
        // Each call builds a fresh layout manager and adapter for the given list, because showTask
        // calls this on every load.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Removing the existing decoration first keeps repeated setups from stacking dividers on
        // top of each other.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);

        taskAdapter = new PensionAdapter(getContext(), R.layout.item_pension_task, tasks);

        // Reference identity, not content, decides the fetch. Only the fragment's own newTasks and
        // dailyTasks lists start a request, so the limit list from the bean never does.
        if (tasks == newTasks) {
            loadNewTasks();
        }
        if (tasks == dailyTasks) {
            loadDailyTasks();
        }


        taskAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The task is read from the list captured for this adapter, so the position stays
                // in step with the rows that list produced.
                PensionBean.Task task = tasks.get(position);
                boolean isFinished = task.getIs_finish() == PensionBean.STATUS_FINISH;
                try {
                    int type = task.getType();
                    int sort = task.getSort();
                    // A task with sort 5 is handled as the first-invite type whatever its declared
                    // type, which opens the invite screen.
                    if (sort == 5 ){
                        type = PensionBean.TYPE_INVITE_FIRST;
                    }

                    // A non-numeric task id throws NumberFormatException, which is caught here, so
                    // the tap is dropped instead of crashing.
                    handleTaskClick(Integer.parseInt(task.getId()), type, isFinished);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(taskAdapter);
    }

    private void loadDailyTasks() {

        // The request is tagged and authorised the same way as loadNewTasks. A null array just
        // leaves dailyTasks empty, and the section stays visible.
        OkGo.<String>get(Constantes.URL_DAILY_TASKS)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        dailyTasks.clear();
                        //analy data
                        JSONArray taskArray = JSON.parseArray(response.body());
                        for (int i = 0; taskArray != null && i < taskArray.size(); i++) {
                            PensionBean.Task task = JSON.parseObject(taskArray.getJSONObject(i).toString(), PensionBean.Task.class);
                            dailyTasks.add(task);
                        }
                        // This notifies the adapter currently in taskAdapter. showTask sets up the
                        // daily list last, so this is normally the daily adapter, unless another
                        // setupRecycler runs before the response arrives.
                        taskAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Switches to the error state and hides the scroll content. Each call adds a throttled click
     * subscription to the empty view, bound to the fragment lifecycle.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(1);
        emptyView.setNeedClickLoadState(false);
        RxView.clicks(emptyView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //刷新token
                        if (!isLoggedOut){
                            mPresenter.refreshToken();
                        }
                        showLoadingDialog(getString(R.string.load_tip));

                        refreshData();
                    }
                });

        layerScroll.setVisibility(View.GONE);
    }
    private void showContent() {
        emptyView.setVisibility(View.GONE);

        layerScroll.setVisibility(View.VISIBLE);

    }
    /**
     * Reloading needs both an injected presenter and a logged-in state. Otherwise the call is
     * silently skipped.
     */
    private void refreshData() {
        LogQ.d(PensionFragment.class, "refresh [] start ");

        if (mPresenter != null) {
            if (!isLoggedOut){
                LogQ.d(PensionFragment.class, "refresh [] start1 ");
                mPresenter.getPensionData();

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //show 时刷新
        isHidden = hidden;
        // Becoming visible again, for example on switching back to this tab, triggers a reload so
        // the balances and tasks are current.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown and cancelling tagged OkGo requests keeps callbacks from touching
        // views after the fragment is destroyed.
        if (limitCountDownTimer != null) {
            limitCountDownTimer.cancel();
        }
        OkGo.getInstance().cancelTag(this);
    }

    @Subscriber(tag = "event_auth")
    public void updateAuth(int id) {
        refreshData();
    }

    /**
     * 绑定支付宝的成功 更新下数据
     *
     * @param id
     */
    @Subscriber(tag = "event_bind_alipay")
    public void updateBind(int id) {
        refreshData();
    }

    @Subscriber(tag = "logout")
    public void logOut(LogState state) {
        // The login state is stored from the event. Logging back in reloads at once, while logging
        // out only blocks later reloads.
        isLoggedOut = state.isLogOut();
        if (!isLoggedOut){
            refreshData();
        }
    }

    @Override
    public void signSuccess() {
        closeLoadingView();
        hideLoading();

        // After a successful sign-in the page reloads so the button, animation and bubbles reflect
        // the new state.
        ToastUtils.showToast(getContext(), getString(R.string.tip_sign_success));
        refreshData();
    }

    @Override
    public void showSignInfo(SignBean bean) {
        closeLoadingView();
        hideLoading();

        // The sign details are shown in a dialog. Its ad-click callback passes category 2 to
        // handleTaskAction.
        DialogUtil.showSignDialog(getContext(), bean, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                handleTaskAction(-1, -1, 2, false);
            }
        });
    }

    @Override
    public void singOver() {
        closeLoadingView();
        hideLoading();

    }

    @Override
    public void loadSignFailed(String message) {
        closeLoadingView();
        hideLoading();
        ToastUtils.showToast(getContext(), message);
    }

    @Subscriber(tag = "pension_refresh")
    public void onRefreshPension(RefreshBean bean){
        Log.d(TAG, "onEvent: pension page refresh event");
        if (bean != null){
            // Only refresh events for page 1 are handled here. The optional toast text is shown
            // before the reload.
            if (bean.getPage() == 1){
                String toastContent = bean.getToastContent();
                if (!TextUtils.isEmpty(toastContent)){
                    ToastUtils.showToast(getContext(), toastContent);
                }
                //刷新
                refreshData();

            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Used on request failure. It closes the loading dialog and shows the message, and it only
        // falls back to the empty view if no data has loaded yet.
        super.showMessage(message);
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(),message);

        if (!dataLoaded){
            showEmpty();
        } else {
            showContent();
        }

    }

    @Override
    public void showTask(PensionBean bean) {

        // The dialog and refresh spinner are closed before the null check, so a null response
        // still ends the loading state. It leaves the current view unchanged.
        dismissLoadingDialog();
        if (bean != null){
            dataLoaded = true;
            showContent();
        }

        smartRefreshLayout.finishRefresh();

        closeLoadingView();
        Log.d(TAG, ">>>>>>> showTask: ");
        if (bean == null) {
            return;
        }

        // Integer division drops the remainder, for example 12345 becomes 12 and 999 becomes 0.
        foodStamp = bean.getFoodstamp() / 1000L;
        pension = bean.getPension() / 1000L;
        isSigned = bean.getIs_sign() == 1;
        isCertified = bean.getIs_certification() == PensionBean.AUTHED;

        txtValueFoodStamp.setText(foodStamp + "");
        txtValuePension.setText(pension + "");

        // These casts assume the bean returns ArrayList instances for both lists.
        ArrayList<PensionBean.Task> limitTask = (ArrayList<PensionBean.Task>) bean.getLimit();
        ArrayList<PensionBean.Task> redTask = (ArrayList<PensionBean.Task>) bean.getRedenvelope();

        if (limitTask != null && limitTask.size() > 0 ){
            layerTaskLimit.setVisibility(View.VISIBLE);
            setupRecycler(recyclerViewLimit, limitTask);

            // The expiry is multiplied by 1000 before being used as the countdown length, so 60
            // becomes 60000.
            startCountDown(bean.getExpire_time() * 1000L);
            ivLimitHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rule text is read from the bean captured at click time, which is the
                    // latest one only because the listener is replaced on every showTask.
                    String content = bean.getContent();

                    new XPopup.Builder(getContext())
                        .asConfirm(getString(R.string.title_limit_rule),
                                content,
                                getString(R.string.cancel),getString(R.string.sure),
                                new OnConfirmListener()  {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }, null, false)
                        .show();
                }
            });

        } else {
            layerTaskLimit.setVisibility(View.GONE);

            // Without limit tasks, any running countdown is stopped so it cannot later hide the
            // section or trigger a reload.
            if (limitCountDownTimer != null){
                limitCountDownTimer.cancel();
                limitCountDownTimer = null;
            }
        }
        // The daily list is set up after the new list, which leaves taskAdapter pointing at the
        // daily adapter for loadDailyTasks.
        setupRecycler(recyclerViewNew, newTasks);
        setupRecycler(recyclerViewDaily, dailyTasks);
        showPensionValue(foodStamp + "", bean.getPension());
        updateSignButton(isSigned);
        initRedEnvelope(redTask);



        // A signed user sees a static image. Otherwise the sign animation loops, because a repeat
        // count of -1 means infinite in Lottie.
        if (isSigned) {
            lottieSign.setImageResource(R.mipmap.bg_pension_sign);
            lottieSign.cancelAnimation();

        } else {
            lottieSign.setAnimation(R.raw.sign);
            lottieSign.setRepeatCount(-1);
            lottieSign.playAnimation();
        }
    }

    @Override
    public void showFinishTaskResult(String message, int result, int position, boolean isSignTask) {
        // Sign-task completions are recorded at their bubble position, so initRedEnvelope keeps
        // that bubble hidden after the reload started below.
        if (isSignTask){
            SignInfoBean signInfoBean = new SignInfoBean();
            signInfoBean.setShow(false);
            signInfoBean.setPosition(position);
            MMKVUtil.saveSigned(signInfoBean);
        }
        ToastUtils.showToast(getContext(), message);
        mPresenter.getPensionData();
        //隐藏气泡
        // Each position is read from the bubble's tag, which initRedEnvelope sets to 0..5 for
        // bubbles that are not yet signed; a bubble it never tagged matches no position.
        int position1 = stampPosition(ivBubble1);
        int position2 = stampPosition(ivBubble2);
        int position3 = stampPosition(ivBubble3);
        int position4 = stampPosition(ivBubble4);
        int position5 = stampPosition(ivBubble5);
        int position6 = stampPosition(ivBubble6);
        // Only the first bubble whose tag equals the position is hidden. A position of -1 from
        // list tasks matches none, because tags hold 0 to 5 or Integer.MIN_VALUE.
        if (position == position1){
            clearBubbleAnimation(ivBubble1);
            ivBubble1.setVisibility(View.INVISIBLE);
        } else if (position == position2){
            clearBubbleAnimation(ivBubble2);
            ivBubble2.setVisibility(View.INVISIBLE);
        } else if (position == position3){
            clearBubbleAnimation(ivBubble3);
            ivBubble3.setVisibility(View.INVISIBLE);
        } else if (position == position4){
            clearBubbleAnimation(ivBubble4);
            ivBubble4.setVisibility(View.INVISIBLE);
        } else if (position == position5){
            clearBubbleAnimation(ivBubble5);
            ivBubble5.setVisibility(View.INVISIBLE);
        } else if (position == position6){
            clearBubbleAnimation(ivBubble6);
            ivBubble6.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Integer.MIN_VALUE stands for an untagged bubble, because no real position, 0 to 5 or -1, can
     * equal it.
     */
    private int stampPosition(View bubble) {
        Object position = bubble.getTag(R.id.pension_stamp_position);
        return position == null ? Integer.MIN_VALUE : Integer.parseInt(position.toString());
    }

}
