/*
 * Stateless static conversions that each return their result directly. The drawable and file
 * conversions fall back to a default image or null instead of throwing on missing input.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;

/**
 * Unit, image and file conversions.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which gives 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The drawable drawn on white; the given default image when there is none.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        // A drawable without an intrinsic size cannot size a bitmap (a ColorDrawable, for example,
        // reports -1), so the default resource is decoded instead.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return BitmapFactory.decodeResource(context.getResources(), defaultRes);
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent parts of the drawable come out white rather
        // than transparent.
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Fen to yuan, e.g. 1250 to "12.5".
     */
    public static String fen2yuan(long fen) {
        // 1250 gives 12.50, which is stripped to 12.5. 1200 strips to 1.2E+1, which toPlainString
        // writes as 12.
        return BigDecimal.valueOf(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * The file's bytes; null when it can't be read.
     */
    public static byte[] file2Bytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
