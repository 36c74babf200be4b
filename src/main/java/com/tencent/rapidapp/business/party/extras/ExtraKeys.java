/*
 * String keys shared across the party screens for passing named values such as group title, member
 * count, admin flag and session id.
 */
package com.tencent.rapidapp.business.party.extras;

public class ExtraKeys {

    public static final String KEY_GROUP_TITLE = "groupTitle";
    public static final String KEY_MEMBER_COUNT = "memberCount";
    public static final String KEY_DEL_MODE = "delMode";
    public static final String KEY_IS_ADMIN = "isAdmin";
    public static final String KEY_GROUP_INTRO = "groupIntro";
    public static final String KEY_SESSION_ID = "sessionId";
}
