/*
 * Holds a verification session's values in static fields shared by the whole process, which the
 * request parameter classes read when they are built. Setters must run before those classes are
 * constructed, because their field initializers copy the current values only once. Apart from the
 * setters, updateDeviceInfo is the only method that changes a stored value.
 */
package com.webank.faceaction.Request;

import com.webank.normal.net.BaseParam;
import com.webank.normal.tools.WLogger;

public abstract class Param extends BaseParam {
    /**
     * Static, so every Param subclass and every request reads and overwrites the same values;
     * setting them for a new session replaces the old ones.
     */
    private static String csrfToken;
    private static String version;
    /**
     * The request classes' initializers do not copy this value; requests get it through
     * updateDeviceInfo, which also stores the changed value back here.
     */
    private static String deviceInfo;
    private static String orderNo;
    private static String encryptedAESKey;
    private static String idNo;
    private static String idType;
    private static String name;
    private static String faceId;
    private static String rolateInfo;
    private static String userId;
    private static String compareMode;
    private static String appId;
    private static String bizeSeqNo;


    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        Param.appId = appId;
    }

    public static String getBizeSeqNo() {
        return bizeSeqNo;
    }

    public static void setBizeSeqNo(String bizeSeqNo) {
        Param.bizeSeqNo = bizeSeqNo;
    }

    public static String getRolateInfo() {
        return rolateInfo;
    }

    public static void setRolateInfo(String rolateInfo) {
        Param.rolateInfo = rolateInfo;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        Param.userId = userId;
    }

    public static String getCompareMode() {
        return compareMode;
    }

    public static void setCompareMode(String compareMode) {
        Param.compareMode = compareMode;
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String csrfToken) {
        Param.csrfToken = csrfToken;
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String version) {
        Param.version = version;
    }

    public static String getDeviceInfo() {
        return deviceInfo;
    }

    public static void setDeviceInfo(String deviceInfo) {
        Param.deviceInfo = deviceInfo;
    }

    public static String getOrderNo() {
        return orderNo;
    }

    public static void setOrderNo(String orderNo) {
        Param.orderNo = orderNo;
    }

    public static String getEncryptedAESKey() {
        return encryptedAESKey;
    }

    public static void setEncryptedAESKey(String encryptedAESKey) {
        Param.encryptedAESKey = encryptedAESKey;
    }

    public static String getIdNo() {
        return idNo;
    }

    public static void setIdNo(String idNo) {
        Param.idNo = idNo;
    }

    public static String getIdType() {
        return idType;
    }

    public static void setIdType(String idType) {
        Param.idType = idType;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        Param.name = name;
    }

    public static String getFaceId() {
        return faceId;
    }

    public static void setFaceId(String faceId) {
        Param.faceId = faceId;
    }

    /**
     * Appends liveImgInfo to the stored device info only while the text "liveImage" is absent;
     * once it is present, new info is dropped and the stored value is returned as is. deviceInfo
     * must be set beforehand, because contains on null throws. Example: deviceInfo "d" with
     * liveImgInfo "|liveImage=a" gives "d|liveImage=a", and a second call with "|liveImage=b"
     * still returns "d|liveImage=a". If liveImgInfo lacks "liveImage", each call appends it again.
     */
    public static String updateDeviceInfo(String liveImgInfo) {
        if (deviceInfo.contains("liveImage")) {
            WLogger.e("Param", "already has liveImage info!No need to add!");
            WLogger.d("Param", "deviceInfo=" + deviceInfo);
        } else {
            WLogger.d("Param", "before deviceInfo=" + deviceInfo);
            WLogger.d("Param", "add liveImage info");
            deviceInfo = deviceInfo + liveImgInfo;
            WLogger.d("Param", "after deviceInfo=" + deviceInfo);
        }
        return deviceInfo;
    }
}
