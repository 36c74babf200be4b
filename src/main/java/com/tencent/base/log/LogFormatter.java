/*
 * Turns one log record into a single line: a level letter, a slash, a local timestamp, then
 * [thread][tag] and the message, followed by the throwable's stack trace when present. One
 * StringBuilder and one LogTimestamp are reused across calls, so each call overwrites the state of
 * the previous one and an instance must not be shared between threads. The timestamp does a full
 * Calendar pass only on the first call or when a time falls outside the cached day. Otherwise it
 * advances its fields by the milliseconds elapsed since the last call.
 */
package com.tencent.base.log;

import android.util.Log;

import java.util.Calendar;

/**
 * this class is NOT thread safe
 */
public final class LogFormatter {

    public static final String LEVEL_VERBOSE = "V";
    public static final String LEVEL_DEBUG = "D";
    public static final String LEVEL_INFO = "I";
    public static final String LEVEL_WARN = "W";
    public static final String LEVEL_ERROR = "E";
    public static final String LEVEL_ASSERT = "A";
    public static final String LEVEL_UNKNOWN = "-";

    private StringBuilder buffer;
    private LogTimestamp timestamp;

    private LogFormatter() {
        buffer = new StringBuilder();
        timestamp = new LogTimestamp();
    }

    public static LogFormatter create() {
        return new LogFormatter();
    }

    public String format(int level, Thread thread, long timeInMillis, String tag,
            String message, Throwable throwable) {
        try {
            // Clears the reused buffer; the previous result was already copied out by toString.
            buffer.setLength(0);
            timestamp.update(timeInMillis);
            buffer.append(levelName(level)).append('/');
            timestamp.appendTo(buffer);
            buffer.append(' ').append('[');
            if (thread == null) {
                buffer.append("N/A");
            } else {
                buffer.append(thread.getName());
            }
            buffer.append(']').append('[').append(tag).append(']').append(' ').append(message)
                    .append('\n');
            if (throwable != null) {
                buffer.append("* Throwable : \n").append(Log.getStackTraceString(throwable))
                        .append('\n');
            }
            return buffer.toString();
        } catch (OutOfMemoryError e) {
            return "";
        }
    }

    /**
     * Only exact single-flag values from LogLevels match; a combined mask such as MASK_ERROR_UP
     * gives "-".
     */
    public final String levelName(int level) {
        switch (level) {
            case LogLevels.LEVEL_VERBOSE_FLAG:
                return LEVEL_VERBOSE;
            case LogLevels.LEVEL_DEBUG_FLAG:
                return LEVEL_DEBUG;
            case LogLevels.LEVEL_INFO_FLAG:
                return LEVEL_INFO;
            case LogLevels.LEVEL_WARN_FLAG:
                return LEVEL_WARN;
            case LogLevels.LEVEL_ERROR_FLAG:
                return LEVEL_ERROR;
            case LogLevels.LEVEL_ASSERT_FLAG:
                return LEVEL_ASSERT;
            default:
                // no exact match here
        }
        return LEVEL_UNKNOWN;
    }

    private class LogTimestamp {

        int year = 0;
        int month = 0;
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        int millisecond = 0;

        /**
         * Bounds of the cached local day; update falls back to a full Calendar pass for any time
         * at or before dayStartMillis or at or after nextDayStartMillis.
         */
        private long nextDayStartMillis;
        private long dayStartMillis;
        private long lastTimeMillis;
        /**
         * Set by carryOver and read by advance to push overflow into the next larger field.
         */
        private int carry;

        LogTimestamp() {
        }

        /**
         * Fills every field from a Calendar, then zeroes the time of day to get the day's start
         * and adds one date to get the next day's start.
         */
        private void updateDate(long millis) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            lastTimeMillis = millis;
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
            millisecond = calendar.get(Calendar.MILLISECOND);
            calendar.set(year, month, day, 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            dayStartMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.DATE, 1);
            nextDayStartMillis = calendar.getTimeInMillis();
        }

        void update(long millis) {
            // lastTimeMillis is 0 before the first call, forcing a full pass; inside the cached
            // day the delta is under 24 hours, so it fits the int cast.
            if (lastTimeMillis == 0 || millis >= nextDayStartMillis || millis <= dayStartMillis) {
                updateDate(millis);
            } else {
                advance((int) (millis - lastTimeMillis));
                lastTimeMillis = millis;
            }
        }

        /**
         * this is used to handle continual logging (for the same day)
         */
        private void advance(int millis) {
            millisecond = carryOver(millis, millisecond, 1000);
            if (carry != 0) {
                second = carryOver(carry, second, 60);
                if (carry != 0) {
                    minute = carryOver(carry, minute, 60);
                    if (carry != 0) {
                        hour = carryOver(carry, hour, 60);
                    }
                }
            }
        }

        /**
         * Adds value to current, keeps the result in [0, unit) and leaves the whole units moved in
         * carry, negative when borrowing; e.g. 998 + 5 with unit 1000 returns 3 with carry 1, and
         * 3 - 5 returns 998 with carry -1.
         */
        private int carryOver(int value, int current, int unit) {
            int newValue = current + value;
            carry = 0;
            if (newValue >= unit) {
                carry = newValue / unit;
                newValue -= carry * unit;
            } else if (newValue < 0) {
                carry = -newValue / unit;
                newValue += (carry + 1) * unit;
                if (newValue == unit) {
                    newValue = 0;
                } else {
                    carry++;
                }
                carry = -carry;
            }
            return newValue;
        }

        void appendTo(StringBuilder buffer) {


            buffer.append(year);
            buffer.append("-");

            // Calendar months start at 0 and month+1 is printed, so padding is needed while month
            // is below 9; month 8 prints "09".
            if(month < 9){
                buffer.append(0);
            }
            buffer.append(month+1);
            buffer.append("-");

            if (day < 10) {
                buffer.append(0);
            }
            buffer.append(day);
            buffer.append(" ");

            if (hour < 10) {
                buffer.append(0);
            }
            buffer.append(hour);
            buffer.append(":");

            if (minute < 10) {
                buffer.append(0);
            }
            buffer.append(minute);
            buffer.append(":");
            if (second < 10) {
                buffer.append(0);
            }
            buffer.append(second);
            buffer.append(".");
            // Pads milliseconds to three digits, e.g. 7 prints "007" and 42 prints "042".
            if(millisecond< 10) {
                buffer.append("00");
            }else if(millisecond< 100) {
                buffer.append(0);
            }
            buffer.append(millisecond);

        }
    }
}
