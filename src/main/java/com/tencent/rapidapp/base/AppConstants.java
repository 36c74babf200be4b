/*
 * Holds app-wide constants: numeric ids, app keys, a tree of string key prefixes, first-use guide
 * tags and banner keys. The prefixes are built by concatenating onto KEY_PREFIX, so each resolves
 * to a fixed string at compile time. GuideTags adds two helpers that join the logged-in user's uid
 * with a tag, making a flag per account rather than per device. Each helper call creates a new
 * LoginModuleProvider to read the uid.
 */
package com.tencent.rapidapp.base;

import com.tencent.melonteam.framework.login.LoginModuleProvider;

public class AppConstants {

    public static final int PLATFORM_ID = 36862;

    public static final int SDK_APP_ID = 0;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static final int SERVICE_ID = 1000567;

    public static final String API_KEY = "YOUR_API_KEY";

    public static final boolean DEBUG_MODE = false;

    public static final String KEY_PREFIX = "ra.";
    /**
     * Prefixes nest by concatenation: IM_GROUP_PREFIX resolves to "ra.im.g." and
     * IM_PARTY_REVIEW_PREFIX to "ra.im.g.party.rvw.".
     */
    public static final String MAIN_PREFIX = KEY_PREFIX + "main.";
    public static final String ACCOUNT_PREFIX = KEY_PREFIX + "account.";
    public static final String IM_PREFIX = KEY_PREFIX + "im.";
    public static final String IM_GROUP_PREFIX = IM_PREFIX + "g.";
    /**
     * Built from IM_PREFIX, but the result still starts with IM_GROUP_PREFIX, so a test for the
     * group prefix also matches party keys.
     */
    public static final String IM_PARTY_PREFIX = IM_PREFIX + "g.party.";
    /**
     * Unlike most prefixes this has no trailing dot, so a name appended to it joins directly, e.g.
     * "ra.flutter" + "x" gives "ra.flutterx"; EVENTBUS_PREFIX behaves the same.
     */
    public static final String FLUTTER_PREFIX = KEY_PREFIX + "flutter";
    public static final String FR_PREFIX = KEY_PREFIX + "fr.";
    public static final String FR_GIFT_PREFIX = FR_PREFIX + "gift.";
    public static final String PUSH_PREFIX = KEY_PREFIX + "push.";
    public static final String IM_PARTY_REVIEW_PREFIX = IM_PARTY_PREFIX + "rvw.";
    public static final String BLACK_PREFIX = KEY_PREFIX + "black.";
    public static final String JUBAO_PREFIX = KEY_PREFIX + "jubao.";
    public static final String FEEDBACK_URL = "https://support.example/product/0";
    public static final String EVENTBUS_PREFIX = KEY_PREFIX + "eventbus";
    public static final String LIKE_PREFIX = KEY_PREFIX + "like.";

    public static final String QQ_GIF_PREFIX = KEY_PREFIX + "qq_gif.";

    public static final String SHAKE_FEEDBACK_PREFIX = KEY_PREFIX + "shake_feedback.";

    public static final int MAX_COUNT = 10000;

    /**
     * 新手引导
     */
    public static class GuideTags {
        /**
         * 首页 -- 卡片左右滑引导
         */
        public static final String TAG_LAUNCH_CARD_SLIDE_GUIDE = "TAG_APP_FIRST_LAUNCH_CARD_SLIDE_GUIDE_1.0";

        /**
         * 第一次点赞tag
         */
        public static final String FIRST_LIKE = "APP_FIRST_LIKE_1.0";

        /**
         * 第一次打招呼tag
         */
        public static final String FIRST_SAY_HELLO = "APP_FIRST_SAY_HELLO_4.1";

        /**
         * 第一次打招呼引导
         */
        public static final String FIRST_GREET_GUIDE = "APP_FIRST_GREET_GUIDE_4.1";

        /**
         * 首页 -- 按钮tips引导
         */
        public static final String LAUNCH_BUTTON_TIPS = "TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1";

        /**
         * The version suffix on most tags is part of the key string, so a tag whose suffix changes
         * is a different key from the old one; this tag has no suffix.
         */
        public static final String TAG_KICKOFF = "TAG_APP_KICKOFF";

        /**
         * 送女性心意弹框
         */
        public static final String SEND_GIFT_MALE_GUIDE = "TAG_APP_SEND_GIFT_MALE_GUIDE_1.3";

        /**
         * 消耗完免费超级心意key
         */
        public static final String HAD_SEND_SUPERLIKE = "TAG_APP_HAD_SEND_SUPERLIKE";

        /**
         * 超级心意引导
         */
        public static final String SUPER_LIKE_GUIDE = "TAG_APP_SUPER_LIKE_GUIDE_1.3";

        /**
         * 权限指引弹框
         */
        public static final String PERMISSION_DIALOG = "TAG_APP_PERMISSION_DIALOG_1.5";
        /**
         * 第一次入驻时没弹出的权限引导弹框
         */
        public static final String PERMISSION_DIALOG_NOT_SHOWING = "TAG_APP_PERMISSION_DIALOG_NOT_SHOWING_1.5";

        /**
         * A prefix, not a full tag: callers append their own part to it.
         */
        public static final String MANUAL_REVIEW_PREFIX = "manual_review_";

        /**
         * 一周期最多弹出一次入驻会员的新手引导
         */
        public static final String VIP_GUIDE_ONCE = "TAG_APP_VIP_GUIDE_ONCE";
        /**
         * 一周期最多弹出一次接收超级心意的引导
         */
        public static final String RECEIVE_SUPER_LIKE_GUIDE_ONCE = "TAG_APP_RECEIVE_SUPER_LIKE_GUIDE_ONCE";

        /**
         * Gives the same string as buildUserKey(HAD_SEND_SUPERLIKE): for uid "123" it returns
         * "123_TAG_APP_HAD_SEND_SUPERLIKE".
         */
        public static String getHadSendSuperLikeKey() {
            return new LoginModuleProvider().getLoginModule().getUid() + "_" + AppConstants.GuideTags.HAD_SEND_SUPERLIKE;
        }

        /**
         * Joins the current uid and the tag with "_". If getUid returns null, Java string
         * concatenation yields "null_" plus the tag.
         */
        public static String buildUserKey(String normalTag) {
            return new LoginModuleProvider().getLoginModule().getUid() + "_" + normalTag;
        }
    }

    /**
     * These keys carry no uid, so their values are shared by every account on the device unless
     * passed through buildUserKey.
     */
    public static class BannerKeys {
        public static final String KEY_CLOSED_BANNER = "KEY_HAD_CLOSED_BANNER_IN_MYLIKE_FRAGMENT";
        public static final String KEY_CLOSED_VIP_BANNER = "KEY_HAD_CLOSED_VIP_BANNER_IN_MYLIKE_FRAGMENT";
    }
}
