package com.evratix.thinksnsplus.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers of the lists.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A count as shown under a row: below ten thousand as it is (e.g. "9876"), from ten thousand
     * on in units of ten thousand with one decimal (e.g. 12345 gives "1.2万").
     */
    public static String countTenThousand(double count) {
        if (count < 10000) {
            return String.valueOf((long) count);
        }
        BigDecimal tenThousands = BigDecimal.valueOf(count / 10000).setScale(1, RoundingMode.DOWN);
        return tenThousands.stripTrailingZeros().toPlainString() + "万";
    }
}
