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

        // Starts one below the year difference and adds one once this year's birthday is reached.
        // With birth month 6 and day 15, the date month 6 day 14 adds nothing, while day 15 adds
        // one.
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

    public String getBirthday() {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one.
        cal.set(birthYear, birthMonth - 1, birthDay);
        return DateUtil.formatDate(cal);
    }
}
