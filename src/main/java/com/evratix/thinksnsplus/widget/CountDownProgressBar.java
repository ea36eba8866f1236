/*
 * Draws a grey full ring with a red arc over it, starting at the top, whose sweep is the elapsed
 * share of the duration. startProgress drives mCurrentValue with a linear ValueAnimator that lasts
 * only the remaining time, so a preset or resumed countdown still ends at the full duration.
 * Pause, resume, clear and detach all act on that one animator. With a duration of zero no arc is
 * drawn.
 */
package com.evratix.thinksnsplus.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills up over a set duration, like a countdown: it can be started, paused, resumed
 * and cleared, and tells its listener when the duration is reached. The elapsed time is its
 * progress, in milliseconds.
 */
public class CountDownProgressBar extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private long mDuration;
    private long mCurrentValue;
    private ValueAnimator mAnimator;
    private OnFinishListener mOnFinishListener;

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3dp converted to pixels, e.g. 9px at density 3.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(Color.parseColor("#33000000"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF4F4F"));
    }

    /**
     * The time the ring takes to fill, and who is told when it is full.
     */
    public void setDuration(long duration, OnFinishListener onFinishListener) {
        mDuration = duration;
        mOnFinishListener = onFinishListener;
        invalidate();
    }

    /**
     * Sets the elapsed time, e.g. one kept from an earlier visit.
     */
    public void setProgress(long progress) {
        // Negative values clamp to 0. Values at or above the duration are kept here and reset to 0
        // by startProgress.
        mCurrentValue = Math.max(0, progress);
        invalidate();
    }

    public long getCurrentValue() {
        return mCurrentValue;
    }

    /**
     * Runs the countdown from the current progress to the end.
     */
    public void startProgress() {
        // Cancelling first means only one animator writes mCurrentValue; the cancelled flag in the
        // old listener stops it from reporting a finish.
        cancelAnimator();
        // A finished or overrun countdown restarts from zero instead of animating an empty span.
        if (mCurrentValue >= mDuration) {
            mCurrentValue = 0;
        }
        mAnimator = ValueAnimator.ofFloat(mCurrentValue, mDuration);
        // The animator runs for the remaining time, e.g. duration 10000 with progress 4000 runs
        // 6000 ms from 4000 to 10000, which keeps the rate at one unit per millisecond.
        mAnimator.setDuration(mDuration - mCurrentValue);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            // getAnimatedValue returns a boxed Float, which must be unboxed before it can be
            // narrowed to long.
            mCurrentValue = (long) (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel, so this flag tells a real finish apart
            // from a cancelled one.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCancelled) {
                    return;
                }
                // Sets the exact end value, since the last update may have been truncated below
                // it.
                mCurrentValue = mDuration;
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                }
            }
        });
        mAnimator.start();
    }

    public void pauseProgress() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.pause();
        }
    }

    /**
     * A paused animator is resumed. With no animator, or one that ended or was cancelled, the
     * countdown starts anew; after a full run it restarts from zero. A running animator is left
     * alone.
     */
    public void resumeProgress() {
        if (mAnimator != null && mAnimator.isPaused()) {
            mAnimator.resume();
        } else if (mAnimator == null || !mAnimator.isRunning()) {
            startProgress();
        }
    }

    /**
     * Stops the countdown and empties the ring.
     */
    public void clearProgress() {
        cancelAnimator();
        mCurrentValue = 0;
        invalidate();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on the path, so insetting by half the stroke keeps the ring inside
        // the padded bounds.
        float inset = mRingPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        if (mDuration > 0) {
            // -90 degrees is the top of the ring; the sweep is the elapsed fraction of 360, e.g.
            // 2500 of 10000 ms gives 90 degrees.
            canvas.drawArc(mOval, -90, 360f * mCurrentValue / mDuration, false, mProgressPaint);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
