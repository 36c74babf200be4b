/*
 * Room entity for one row of the users table; it also implements UserInfo and converts to and from
 * the CommonUserInfo wire message. The extra column is stored as JSON text through the nested
 * Converter, and the VIP fields are embedded as three separate columns. Several UserInfo getters
 * return differently named fields (getSignature gives avator, getAge gives gender, getAvatarUrl
 * gives country, getPhone gives location), and updateFrom and the alias getters read through them.
 * updateFrom merges a newer entity field by field and reports whether anything changed, while
 * isContentEqual compares every stored field.
 */
package com.tencent.melonteam.framework.userframework.model.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import base.common.util.json.JsonORM;
import app.log.Logger;

import com.squareup.wire.internal.Internal;
import com.tencent.melonteam.framework.userframework.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import org.json.JSONObject;

import okio.ByteString;
import cyvetro.CommonUserInfo;

/**
 * 用户实体
 */
@Entity(tableName = "users")
@TypeConverters(UserEntity.Converter.class)
public class UserEntity implements UserInfo {
    public static final String TAG = "UserEntity";

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_UNKNOWN = 1;

    public static final String COLUMN_NICKNAME = "nickname";
    public static final String COLUMN_AVATOR = "avator";
    public static final String COLUMN_GENDER = "gender";
    public static final String COLUMN_COUNTRY = "country";
    public static final String COLUMN_PROVINCE = "province";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_EXTRA = "extra";

    /**
     * Room type converter for the extra column; a null value is written as an empty string, and a
     * value that JsonORM cannot serialise is logged and also written as an empty string.
     */
    public static class Converter {
        @TypeConverter
        public static String toExtraJson(UserExtraInfo extra) {
            if (extra == null) {
                return "";
            }
            try {
                return JsonORM.toJson(extra).toString();
            } catch (JsonORM.JsonORMException e) {
                Logger.errorRaw(TAG, "JsonORM parse extra exception:" + e.getMessage());
                return "";
            }
        }

        @TypeConverter
        public static UserExtraInfo fromExtraJson(String extraString) {
            try {
                JSONObject data = new JSONObject(extraString);
                return JsonORM.fromJson(data, UserExtraInfo.class);
            } catch (Exception e) {
                Logger.errorRaw(TAG, "JsonORM parse extra exception:" + e.getMessage());
                return new UserExtraInfo();
            }
        }
    }
    @NonNull
    @PrimaryKey
    private String uid = "";

    private String nickname;
    private String avator;
    private Integer gender;
    private String country;
    private String province;
    private String city;
    /**
     * Primitive ints kept in NOT NULL columns; they default to 0.
     */
    private int masterSuperLikeCount;
    private int slaveSuperLikeCount;

    /**
     * Held as a UserExtraInfo object in memory and saved as JSON text through Converter.
     */
    @ColumnInfo(name = COLUMN_EXTRA)
    private UserExtraInfo extra;
    private Long modifyTime;
    private String location;
    /**
     * Embedded, so the isVip, openTime and closeTime fields become the is_vip, open_time and
     * close_time columns of this table.
     */
    @Embedded
    private UserVipInfo vipInfo;

    @Override
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMasterSuperLikeCount(int masterSuperLikeCount) {
        this.masterSuperLikeCount = masterSuperLikeCount;
    }

    public void setSlaveSuperLikeCount(int slaveSuperLikeCount) {
        this.slaveSuperLikeCount = slaveSuperLikeCount;
    }

    public void setVipInfo(UserVipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setExtra(UserExtraInfo extra) {
        this.extra = extra;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Copies each field of user that is non-null and differs from this entity's, and returns true
     * if at least one was copied; a null user changes nothing. The uid itself is replaced when
     * user carries a different one. The two int counts have no unset state and are taken whenever
     * they differ: with this count at 3 and user's at 0, the count becomes 0 and the result is
     * true.
     */
    public boolean updateFrom(UserEntity user) {
        if (user == null) {
            return false;
        }

        boolean isUpdated = false;

        if (user.getUid() != null && !user.getUid().equals(uid)) {
            uid = user.getUid();
            isUpdated = true;
        }

        if (user.getNickname() != null && !user.getNickname().equals(nickname)) {
            nickname = user.getNickname();
            isUpdated = true;
        }

        // Read through the UserInfo getters, which return avator here and country and location
        // further down; each value lands back in the same field it came from.
        if (user.getSignature() != null && !user.getSignature().equals(avator)) {
            avator = user.getSignature();
            isUpdated = true;
        }

        // The raw field is read, since getAge reports a null gender as GENDER_FEMALE.
        if (user.gender != null && !user.gender.equals(gender)) {
            gender = user.gender;
            isUpdated = true;
        }

        if (user.getAvatarUrl() != null && !user.getAvatarUrl().equals(country)) {
            country = user.getAvatarUrl();
            isUpdated = true;
        }

        if (user.getProvince() != null && !user.getProvince().equals(province)) {
            province = user.getProvince();
            isUpdated = true;
        }

        if (user.getCity() != null && !user.getCity().equals(city)) {
            city = user.getCity();
            isUpdated = true;
        }

        if (user.getExtra() != null && !user.getExtra().equals(extra)) {
            extra = user.getExtra();
            isUpdated = true;
        }

        if (user.getModifyTime() != null &&!user.getModifyTime().equals(modifyTime)) {
            modifyTime = user.getModifyTime();
            isUpdated = true;
        }

        if (user.getPhone() != null && !user.getPhone().equals(location)) {
            location = user.getPhone();
            isUpdated = true;
        }

        // VIP info is compared field by field with isEqualTo, and when it differs the incoming
        // object itself is stored, not a copy.
        if (user.getVipInfo() != null && !user.getVipInfo().isEqualTo(vipInfo)) {
            vipInfo = user.getVipInfo();
            isUpdated = true;
        }

        if (user.getMasterSuperLikeCount() != masterSuperLikeCount) {
            masterSuperLikeCount = user.getMasterSuperLikeCount();
            isUpdated = true;
        }

        if (user.getSlaveSuperLikeCount() != slaveSuperLikeCount) {
            slaveSuperLikeCount = user.getSlaveSuperLikeCount();
            isUpdated = true;
        }

        return isUpdated;
    }

    @Override
    public String getSignature() {
        return avator;
    }

    @Override
    @NonNull
    public Integer getAge() {
        // A missing gender is reported as GENDER_FEMALE (2), so callers of getAge and getGender
        // never receive null.
        return gender == null ? GENDER_FEMALE : gender;
    }

    @Override
    public String getAvatarUrl() {
        return country;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getPhone() {
        return location;
    }

    // The plain getters, under the names that the DAO and the other callers use.
    public String getAvator() { return getSignature(); }

    public String getAvatar() { return getSignature(); }

    public String getName() { return getNickname(); }

    /**
     * Returns the getAge value, so a null stored gender reads back as GENDER_FEMALE.
     */
    public Integer getGender() { return getAge(); }

    public String getCountry() { return getAvatarUrl(); }

    public String getLocation() { return getPhone(); }

    @Ignore
    public CommonUserInfo toCommonUserInfo() {
        // Carries every stored column except the two super-like counts; extra travels as the UTF-8
        // bytes of its JSON text, which are empty when extra is null, and a null vipInfo stays
        // null.
        return new CommonUserInfo(uid, nickname, avator, gender, country, province, city,
                ByteString.encodeUtf8(Converter.toExtraJson(extra)), modifyTime, location, UserVipInfo.toVipInfo(vipInfo));
    }

    @Ignore
    public void fromCommonUserInfo(CommonUserInfo userInfo) {
        // userInfo must not be null. The super-like counts are left untouched, a null avator
        // becomes an empty string, missing extra bytes become a default UserExtraInfo through
        // Converter, and a missing VIP message becomes a non-VIP entry with zero times.
        this.uid = userInfo.uid;
        this.nickname = userInfo.nickname;
        this.avator = userInfo.avator != null ? userInfo.avator : "";
        this.gender = userInfo.gender;
        this.country = userInfo.country;
        this.province = userInfo.province;
        this.city = userInfo.city;
        String extraInfo = "";
        if (userInfo.extra != null) {
            extraInfo = userInfo.extra.utf8();
        }
        this.extra = Converter.fromExtraJson(extraInfo);
        this.modifyTime = userInfo.modifyTime;
        this.location = userInfo.location;
        this.vipInfo = UserVipInfo.fromVipInfo(userInfo.userVipInfo);
    }

    /**
     * 比较所有字段内容是否一致
     */
    public boolean isContentEqual(UserEntity o) {
        if (o == this) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // Internal.equals accepts null on either side; the int counts are boxed for the call, and
        // vipInfo and extra are compared with their own equals methods.
        return Internal.equals(this.uid, o.uid) &&
                Internal.equals(this.nickname, o.nickname) &&
                Internal.equals(this.avator, o.avator) &&
                Internal.equals(this.gender, o.gender) &&
                Internal.equals(this.country, o.country) &&
                Internal.equals(this.province, o.province) &&
                Internal.equals(this.city, o.city) &&
                Internal.equals(this.extra, o.extra) &&
                Internal.equals(this.modifyTime, o.modifyTime) &&
                Internal.equals(this.location, o.location) &&
                Internal.equals(this.vipInfo, o.vipInfo) &&
                Internal.equals(this.masterSuperLikeCount, o.masterSuperLikeCount) &&
                Internal.equals(this.slaveSuperLikeCount, o.slaveSuperLikeCount);
    }

    /**
     * Age in whole years from the stored birth date, followed by 岁; an empty string when extra is
     * null.
     */
    public String getAgeText() {
        if (extra == null) {
            return "";
        }
        return extra.getAge() + "岁";
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * The same age as getAgeText, as a bare number.
     */
    public String getExtraAge() {
        if (extra == null) {
            return "";
        }
        return String.valueOf(extra.getAge());
    }

    public UserExtraInfo getExtra() {
        return extra;
    }

    public String getGenderText() {
        // Only a gender equal to GENDER_MALE gives 男; null and every other value give 女.
        return gender != null && gender == GENDER_MALE ? "男" : "女";
    }

    /**
     * When country is 海外 it is returned alone. Otherwise country and province must both be
     * non-empty, and the result joins province and city without the country; for example, province
     * 广东 with an empty city gives 广东.
     */
    public String getAddress() {
        if (TextUtils.equals(country, "海外")) return country;
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(province)) {
            return "";
        } else {
            return province + (TextUtils.isEmpty(city) ? "" : city);
        }
    }

    public int getMasterSuperLikeCount() {
        return masterSuperLikeCount;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public int getSlaveSuperLikeCount() {
        return slaveSuperLikeCount;
    }

    public UserVipInfo getVipInfo() {
        return vipInfo;
    }

    public boolean isMale() {
        // getAge maps a null gender to GENDER_FEMALE, so an unset gender is never male.
        return getAge() == GENDER_MALE;
    }

    /**
     * True exactly when isVip is false.
     */
    public Boolean isOther() {
        return !isVip();
    }

    @Override
    public Boolean isVip() {
        // 判断 uid 是否为当前登录用户
        return TextUtils.equals(UserRepository.getInstance().getCurrentUid(), uid);
    }

    @Override
    public String toString() {
        // A null vipInfo prints as empty quotes rather than as null.
        return "UserEntity{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avator='" + avator + '\'' +
                ", gender=" + gender +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", masterSuperLikeCount=" + masterSuperLikeCount +
                ", slaveSuperLikeCount=" + slaveSuperLikeCount +
                ", extra=" + extra +
                ", modifyTime=" + modifyTime +
                ", location='" + location + '\'' +
                ", userVipInfo='" + (vipInfo != null ? vipInfo.toString() : "" )+ '\'' +
                '}';
    }
}
