/*
 * Subtracts whole calendar years from a millisecond timestamp, counting in UTC, and returns
 * milliseconds.
 */
package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * 以UTC时间将start（毫秒）减去count年，返回毫秒值（如年龄下限对应的最晚出生时间）
 */
public class LongMath {

    public static long compute(int count, long start) {
        // Calendar years in UTC: a Feb 29 start minus one year gives Feb 28.
        return Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC)
                .minusYears(count)
                .toInstant()
                .toEpochMilli();
    }

}
