/*
 * Static helpers for the cached user list and user ordering. They save or load one JSON string in
 * private SharedPreferences, parse ids leniently, collect uids, and compare users by a sort key
 * built from their nickname.
 */
package com.tencent.melonteam.framework.userframework;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.AppGlobals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class UserCacheUtils {
    public final static String USERS_PREFS_NAME = "sp_users";

    /**
     * Any parse failure, including null or empty input, gives 0. For example, "123" gives 123 and
     * "abc" gives 0.
     */
    public static long parseLongOrZero(String str) {
        long uid = 0;
        try {
            uid = Long.parseLong(str);
        } catch (Exception e) {
        }
        return uid;
    }

    public static void saveUsersCache(String json) {
        SharedPreferences sp = AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously. The key has the same name as the preferences file.
        sp.edit().putString(USERS_PREFS_NAME, json).commit();
    }

    public static List<String> extractUids(List<UserEntity> users) {
        // The list is presized to the input and keeps the users' order, duplicates included.
        List<String> res = new ArrayList<>(users.size());
        for (UserEntity user : users) {
            res.add(user.getUid());
        }
        return res;
    }

    public static String loadUsersCache() {
        SharedPreferences sp = AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE);
        // When nothing has been saved this returns an empty string, not null.
        return sp.getString(USERS_PREFS_NAME, "");
    }

    public static final String FRIENDS_SEQUENCE_KEY = "sp_key_friends_sequence";

    public static final class UserNameComparator implements Comparator<UserEntity>, Serializable {
        public UserNameComparator() {
        }

        @Override
        public int compare(UserEntity o1, UserEntity o2) {
            // Both sort keys are lower-cased before comparison, so case differences in the keys do
            // not affect the order.
            return NameSortHelper.getInstance().toSortKey(o1.getNickname()).toLowerCase().compareTo(NameSortHelper.getInstance().toSortKey(o2.getNickname()).toLowerCase());
        }
    }
}
