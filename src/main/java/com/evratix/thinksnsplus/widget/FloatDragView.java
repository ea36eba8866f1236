/*
 * Shows a square floating overlay in the activity's window that holds a one-minute countdown bar
 * and a Lottie reward animation. The constructor sizes the view to 50dp, adds it to the
 * WindowManager at the right edge, halfway down the screen, and leaves it hidden until show() is
 * called. When the countdown finishes, the bar hides, the state becomes STOP, the animation plays
 * and the listener is told. When the animation ends, the bar shows again and starts counting down.
 * Dragging moves the window by rewriting wmParams, and releasing a drag snaps the view to the
 * nearer side edge.
 */
package com.evratix.thinksnsplus.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 可拖动的计时View
 */
public class FloatDragView extends RelativeLayout {

    public static final int MINUTE_IN_MILLIS = 60 * 1000;
    public static final int RIGHT = 1;
    public static final int TOP = 3;
    public WindowManager wm;
    public WindowManager.LayoutParams wmParams;
    public int screenWidth, screenHeight;
    public CountDownProgressBar countDownProgressBar;
    public LottieAnimationView lottieAnimationView;

    public float mTouchStartX;
    public float mTouchStartY;
    public float x;
    public float y;
    public boolean isScroll;

    public int dpi;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_PLAY = 1;
    public static final int STATE_STOP = 3;
    /**
     * Starting at STOP makes the first resume() call start() rather than resumeProgress().
     */
    public int state = STATE_STOP;

    public OnFinishListener onFinishListener;

    public FloatDragView(Activity activity, long pageProgress) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.layer_float, this);
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 这里设置正方形View的宽度或高度
        dpi = dp2px(50);
        // These 16dp margins set where the view sits after it snaps to an edge; the fields are
        // declared further down.
        paddingLeft = dp2px(16);
        paddingTop = dp2px(16);
        paddingRight = dp2px(16);
        paddingBottom = dp2px(16);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = dpi;
        wmParams.height = dpi;
        // Centres the view vertically, e.g. screenHeight 1920 and dpi 150 give (1920-150)>>1 =
        // 885.
        wmParams.y = (screenHeight - dpi) >> 1;
        // Places the view at its right-edge snap position, e.g. 1080 - (48 + 150) = 882.
        wmParams.x = screenWidth - (paddingRight + dpi);
        wm.addView(this, wmParams);

        // The view stays attached to the window but is invisible.
        hide();

        countDownProgressBar = findViewById(R.id.cpb_countdown);
        lottieAnimationView = findViewById(R.id.lottie_reward);
        // A saved progress is restored only when it is positive; otherwise the bar keeps its
        // default.
        if (pageProgress > 0) {
            countDownProgressBar.setProgress(pageProgress);
        }
        countDownProgressBar.setDuration(MINUTE_IN_MILLIS, new CountDownProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                // The bar is cleared and hidden so that only the reward animation shows while it
                // plays.
                countDownProgressBar.clearProgress();
                countDownProgressBar.setVisibility(View.GONE);
                state = STATE_STOP;
                lottieAnimationView.playAnimation();
                if (onFinishListener != null) {
                    onFinishListener.finish();
                }
            }
        });
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                countDownProgressBar.setVisibility(View.VISIBLE);
                countDownProgressBar.startProgress();
                // Moves the animation back to its first frame so the next reward plays from the
                // start.
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setProgress(0);
            }
        });
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * 恢复进度
     */
    public void resumePageProgress(final long pageProgress) {
        countDownProgressBar.setProgress(pageProgress);
    }


    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * 摧毁VIEW
     */
    public void destory() {
        hide();
        // Removes the view at once; both destory and onDestroy detach the same view, so one call
        // per instance is enough.
        wm.removeViewImmediate(this);
    }

    /**
     * 隐藏VIEW
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void onDestroy() {
        wm.removeView(this);
    }

    public long getPageProgress() {
        // The value returned can be passed back through the constructor or resumePageProgress to
        // carry progress over.
        return countDownProgressBar.getCurrentValue();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Raw coordinates are measured on the screen, while getX/getY are measured inside this
        // view; updateViewPosition uses both.
        x = event.getRawX();
        y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 获取手机按下时的屏幕坐标
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:// 获取手机移动时的屏幕坐标
                // A drag starts only after the finger moves more than dpi/3 from where it went
                // down, e.g. 50px when dpi is 150; smaller moves are consumed and do nothing.
                if (isScroll) {
                    updateViewPosition();
                } else if (Math.abs(mTouchStartX - event.getX()) > dpi / 3 || Math.abs(mTouchStartY - event
                        .getY()) > dpi / 3) {
                    updateViewPosition();
                } else {
                    return true;
                }
                // Once a drag starts, every later move follows the finger until the finger lifts.
                isScroll = true;
                break;
            case MotionEvent.ACTION_UP:// 获取手机松开时的屏幕坐标
                // A tap without a drag leaves the position alone; both paths reset the drag state
                // for the next gesture.
                if (isScroll) {
                    autoView();
                }
                isScroll = false;
                mTouchStartX = mTouchStartY = 0;
                break;

        }
        // ACTION_DOWN must be consumed, or this view would not get the MOVE and UP events that
        // follow it.
        return true;
    }

    /**
     * 显示VIEW
     */
    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
    }

    public void start() {
        countDownProgressBar.startProgress();
        state = STATE_PLAY;
    }

    public void pause() {
        countDownProgressBar.pauseProgress();
        state = STATE_PAUSE;
    }

    public void resume() {
        // From STOP the countdown starts fresh; from PAUSE it continues; from PLAY only the state
        // is set again.
        if (state == STATE_STOP) {
            start();
        } else if (state == STATE_PAUSE) {
            countDownProgressBar.resumeProgress();
        }
        state = STATE_PLAY;
    }

    /**
     * 更新VIEW位置
     */
    private void updateViewPosition() {

        // Subtracting the touch offset keeps the grabbed point under the finger. The y value is
        // also raised by screenHeight/25, e.g. 76px on a 1920px screen.
        wmParams.x = (int) (x - mTouchStartX);
        wmParams.y = (int) (y - mTouchStartY - screenHeight / 25);
        wm.updateViewLayout(this, wmParams);
    }

    private void autoView() {
        int[] l = new int[2];
        getLocationOnScreen(l);
        // Compares the view's left edge with the screen centre minus half the view's width. With
        // width 1080 and view 150, a left edge under 465 snaps the view left.
        if (l[0] < screenWidth / 2 - getWidth() / 2) {
            updateViewPosition(LEFT);
        } else {
            updateViewPosition(RIGHT);
        }
    }

    public static final int LEFT = 0;
    public static final int BUTTOM = 4;

    /**
     * LEFT and RIGHT change only x, so the y from the drag is kept.
     */
    private void updateViewPosition(int position) {
        switch (position) {
            case LEFT:
                wmParams.x = paddingLeft;
                break;
            case TOP:
                wmParams.y = paddingTop;
                break;
            case RIGHT:
                wmParams.x = screenWidth - (paddingRight + dpi);
                break;
            case BUTTOM:
                wmParams.y = screenHeight - (paddingBottom + dpi);
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    public interface OnFinishListener {
        void finish();
    }

    private int dpi(int densityDpi) {
        if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
            return 36;
        } else if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return 48;
        } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            return 72;
        } else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            return 96;
        } else {
            return 108;
        }
    }

    private int dp2px(int dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 50dp at density 2.625
        // gives 131.25 + 0.5 = 131.75, which becomes 131.
        return (int) (dpValue * scale + 0.5f);
    }
}
