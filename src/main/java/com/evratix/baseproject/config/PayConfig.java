/*
 * Turns amounts counted in thousandths into decimal strings. Each public method passes the amount,
 * a number of decimals and a zero-stripping flag to format, which divides by RATIO and truncates.
 */
package com.evratix.baseproject.config;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Display of amounts. The server counts money, pension and food stamps in thousandths of a unit.
 */
public final class PayConfig {
    public static final int RATIO = 1000;

    private PayConfig() {
    }

    private static String format(double units, int digits, boolean stripZeros) {
        // The division by 1000 is always exact. RoundingMode.DOWN truncates toward zero: 12345
        // with 2 digits gives 12.345, then "12.34", and -12345 gives "-12.34".
        BigDecimal value = BigDecimal.valueOf(units).divide(BigDecimal.valueOf(RATIO)).setScale(digits, RoundingMode.DOWN);
        if (stripZeros) {
            value = value.stripTrailingZeros();
            // Stripping zeros can leave a negative scale: 10000 becomes 10.000, then 1E+1, and
            // setScale(0) turns it back into 10. With this, 1500 gives "1.5".
            if (value.scale() < 0) {
                value = value.setScale(0);
            }
        }
        return value.toPlainString();
    }

    public static String getMoney3Digit(long money) {
        return format(money, 3, false);
    }

    /**
     * Three decimals, trailing zeros dropped when stripZeros.
     */
    public static String getMoney3Digit(double money, boolean stripZeros) {
        return format(money, 3, stripZeros);
    }

    public static String getMoney2Digit(long money) {
        return format(money, 2, false);
    }

    public static String getMoneyZero(long money) {
        return format(money, 0, false);
    }

    public static String getStamp3Digit(long stamp) {
        return format(stamp, 3, true);
    }
}
