/*
 * Formats the time left before a request expires, seven days after its creation time in
 * milliseconds, as whole days and hours in the default locale.
 */
package friend.util;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ExpireDateFormatter {

    private static final long EXPIRE_DURATION = TimeUnit.DAYS.toMillis(7);

    @Deprecated
    public static String formatExpireTime(long createTime) {
        long expireMs = createTime + EXPIRE_DURATION - System.currentTimeMillis();

        // TimeUnit.convert truncates toward zero. Created 2 days 5.5 hours ago, 4 days 18.5 hours
        // remain, giving days 4 and hours 18; once expired, both values are zero or negative.
        int days = (int) TimeUnit.DAYS.convert(expireMs, TimeUnit.MILLISECONDS);

        long remainMs = expireMs - TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS);
        int hours = (int) TimeUnit.HOURS.convert(remainMs, TimeUnit.MILLISECONDS);

        return String.format(Locale.getDefault(), "%d天%d小时后过期", days, hours);
    }
}
