/*
 * VIP state of a user, held as three nullable fields that Room embeds as the is_vip, open_time and
 * close_time columns. It converts to and from the VipInfo wire message, filling missing values
 * with false or 0 on the way in. It also offers JSON string conversion, which falls back to an
 * all-null instance or an empty string when parsing or serialising fails.
 */
package com.tencent.melonteam.framework.userframework.model.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.TypeConverter;

import base.common.util.json.JsonORM;
import app.log.Logger;

import com.google.common.base.Optional;
import com.squareup.wire.internal.Internal;

import org.json.JSONObject;

import cyvetro.VipInfo;

/**
 * VIP 信息
 */
public class UserVipInfo {
    private static final String TAG = "UserVipInfo";

    @ColumnInfo(name = "is_vip")
    public Boolean isVip;
    @ColumnInfo(name = "open_time")
    public Long openTime;
    @ColumnInfo(name = "close_time")
    public Long closeTime;

    @Ignore
    public UserVipInfo(Boolean isVip, Long openTime, Long closeTime) {
        this.isVip = isVip;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    public UserVipInfo() {

    }

    @Ignore
    public UserVipInfo(UserVipInfo vipInfo) {
        // vipInfo must not be null.
        this(vipInfo.isVip, vipInfo.openTime, vipInfo.closeTime);
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (isVip != null) {
            stringBuilder.append(", isVip=");
            stringBuilder.append(isVip);
        }
        if (openTime != null) {
            stringBuilder.append(", openTime=");
            stringBuilder.append(openTime);
        }
        if (closeTime != null) {
            stringBuilder.append(", closeTime=");
            stringBuilder.append(closeTime);
        }
        // Each present field was appended with a leading comma and space; replacing those first
        // two characters turns them into the opening. With only isVip set to true this gives
        // VipInfo{isVip=true}, and with all fields null the empty builder yields VipInfo{}.
        stringBuilder.replace(0, 2, "VipInfo{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static UserVipInfo fromVipInfo(VipInfo vipInfo) {
        if (vipInfo == null) {
            // Never returns null: a missing message, or any missing field in it, becomes non-VIP
            // with open and close times of 0.
            return new UserVipInfo(false, 0L, 0L);
        } else {
            return new UserVipInfo(
                    Optional.fromNullable(vipInfo.isVip).or(false),
                    Optional.fromNullable(vipInfo.openTime).or(0L),
                    Optional.fromNullable(vipInfo.closeTime).or(0L)
            );
        }
    }

    public static VipInfo toVipInfo(UserVipInfo userVipInfo) {
        if (userVipInfo == null) {
            return null;
        } else {
            // Nulls pass through unchanged here, whereas fromVipInfo fills in defaults.
            return new VipInfo(userVipInfo.isVip, userVipInfo.openTime, userVipInfo.closeTime);
        }
    }

    public boolean isEqualTo(@Nullable UserVipInfo obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Compares field by field with nulls tolerated; a null argument counts as unequal.
        return Internal.equals(this.isVip, obj.isVip) &&
                Internal.equals(this.openTime, obj.openTime) &&
                Internal.equals(this.closeTime, obj.closeTime);
    }

    @TypeConverter
    public static UserVipInfo fromJsonString(String vipInfoString) {
        try {
            JSONObject data = new JSONObject(vipInfoString);
            return JsonORM.fromJson(data, UserVipInfo.class);
        } catch (Exception e) {
            Logger.errorRaw(TAG, "JsonORM parse extra exception:" + e.getMessage());
            return new UserVipInfo();
        }
    }

    @TypeConverter
    public static String toJsonString(UserVipInfo vipInfo) {
        // A null value and a serialisation failure both yield an empty string.
        if (vipInfo == null) {
            return "";
        }
        try {
            return JsonORM.toJson(vipInfo).toString();
        } catch (Exception e) {
            Logger.errorRaw(TAG, "JsonORM parse userVipInfo exception:" + e.getMessage());
            return "";
        }
    }
}
