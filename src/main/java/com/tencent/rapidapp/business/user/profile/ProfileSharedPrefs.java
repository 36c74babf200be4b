/*
 * Wraps one private SharedPreferences file, fetched from the application context in each accessor,
 * in static getters and setters for notice, guide and tip state. Keys are either fixed, prefixed
 * by a caller-given target or user id, or prefixed by the signed-in account uid from
 * getCurrentUserId; the prefix is joined with no separator. Writes use apply, so the in-memory
 * value changes at once while the disk write happens in the background. Two nested helpers are
 * unrelated to storage: a Glide transformation that center-crops then rounds corners, and an
 * InputFilter that keeps a field's text an integer within a range.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.AccountContext;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.melonteam.util.app.AppGlobals;

/**
 * 共享偏好设置
 * */
public class ProfileSharedPrefs {
    /**
     * Names the file every accessor here uses; saveUsers and getUsers also use it as a key inside
     * that file.
     */
    public static final String USERS_PREFS_NAME = "sp_users";

    /**
     * Suffix for a caller-given target: target "abc" yields key "abcsp_complete_notice". The
     * getter returns 0 when nothing was stored.
     */
    public static final String KEY_COMPLETE_NOTICE = "sp_complete_notice";
    /**
     * Used without any prefix, so the flag is shared by all accounts on the device, as are the
     * person guide, like guide and party tips keys.
     */
    public static final String KEY_COMPLETE_NOTICE_ONCE = "sp_complete_notice_once";
    public static final String KEY_PERSON_GUIDE_ONCE = "sp_person_guide_once";

    public static final String KEY_PARTY_TIPS = "sp_party_tips";
    public static final String KEY_PERSON_TIPS = "sp_person_tips";
    public static final String KEY_FACEID_NOTICE = "sp_faceid_notice";
    public static final String KEY_LIKE_GUIDE_ONCE = "sp_like_guide_once";
    public static final String KEY_GUIDE_ADD_PROFILE_MEDIA = "sp_guide_add_profile_media";

    /**
     * The four tag tips keys are also unprefixed and hold strings; their getters default to
     * "tag_show".
     */
    public static final String KEY_TAG_TIPS_BUSINESS = "sp_tag_tips_business";
    public static final String KEY_TAG_TIPS_COMPANY = "sp_tag_tips_company";
    public static final String KEY_TAG_TIPS_EDUCATION = "sp_tag_tips_education";
    public static final String KEY_TAG_TIPS_HOMETOWN = "sp_tag_tips_hometown";
    /**
     * These five keys are prefixed with getCurrentUserId, so each signed-in account keeps its own
     * timestamps and flags.
     */
    public static final String KEY_TAG_LIKE_SUCCESS_TIME = "sp_tag_like_success_time";
    public static final String KEY_TAG_LIKE_LAST_SHOW_TIME = "sp_tag_like_last_show_time";
    public static final String KEY_TAG_LIKE_SUCCESS_THREE = "sp_tag_like_success_three";
    public static final String KEY_TAG_LIKE_SUCCESS_SEVEN = "sp_tag_like_success_seven";
    public static final String KEY_TAG_SEND_GIFT_GUIDE_TIME = "sp_tag_send_gift_guide_time";

    public static final String MACHINE_REVIEW_PREFIX = "machine_review_";

    /**
     * time must not be null: putLong takes a primitive long, so a null Long throws when unboxed.
     * The same holds for setPersonTipsTime.
     */
    public static void setCompleteNoticeTime(String target, Long time) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(target + KEY_COMPLETE_NOTICE, time).apply();
    }

    public static long getCompleteNoticeTime(String target) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(target + KEY_COMPLETE_NOTICE, 0L);
    }

    public static boolean isCompleteNoticeOnce() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_COMPLETE_NOTICE_ONCE, false);
    }

    public static void setCompleteNoticeOnce() {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_COMPLETE_NOTICE_ONCE, true).apply();
    }

    public static void setPersonTipsTime(String target, Long time) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(target + KEY_PERSON_TIPS, time).apply();
    }

    public static long getPersonTipsTime(String target) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(target + KEY_PERSON_TIPS, 0L);
    }

    /**
     * Keyed by the given userId; false until setFaceIdNoticeShown runs for that id, and the
     * guide-add-media flag works the same way.
     */
    public static boolean isFaceIdNoticeShown(String userId) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(userId + KEY_FACEID_NOTICE, false);
    }

    public static void setFaceIdNoticeShown(String userId) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(userId + KEY_FACEID_NOTICE,true).apply();
    }

    /**
     * Keyed by the URI path alone, so two URLs that differ only in scheme, host or query share one
     * flag. A null or empty URL is parsed as an empty string rather than passed as null.
     */
    public static boolean isMachineReviewed(String urlString) {
        Uri uri = Uri.parse(TextUtils.isEmpty(urlString) ? "" : urlString);
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(MACHINE_REVIEW_PREFIX + uri.getPath(), false);
    }

    /**
     * Must derive the key exactly as isMachineReviewed does, or the flag written here would never
     * be read.
     */
    public static void setMachineReviewed(String urlString) {
        Uri uri = Uri.parse(TextUtils.isEmpty(urlString) ? "" : urlString);
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(MACHINE_REVIEW_PREFIX + uri.getPath(), true).apply();
    }

    public static void setGuideAddProfileMediaShown(String userId) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(userId + KEY_GUIDE_ADD_PROFILE_MEDIA,true).apply();
    }

    public static boolean isGuideAddProfileMediaShown(String userId) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(userId + KEY_GUIDE_ADD_PROFILE_MEDIA, false);
    }

    public static boolean isPersonGuideOnce() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_PERSON_GUIDE_ONCE, false);
    }

    public static void setPersonGuideOnce() {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_PERSON_GUIDE_ONCE, true).apply();
    }

    public static void setTagTipsBusiness(String value) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_TAG_TIPS_BUSINESS, value).apply();
    }

    public static String getTagTipsBusiness() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_TAG_TIPS_BUSINESS, "tag_show");
    }

    public static void setTagTipsCompany(String value) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_TAG_TIPS_COMPANY, value).apply();
    }

    public static String getTagTipsCompany() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_TAG_TIPS_COMPANY, "tag_show");
    }

    public static void setTagTipsEducation(String value) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_TAG_TIPS_EDUCATION, value).apply();
    }

    public static String getTagTipsEducation() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_TAG_TIPS_EDUCATION, "tag_show");
    }

    public static void setTagTipsHometown(String value) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_TAG_TIPS_HOMETOWN, value).apply();
    }

    public static String getTagTipsHometown() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_TAG_TIPS_HOMETOWN, "tag_show");
    }

    public static long getTagLikeSuccessTime(){
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(getCurrentUserId() + KEY_TAG_LIKE_SUCCESS_TIME, 0L);
    }

    /**
     * Stores System.currentTimeMillis under the account's key; getTagLikeSuccessTime returns 0
     * until this has run once.
     */
    public static void recordTagLikeSuccessTime(){
        AppGlobals
                .getAppContext()
                .getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(getCurrentUserId() + KEY_TAG_LIKE_SUCCESS_TIME, System.currentTimeMillis())
                .apply();
    }


    public static void setLikeGuideOnce() {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_LIKE_GUIDE_ONCE, true).apply();
    }

    public static boolean isLikeGuideOnce() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_LIKE_GUIDE_ONCE, false);
    }

    public static long getTagLikeLastShowTime(){
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(getCurrentUserId() + KEY_TAG_LIKE_LAST_SHOW_TIME, 0L);
    }

    public static void recordTagLikeLastShowTime(){
        AppGlobals
                .getAppContext()
                .getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(getCurrentUserId() + KEY_TAG_LIKE_LAST_SHOW_TIME, System.currentTimeMillis())
                .apply();
    }

    /**
     * Per-account flags that read false until the matching setter has run for the current uid.
     */
    public static boolean isTagLikeSuccessThree(){
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(getCurrentUserId() + KEY_TAG_LIKE_SUCCESS_THREE, false);
    }

    public static void setTagLikeSuccessThree(){
        AppGlobals
                .getAppContext()
                .getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(getCurrentUserId() + KEY_TAG_LIKE_SUCCESS_THREE, true)
                .apply();
    }

    public static boolean isTagLikeSuccessSeven(){
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(getCurrentUserId() + KEY_TAG_LIKE_SUCCESS_SEVEN, false);
    }

    public static void setTagLikeSuccessSeven(){
        AppGlobals
                .getAppContext()
                .getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(getCurrentUserId() + KEY_TAG_LIKE_SUCCESS_SEVEN, true)
                .apply();
    }

    public static long getTagSendGiftGuideTime(){
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(getCurrentUserId() + KEY_TAG_SEND_GIFT_GUIDE_TIME, 0L);
    }

    public static void recordTagSendGiftGuideTime(){
        AppGlobals
                .getAppContext()
                .getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(getCurrentUserId() + KEY_TAG_SEND_GIFT_GUIDE_TIME, System.currentTimeMillis())
                .apply();
    }

    /**
     * A null or empty uid becomes "", and then the per-account keys reduce to the bare suffix, so
     * all such cases share one entry.
     */
    public static String getCurrentUserId(){
        String userId = AccountContext.getUid();
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    /**
     * Raw-key int counter; 0 when absent.
     */
    public static int getCount(String key) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void setCount(String key, int value) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Reads through getCount then writes count + 1; since apply updates memory at once,
     * back-to-back calls on one thread give 0, 1, 2. At Integer.MAX_VALUE the sum wraps to
     * Integer.MIN_VALUE.
     */
    public static void incrementCount(String key) {
        SharedPreferences sp = AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE);
        int count = getCount(key);
        sp.edit().putInt(key, count + 1).apply();
    }

    /**
     * Reads the same entry as getCount for the same key.
     */
    public static int getCount2(String key) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Generic raw-key flag; getBoolean returns false when absent.
     */
    public static void setBoolean(String key, boolean value) {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static boolean isPartyTipsShown() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_PARTY_TIPS, false);
    }

    public static void setPartyTipsShown() {
        AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_PARTY_TIPS, true).apply();
    }

    public static final String KEY_FRIENDS_SEQUENCE = "sp_key_friends_sequence";
    public static final String LOG_TAG = "UserUtils";

    /**
     * Stores the string unchanged under the key "sp_users"; getUsers returns "" when nothing was
     * saved.
     */
    public static void saveUsers(String usersJsonString) {
        SharedPreferences sharedPreferences =
                AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(USERS_PREFS_NAME, usersJsonString).apply();
    }


    public static String getUsers() {
        return AppGlobals.getAppContext().getSharedPreferences(USERS_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(USERS_PREFS_NAME, "");
    }

    /**
     * Center-crops to the requested size first, then paints the crop into a same-size ARGB_8888
     * bitmap as a rounded rectangle with radius pixels on both axes. Example: a 100 by 100 target
     * with radius 50 comes out as a circle.
     */
    public static class RoundedCornersTransform extends CenterCrop{
        private static final String ID =
                "com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs.RoundedCornersTransform";
        /**
         * Part of equality, hash and disk cache key, so transforms with different radii cache
         * separately.
         */
        int radius;
        public RoundedCornersTransform(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return roundBitmap(pool,super.transform(pool, toTransform, outWidth, outHeight));
        }

        private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            // Reuses a bitmap from Glide's pool when one is given; otherwise allocates a new one
            // of the crop's size.
            Bitmap target = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if(target == null){
                target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(target);
            Paint paint = new Paint();
            // The shader paints the crop itself, and the anti-aliased rounded rectangle drawn with
            // it leaves the areas outside the corner arcs unpainted.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            return target;
        }


        /**
         * Glide compares transformations for its memory cache, so equality needs the exact class,
         * CenterCrop's equality and the same radius.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || RoundedCornersTransform.class != o.getClass()) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }

            RoundedCornersTransform that = (RoundedCornersTransform) o;
            return radius == that.radius;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + radius;
            return result;
        }

        /**
         * Writes the class ID bytes then radius as four big-endian bytes, so radius 16 appends 00
         * 00 00 10; super's key is not added, keeping this key apart from a plain CenterCrop.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Key.CHARSET));
            messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        }
    }

    /**
     * Accepts an edit only if the resulting text is empty or parses as an int within the two
     * bounds, inclusive.
     */
    public static class RangeInputFilter implements InputFilter {
        private int minValue;
        private int maxValue;

        public RangeInputFilter(int min, int max) {
            this.minValue = min;
            this.maxValue = max;
        }

        /**
         * Non-numeric bounds throw NumberFormatException here, at construction, not while
         * filtering.
         */
        public RangeInputFilter(String min, String max) {
            this.minValue = Integer.parseInt(min);
            this.maxValue = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The candidate is the text the field would hold after the edit: dest with the
                // range [dstart, dend) replaced by the new characters. An empty field is allowed.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                if (result.isEmpty())
                    return null;
                int input = Integer.parseInt(result);
                if (isInRange(minValue, maxValue, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            return "";
        }

        // bounds may be given in either order
        private boolean isInRange(int bound1, int bound2, int value) {
            return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
        }
    }
}
