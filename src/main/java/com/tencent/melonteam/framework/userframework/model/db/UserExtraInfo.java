/*
 * Birth date and a modified flag stored as JSON inside a user's extra column, with helpers that
 * derive the current age, zodiac sign and a formatted birthday from the three date fields.
 */
package com.tencent.melonteam.framework.userframework.model.db;

import java.util.Calendar;

import base.common.util.json.JsonORM;
import app.log.Logger;

import com.tencent.melonteam.framework.userframework.DateUtil;

public class UserExtraInfo {
    @JsonORM.JsonField(key = "birthY")
    public int birthYear;
    @JsonORM.JsonField(key = "birthM")
    public int birthMonth;
    @JsonORM.JsonField(key = "birthD")
    public int birthDay;

    @JsonORM.JsonField(key = "isModified")
    public int modified;


    public int getAge() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Starts one below the year difference and adds one if the birth month has passed, or if
        // it is the birth month and the birth day has been reached. For someone born on month 5
        // day 10, the result on month 5 day 9 is the year difference minus one, and from day 10
        // onward it is the full difference.
        int age = year - birthYear - 1;

        if (month - birthMonth > 0) {
            age++;
        }
        if ((month - birthMonth == 0) && (day - birthDay >= 0)) {
            age++;
        }
        Logger.debug("age", "age : %d", age);
        return age;
    }

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    // The day of each month (January first) from which that month's second sign begins.
    private static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** The sign of the birthday, e.g. "白羊座" from March 21 to April 19; null without a birth month. */
    public String getConstellation() {
        if (birthMonth < 1 || birthMonth > 12) {
            return null;
        }
        // A day before the month's start day keeps the sign at index birthMonth - 1; otherwise the
        // next index is used, wrapping with % 12, so month 12 day 25 gives index 0, 摩羯座.
        return CONSTELLATIONS[birthDay < CONSTELLATION_START_DAYS[birthMonth - 1] ? birthMonth - 1 : birthMonth % 12];
    }

    public String getBirthday() {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence birthMonth - 1.
        cal.set(birthYear, birthMonth - 1, birthDay);
        return DateUtil.formatDate(cal);
    }
}
