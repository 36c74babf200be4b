package com.tencent.melonteam.framework.userframework;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates of the user's profile, e.g. a birthday as "1995-06-15".
 */
public class DateUtil {

    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
