/*
 * Room entity for the profiles table that mirrors the wire ProfileInfo message. fromProfileInfo
 * copies a message into the fields, and toProfileInfo builds one back; each nested value passes
 * through a static from/to pair on its own nested class. Nested values are stored as JSON text
 * columns: each nested class has a @TypeConverter pair that goes through JsonORM. Where a list
 * field carries no JSON key, the list is copied into a keyed array before writing and rebuilt from
 * it after reading. Status fields keep ReviewStatus as plain integers. The instance methods derive
 * display strings and state codes from the stored fields, with getProfileState feeding
 * getReviewResult, isApproved and the like checks.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.squareup.wire.Wire;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;
import base.common.util.json.JsonORM;
import base.common.util.json.JsonORM.JsonField;
import base.common.util.json.JsonORM.JsonORMException;
import okio.ByteString;
import cyvetro.Business;
import cyvetro.CheckInfo;
import cyvetro.CheckPattern;
import cyvetro.DescriptionInfo;
import cyvetro.FaceIDInfo;
import cyvetro.IdentityDetail;
import cyvetro.IdentityInfo;
import cyvetro.PersonShow;
import cyvetro.PhotoBlock;
import cyvetro.ProfileInfo;
import cyvetro.QuestionInfo;
import cyvetro.Region;
import cyvetro.ReviewStatus;
import cyvetro.SelfIntroduction;
import cyvetro.Skill;
import cyvetro.SubmitType;
import cyvetro.TagInfo;
import cyvetro.TagType;
import cyvetro.URLType;
import cyvetro.UrlAndStatus;

@Entity(tableName = "profiles")
public class CustomProfileInfo {

    public static final String ENTITY_NAME = "ProfileEntity";
    public static final String FIELD_HEIGHT = "height";
    public static final String FIELD_COVER = "cover";
    public static final String FIELD_VIDEO = "video";
    public static final String FIELD_FACE_LIST = "faceList";
    public static final String FIELD_SKILL_LIST = "skillList";
    public static final String FIELD_IS_IDENTIFY = "isIdentify";

    public static final String FIELD_COMPANY = "company";
    public static final String FIELD_SCHOOL = "school";
    public static final String FIELD_DEGREE = "degree";

    public static final String FIELD_ABOUT_ME = "aboutMe";
    public static final String FIELD_INTEREST = "interest";
    public static final String FIELD_DEMAND = "demand";
    public static final String FIELD_TAG_INFO = "tagInfo";

    public static final String FIELD_NATIVE_LAND = "nativeLand";
    public static final String FIELD_BUSINESS = "business";

    public static final String FIELD_INTRODUCTION = "introduction";
    public static final String FIELD_MORE_PHOTO = "morePhoto";

    public static ReviewStatus toReviewStatus(int status) {
        return ReviewStatus.fromValue(status);
    }

    /**
     * Null maps to 0, so a missing status is stored as 0 instead of throwing; the same rule
     * repeats in each nested class's toStatusValue.
     */
    public static int toStatusValue(ReviewStatus status) {
        if (status == null) {
            return 0;
        }
        return status.getValue();
    }

    /**
     * Codes returned by getProfileState: VALUE_1 when no media qualifies, VALUE_2 when media
     * exists but hasIdentify is false, and VALUE_3 when the deciding real-person status is neither
     * Fail, Unreview nor Success; 4 and 5 are returned there as literals.
     */
    public static class ProfileStatus {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_11 = 11;
        public static final int VALUE_12 = 12;
        public static final int VALUE_13 = 13;

    }

    /**
     * A url with an integer review status, the stored form of UrlAndStatus. It is the element type
     * of the picture lists in CustomProfileDetail and ExtraInfo and of both halves of
     * IdentityEntry.
     */
    public static class UrlStatus {
        @JsonField(key = "url")
        public String url;
        @JsonField(key = "status")
        public int status;

        public UrlStatus() {
        }

        public UrlStatus(String url, int status) {
            this.url = url;
            this.status = status;
        }

        /**
         * A null list stays null, and a null element becomes a null element through
         * fromUrlAndStatus, so the result always has the input's size.
         */
        public static List<UrlStatus> fromUrlAndStatusList(List<UrlAndStatus> list) {
            if (list == null) {
                return null;
            }
            List<UrlStatus> ret = new ArrayList<>(list.size());
            for (UrlAndStatus one : list) {
                ret.add(UrlStatus.fromUrlAndStatus(one));
            }
            return ret;
        }

        /**
         * Unlike the reverse direction, a null list becomes an empty immutable list, so the
         * message side never receives null from here.
         */
        public static List<UrlAndStatus> toUrlAndStatusList(List<UrlStatus> list) {
            if (list == null) {
                return Collections.emptyList();
            }
            List<UrlAndStatus> ret = new ArrayList<>(list.size());
            for (UrlStatus one : list) {
                ret.add(UrlStatus.toUrlAndStatus(one));
            }
            return ret;
        }

        public static UrlStatus fromUrlAndStatus(UrlAndStatus one) {
            if (one == null) {
                return null;
            }
            // A message entry with no review status is stored as 0.
            return new UrlStatus(one.url, one.status == null ? 0 : one.status.getValue());
        }

        public static UrlAndStatus toUrlAndStatus(UrlStatus one) {
            if (one == null) {
                return null;
            }
            return new UrlAndStatus(one.url, ReviewStatus.fromValue(one.status));
        }

        /**
         * Together with toUrlList this splits a list into two parallel lists: index i of each
         * comes from the same entry.
         */
        public static ArrayList<Integer> toStatusList(List<UrlStatus> list) {
            if (list == null) {
                return null;
            }
            ArrayList<Integer> ret = new ArrayList<>(list.size());
            for (UrlStatus one : list) {
                ret.add(one.status);
            }
            return ret;
        }

        public static ArrayList<String> toUrlList(List<UrlStatus> list) {
            if (list == null) {
                return null;
            }
            ArrayList<String> ret = new ArrayList<>(list.size());
            for (UrlStatus one : list) {
                ret.add(one.url);
            }
            return ret;
        }

        /**
         * Any exception from JsonORM is swallowed and the column is written as null; fromJson
         * below likewise turns any parse failure into null.
         */
        @TypeConverter
        public static String toJson(UrlStatus status) {
            try {
                return JsonORM.toJson(status).toString();
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public static UrlStatus fromJson(String str) {
            try {

                return JsonORM.fromJson(new JSONObject(str), UrlStatus.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Equal when url text and status match; TextUtils.equals lets two null urls match, and
         * hashCode uses the same two fields so hashed collections stay consistent.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null || UrlStatus.class != obj.getClass()) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            UrlStatus status = (UrlStatus) obj;
            return TextUtils.equals(url, status.url) && this.status == status.status;
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, status);
        }
    }


    @PrimaryKey
    @NonNull
    public String uid = "";

    //详情----------------------------
    public String profession;
    public String organization;
    public String signature;
    /**
     * Boxed so that a height missing from the message stays null instead of becoming 0; weight
     * works the same way.
     */
    public Integer height;
    public Integer weight;
    /**
     * Picture cover and video share ProfileCover. When both have a url, the cover checks below
     * read the video first.
     */
    @TypeConverters(ProfileCover.class)
    public ProfileCover cover;
    @TypeConverters(ProfileCover.class)
    public ProfileCover video;
    @TypeConverters(FaceEntry.class)
    public List<FaceEntry> faceList;
    @TypeConverters(CustomProfileInfoItem.class)
    public List<CustomProfileInfoItem> skillList;
    @TypeConverters(IdentityEntry.class)
    public IdentityEntry identifyInfo;
    /**
     * fromProfileInfo does not assign randId, so it keeps its current value across that call,
     * while toProfileInfo sends it.
     */
    public String randId;

    /**
     * True only when the message's isIdentify is 1; getProfileState stops at VALUE_2 while this is
     * false.
     */
    public boolean hasIdentify;
    public boolean offShelf;

    @TypeConverters(CertificationItem.class)
    public CertificationItem company;
    @TypeConverters(CertificationItem.class)
    public CertificationItem school;
    @TypeConverters(CertificationItem.class)
    public CertificationItem degree;
    @TypeConverters(CertificationItem.class)
    public CertificationItem income;
    public String hometown;
    /**
     * fromProfileInfo stores 0 when the message has none; the like checks and isIncomplete compare
     * it with 40.
     */
    public Integer completion;

    @TypeConverters(CustomProfileDetail.class)
    public CustomProfileDetail aboutMe;
    @TypeConverters(CustomProfileDetail.class)
    public CustomProfileDetail interest;
    @TypeConverters(CustomProfileDetail.class)
    public CustomProfileDetail demand;

    /**
     * 期望你
     * */
    @TypeConverters(CustomProfileInfoItem.class)
    public List<CustomProfileInfoItem> wantTos;

    @TypeConverters(TagEntry.class)
    public List<TagEntry> tagInfo;

    @TypeConverters(RegionInfo.class)
    public RegionInfo nativeLand;

    @TypeConverters(AliasInfo.class)
    public AliasInfo business;

    public int recommendLevel = 0;

    @TypeConverters(QuestionDetail.class)
    public QuestionDetail question;

    @TypeConverters(Introduction.class)
    public Introduction introduction;

    /**
     * Extra photos; getPhotoCount counts them and ExtraInfo.getStatusByUrl looks up their review
     * state.
     */
    @TypeConverters(ExtraInfo.class)
    public ExtraInfo morePhoto;

    /**
     * Builds a new item instead of editing the argument. When one is null, text is empty and
     * status is Unreview; otherwise both are copied as they are. urls always holds exactly one
     * entry: the first url, or the empty string when there is none. Mode and email stay at 0 and
     * null. Example: an item with urls [a, b] yields urls [a].
     */
    public CertificationItem normalizeCertification(CertificationItem one){
        CertificationItem ret = new CertificationItem();
        ret.text = one == null ? "" : one.text;
        ret.status = one == null ? ReviewStatus.Unreview.getValue() : one.status;
        ret.urls = new ArrayList<>();
        ret.urls.add(one == null || one.urls == null || one.urls.size() == 0 ? "" : one.urls.get(0));
        return ret;
    }


    public CustomProfileInfo() {

    }

    @Ignore
    public CustomProfileInfo(String uid) {
        this.uid = uid;
    }

    /**
     * A null cover is never visible. The account's own profile sees its cover whatever its status;
     * any other viewer sees it only when it is Success or Reviewing.
     */
    public boolean isVisibleCover(@Nullable ProfileCover cover) {
        if (cover == null) {
            return false;
        }
        if (isSelf()) {
            return true;
        }
        return cover.status == ReviewStatus.Success.getValue() || cover.status == ReviewStatus.Reviewing.getValue();
    }


    /**
     * Returns 0 unless getProfileState gives 5, which already limits the deciding media's
     * realPersonStatus to Fail or Unreview. It then reads the media chosen by getCoverSource: 1
     * when that media's status is not 3 and its realPersonStatus differs from Unreview, otherwise
     * 2. Example: a video with status 12, no url and no cover gives state 5 but source 0, so the
     * result is 1.
     */
    public int getReviewResult() {
        if (getProfileState() != 5) {
            return 0;
        }

        if (getCoverSource() == 2) {
            if (video.status != 3 && video.realPersonStatus != ReviewStatus.Unreview.getValue()) {
                return 1;
            }

            return 2;

        } else if (getCoverSource() == 1) {
            if (cover.status != 3 && cover.realPersonStatus != ReviewStatus.Unreview.getValue()) {
                return 1;
            }

            return 2;
        }
        return 1;
    }

    /**
     * 2 when the video has a url, else 1 when the cover has one, else 0. The video wins even when
     * the cover also has a url; for example, an empty video url plus a cover url gives 1.
     */
    public int getCoverSource() {

        if (video == null && cover == null) {
            return 0;
        }

        if (video != null && !TextUtils.isEmpty(video.url)) {
            return 2;
        }

        if (cover != null && !TextUtils.isEmpty(cover.url)) {
            return 1;
        }

        return 0;
    }

    /*<school_name>，<degree_name>*/
    public String getCertificationText() {
        String template = "%s，%s";
        String schoolText = "";
        String degreeText = "";
        // When only one side is present, its text is returned, or the empty string when that text
        // is blank.
        if (school != null && degree == null) {
            if (TextUtils.isEmpty(school.text)) {
                return schoolText;
            }
            return school.text;
        }

        if (school == null && degree != null) {
            if (TextUtils.isEmpty(degree.text)) {
                return degreeText;
            }
            return degree.text;
        }

        if (school == null && degree == null) {
            return "";
        }

        // With both present, the two texts are joined with a full-width comma; school A and degree
        // B give A，B.
        return String.format(template, school.text, degree.text);
    }

    /**
     * country 没有值就啥都不显示，显示国家、国家省份、国家省份城市之间链接：
     * 1. 国内，
     *  - 有城市则为 Jx 省 Hm 市
     *  - 没有城市只有省，则直接为省
     * 2. 国外，只显示国家
     * */
    public String getRegionText() {
        if (nativeLand == null || TextUtils.isEmpty(nativeLand.country)) {
            return "";
        }

        // The literal 海外 is returned by itself, without province or city.
        if (TextUtils.equals(nativeLand.country, "海外")) {
            return nativeLand.country;
        }

        // Otherwise province and city are concatenated with no separator, so province P and city C
        // give PC. A country with no province shows nothing.
        if (!TextUtils.isEmpty(nativeLand.province)) {
            if (!TextUtils.isEmpty(nativeLand.city)) {
                return nativeLand.province + nativeLand.city;
            }
            return nativeLand.province;
        }

        return "";
    }

    public int getPhotoCount() {
        // A null morePhoto and a null photo list both count as 0.
        return morePhoto == null ? 0 : morePhoto.photos == null ? 0 : morePhoto.photos.size();
    }

    /*<industry> · <job>*/
    public String getBusinessText() {
        String ret = "";
        if (business == null || TextUtils.isEmpty(business.industry)) {
            return ret;
        }

        if (TextUtils.isEmpty(business.job)) {
            return business.industry;
        }
        return business.industry + " · " + business.job;
    }


    /**
     * Maps media status 0 or 1 to 2, status 2 to 3 and status 3 to 4, checking the video first
     * when it has a url. A video status outside 0 to 3 does not return; it falls through to the
     * cover. 1 comes back when neither yields a code. Example: a video url with status 5 and a
     * cover with status 2 give 3.
     */
    public int getCoverStatusCode() {
        if (video != null && !TextUtils.isEmpty(video.url)) {
            if (video.status == 0 || video.status == 1) {
                return 2;
            }
            if (video.status == 2) {
                return 3;
            }
            if (video.status == 3) {
                return 4;
            }
        }

        if (cover != null && !TextUtils.isEmpty(cover.url)) {
            if (cover.status == 0 || cover.status == 1) {
                return 2;
            }
            if (cover.status == 2) {
                return 3;
            }
            if (cover.status == 3) {
                return 4;
            }
        }
        return 1;
    }


    /**
     * True only for the literal state 4, which getProfileState returns when the deciding media's
     * realPersonStatus is Success.
     */
    public boolean isApproved() {
        return getProfileState() == 4;
    }

    /**
     * Goes through CustomProfileDetail.isEmpty, so a Fail demand with blank text counts as not
     * empty.
     */
    public boolean isDemandEmpty() {
        return demand == null || demand.isEmpty();
    }

    /**
     * Compares uid with the uid held by the shared ProfileRepositoryImpl instance;
     * TextUtils.equals makes two nulls match.
     */
    public boolean isSelf() {
        return TextUtils.equals(ProfileRepositoryImpl.getInstance().getUid(), uid);
    }

    /**
     * True when the cover has a url and the video has none.
     */
    public boolean hasOnlyCoverImage() {
        if (video != null && !TextUtils.isEmpty(video.url)) {
            return false;
        }
        return cover != null && !TextUtils.isEmpty(cover.url);
    }

    /**
     * Unlike CustomProfileDetail.isEmpty, a Fail question counts as empty here even when its text
     * is set.
     */
    public boolean isQuestionEmpty() {
        return question == null || question.isEmpty() || question.status == ReviewStatus.Fail.getValue();
    }

    public boolean isSelfIntroEmpty() {
        return introduction == null || introduction.isEmpty();
    }

    public boolean isNotSelf() {
        return !isSelf();
    }

    /** Below the completion of 40 that the profile pages ask for; none counts as 0. */
    public boolean isIncomplete() {
        return completion == null || completion < 40;
    }

    /**
     * The match page's like gate, read from this account's own profile: a cover or video that was
     * not rejected and a completion of at least 40.
     */
    public boolean canLikeBack() {
        return isCoverValid(this) && completion != null && completion >= 40;
    }

    /**
     * A super like also needs the real-person check passed (isApproved).
     */
    public boolean canSuperLike() {
        return canLikeBack() && isApproved();
    }

    /**
     * Uses the same ProfileEntity prefix as ENTITY_NAME. completion and the fields declared after
     * wantTos are not printed.
     */
    @Override
    public String toString() {
        return "ProfileEntity{" +
                "uid='" + uid + '\'' +
                ", profession='" + profession + '\'' +
                ", organization='" + organization + '\'' +
                ", signature='" + signature + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", cover=" + cover +
                ", video=" + video +
                ", faceList=" + faceList +
                ", skillList=" + skillList +
                ", identifyInfo=" + identifyInfo +
                ", randID='" + randId + '\'' +
                ", hasIdentify=" + hasIdentify +
                ", offShelf=" + offShelf +
                ", company=" + company +
                ", school=" + school +
                ", degree=" + degree +
                ", income=" + income +
                ", hometown='" + hometown + '\'' +
                ", aboutMe=" + aboutMe +
                ", interest=" + interest +
                ", demand=" + demand +
                ", wantTos=" + wantTos +
                '}';
    }

    /**
     * VALUE_1 means no qualifying media, and VALUE_2 means media exists but hasIdentify is false.
     * Otherwise the deciding media's realPersonStatus gives 5, 4 or VALUE_3. Example: no video, a
     * cover with a url, hasIdentify true and a cover realPersonStatus of Success give 4.
     */
    public int getProfileState() {

        // Passes when the video has a url or status 12, or when any cover object exists, even an
        // empty one.
        if ((video != null && (video.status == 12 || !TextUtils.isEmpty(video.url))) || cover != null) {
            // The cover must then be absent, carry status 12 or have a url. A cover object with
            // none of these sends the whole profile to VALUE_1, even when the video qualifies.
            if (cover == null || cover.status == 12 || !TextUtils.isEmpty(cover.url)) {
                if (!hasIdentify) {
                    return ProfileStatus.VALUE_2;
                }

                // The video decides whenever it has a url or status 12; otherwise the cover does.
                // The cover is non-null in that branch, because the outer test can only pass
                // without a qualifying video through a cover object.
                if (video != null && (!TextUtils.isEmpty(video.url) || video.status == 12)) {
                    // Fail and Unreview both give 5, Success gives 4, and any other value gives
                    // VALUE_3; the cover branch below uses the same mapping.
                    if (video.realPersonStatus == ReviewStatus.Fail.getValue() || video.realPersonStatus == ReviewStatus.Unreview.getValue()) {
                        return 5;
                    } else if (video.realPersonStatus == ReviewStatus.Success.getValue()) {
                        return 4;
                    } else {
                        return ProfileStatus.VALUE_3;
                    }
                } else {
                    if (cover.realPersonStatus == ReviewStatus.Fail.getValue() || cover.realPersonStatus == ReviewStatus.Unreview.getValue()) {
                        return 5;
                    } else if (cover.realPersonStatus == ReviewStatus.Success.getValue()) {
                        return 4;
                    } else {
                        return ProfileStatus.VALUE_3;
                    }
                }
            }
        }

        // Reached when no media qualifies, for example when cover and video are both null.
        return ProfileStatus.VALUE_1;
    }

    /**
     * Stored form of FaceIDInfo: a url and an integer review status.
     */
    public static class FaceEntry {
        @JsonField(key = "url")
        public String url;
        @JsonField(key = "status")
        public int status;

        public FaceEntry() {

        }

        public FaceEntry(String url, int status) {
            this.url = url;
            this.status = status;
        }

        public FaceEntry(FaceIDInfo faceIDInfo) {
            this.url = faceIDInfo.url;
            this.status = faceIDInfo.status.getValue();
        }


        /**
         * A null list stays null here, while toFaceIdList below maps null to an empty list.
         */
        public static List<FaceEntry> fromFaceIdList(List<FaceIDInfo> list) {
            if (list == null) {
                return null;
            }
            List<FaceEntry> ret = new ArrayList<>(list.size());
            for (FaceIDInfo one : list) {
                ret.add(new FaceEntry(one));
            }
            return ret;
        }

        public static List<FaceIDInfo> toFaceIdList(List<FaceEntry> list) {
            if (list == null) {
                return Collections.emptyList();
            }
            List<FaceIDInfo> ret = new ArrayList<>(list.size());
            for (FaceEntry one : list) {
                ret.add(new FaceIDInfo(one.url, ReviewStatus.fromValue(one.status)));
            }
            return ret;
        }

        /**
         * An entry that JsonORM fails on is skipped, so the array can hold fewer items than the
         * list; a null list gives a null column.
         */
        @TypeConverter
        public static String toJson(List<FaceEntry> list) {
            if (list == null) {
                return null;
            }
            JSONArray json = new JSONArray();
            for (FaceEntry entry : list) {
                try {
                    JSONObject jsonObject = JsonORM.toJson(entry);
                    json.put(jsonObject);
                } catch (Exception e) {
                    //可能会抛异常，暂时不处理
                }
            }

            return json.toString();
        }

        /**
         * Null or empty text gives null. A malformed array or entry also yields null, never a
         * partial list.
         */
        @TypeConverter
        public static List<FaceEntry> fromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }

            try {

                JSONArray jsonArray = new JSONArray(json);
                int length = jsonArray.length();
                List<FaceEntry> ret = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    FaceEntry entry = JsonORM.fromJson(jsonArray.getJSONObject(i), FaceEntry.class);
                    ret.add(entry);
                }
                return ret;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonORMException e) {
                e.printStackTrace();
            }
            return null;
        }


    }

    /**
     * Holds the identity photo and video as UrlStatus, stored under the keys photoUrl and
     * videoUrl.
     */
    public static class IdentityEntry {
        @JsonField(key = "photoUrl")
        public UrlStatus photo;
        @JsonField(key = "videoUrl")
        public UrlStatus video;

        public IdentityEntry(UrlStatus photo, UrlStatus video) {
            this.photo = photo;
            this.video = video;
        }

        /**
         * Copies the two references, so the copy shares its UrlStatus objects with the source.
         */
        public IdentityEntry(@NonNull IdentityEntry entry) {
            this.photo = entry.photo;
            this.video = entry.video;
        }

        /**
         * A null detail gives null; the int status goes back through ReviewStatus.fromValue.
         */
        public static IdentityDetail toIdentityDetail(UrlStatus detail) {
            if (detail == null) {
                return null;
            }
            return new IdentityDetail(detail.url, ReviewStatus.fromValue(detail.status));
        }

        @TypeConverter
        public static String toJson(IdentityEntry entry) {
            try {
                return JsonORM.toJson(entry).toString();
            } catch (Exception e) {
                return null;
            }
        }

        public static UrlStatus fromIdentityDetail(IdentityDetail detail) {
            if (detail == null) {
                return null;
            }
            return new UrlStatus(detail.url, detail.status.getValue());
        }

        /**
         * Each half converts on its own, so a missing photo or video stays null on the message
         * side; fromIdentityInfo below does the same in reverse.
         */
        public static IdentityInfo toIdentityInfo(IdentityEntry entry) {
            if (entry == null) {
                return null;
            }
            return new IdentityInfo(
                    toIdentityDetail(entry.photo),
                    toIdentityDetail(entry.video)

            );
        }

        @TypeConverter
        public static IdentityEntry fromJson(String json) {
            try {
                return JsonORM.fromJson(new JSONObject(json), IdentityEntry.class);
            } catch (Exception e) {
                return null;
            }
        }

        public static IdentityEntry fromIdentityInfo(IdentityInfo info) {
            if (info == null) {
                return null;
            }
            return new IdentityEntry(
                    fromIdentityDetail(info.photo),
                    fromIdentityDetail(info.video));
        }
    }

    /**
     * Stored form of a Skill, used for both skillList and wantTos: reply holds a SubmitType value,
     * status a ReviewStatus value, and diamond an int that defaults to 0.
     */
    static public class CustomProfileInfoItem {
        @JsonField(key = "content")
        public String content;
        @JsonField(key = "reply")
        public int reply;
        @JsonField(key = "status")
        public int status;
        @JsonField(key = "diamond")
        public int diamond;

        public CustomProfileInfoItem() {

        }

        /**
         * A null diamond becomes 0, so the stored value is never null.
         */
        public CustomProfileInfoItem(String content, int reply, Integer diamond, int status) {
            this.content = content;
            this.reply = reply;
            this.status = status;
            if (diamond == null) {
                this.diamond = 0;
            } else {
                this.diamond = diamond.intValue();
            }
        }


        public static int toSubmitValue(SubmitType type) {
            if (type == null) {
                return 0;
            }
            return type.getValue();
        }

        public static SubmitType fromSubmitValue(int value) {
            return SubmitType.fromValue(value);
        }

        /**
         * A skill with no status is stored as Reviewing, not 0, so it reads back as under review.
         * A null list gives null.
         */
        public static List<CustomProfileInfoItem> fromSkills(List<Skill> list) {
            if (list == null) {
                return null;
            }
            List<CustomProfileInfoItem> ret = new ArrayList<>(list.size());
            for (Skill skill : list) {
                if (skill.status == null) {
                    ret.add(new CustomProfileInfoItem(skill.content,
                            toSubmitValue(skill.reply),
                            skill.diamond,
                            ReviewStatus.Reviewing.getValue()));
                } else {
                    ret.add(new CustomProfileInfoItem(skill.content,
                            toSubmitValue(skill.reply),
                            skill.diamond,
                            skill.status.getValue()));
                }
            }
            return ret;
        }
        /**
         * A null list gives an empty list; reply and status go back through their enums'
         * fromValue.
         */
        public static List<Skill> toSkills(List<CustomProfileInfoItem> list) {
            if (list == null) {
                return Collections.emptyList();
            }
            List<Skill> ret = new ArrayList<>(list.size());
            for (CustomProfileInfoItem it : list) {
                ret.add(new Skill(it.content,
                        fromSubmitValue(it.reply),
                        it.diamond,
                        ReviewStatus.fromValue(it.status)));
            }
            return ret;
        }

        /**
         * An item JsonORM cannot serialize is printed and left out of the array.
         */
        @TypeConverter
        public static String toJson(List<CustomProfileInfoItem> list) {
            if (list == null) {
                return null;
            }
            JSONArray array = new JSONArray();
            for (CustomProfileInfoItem one : list) {
                try {
                    JSONObject jsonObject = JsonORM.toJson(one);
                    array.put(jsonObject);
                } catch (JsonORMException e) {
                    e.printStackTrace();
                }
            }
            return array.toString();
        }

        /**
         * Empty text gives null, as does any parse error in the array or in one item.
         */
        @TypeConverter
        public static List<CustomProfileInfoItem> fromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }

            try {
                JSONArray jsonArray = new JSONArray(json);
                int length = jsonArray.length();
                List<CustomProfileInfoItem> ret = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    CustomProfileInfoItem item = JsonORM.fromJson(jsonArray.getJSONObject(i), CustomProfileInfoItem.class);
                    ret.add(item);
                }
                return ret;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonORMException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Stored form of PersonShow for both cover and video. status and manualStatus hold
     * ReviewStatus values, failReason is stored under errorMsg, and realPersonStatus is stored
     * under realPersonIdentifyStatus.
     */
    static public class ProfileCover {
        @JsonField(key = "status")
        public int status;
        @JsonField(key = "manualStatus")
        public int manualStatus;
        @JsonField(key = "url")
        public String url;
        @JsonField(key = "score")
        public int score;
        @JsonField(key = "errorMsg")
        public String failReason;

        @JsonField(key = "realPersonIdentifyStatus")
        public int realPersonStatus;
        @JsonField(key = "reviewInfo")
        public String reviewInfo;
        /** The place among the profile's pictures that the video upload guide sets; 0 is the first. */
        public int index;

        public ProfileCover() {

        }

        public ProfileCover(String url, int status) {
            this.url = url;
            this.status = status;
        }

        /**
         * Copies url and status only. manualStatus, score, failReason, realPersonStatus,
         * reviewInfo and index start at their defaults.
         */
        public ProfileCover(@NonNull ProfileCover cover) {
            this.url = cover.url;
            this.status = cover.status;
        }

        public static int toStatusValue(ReviewStatus status) {
            if (status == null) {
                return 0;
            }
            return status.getValue();
        }

        public static ReviewStatus fromStatusValue(int status) {
            return ReviewStatus.fromValue(status);
        }

        /**
         * Always sets URLType.PictureURL and passes an empty ByteString in the last slot.
         */
        static public PersonShow toPersonShow(ProfileCover cover) {
            if (cover == null) {
                return null;
            }
            return new PersonShow(cover.url,
                    fromStatusValue(cover.status),
                    fromStatusValue(cover.manualStatus),
                    cover.score,
                    URLType.PictureURL,
                    cover.failReason,
                    fromStatusValue(cover.realPersonStatus),
                    cover.reviewInfo,
                    ByteString.EMPTY);
        }

        /**
         * A null score leaves 0, and a null reviewInfoText becomes the empty string.
         */
        public static ProfileCover fromPersonShow(PersonShow show) {
            if (show == null) {
                return null;
            }
            ProfileCover cover = new ProfileCover(show.url, toStatusValue(show.status));
            cover.failReason = show.failReason;
            cover.realPersonStatus = toStatusValue(show.RealPersonIdentifyStatus);
            if (show.score != null) {
                cover.score = show.score.intValue();
            }

            cover.reviewInfo = show.reviewInfoText == null ? "" : show.reviewInfoText;
            return cover;
        }

        @TypeConverter
        public static String toJson(ProfileCover cover) {
            try {
                return JsonORM.toJson(cover).toString();
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public static ProfileCover fromJson(String str) {
            try {
                return JsonORM.fromJson(new JSONObject(str), ProfileCover.class);
            } catch (Exception e) {
                return null;
            }
        }

        public boolean isSuccess() {
            return fromStatusValue(status) == ReviewStatus.Success;
        }

        @Override
        public String toString() {
            return "PImage{" +
                    "url='" + url + '\'' +
                    ", status=" + status +
                    '}';
        }
    }



    /**
     * Stored form of DescriptionInfo, used for aboutMe, interest and demand. Only urlArray carries
     * a JSON key (pictureUrl), so toJson copies urls into it and fromJson rebuilds urls from it.
     */
    public static class CustomProfileDetail {
        @JsonField(key = "status")
        public int status;
        @JsonField(key = "content")
        public String text;
        public List<UrlStatus> urls;
        @JsonField(key = "pictureUrl")
        private UrlStatus[] urlArray;

        public CustomProfileDetail() {
        }


        /**
         * Shares the urls list with the source instead of copying it.
         */
        public CustomProfileDetail(@NonNull CustomProfileDetail d) {
            this(d.text,
                    d.urls,
                    d.status);
        }

        public CustomProfileDetail(String text, List<UrlStatus> urls, int status) {
            this.text = text;
            this.urls = urls;
            this.status = status;
        }

        public static int toStatusValue(ReviewStatus status) {
            if (status == null) {
                return 0;
            }
            return status.getValue();
        }

        public static ReviewStatus fromStatusValue(int status) {
            return ReviewStatus.fromValue(status);
        }

        public static DescriptionInfo toDescriptionInfo(CustomProfileDetail detail) {
            if (detail == null) {
                return null;
            }
            return new DescriptionInfo(detail.text,
                    UrlStatus.toUrlAndStatusList(detail.urls),
                    fromStatusValue(detail.status));
        }

        public static CustomProfileDetail fromDescriptionInfo(DescriptionInfo info) {
            if (info == null) {
                return null;
            }
            return new CustomProfileDetail(info.content,
                    UrlStatus.fromUrlAndStatusList(info.Urls),
                    toStatusValue(info.status));
        }

        /**
         * Writes urlArray on the passed object before serializing, so the argument changes as a
         * side effect. A null detail throws inside the try and gives null.
         */
        @TypeConverter
        public static String toJson(CustomProfileDetail detail) {
            try {
                if (detail.urls != null) {
                    detail.urlArray = detail.urls.toArray(new UrlStatus[detail.urls.size()]);
                }
                return JsonORM.toJson(detail).toString();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * After parsing, urls becomes a fixed-size Arrays.asList view of urlArray, so adding or
         * removing pictures on it throws. A row without pictureUrl leaves urls null.
         */
        @TypeConverter
        public static CustomProfileDetail fromJson(String json) {
            if (json == null) {
                return null;
            }
            try {
                CustomProfileDetail detail = JsonORM.fromJson(new JSONObject(json), CustomProfileDetail.class);
                if (detail.urlArray != null) {
                    detail.urls = Arrays.asList(detail.urlArray);
                }
                return detail;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonORMException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A Fail status counts as not empty even with blank text, so a rejected section is still
         * treated as present. Otherwise, empty means blank text.
         */
        public boolean isEmpty() {
             if(this.status == ReviewStatus.Fail.getValue()){
                 return false;
             }
             return TextUtils.isEmpty(text);
        }

        /**
         * Only status and text are compared and hashed, so two details that differ only in their
         * pictures are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || CustomProfileDetail.class != o.getClass()) {
                return false;
            }
            CustomProfileDetail detail = (CustomProfileDetail) o;
            return status == detail.status && TextUtils.equals(text, detail.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, status);
        }
    }

    /**
     * Stored form of CheckInfo for company, school, degree and income. mode holds the CheckPattern
     * value under the key pattern, and the url list is mirrored through urlArray under the key
     * urls, as in CustomProfileDetail.
     */
    public static class CertificationItem {
        @JsonField(key = "content")
        public String text;
        @JsonField(key = "status")
        public int status;
        @JsonField(key = "pattern")
        public int mode;
        @JsonField(key = "emailAddress")
        public String email;
        public List<String> urls;
        @JsonField(key = "urls")
        private String[] urlArray;

        public CertificationItem(int mode, String text, String email, List<String> urls, int status) {
            this.text = text;
            this.status = status;
            this.mode = mode;
            this.email = email;
            this.urls = urls;
        }

        /**
         * Null urls are sent as an empty list; mode and status go back through their enums'
         * fromValue.
         */
        public static CheckInfo toCheckInfo(CertificationItem item) {
            if (item == null) {
                return null;
            }
            return new CheckInfo(
                    CheckPattern.fromValue(item.mode),
                    item.text,
                    item.email,
                    item.urls == null ? Collections.emptyList() : item.urls,
                    toReviewStatus(item.status));
        }

        public static int toStatusValue(ReviewStatus status) {
            if (status == null) {
                return 0;
            }
            return status.getValue();
        }

        public static ReviewStatus toReviewStatus(int value) {
            return ReviewStatus.fromValue(value);
        }

        /**
         * A null pattern is stored as 0; the urls list is kept as received.
         */
        public static CertificationItem fromCheckInfo(CheckInfo info) {
            if (info == null) {
                return null;
            }

            return new CertificationItem(info.pattern == null ? 0 : info.pattern.getValue(),
                    info.content,
                    info.emailAddress,
                    info.urls,
                    toStatusValue(info.status));
        }

        public CertificationItem() {

        }

        /**
         * Sets urlArray on the argument before serializing. A null item throws inside the try and
         * yields null.
         */
        @TypeConverter
        public static String toJson(CertificationItem item) {
            try {
                if (item.urls != null) {
                    item.urlArray = item.urls.toArray(new String[item.urls.size()]);
                }

                return JsonORM.toJson(item).toString();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * A row without urls leaves urls null; otherwise urls is a fixed-size view over the parsed
         * array.
         */
        @TypeConverter
        public static CertificationItem fromJson(String json) {
            if (json == null) {
                return null;
            }
            try {
                CertificationItem t = JsonORM.fromJson(new JSONObject(json), CertificationItem.class);
                if (t.urlArray != null) {
                    t.urls = Arrays.asList(t.urlArray);
                }
                return t;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonORMException e) {
                e.printStackTrace();
            }
            return null;
        }

        public boolean isSuccess() {
            return toReviewStatus(status) == ReviewStatus.Success;
        }

        /**
         * Shares the urls list with the source.
         */
        public CertificationItem(@NonNull CertificationItem one) {
            this(one.mode,
                    one.text,
                    one.email,
                    one.urls,
                    one.status);
        }
    }



    /**
     * Stored form of QuestionInfo: a question id, its text and a review status.
     */
    public static class QuestionDetail {
        @JsonField(key = "questionId")
        public int questionId;
        @JsonField(key = "questionText")
        public String questionText;
        @JsonField(key = "status")
        public int status;

        public QuestionDetail() {

        }

        public QuestionDetail(int questionId, String questionText, int status) {
            this.questionId = questionId;
            this.questionText = questionText;
            this.status = status;
        }

        public QuestionDetail(@NonNull QuestionDetail d) {
            this(d.questionId,
                    d.questionText,
                    d.status);
        }

        public static int toStatusValue(ReviewStatus status) {
            if (status == null) {
                return 0;
            }
            return status.getValue();
        }

        public static ReviewStatus fromStatusValue(int status) {
            return ReviewStatus.fromValue(status);
        }

        /**
         * Wire.get turns a missing id into 0 and missing text into the empty string, so the detail
         * never takes null text from the message.
         */
        public static QuestionDetail fromQuestionInfo(QuestionInfo info) {
            if (info == null) {
                return null;
            }
            return new QuestionDetail(
                    Wire.get(info.question_id, 0),
                    Wire.get(info.question_text, ""),
                    toStatusValue(info.status));
        }

        public static QuestionInfo toQuestionInfo(QuestionDetail detail) {
            if (detail == null) {
                return null;
            }
            return new QuestionInfo(
                    detail.questionId,
                    detail.questionText,
                    fromStatusValue(detail.status));
        }

        @TypeConverter
        public static String toJson(QuestionDetail detail) {
            try {
                return JsonORM.toJson(detail).toString();
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public static QuestionDetail fromJson(String json) {
            try {
                return JsonORM.fromJson(new JSONObject(json), QuestionDetail.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Empty means blank question text; status is not read here, and isQuestionEmpty adds the
         * Fail case.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(this.questionText);
        }
    }

    /**
     * Stored form of Business: an industry and a job, read by getBusinessText.
     */
    public static class AliasInfo {
        @JsonField(key = "industry")
        public String industry;
        @JsonField(key = "job")
        public String job;

        public AliasInfo() {
        }

        public AliasInfo(String industry, String job) {
            this.industry = industry;
            this.job = job;
        }

        public AliasInfo(@NonNull AliasInfo d) {
            this(d.industry,
                    d.job);
        }

        public static AliasInfo fromBusiness(Business info) {
            if (info == null) {
                return null;
            }
            return new AliasInfo(
                    info.industry,
                    info.job
            );
        }

        public static Business toBusiness(AliasInfo info) {
            if (info == null) {
                return null;
            }
            return new Business(
                    info.industry,
                    info.job
            );
        }

        @TypeConverter
        public static String toJson(AliasInfo detail) {
            try {
                return JsonORM.toJson(detail).toString();
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public static AliasInfo fromJson(String json) {
            try {
                return JsonORM.fromJson(new JSONObject(json), AliasInfo.class);
            } catch (Exception e) {
                return null;
            }
        }

    }

    public static class RegionInfo {

        @JsonField(key = "country")
        public String country;
        @JsonField(key = "city")
        public String city;
        @JsonField(key = "province")
        public String province;

        public RegionInfo() {
        }

        /**
         * Takes country, province, city in that order, while the fields are declared country,
         * city, province; fromRegion and toRegion pass them in constructor order.
         */
        public RegionInfo(String country, String province, String city) {
            this.country = country;
            this.city = city;
            this.province = province;
        }

        public RegionInfo(@NonNull RegionInfo d) {
            this(d.country,
                    d.province,
                    d.city);
        }

        public static RegionInfo fromRegion(Region region) {
            if (region == null) {
                return null;
            }
            return new RegionInfo(
                    region.country,
                    region.province,
                    region.city
            );
        }

        public static Region toRegion(RegionInfo region) {
            if (region == null) {
                return null;
            }
            return new Region(
                    region.country,
                    region.province,
                    region.city
            );
        }

        @TypeConverter
        public static String toJson(RegionInfo detail) {
            try {
                return JsonORM.toJson(detail).toString();
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public static RegionInfo fromJson(String json) {
            try {
                return JsonORM.fromJson(new JSONObject(json), RegionInfo.class);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Stored form of SelfIntroduction: three free-text parts and a review status.
     */
    public static class Introduction {
        @JsonField(key = "status")
        public int status;
        @JsonField(key = "character")
        public String character;
        @JsonField(key = "dailyLife")
        public String dailyLife;
        @JsonField(key = "hobby")
        public String hobby;

        public Introduction() {
        }

        public Introduction(String character, String dailyLife, String hobby, int status) {
            this.character = character;
            this.dailyLife = dailyLife;
            this.hobby = hobby;
            this.status = status;
        }

        /**
         * Defaults the status to Unreview.
         */
        public Introduction(String character, String dailyLife, String hobby) {
            this(character, dailyLife, hobby, toStatusValue(ReviewStatus.Unreview));
        }

        /**
         * Joins the non-blank parts in the order character, dailyLife, hobby, each followed by a
         * newline except hobby, and then trims one trailing newline. Example: character A and
         * hobby C give A\nC; character A alone gives A.
         */
        public String getText() {
            if(isEmpty()){
                return "";
            }
            String ret =(TextUtils.isEmpty(this.character) ? "" : this.character + "\n");
            ret += (TextUtils.isEmpty(this.dailyLife) ? "" : this.dailyLife + "\n");
            ret += (TextUtils.isEmpty(this.hobby) ? "" : this.hobby);
            if(ret.endsWith("\n")){
                return ret.substring(0, ret.length() -1);
            }
            return ret;
        }

        /**
         * Empty only when all three parts are blank; status plays no part.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(this.character) && TextUtils.isEmpty(this.hobby) && TextUtils.isEmpty(this.dailyLife);
        }

        public static Introduction fromSelfIntroduction(SelfIntroduction info) {
            if (info == null) {
                return null;
            }
            return new Introduction(
                    info.character,
                    info.dailyLife,
                    info.hobby,
                    toStatusValue(info.status)
            );
        }

        /**
         * Fills the last SelfIntroduction argument with Unreview, whatever this object holds.
         */
        public static SelfIntroduction toSelfIntroduction(Introduction info) {
            if (info == null) {
                return null;
            }
            return new SelfIntroduction(
                    info.character,
                    info.dailyLife,
                    info.hobby,
                    toReviewStatus(info.status),
                    ReviewStatus.Unreview
            );
        }

        @TypeConverter
        public static String toJson(Introduction detail) {
            try {
                return JsonORM.toJson(detail).toString();
            } catch (Exception e) {
                return null;
            }
        }

        @TypeConverter
        public static Introduction fromJson(String json) {
            try {
                return JsonORM.fromJson(new JSONObject(json), Introduction.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Compares and hashes all four fields; TextUtils.equals lets two nulls match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || Introduction.class != o.getClass()) return false;

            Introduction that = (Introduction) o;

            return status == that.status
                    && TextUtils.equals(character, that.character)
                    && TextUtils.equals(dailyLife, that.dailyLife)
                    && TextUtils.equals(hobby, that.hobby);
        }

        @Override
        public int hashCode() {
            return Objects.hash(character, dailyLife, hobby, status);
        }
    }

    /**
     * Stored form of PhotoBlock with the extra photos. photos is mirrored through photoArray,
     * stored under the key photos, on each write and read.
     */
    public static class ExtraInfo {
        public List<UrlStatus> photos;

        @JsonField(key = "photos")
        private UrlStatus[] photoArray;

        public ExtraInfo() {
        }


        public ExtraInfo(List<UrlStatus> photos) {
            this.photos = photos;
        }

        public static ExtraInfo fromPhotoBlock(PhotoBlock info) {
            if (info == null) {
                return null;
            }
            return new ExtraInfo(
                    UrlStatus.fromUrlAndStatusList(info.photos)
            );
        }

        /**
         * Sends the empty string as PhotoBlock's second argument, and an empty list when photos is
         * null.
         */
        public static PhotoBlock toPhotoBlock(ExtraInfo info) {
            if (info == null) {
                return null;
            }
            return new PhotoBlock(
                    UrlStatus.toUrlAndStatusList(info.photos),
                    ""
            );
        }

        @TypeConverter
        public static String toJson(ExtraInfo detail) {
            try {
                if (detail.photos != null) {
                    detail.photoArray = detail.photos.toArray(new UrlStatus[detail.photos.size()]);
                }
                return JsonORM.toJson(detail).toString();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Rebuilds photos as a fixed-size view, as CustomProfileDetail.fromJson does; a parse
         * error is printed and gives null.
         */
        @TypeConverter
        public static ExtraInfo fromJson(String json) {
            if (json == null) {
                return null;
            }

            try {
                ExtraInfo moment = JsonORM.fromJson(new JSONObject(json), ExtraInfo.class);
                if (moment.photoArray != null) {
                    moment.photos = Arrays.asList(moment.photoArray);
                }
                return moment;
            } catch (JSONException | JsonORMException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Returns the status of the first photo whose url matches. When photos is null or no url
         * matches, it returns Unreview's ordinal.
         */
        public int getStatusByUrl(String url) {
            if (photos == null) {
                return ReviewStatus.Unreview.ordinal();
            }
            for (UrlStatus status : photos) {
                if (TextUtils.equals(status.url, url)) {
                    return status.status;
                }
            }
            return ReviewStatus.Unreview.ordinal();
        }

        /**
         * Two distinct instances are equal only when both lists are non-null, the same size and
         * equal element by element through UrlStatus.equals. A null list on either side makes them
         * unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ExtraInfo.class != o.getClass()) return false;
            ExtraInfo info = (ExtraInfo) o;
            if (info.photos == null || photos == null) {
                return false;
            }
            int size = photos.size();
            if (size != info.photos.size()) {
                return false;
            }

            for (int index = 0; index < size; index++) {
                if (!photos.get(index).equals(info.photos.get(index))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(photos);
        }
    }

    /**
     * Stored form of TagInfo: the TagType value and its text.
     */
    public static class TagEntry {

        @JsonField(key = "tagType")
        public int tagType;
        @JsonField(key = "text")
        public String text;

        public TagEntry() {

        }

        public TagEntry(TagType type, String text) {
            this.tagType = type.getValue();
            this.text = text;
        }

        public static TagEntry fromTagInfo(TagInfo info) {
            return new TagEntry(info.tagType, info.text);
        }

        /**
         * Always returns a list, empty for a null input, while fromTagInfoList below keeps null as
         * null.
         */
        public static List<TagInfo> toTagInfoList(List<TagEntry> list) {
            List<TagInfo> ret = new ArrayList<>();
            if (list != null) {
                for (TagEntry item : list) {
                    ret.add(item.toTagInfo());
                }
            }

            return ret;
        }

        /**
         * Entries JsonORM rejects are logged and dropped from the array.
         */
        @TypeConverter
        public static String toJson(List<TagEntry> list) {
            if (list == null) {
                return null;
            }
            JSONArray array = new JSONArray();
            for (TagEntry item : list) {
                try {
                    array.put(JsonORM.toJson(item));
                } catch (Exception e) {
                    Logger.errorRaw("TAGInfo", "fromList error :" + e);
                }
            }

            return array.toString();
        }

        public static List<TagEntry> fromTagInfoList(List<TagInfo> list) {
            if (list == null) {
                return null;
            }
            List<TagEntry> ret = new ArrayList<>(list.size());
            for (TagInfo one : list) {
                ret.add(fromTagInfo(one));
            }
            return ret;
        }

        /**
         * There is no blank check before parsing: null text or any parse error is logged and gives
         * null.
         */
        @TypeConverter
        public static List<TagEntry> fromJson(String json) {
            try {
                JSONArray array = new JSONArray(json);
                int length = array.length();
                List<TagEntry> ret = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    ret.add(JsonORM.fromJson(array.getJSONObject(i), TagEntry.class));
                }
                return ret;
            } catch (Exception e) {
                Logger.errorRaw("TAGInfo", "fromString error :" + e);
            }
            return null;
        }

        public TagInfo toTagInfo() {
            return new TagInfo(TagType.fromValue(tagType), text);
        }

    }

    /**
     * Returns the text of the first entry whose type equals tagType, but only for the Exercise,
     * Smoke and Drink types. For any other matching type, the loop stops at that entry and null
     * comes back. Example: asking for Smoke with entries [Drink x, Smoke y] skips the first and
     * returns y.
     */
    public String getTagValue(int tagType) {
        if (tagInfo == null) {
            return null;
        } else {
            for (TagEntry item : tagInfo) {
                if (item.tagType != tagType) {
                    continue;
                }
                //运动
                if (item.tagType == TagType.Exercise.getValue()) {
                    return item.text;
                }
                //抽烟
                if (item.tagType == TagType.Smoke.getValue()) {
                    return item.text;
                }
                //喝酒
                if (item.tagType == TagType.Drink.getValue()) {
                    return item.text;
                }
                break;
            }
        }
        return null;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileLevel {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileScope {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileFlag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileKind {
    }


    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;

    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_3 = 3;
    public static final int FLAG_4 = 4;
    public static final int SORT_0 = 0;
    public static final int SORT_1 = 1;
    public static final int SORT_2 = 2;
    public static final int SORT_3 = 3;
    public static final int CODE_SELF_INTRO = 100;
    public static final int CODE_COMPANY = 101;

    // Maps the review status of the school (100) or company (101) certification to a code.
    public int getPrivacyCode(int type) {
        // A status outside 1 to 3 leaves the switch. Since type is then not 101, the result is 0.
        if (type == CODE_SELF_INTRO && school != null) {
            switch (school.status) {
                case 1:
                    return 3;
                case 2:
                    return 1;
                case 3:
                    return 2;
            }
        }

        if (type == CODE_COMPANY && company != null) {

            switch (company.status) {
                case 1:
                    return 3;
                case 2:
                    return 1;
                case 3:
                    return 2;
            }
        }
        return 0;
    }

    // The video is checked first; otherwise the cover image decides.
    public static boolean isCoverValid(CustomProfileInfo profile) {
        // A rejected video makes the profile invalid even when its cover image passed, because the
        // cover is never read then. No media with a url gives false.
        if (profile == null) {
            return false;
        }
        if (profile.video != null && !TextUtils.isEmpty(profile.video.url)) {
            return isCoverNotRejected(profile.video);
        }

        if (profile.cover != null && !TextUtils.isEmpty(profile.cover.url)) {
            return isCoverNotRejected(profile.cover);
        }
        return false;
    }

    /**
     * Every status other than Fail counts as not rejected, including Unreview and Reviewing.
     */
    public static boolean isCoverNotRejected(@NonNull ProfileCover cover) {
       return ProfileCover.fromStatusValue(cover.status) != ReviewStatus.Fail;
    }

    /**
     * Complete needs non-blank text and at least one picture entry.
     */
    public static boolean isDetailComplete(CustomProfileDetail detail) {
         return detail != null
                && !TextUtils.isEmpty(detail.text)
                && detail.urls != null
                && detail.urls.size() != 0;
    }

    /**
     * Requires both aboutMe and interest to be complete; demand is not checked.
     */
    public static boolean isIntroComplete(CustomProfileInfo profile) {
        return profile != null && isDetailComplete(profile.aboutMe) && isDetailComplete(profile.interest);
    }

    /**
     * True when there is no video, the cover image was rejected, and whether its
     * fail reason is empty equals {@code emptyFailReason}.
     */
    public static boolean isCoverPending(CustomProfileInfo profile, boolean emptyFailReason) {
        if (profile == null) {
            return false;
        }
        if (profile.video != null && !TextUtils.isEmpty(profile.video.url)) {
            return false;
        }

        if (profile.cover != null && !TextUtils.isEmpty(profile.cover.url)) {
            // Example: a rejected cover with an empty failReason gives true when emptyFailReason
            // is true and false when it is false.
            boolean failReasonMatches = emptyFailReason == TextUtils.isEmpty(profile.cover.failReason);
            return !isCoverNotRejected(profile.cover) && failReasonMatches;
        }
        return false;
    }


    @Ignore
    public void fromProfileInfo(@NonNull ProfileInfo info) {

        // Overwrites every mapped field from the message, uid included. Null nested messages
        // become null fields through the from helpers, while completion and recommendLevel default
        // to 0.
        this.uid = info.uid;
        this.profession = info.profession;
        this.organization = info.organization;
        this.signature = info.signature;
        this.height = info.height;
        this.weight = info.weight;
        this.cover = ProfileCover.fromPersonShow(info.cover);
        this.video = ProfileCover.fromPersonShow(info.video);
        this.faceList = FaceEntry.fromFaceIdList(info.faceList);
        this.skillList = CustomProfileInfoItem.fromSkills(info.skillList);
        this.identifyInfo = IdentityEntry.fromIdentityInfo(info.identifyInfo);
        // Only the exact value 1 sets hasIdentify; null or any other value clears it.
        this.hasIdentify = info.isIdentify != null && info.isIdentify.intValue() == 1;
        this.offShelf = info.offShelf == null ? false : info.offShelf.booleanValue();
        this.company = CertificationItem.fromCheckInfo(info.company);
        this.school = CertificationItem.fromCheckInfo(info.school);
        this.degree = CertificationItem.fromCheckInfo(info.degree);
        this.income = CertificationItem.fromCheckInfo(info.income);
        this.hometown = info.hometown;
        // A missing completion becomes 0, which isIncomplete and canLikeBack treat as below 40.
        this.completion = info.completion == null ? 0 : info.completion.intValue();
        this.aboutMe = CustomProfileDetail.fromDescriptionInfo(info.aboutMe);
        this.interest = CustomProfileDetail.fromDescriptionInfo(info.interest);
        this.demand = CustomProfileDetail.fromDescriptionInfo(info.demand);
        // wantTos reuses the skill conversion, so a wantTo entry with no status is stored as
        // Reviewing.
        this.wantTos = CustomProfileInfoItem.fromSkills(info.wantTo);
        this.tagInfo = TagEntry.fromTagInfoList(info.tagInfo);
        this.nativeLand = RegionInfo.fromRegion(info.nativeLand);
        this.business = AliasInfo.fromBusiness(info.business);
        this.recommendLevel = info.recommendLevel == null ? 0 : info.recommendLevel.intValue();
        this.question = QuestionDetail.fromQuestionInfo(info.question_info);
        this.introduction = Introduction.fromSelfIntroduction(info.introduction);
        this.morePhoto = ExtraInfo.fromPhotoBlock(info.morePhoto);
    }

    @Ignore
    public ProfileInfo toProfileInfo() {
        // Arguments follow the ProfileInfo constructor's order, so a field added there needs a
        // matching slot here. hasIdentify goes back as 1 or 0, the list helpers turn null lists
        // into empty ones, and the two literal 0 slots are sent as fixed values rather than read
        // from fields.
        return new ProfileInfo(
                this.uid,
                ProfileCover.toPersonShow(this.cover),
                ProfileCover.toPersonShow(this.video),
                this.height,
                this.weight,
                this.profession,
                this.organization,
                FaceEntry.toFaceIdList(this.faceList),
                this.signature,
                CustomProfileInfoItem.toSkills(this.skillList),
                IdentityEntry.toIdentityInfo(this.identifyInfo),
                this.randId,
                this.hasIdentify ? 1 : 0,
                this.offShelf,
                CertificationItem.toCheckInfo(this.company),
                CertificationItem.toCheckInfo(this.school),
                CertificationItem.toCheckInfo(this.degree),
                CertificationItem.toCheckInfo(this.income),
                this.hometown,
                CustomProfileDetail.toDescriptionInfo(this.aboutMe),
                CustomProfileDetail.toDescriptionInfo(this.interest),
                CustomProfileDetail.toDescriptionInfo(this.demand),
                CustomProfileInfoItem.toSkills(this.wantTos),
                0,
                TagEntry.toTagInfoList(this.tagInfo),
                RegionInfo.toRegion(this.nativeLand),
                AliasInfo.toBusiness(this.business),
                0,
                this.recommendLevel,
                ExtraInfo.toPhotoBlock(this.morePhoto),
                Introduction.toSelfIntroduction(this.introduction),
                QuestionDetail.toQuestionInfo(this.question)
        );
    }

    /*
     * Read by the profile tab's binding (PersonalProfileBindingImpl), which shows the profile's own
     * sections in place of the plain signature once any of them holds something.
     */
    public boolean hasCustomInfo() {
        // Text counts only when non-blank. Demand goes through isDemandEmpty, so a rejected demand
        // with blank text also counts. The lists need at least one entry.
        return (aboutMe != null && !TextUtils.isEmpty(aboutMe.text))
                || (interest != null && !TextUtils.isEmpty(interest.text))
                || !isDemandEmpty()
                || (skillList != null && !skillList.isEmpty())
                || (tagInfo != null && !tagInfo.isEmpty());
    }

    /*
     * Read by the profile's contract section (PersonalContractBindingImpl): the profile offers
     * contracts (its skill list holds one).
     */
    public boolean isSkillProvider() {
        return skillList != null && !skillList.isEmpty();
    }
}
