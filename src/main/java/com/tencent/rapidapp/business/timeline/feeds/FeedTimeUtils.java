/*
 * Turns a Date into display text: either an absolute date whose pattern is chosen by comparing
 * year and day-of-year with now, or a coarse relative age built from fixed-length millisecond
 * units. Both methods return null for a null date.
 */
package com.tencent.rapidapp.business.timeline.feeds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FeedTimeUtils {

    private final static long MINUTE_MILLIS = 60 * 1000L;
    private final static long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private final static long DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * A month is fixed at 31 days and a year at 12 such months, so relative ages are approximate:
     * 365 days gives 11个月前, not 1年前.
     */
    private final static long MONTH_MILLIS = 31 * DAY_MILLIS;
    private final static long YEAR_MILLIS = 12 * MONTH_MILLIS;

    /**
     * 格式化日期
     *
     * 不同年份，返回 yyyy年MM月dd号
     * 同年不同天，返回 MM月dd号
     * 同一天，返回 HH:mm
     *
     * @param ms 要格式化的日期
     * @return 格式化结果，日期为空时返回 null
     */
    public static String formatDisplayDate(Date ms) {
        if (ms == null) {
            return null;
        }
        Date date = new Date();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(ms);

        boolean isSameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
        // Day-of-year only decides once the years match, so the same calendar day in a different
        // year still takes the full-date pattern.
        boolean isSameDay = calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);

        SimpleDateFormat dateFormat = null;
        if (!isSameYear) {
            dateFormat = new SimpleDateFormat("yyyy年MM月dd号");
        } else if (!isSameDay) {
            dateFormat = new SimpleDateFormat("MM月dd号");
        }else {
            dateFormat = new SimpleDateFormat("HH:mm");
        }
        return dateFormat.format(ms);
    }

    /**
     * 格式化时间为 几分钟前，几天前样式
     *
     *    例如 一分钟内 则 打印为刚刚
     *    例如 一分钟前  则 打印为1分钟前
     *    例如 450天前 则 打印为1年前
     *
     * @return 例如： "1分钟前",  "1天前",  "1年前"
     */
    public static String formatRelativeTime(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative delta, which fails every check below and yields 刚刚.
        long delta = new Date().getTime() - date.getTime();

        // Each check is strict and the quotient truncates: exactly 60000 ms gives 刚刚, 90000 ms
        // gives 1分钟前.
        if (delta > YEAR_MILLIS) {
            return (delta / YEAR_MILLIS) + "年前";
        }

        if (delta > MONTH_MILLIS) {
            return (delta / MONTH_MILLIS) + "个月前";
        }

        if (delta > DAY_MILLIS) {
            return (delta / DAY_MILLIS) + "天前";
        }

        if (delta > HOUR_MILLIS) {
            return (delta / HOUR_MILLIS) + "个小时前";
        }

        if (delta > MINUTE_MILLIS) {
            return (delta / MINUTE_MILLIS) + "分钟前";
        }
        return "刚刚";
    }
}
