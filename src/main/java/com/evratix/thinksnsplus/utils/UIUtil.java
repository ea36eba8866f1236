/*
 * Helpers that turn sizes from a 750-unit-wide design into device pixels and apply them to views,
 * read screen dimensions in pixels or dp, run a minute-level countdown on a TextView, and fade a
 * top bar's color with scroll distance. The scaling helpers read the screen width from the
 * application's display metrics and multiply by width / 750, so one design value maps to the same
 * fraction of screen width on any device. The layout-param helpers write into the view's current
 * params, or, when the view has none yet, register a global-layout listener that waits for params
 * to appear and then applies the same values.
 */
package com.evratix.thinksnsplus.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.base.AppApplication;

public class UIUtil {


    /**
     * Callback run from the countdown's onFinish, after the button text has been reset.
     */
    public interface TimerListener {
        public void onTimeEnd();
    }

    /**
     * 活动倒计时
     */
    public static CountDownTimer countDownLimitTask(Context context, long totalTime, final TextView btn, final String tvText, final TimerListener timerListener) {
        // Ticks every 1000 ms until totalTime runs out; the timer is returned already started so
        // the caller can cancel it, for example when the screen closes.
        CountDownTimer mCountDownTimer = new CountDownTimer(totalTime, 1000) {
            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                //结束时的提示
                btn.setText(tvText);
                if (timerListener != null) {
                    timerListener.onTimeEnd();
                }


            }

            @SuppressLint("NewApi")
            @Override
            public void onTick(long millisUntilFinished) {
                // 格式化秒
                long seconds = millisUntilFinished / 1000;
                // Each unit is split off from the one above it, e.g. 93,784,000 ms gives seconds
                // 93784, minText 1563, hourText 26, dayText 1, then ss 4, mm 3, hh 2.
                long minText = seconds / 60;
                long hourText = minText / 60;
                int dayText = (int) (hourText / 24);

                long ss = seconds - minText * 60;
                long mm = minText - 60 * hourText;
                long hh = hourText - dayText * 24;

                // Values under 10 get a leading zero, so the example above shows "01天02小时03分钟";
                // seconds are not part of the shown text.
                String day = dayText < 10 ? "0" + dayText : "" + dayText;
                String hour = hh < 10 ? "0" + hh : "" + hh;
                String minText1 = mm < 10 ? "0" + mm : "" + mm;

                if (ss < 10) {
                    String second = "0" + ss;
                } else {
                    String second = ss + "";
                }
                btn.setText("活动结束倒计时" + day + "天" + hour + "小时" + minText1 + "分钟");
            }
        };
        mCountDownTimer.start();
        return mCountDownTimer;
    }

    /**
     * 获取设备实际高度
     *
     * @param context
     * @return
     */
    public static int getRealHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService
                (Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // From API 17 getRealMetrics reports the full display including system bars; older
        // versions fall back to getMetrics, which reports only the area available to the app.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 获取设计设备实际像素尺寸
     * realWidth / 750 * UISize
     *
     * @param UISize 设计稿px，要求是基于750标准设计
     * @return 返回实际设备上的像素尺寸
     */
    public static float getRealSize(float UISize) {
        // The cast applies to widthPixels, so the division is in float: on a 1080 px wide screen a
        // design size of 100 becomes 1080 / 750 * 100 = 144.
        return (float) AppApplication.getInstance()
                .getResources()
                .getDisplayMetrics().widthPixels / 750 * UISize;
    }

    public static float getScreenHeightDp(Activity context) {

        DisplayMetrics metrics = new DisplayMetrics();
        // Uses the full display height from real metrics, then converts it to dp with px2dip.
        context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        float con = metrics.heightPixels;
        LogQ.d(UIUtils.class, "getScreenHeightDp [context] " + con);
        return px2dip(context, con);
    }

    /**
     * 获取屏幕的宽度
     *
     * @param c 上下文
     * @return 返回屏幕的宽度
     */
    public static int getScreenWidth(Context c) {
        Display display = ((WindowManager) c.getSystemService
                (Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // Same API 17 split as getRealHeight, returning width instead of height.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of zero or less is treated as 1 so the division below cannot divide by zero.
        density = (density > 0 ? density : 1.f);

        // The half is added but the result stays a float, so 1080 px at density 3.0 returns 360.5.
        float widthDip = context.getResources().getDisplayMetrics().widthPixels / density + 0.5f;

        return widthDip;
    }

    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        density = (density > 0 ? density : 1.f);
        // Adding 0.5 before the int cast rounds positive values to the nearest dp, e.g. 1080 px at
        // density 2.75 is 392.7 + 0.5, truncated to 393.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 设置对应字体
     *
     * @param context
     * @param text
     */
    public static void setArialBlackStyle(Context context, TextView text) {
        // The font is loaded from the app's assets on every call; the asset must exist at that
        // path for createFromAsset to succeed.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Arial-Black.ttf");
        text.setTypeface(typeFace);
    }

    /**
     * 设置 View Margin
     *
     * @param view
     * @param size
     * @param marginTop
     * @param marginLeft
     * @param marginRight
     */
    public static void setViewMargin(@NonNull final View view, float size, float marginTop, float marginLeft, float marginRight) {

        DisplayMetrics dm = AppApplication.getInstance().getResources().getDisplayMetrics();
        int realWidth = dm.widthPixels;
        // Each margin is scaled by width / 750 and truncated, e.g. a left margin of 30 on a 1080
        // px screen is 30 * 1.44 = 43.2, giving 43.
        final int finalRealMarginLeft = (int) (marginLeft * ((double) realWidth / (double) 750));
        final int finalRealMarginRight = (int) (marginRight * ((double) realWidth / (double) 750));
        final int finalRealMarginTop = (int) (marginTop * ((double) realWidth / (double) 750));
        // The bottom margin is always 0, so any bottom margin already on the view is overwritten.
        final int finalRealMarginBottom = (int) (0 * ((double) realWidth / (double) 750));

        ViewGroup.LayoutParams mlp = view.getLayoutParams();

        if (mlp != null) {
            // Only LinearLayout, RelativeLayout and FrameLayout params get margins; any other
            // params type is passed back unchanged.
            if (mlp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mlp;
                layoutParams.leftMargin = finalRealMarginLeft;
                layoutParams.rightMargin = finalRealMarginRight;
                layoutParams.topMargin = finalRealMarginTop;
                layoutParams.bottomMargin = finalRealMarginBottom;

            } else if (mlp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mlp;
                layoutParams.leftMargin = finalRealMarginLeft;
                layoutParams.rightMargin = finalRealMarginRight;
                layoutParams.topMargin = finalRealMarginTop;
                layoutParams.bottomMargin = finalRealMarginBottom;

            } else if (mlp instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mlp;
                layoutParams.leftMargin = finalRealMarginLeft;
                layoutParams.rightMargin = finalRealMarginRight;
                layoutParams.topMargin = finalRealMarginTop;
                layoutParams.bottomMargin = finalRealMarginBottom;

            } else {
                // 一些原生UI控件是没有设置 布局管理器的，比如 SeekBar 需要使用包裹其的 布局style 进行设置
            }
            // Setting the params again makes the view request a new layout so the changed margins
            // take effect.
            view.setLayoutParams(mlp);
        } else {
            // With no params yet, the margins are applied on a later layout pass, once: the
            // listener then removes itself.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Params are read again inside the callback because they were null when the
                    // listener was added; while they stay null the listener remains registered and
                    // runs on each layout pass.
                    ViewGroup.LayoutParams mlp = view.getLayoutParams();
                    if (mlp != null) {
                        if (mlp instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mlp;
                            layoutParams.leftMargin = finalRealMarginLeft;
                            layoutParams.rightMargin = finalRealMarginRight;
                            layoutParams.topMargin = finalRealMarginTop;
                            layoutParams.bottomMargin = finalRealMarginBottom;

                        } else if (mlp instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mlp;
                            layoutParams.leftMargin = finalRealMarginLeft;
                            layoutParams.rightMargin = finalRealMarginRight;
                            layoutParams.topMargin = finalRealMarginTop;
                            layoutParams.bottomMargin = finalRealMarginBottom;

                        } else if (mlp instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mlp;
                            layoutParams.leftMargin = finalRealMarginLeft;
                            layoutParams.rightMargin = finalRealMarginRight;
                            layoutParams.topMargin = finalRealMarginTop;
                            layoutParams.bottomMargin = finalRealMarginBottom;

                        } else {
                            // 一些原生UI控件是没有设置 布局管理器的，比如 SeekBar 需要使用包裹其的 布局style 进行设置
                        }
                        // Removing the listener before setLayoutParams keeps the layout pass that
                        // setLayoutParams starts from running this callback again.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.setLayoutParams(mlp);
                    }
                }
            });

        }
    }

    /**
     * 设置 View 最小尺寸
     *
     * @param view
     * @param width
     * @param height
     */
    public static void setViewMinSize(@NonNull final View view, int width, int height) {
        // 因0是无效数值，故剔除掉 无意义属性
        DisplayMetrics dm = AppApplication.getInstance().getResources().getDisplayMetrics();
        int realWidth = dm.widthPixels;
        // A size of 0 or less maps to 0 and is skipped below, so a caller can change just one
        // dimension and keep the other minimum as it was.
        final int finalRealWidth = width > 0 ? (int) (width * ((double) realWidth / (double) 750)) : 0;
        final int finalRealHeight = height > 0 ? (int) (height * ((double) realWidth / (double) 750)) : 0;

        if (finalRealWidth > 0) {
            // Minimum sizes are stored on the View itself, so unlike the margin and size helpers
            // this needs no wait for layout params.
            view.setMinimumWidth(finalRealWidth);
        }
        if (finalRealHeight > 0) {
            view.setMinimumHeight(finalRealHeight);
        }
    }

    /**
     * Takes sizes already in pixels, with no 750-unit scaling; values of 0 or less leave that
     * dimension as it is, so MATCH_PARENT and WRAP_CONTENT cannot be set through this method.
     */
    public static void setViewRealSize(@NonNull final View view, final int realWidth, final int realHight) {
        LogQ.d(UIUtil.class, "setViewRealSize" + realHight);

        ViewGroup.LayoutParams mlp = view.getLayoutParams();

        if (mlp != null) {
            if (realWidth > 0) {
                mlp.width = realWidth;
            }
            if (realHight > 0) {
                mlp.height = realHight;
            }
            view.setLayoutParams(mlp);
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams mlp = view.getLayoutParams();
                    if (mlp != null) {
                        if (realWidth > 0) {
                            mlp.width = realWidth;
                        }
                        if (realHight > 0) {
                            mlp.height = realHight;
                        }
                        // As in setViewMargin, the listener is removed before the params are set
                        // so it runs only once.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.setLayoutParams(mlp);
                    }
                }

            });
        }

    }

    /**
     * 设置 View 大小
     *
     * @param view
     * @param width
     * @param height
     */
    public static void setViewSize(@NonNull final View view, int width, int height) {
        DisplayMetrics dm = AppApplication.getInstance().getResources().getDisplayMetrics();
        int realWidth = dm.widthPixels;
        // Positive design sizes are scaled by width / 750 and truncated, e.g. 200 on a 1080 px
        // screen becomes 288; others become 0 and are not written.
        int finalRealWidth = width > 0 ? (int) (width * ((double) realWidth / (double) 750)) : 0;
        int finalRealHeight = height > 0 ? (int) (height * ((double) realWidth / (double) 750)) : 0;

        final int realWidthInner = finalRealWidth;
        final int realHeightInner = finalRealHeight;
        ViewGroup.LayoutParams mlp = view.getLayoutParams();

        if (mlp != null) {
            // The checks use the unscaled arguments, so a positive design size that truncates to 0
            // pixels still writes a width or height of 0.
            if (width > 0) {
                mlp.width = realWidthInner;
            }
            if (height > 0) {
                mlp.height = realHeightInner;
            }
            view.setLayoutParams(mlp);
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams mlp = view.getLayoutParams();
                    if (mlp != null) {
                        if (width > 0) {
                            mlp.width = realWidthInner;
                        }
                        if (height > 0) {
                            mlp.height = realHeightInner;
                        }
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.setLayoutParams(mlp);
                    }
                }
            });
        }
    }

    public static int sp2px(Context ctx, int sp) {
        // scaledDensity includes the user's font-size setting; 14 sp at a scaledDensity of 3.0
        // gives 42 + 0.5, truncated to 42.
        return (int) (sp * ctx.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 滑动使得topbar 渐变
     *
     * @param activity
     * @param topBar
     * @param scrollDistance
     */
    public static void updateTopEntranceBg(Context activity, View topBar, int scrollDistance) {
        if (scrollDistance == 0) {
            // At zero scroll the bar is fully transparent.
            topBar.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        } else {
            // 卷动距离与顶部栏高度比例
            float distanceRatioChange = (float) (scrollDistance < topBar.getHeight() ? scrollDistance / (float) topBar.getHeight() : 1);
            distanceRatioChange = (float) ((255 * distanceRatioChange));

            // Alpha is 255 times the ratio, truncated: a 200 px bar scrolled 50 px gives 0.25 *
            // 255 = 63.75, so alpha 63 over the fixed RGB 14, 205, 132.
            topBar.setBackgroundColor(Color.argb((int) distanceRatioChange, 14, 205, 132));

        }
    }
}
