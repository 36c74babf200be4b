/*
 * Formats millisecond timestamps as chat display strings and tests them against today, yesterday
 * and the current year, using the default time zone and the clock at call time. formatSmartTime
 * and formatChatDate pick a time-only, month-day or full-date pattern by comparing the timestamp
 * with local midnight and the start of the year. The one shared date-time formatter is kept per
 * thread, and the other formatting methods build a new SimpleDateFormat on each call.
 */
package com.tencent.melonteam.ui.chatui.utils;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期与时间的格式化工具类
 */
public class DateUtils {
    private static final String TAG = "DateUtils";
    private static final DateFormat monthDayFormat = new SimpleDateFormat("MM月/dd");
    private static final DateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static final DateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
    private static final DateFormat chineseFullDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created lazily
     * with the default locale on its first get().
     */
    private static final ThreadLocal<DateFormat> dateTimeFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    // 智能显示日期格式日期 时间的联合格式
    public static String formatSmartTime(long unix_timestamp) {
        // Zero is treated as "no time" and yields an empty string rather than a 1970 date.
        if (unix_timestamp == 0) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(unix_timestamp);

        Date date = calendar.getTime();
        Calendar today = Calendar.getInstance();
        // today is cut back to local midnight, and only times strictly after it count as today, so
        // a timestamp exactly at midnight falls through to the this-year branch.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (today.before(calendar)) { //今天之后
            return new SimpleDateFormat("HH:mm").format(date);
        }
        // The cutoff is 1 January of the current year, stepped back one millisecond so that a
        // time exactly at the start of the year still counts as this year.
        today.set(Calendar.DAY_OF_MONTH, 1);
        today.set(Calendar.MONTH, 0);
        today.add(Calendar.MILLISECOND, -1);
        if (today.before(calendar)) { //本年初
            // The month and day labels are read from app resources on each call, so AppGlobals
            // must already hold a context; M and d are unpadded and HH:mm is 24-hour.
            return new SimpleDateFormat("M" + AppGlobals.getAppContext().getResources().getString(R.string.time_month) + "d"+AppGlobals.getAppContext().getResources().getString(R.string.time_day)+" HH:mm").format(date);
        }
        //去年及更早
        return new SimpleDateFormat("yyyy" + AppGlobals.getAppContext().getResources().getString(R.string.time_year) + "MM" + AppGlobals.getAppContext().getResources().getString(R.string.time_month) + "dd"+AppGlobals.getAppContext().getResources().getString(R.string.time_day)+" HH:mm").format(date);
    }

    public static String formatChatDate(long unix_timestamp) {
        // Today is decided by isToday, so a timestamp exactly at midnight is shown with a date
        // rather than as a bare time.
        String hourMinute = DateUtils.formatTime(unix_timestamp);
        boolean sameYear = isSameYearAsNow(unix_timestamp);

        if (isToday(unix_timestamp)) { //今天
            return hourMinute;
        } else if (sameYear) { //今年
            return new SimpleDateFormat("MM月dd日").format(unix_timestamp);
        } else { // 之前
            return new SimpleDateFormat("yyyy年MM月dd日").format(unix_timestamp);
        }
    }

    public static String formatSecondsAsDateTime(long mTime) {
        // Input is in seconds: for example, 1 becomes 1000 ms before it is formatted as yyyy-MM-dd
        // HH:mm:ss.
        final long unixTime = TimeUnit.SECONDS.toMillis(mTime);
        return dateTimeFormat.get().format(unixTime);
    }

    public static String formatTime(long unixTime) {
        // DateFormat.format(Object) accepts the boxed long as a Number of epoch milliseconds.
        return new SimpleDateFormat("HH:mm").format(unixTime);
    }

    public static String formatYear(long unixTime) {
        return new SimpleDateFormat("yyyy").format(unixTime);
    }

    /**
     * 判断是否为今年
     * @param time - long
     * @return boolean - true:是今年 false:非今年
     */
    public static boolean isSameYearAsNow(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        // One Calendar is reused: the timestamp's year is read first, and then the calendar is
        // moved to now.
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR) == year;
    }

    /**
     * 是否当天
     * @param unixTimeInMilli 单位是ms
     * @return boolean - true:是当天 false:非当天
     */
    public static boolean isToday(long unixTimeInMilli) {
        GregorianCalendar curDate = new GregorianCalendar();
        curDate.set(Calendar.HOUR_OF_DAY, 0);
        curDate.set(Calendar.MINUTE, 0);
        curDate.set(Calendar.SECOND, 0);
        curDate.set(Calendar.MILLISECOND, 0);
        // The gap from local midnight must lie strictly between 0 and 86,400,000 ms: midnight plus
        // 3,600,000 ms is today, but exactly midnight is not, and neither is any later day.
        long timegap = unixTimeInMilli - curDate.getTime().getTime();
        return (timegap > 0 && timegap < 24 * 60 * 60 * 1000L);
    }


    public static boolean isYesterday(long msgTime) {
        // Counts whole elapsed 24-hour spans, not calendar days: 30 hours ago gives 108,000,000 /
        // 86,400,000 = 1, so true, while yesterday 23:00 checked at 08:00 today is 9 hours, giving
        // 0, so false.
        int days = (int) ((System.currentTimeMillis() - msgTime) / (1000 * 60 * 60 * 24));
        return days == 1;
    }

    public static final long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        long milliseconds = calendar.getTimeInMillis();
        // Subtracts the part of the day already elapsed from now; the largest term, 23 *
        // 3,600,000, still fits in int arithmetic.
        return milliseconds
                - calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000
                - calendar.get(Calendar.MINUTE) * 60 * 1000
                - calendar.get(Calendar.SECOND) * 1000
                - calendar.get(Calendar.MILLISECOND);
    }

    public static long getYearStartMillis() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // This six-argument set leaves milliseconds at their current value, which is why they are
        // reset separately.
        calendar.set(year, 0, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameYear (long a , long b) {
        // Both years are read in the default time zone, so results near New Year depend on that
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(a);
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(b);
        return calendar.get(Calendar.YEAR) == year;
    }
}
