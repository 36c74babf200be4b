/*
 * Defines the table of profile-completion rules, where each named entry has a category code, a
 * weight and a predicate over the user record and the custom profile. A static initializer
 * registers every rule in ITEMS_BY_NAME. Each CompletionDegreeItem constructor adds its weight to
 * a running total, which is logged once and then switched off with -1. Callers such as
 * CompletionDegreeCounter walk the map and call isComplete on each item to split a profile into
 * completed and missing items. Each predicate dereferences the argument it reads without a null
 * check.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree;

import android.text.TextUtils;

import com.google.common.collect.Sets;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.log.Logger;
import cyvetro.ReviewStatus;

public class CompletionDegreeRules {

    /**
     * 基础属性列表
     */
    public static final int BASIC_TYPE_0 = 0;

    public static final int BASIC_TYPE_1 = 1;

    public static final int BASIC_TYPE_2 = 2;

    public static final int BASIC_TYPE_3 = 3;

    public static final int BASIC_TYPE_4 = 4;

    public static final int BASIC_TYPE_5 = 5;

    public static final int BASIC_TYPE_6 = 6;

    public static final int BASIC_TYPE_7 = 7;

    public static final int BASIC_TYPE_8 = 8;

    /**
     * 基础资料列表
     */
    public static final String AVATAR_ITEM = "ITEM_NAME_AVATOR";

    public static final String NICKNAME_ITEM = "ITEM_NAME_NICKNAME";

    public static final String GENDER_ITEM = "ITEM_NAME_GENDER";

    public static final String AGE_ITEM = "ITEM_NAME_AGE";

    public static final String LOCATION_ITEM = "ITEM_NAME_LOCATION";

    /**
     * 详细资料列表
     */
    public static final String STATURE_ITEM = "stature";

    public static final String WEIGHT_ITEM = "ITEM_NAME_WEIGHT";

    public static final String COMPANY_ITEM = "company";

    public static final String INDUSTRY_ITEM = "industry";

    public static final String EDUCATION_ITEM = "education";

    public static final String DEGREE_ITEM = "degree";

    public static final String INCOME_ITEM = "ITEM_NAME_INCOME";

    public static final String HOMETOWN_ITEM = "hometown";

    public static final String SMOKE_ITEM = "smoke";

    public static final String DRINK_ITEM = "drink";

    public static final String EXERCISE_ITEM = "exercise";

    /**
     * 个人简介
     */
    public static final String INTRODUCTION_ITEM = "introduction";

    /**
     * 兴趣爱好
     */
    public static final String MY_INTEREST_ITEM = "ITEM_NAME_MY_INTEREST";

    /**
     * 交友目的
     */
    public static final String DEMAND_ITEM = "demand";

    /**
     * 活体检测
     */
    public static final String FACE_ID_ITEM = "ITEM_NAME_FACE_ID";

    /**
     * 专业技能
     */
    public static final String SKILL_ITEM = "ITEM_NAME_SKILL";

    /**
     * 个人短视频
     */
    public static final String PERSONAL_VIDEO_ITEM = "ITEM_NAME_PERSONAL_VIDEO";

    /**
     * 企业认证
     */
    public static final String COMPANY_AUTHENTICATION_ITEM = "ITEM_NAME_COMPANY_AUTHENTICATION";

    /**
     * 学校认证
     */
    public static final String SCHOOL_AUTHENTICATION_ITEM = "ITEM_NAME_SCHOOL_AUTHENTICATION";

    /**
     * Q&A
     */
    public static final String QUESTION_ITEM = "question";

    /**
     * 图片
     */
    public static final String PICTURE_ITEM = "picture";

    /**
     * Keys for rules registered with weight 0: they sit in the map like the others but only change
     * which items are reported as completed or missing.
     */
    public static final String COMPANY_REVIEW_STATUS_KEY = "ITEM_COMPANY_REVIEW_STATUS";
    public static final String SCHOOL_REVIEW_STATUS_KEY = "ITEM_SCHOOL_REVIEW_STATUS";
    public static final String IMAGE_UPLOAD_KEY = "ITEM_IMAGE_UPLOAD";
    /**
     * Holds nine detail-section item names only, not rules or weights.
     */
    public static final Set<String> DEGREE_ITEM_NAMES = Sets.newHashSet(INDUSTRY_ITEM, COMPANY_ITEM, EDUCATION_ITEM, DEGREE_ITEM, HOMETOWN_ITEM,
            STATURE_ITEM, SMOKE_ITEM, DRINK_ITEM, EXERCISE_ITEM);

    /**
     * 资料项及分布系数
     */
    public final static Map<String, CompletionDegreeItem> ITEMS_BY_NAME = new HashMap<>();

    /**
     * 最少图片数量
     */
    private static final int MIN_PICTURE_COUNT = 6;

    /**
     * 最少问题数量
     */
    private static final int MIN_QUESTION_COUNT = 3;

    public static final String LIST_TAG = "CompletionDegreeList";

    /**
     * Running sum of weights while the static block runs, updated by each item constructor. With
     * the rules below it reaches 94: five basic items at 4 each (20), six detail items
     * (4+5+4+4+4+2 = 23), introduction, interests and demand (12), face 20, video 10, and company
     * and school authentication 5 and 4.
     */
    private static int totalDegree = 0;

    static {
        //基础资料
        //头像
        ITEMS_BY_NAME.put(AVATAR_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, AVATAR_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> !TextUtils.isEmpty(userEntity.getSignature())));

        // The five basic items each weigh 4 and read only the user record. Avatar needs a
        // non-empty signature, nickname a non-empty nickname, gender a non-null age, age a
        // non-empty age text and location a non-empty avatar url.
        ITEMS_BY_NAME.put(NICKNAME_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, NICKNAME_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> !TextUtils.isEmpty(userEntity.getNickname())));

        ITEMS_BY_NAME.put(GENDER_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, GENDER_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> userEntity.getAge() != null));

        ITEMS_BY_NAME.put(AGE_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, AGE_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> !TextUtils.isEmpty(userEntity.getAgeText())));

        ITEMS_BY_NAME.put(LOCATION_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, LOCATION_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> !TextUtils.isEmpty(userEntity.getAvatarUrl())));

        //详细资料
        //身高
        ITEMS_BY_NAME.put(STATURE_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, STATURE_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> customProfileInfo.height != null));
        //公司
        ITEMS_BY_NAME.put(COMPANY_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, COMPANY_ITEM, BASIC_TYPE_5,
                (userEntity, customProfileInfo) -> customProfileInfo.company != null && !TextUtils.isEmpty(customProfileInfo.company.text)));
        //公司行业
        ITEMS_BY_NAME.put(INDUSTRY_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, INDUSTRY_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> customProfileInfo.business == null ? false : !TextUtils.isEmpty(customProfileInfo.business.industry)));
        //教育程度
        ITEMS_BY_NAME.put(EDUCATION_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, EDUCATION_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> customProfileInfo.school != null && !TextUtils.isEmpty(customProfileInfo.school.text)));
        //最高学历
        ITEMS_BY_NAME.put(DEGREE_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, DEGREE_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> customProfileInfo.degree != null && !TextUtils.isEmpty(customProfileInfo.degree.text)));
        //常住地
        ITEMS_BY_NAME.put(HOMETOWN_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, HOMETOWN_ITEM, BASIC_TYPE_2,
                (userEntity, customProfileInfo) -> !TextUtils.isEmpty(customProfileInfo.hometown)));

        //内心独白
        ITEMS_BY_NAME.put(INTRODUCTION_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, INTRODUCTION_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> {
                    // A missing introduction counts as incomplete. Otherwise one non-empty field
                    // among character, dailyLife and hobby is enough.
                    if(customProfileInfo.introduction == null) return false;
                    // TextUtils.isEmpty rejects only null or zero-length text, so a single space
                    // in any of the three fields completes this item, unlike the interest rule,
                    // which trims.
                    return !TextUtils.isEmpty(customProfileInfo.introduction.character)
                            || !TextUtils.isEmpty(customProfileInfo.introduction.dailyLife)
                            || !TextUtils.isEmpty(customProfileInfo.introduction.hobby);
                }));

        //兴趣标签
        ITEMS_BY_NAME.put(MY_INTEREST_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, MY_INTEREST_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> {
                    // A missing interest block is incomplete before any text or url is looked at.
                    if(customProfileInfo.interest == null) return false;
                    // urls is read without a null check whenever the text is null or empty, so it
                    // must be non-null in that case.
                    if(!TextUtils.isEmpty(customProfileInfo.interest.text)
                    || customProfileInfo.interest.urls.size() != 0) {
                        // Trimmed text wins. Whitespace-only text falls through to the url scan,
                        // so text "  " with two Fail urls returns false, while one non-Fail url
                        // makes it true.
                        if(customProfileInfo.interest.text != null && !TextUtils.isEmpty(customProfileInfo.interest.text.trim()))
                            return true;
                        else {
                            for (CustomProfileInfo.UrlStatus item : customProfileInfo.interest.urls) {
                                // A single url in any review state other than Fail is enough.
                                if(item.status != ReviewStatus.Fail.getValue()) return true;
                            }
                            return false;
                        }
                    } else {
                        // Neither text nor any url is present.
                        return false;
                    }
                }));

        //交友目的
        ITEMS_BY_NAME.put(DEMAND_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, DEMAND_ITEM, BASIC_TYPE_4,
                (userEntity, customProfileInfo) -> !TextUtils.isEmpty(customProfileInfo.demand == null ? "" : customProfileInfo.demand.text)));

        //至少相册数量
        ITEMS_BY_NAME.put(PICTURE_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_0, PICTURE_ITEM, BASIC_TYPE_0,
                (userEntity, customProfileInfo) -> customProfileInfo.morePhoto != null && customProfileInfo.morePhoto.photos != null && customProfileInfo.morePhoto.photos.size() >= MIN_PICTURE_COUNT
        ));
        // Weight 20, the largest single item. Complete only when getProfileState() returns exactly
        // 4.
        ITEMS_BY_NAME.put(FACE_ID_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_5, FACE_ID_ITEM, 20,
                (userEntity, customProfileInfo) -> {
                    return customProfileInfo.getProfileState() ==4;
        }));

        //个人短视频
        ITEMS_BY_NAME.put(PERSONAL_VIDEO_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_5, PERSONAL_VIDEO_ITEM, 10,
                (userEntity, customProfileInfo) -> {

                // Either the video or the cover can satisfy this item. It needs a non-empty url and a review
                // status other than Fail, so a video that failed review does not count even with
                // its url set.
                if(customProfileInfo.video == null && customProfileInfo.cover == null) return false;
                if(customProfileInfo.video != null
                        && !TextUtils.isEmpty(customProfileInfo.video.url)
                        && customProfileInfo.video.status != ReviewStatus.Fail.getValue())
                    return true;
                if(customProfileInfo.cover != null
                        && !TextUtils.isEmpty(customProfileInfo.cover.url)
                        && customProfileInfo.cover.status != ReviewStatus.Fail.getValue())
                    return true;
                return false;
        }));
        //图像上传
        ITEMS_BY_NAME.put(IMAGE_UPLOAD_KEY, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_8, IMAGE_UPLOAD_KEY, BASIC_TYPE_0,
                (userEntity, customProfileInfo) -> {
                    // Checks the same video and cover as the personal-video item but ignores
                    // review status, so a failed upload still counts here. Its weight is 0, so it
                    // never changes the total.
                    if(customProfileInfo.video == null && customProfileInfo.cover == null) return false;
                    if(customProfileInfo.video != null
                            && !TextUtils.isEmpty(customProfileInfo.video.url))
                        return true;
                    if(customProfileInfo.cover != null
                            && !TextUtils.isEmpty(customProfileInfo.cover.url))
                        return true;
                    return false;
                }));
        //定义是否企业认证
        //定义是否学校认证

        ITEMS_BY_NAME.put(COMPANY_AUTHENTICATION_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_4, COMPANY_AUTHENTICATION_ITEM, BASIC_TYPE_5,
        (userEntity, customProfileInfo) -> customProfileInfo.company != null && customProfileInfo.company.isSuccess()));
        // Authentication is complete only when isSuccess() holds on the company or school. Company
        // authentication has category 4 and weight 5; school authentication has category 6 and
        // weight 4.
        ITEMS_BY_NAME.put(SCHOOL_AUTHENTICATION_ITEM, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_6, SCHOOL_AUTHENTICATION_ITEM, BASIC_TYPE_4,
        (userEntity, customProfileInfo) -> customProfileInfo.school != null && customProfileInfo.school.isSuccess()));
        // Review-status items weigh 0 and share category 7. The item is complete when there is no
        // company at all or its status is anything but Unreview, so an entry still awaiting review
        // ends up among the missing items.
        ITEMS_BY_NAME.put(COMPANY_REVIEW_STATUS_KEY, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_7, COMPANY_REVIEW_STATUS_KEY, 0,
                (userEntity, customProfileInfo) -> customProfileInfo.company == null
                        || customProfileInfo.company.status != ReviewStatus.Unreview.getValue()));
        // Same rule as the company check, applied to the school entry.
        ITEMS_BY_NAME.put(SCHOOL_REVIEW_STATUS_KEY, new CompletionDegreeRules.CompletionDegreeItem(BASIC_TYPE_7, SCHOOL_REVIEW_STATUS_KEY, 0,
                (userEntity, customProfileInfo) -> customProfileInfo.school == null
                        || customProfileInfo.school.status != ReviewStatus.Unreview.getValue()))
        ;
        // Runs after every put in this block, so the logged figure is the full sum of registered
        // weights, 94 here.
        Logger.debugRaw(LIST_TAG, "init CompletionDegreeList finish , degree count = " + totalDegree);
        // -1 is the sentinel checked in the constructor; items created from now on leave
        // totalDegree unchanged, so it no longer holds a sum.
        totalDegree = -1;
    }

    /**
     * 基础属性
     */
    public static class CompletionDegreeItem {

        /**
         * Category code from the BASIC_TYPE constants: 0 for plain fields, 5 for face and video, 4
         * and 6 for authentication, 7 for review status, 8 for image upload.
         */
        public final int basicPropertyType;
        public final String itemName;
        /**
         * Points this item contributes; 0 for items that are only reported.
         */
        public final int degree;
        private ItemChecker checker = null;

        public CompletionDegreeItem(int basicPropertyType, String itemName, int degree, ItemChecker checker) {

            this.basicPropertyType = basicPropertyType;
            this.itemName = itemName;
            this.degree = degree;
            this.checker = checker;
            // Adds only while static setup is running, that is until totalDegree is set to -1.
            if(CompletionDegreeRules.totalDegree != -1) CompletionDegreeRules.totalDegree += degree;
        }

        /**
         * Delegates to the checker, so the answer depends only on the two arguments and the
         * checker's own null handling.
         */
        public boolean isComplete(UserEntity userEntity, CustomProfileInfo profileInfo) {

            return checker.check(userEntity, profileInfo);
        }

        @Override
        public String toString() {

            return "CompletionDegreeItem{" +
                    "basicPropertyType=" + basicPropertyType +
                    ", itemName='" + itemName + '\'' +
                    ", degree=" + degree +
                    '}';
        }

        /**
         * Single-method interface, so each rule in the static block is written as a lambda.
         */
        public interface ItemChecker {
            boolean check(UserEntity userEntity, CustomProfileInfo profileInfo);
        }
    }
}
