package com.trycatch.mysnackbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for the app's build of mysnackbar's {@code ScreenUtil}: the share pictures. A view is
 * drawn into a bitmap, and pictures are joined into one on a white ground: a logo band above
 * the content ({@link #getCanvasJoinShareTop}), and that plus a bottom band with the app's mark,
 * name, two lines of text and a QR code ({@link #getCanvasJoinSharePre}).
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Draws {@code view} as it is laid out (measured first if it has no size yet) on white.
     * {@code maxHeight} > 0 keeps only the top {@code maxHeight} pixels; 0 keeps the whole view.
     */
    public static Bitmap getCanvasBitmapFromView(View view, int maxHeight) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The content with a white band above it holding {@code logo}, centred, at most a third of the
     * content's width wide.
     */
    public static Bitmap getCanvasJoinShareTop(Context context, Bitmap content, Bitmap logo) {
        int width = content.getWidth();
        int padding = dp(context, 16);
        Rect logoRect = fit(logo, width / 3, dp(context, 48));
        int bandHeight = logoRect.height() + 2 * padding;
        Bitmap result = Bitmap.createBitmap(width, bandHeight + content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (logo != null) {
            logoRect.offset((width - logoRect.width()) / 2, padding);
            canvas.drawBitmap(logo, null, logoRect, null);
        }
        canvas.drawBitmap(content, 0, bandHeight, null);
        return result;
    }

    /**
     * The share poster: {@code logo} band on top, the content, then a bottom band with
     * {@code logo2} and {@code title} side by side over {@code text1} and {@code text2} on the left
     * and {@code qrCode} on the right.
     */
    public static Bitmap getCanvasJoinSharePre(Context context, Bitmap content, Bitmap logo, Bitmap logo2,
                                               Bitmap title, Bitmap qrCode, String text1, String text2) {
        Bitmap top = getCanvasJoinShareTop(context, content, logo);
        int width = top.getWidth();
        int padding = dp(context, 16);
        int gap = dp(context, 8);

        Paint text1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        text1Paint.setColor(Color.parseColor("#333333"));
        text1Paint.setTextSize(sp(context, 14));
        text1Paint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint text2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        text2Paint.setColor(Color.parseColor("#999999"));
        text2Paint.setTextSize(sp(context, 12));

        Rect qrRect = fit(qrCode, width / 3, width / 3);
        int markHeight = dp(context, 32);
        Rect logo2Rect = fit(logo2, markHeight, markHeight);
        Rect titleRect = fit(title, width - 2 * padding - qrRect.width() - logo2Rect.width() - 2 * gap, markHeight);
        Paint.FontMetrics m1 = text1Paint.getFontMetrics();
        Paint.FontMetrics m2 = text2Paint.getFontMetrics();
        int text1Height = (int) Math.ceil(m1.descent - m1.ascent);
        int text2Height = (int) Math.ceil(m2.descent - m2.ascent);
        int leftHeight = Math.max(logo2Rect.height(), titleRect.height()) + gap + text1Height + gap / 2 + text2Height;
        int bandHeight = Math.max(leftHeight, qrRect.height()) + 2 * padding;

        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + bandHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);

        int bandTop = top.getHeight() + padding;
        int markRowHeight = Math.max(logo2Rect.height(), titleRect.height());
        if (logo2 != null) {
            logo2Rect.offset(padding, bandTop + (markRowHeight - logo2Rect.height()) / 2);
            canvas.drawBitmap(logo2, null, logo2Rect, null);
        }
        if (title != null) {
            titleRect.offset(padding + logo2Rect.width() + (logo2 != null ? gap : 0),
                    bandTop + (markRowHeight - titleRect.height()) / 2);
            canvas.drawBitmap(title, null, titleRect, null);
        }
        float y = bandTop + markRowHeight + gap - m1.ascent;
        if (text1 != null) {
            canvas.drawText(text1, padding, y, text1Paint);
        }
        y += m1.descent + gap / 2f - m2.ascent;
        if (text2 != null) {
            canvas.drawText(text2, padding, y, text2Paint);
        }
        if (qrCode != null) {
            qrRect.offset(width - padding - qrRect.width(), top.getHeight() + (bandHeight - qrRect.height()) / 2);
            canvas.drawBitmap(qrCode, null, qrRect, null);
        }
        return result;
    }

    /**
     * The size {@code bitmap} is drawn at: its own, shrunk (keeping its shape) to fit
     * {@code maxWidth} x {@code maxHeight}; empty for no bitmap.
     */
    private static Rect fit(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return new Rect();
        }
        float scale = Math.max(0f, Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight())));
        return new Rect(0, 0, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static float sp(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
