package com.evratix.thinksnsplus.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A thick round-capped progress line over a grey track, used under the sign-in stamps: the track
 * runs right along the first row, turns down in a half circle and runs back left along the second
 * row; the progress line follows the same way from the start to the given end and is drawn in by
 * {@link #startAnim()}.
 */
public class RoundLineView extends View {
    private static final long ANIM_DURATION = 800;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBgPath = new Path();
    private final Path mLinePath = new Path();
    private final Path mDrawnPath = new Path();
    private int mWidth;
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public RoundLineView(Context context) {
        this(context, null);
    }

    public RoundLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{mBgPaint, mLinePaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        mBgPaint.setColor(Color.parseColor("#EEEEEE"));
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.yellow_f7));
    }

    public void setStrokeWidth(int strokeWidth) {
        mBgPaint.setStrokeWidth(strokeWidth);
        mLinePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * How far right of the start the progress line turns down into the second row.
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * The track: from (x, y) right over width, down bgHeight in a half circle, back left to x.
     */
    public void setBgPath(int x, int y, int bgHeight, int width) {
        mBgPath.reset();
        mBgPath.moveTo(x, y);
        addTurn(mBgPath, x + width, y, y + bgHeight);
        mBgPath.lineTo(x, y + bgHeight);
        invalidate();
    }

    /**
     * The progress line from (startX, startY) to (endX, endY): straight when both lie on one row,
     * else right to the turn, down and back left to the end.
     */
    public void setPath(int startX, int startY, int endX, int endY, int width) {
        mLinePath.reset();
        mLinePath.moveTo(startX, startY);
        if (endY == startY) {
            mLinePath.lineTo(endX, endY);
        } else {
            addTurn(mLinePath, startX + (mWidth > 0 ? mWidth : width), startY, endY);
            mLinePath.lineTo(endX, endY);
        }
        invalidate();
    }

    private static void addTurn(Path path, float turnX, float top, float bottom) {
        float radius = (bottom - top) / 2f;
        path.lineTo(turnX, top);
        path.arcTo(new RectF(turnX - radius, top, turnX + radius, bottom), -90, 180);
    }

    /**
     * Draws the progress line in from its start.
     */
    public void startAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mBgPath, mBgPaint);
        PathMeasure measure = new PathMeasure(mLinePath, false);
        mDrawnPath.reset();
        measure.getSegment(0, measure.getLength() * mProgress, mDrawnPath, true);
        canvas.drawPath(mDrawnPath, mLinePaint);
    }
}
