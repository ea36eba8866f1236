package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times of the server (UTC, "yyyy-MM-dd HH:mm:ss") and their local display.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Millis of a UTC server time; 0 when it can't be read.
     */
    public static long utc2LocalLong(String utcTime) {
        if (utcTime == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utcTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getYeayMonthDay(long millis) {
        return getTime(millis, "yyyy-MM-dd");
    }

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
