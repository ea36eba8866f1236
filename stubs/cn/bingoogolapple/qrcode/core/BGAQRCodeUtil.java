package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for BGAQRCode's utility class: unit conversion.
 */
public class BGAQRCodeUtil {

    private BGAQRCodeUtil() {
    }

    /** dpValue in pixels on this context's screen. */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
