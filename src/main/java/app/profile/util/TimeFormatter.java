package app.profile.util;

import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the profile pages. formatDate, formatDay and formatTime take milliseconds and give the
 * day, e.g. "2020-03-05" (the same day gives the same string, so it also keys once-a-day flags);
 * formatTimestamp takes a server time in seconds and format an IM message's time in milliseconds; both give the
 * day and minute.
 */
public class TimeFormatter {

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDay(long millis) {
        return formatDate(millis);
    }

    public static String formatTime(long millis) {
        return formatDate(millis);
    }

    public static String formatTimestamp(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String format(long millis) {
        return formatTimestamp(millis / 1000);
    }

    /** The birthday that the user's extra info holds (its month counts from 1), or null without one. */
    public static Calendar parseBirthday(UserExtraInfo extra) {
        if (extra == null || extra.birthYear == 0) {
            return null;
        }
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(extra.birthYear, extra.birthMonth - 1, extra.birthDay);
        return birthday;
    }
}
