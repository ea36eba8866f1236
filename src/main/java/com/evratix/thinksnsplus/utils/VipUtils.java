/*
 * Membership checks and end-date wording for VIP accounts, both based on an end time in UTC that
 * is converted to local milliseconds. Membership is true only while now is before that end time.
 * The display method formats the end date and compares it with today's year, month and day, using
 * substring tests on the formatted date, then picks one of several string resources.
 */
package com.evratix.thinksnsplus.utils;

import androidx.annotation.Nullable;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * @Describe Vip 相关
 */
public class VipUtils {
    public static boolean checkIsMember(@Nullable MineVipBean mineVipBean) {
        // vip 以结束时间为界，当前时间早于结束时间属于开通了的
        long systemCurrentTime = System.currentTimeMillis();
        // A null bean is never a member; an end time equal to now already counts as expired.
        return mineVipBean != null && systemCurrentTime < TimeUtils.utc2LocalLong(mineVipBean.getEnd_time());
    }

    /**
     * vip 结束时间处理
     */
    public static String getVipEndTimeDisplay(String sourcTime) {
        long endTimel = TimeUtils.utc2LocalLong(sourcTime);
        long currentTime = System.currentTimeMillis();
        String endTimeStr = TimeUtils.getYeayMonthDay(endTimel);

        String currentTimeYear = TimeUtils.getTime(currentTime, "yyyy");
        String currentTimeMonth = TimeUtils.getTime(currentTime, "MM");
        String currentTimeDay = TimeUtils.getTime(currentTime, "dd");

        // These are substring tests on the formatted end date, not comparisons of separate fields.
        boolean containsYear = endTimeStr.contains(currentTimeYear);
        boolean containsMonth = endTimeStr.contains(currentTimeMonth);
        boolean containsDay = endTimeStr.contains(currentTimeDay);

        String displayValue;
        if (containsDay && containsMonth && containsYear) {
            // 1. 当年当月当日：显示为今天；
            displayValue = AppApplication.getInstance().getString(R.string.vip_end_time_display_format_today);
        } else if (containsMonth && containsYear) {
            // 2. 当年当月不同日：按相差天数显示
            int endTimeDay = 0; // 过期天
            // If either day fails to parse, both stay 0, the difference is 0 and the plain
            // day-number text is used.
            int currentTimeDayValue = 0; // 当前天
            try {
                endTimeDay = Integer.valueOf(TimeUtils.getTime(endTimel, "dd"));
                currentTimeDayValue = Integer.valueOf(currentTimeDay);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Example: ending on day 12 with today day 10 gives 2 and the acquired text; day 11
            // gives 1 and the today text.
            int diffValue = endTimeDay - currentTimeDayValue;
            if (diffValue == 2) {
                // 相差两天显示为“已获取”
                displayValue = AppApplication.getInstance().getString(R.string.vip_end_time_display_format_acquired);
            } else if (diffValue == 1) {
                // 相差一天使用今天的文案
                displayValue = AppApplication.getInstance().getString(R.string.vip_end_time_display_format_today);
            } else {
                // Any other difference, including a negative one for an end day already past this
                // month, shows the end day's number.
                String endTimeStrDay = TimeUtils.getTime(endTimel, "dd");
                // 其余所有日期显示为“30日”（几号显示几号即可）；
                displayValue = AppApplication.getInstance().getString(R.string.vip_end_time_display_format_month, endTimeStrDay);

            }
        } else if (containsYear) {
            // 3. 当年不同月：显示年月
            endTimeStr = TimeUtils.getTime(endTimel, "yyyy-MM");
            // Same format resource as the different-year case, filled with year and month only.
            displayValue = AppApplication.getInstance().getString(R.string.vip_end_time_display_format, endTimeStr);

        } else {
            // 4. 不同年：显示完整年月日
            displayValue = AppApplication.getInstance().getString(R.string.vip_end_time_display_format, endTimeStr);
        }
        return displayValue;
    }

}
