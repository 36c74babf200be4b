package app.common.tools.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as the key that a daily record keeps (DailySeenRecord): yyyyMMdd in the device's
 * time zone, so a new day gives a new key.
 */
public class DateUtil {
    public static String getCurrentDateString() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
