/*
 * Builds and sends the mid-mode face comparison upload, choosing one of five parameter classes by
 * compare mode, multipart flag and encryption flag. Each parameter class copies session values
 * from Param's static getters when it is constructed, so those setters must run first. The caller
 * then fills deviceInfo, activeType, transSwitch and the two File fields. toJson puts only string
 * fields into the JSON, leaving the video and photo files out of it. Both entry points post to the
 * detect URL with the order number in the query and pass the response, parsed as
 * GetResultMidModeResponse, to the caller's callback.
 */
package com.webank.faceaction.Request;

import com.webank.mbank.wehttp.BaseReq;
import com.webank.mbank.wehttp.WeHttp;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;
import com.webank.normal.tools.WLogger;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetFaceCompareResultMidMode {

    /**
     * Parameters for the idCard mode and for every multipart upload: faceId is sent, but there are
     * no encrypted identity fields and no source photo. Field initializers read Param's statics at
     * construction, so a later Param setter does not change an object already built.
     */
    public static class RequestParam extends Param {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion();
        public String orderNo = Param.getOrderNo();
        public String deviceInfo;
        public String faceId = Param.getFaceId();
        public String activeType;
        public String transSwitch;
        public String rotate = Param.getRolateInfo();
        public File videoFile;
        public File photoFile;

        @Override
        public String toJson() {
            // HashMap has no fixed iteration order, so the JSON key order is not fixed either;
            // videoFile and photoFile are never put in the map.
            Map<String, Object> params = new HashMap<>();
            params.put("csrfToken", csrfToken);
            params.put("deviceInfo", deviceInfo);
            params.put("version", version);
            params.put("orderNo", orderNo);
            params.put("faceId", faceId);
            params.put("activeType", activeType);
            params.put("transSwitch", transSwitch);
            params.put("rotate", rotate);

            return new JSONObject(params).toString();
        }
    }

    /**
     * Same as RequestParam but sends the encrypted name, ID type, encrypted ID number and
     * encrypted AES key from Param instead of faceId; requestExec uses it for idCard mode when the
     * request is not multipart.
     */
    public static class EncryptRequestParam extends Param {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion();
        public String orderNo = Param.getOrderNo();
        public String deviceInfo;
        public String encryptedName = Param.getName();
        public String idType = Param.getIdType();
        public String encryptedIdNo = Param.getIdNo();
        public String encryptedAESKey = Param.getEncryptedAESKey();
        public String activeType;
        public String transSwitch;
        public String rotate = Param.getRolateInfo();
        public File videoFile;
        public File photoFile;


        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>();
            params.put("csrfToken", csrfToken);
            params.put("deviceInfo", deviceInfo);
            params.put("version", version);
            params.put("orderNo", orderNo);
            params.put("encryptedName", encryptedName);
            params.put("idType", idType);
            params.put("encryptedIdNo", encryptedIdNo);
            params.put("encryptedAESKey", encryptedAESKey);
            params.put("activeType", activeType);
            params.put("transSwitch", transSwitch);
            params.put("rotate", rotate);
            return new JSONObject(params).toString();
        }
    }


    /**
     * Plain source-photo parameters: the caller sets sourcePhotoType and sourcePhotoStr after
     * construction, and there are no identity fields.
     */
    public static class SrcRequestParam extends Param {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion();
        public String orderNo = Param.getOrderNo();
        public String deviceInfo;
        public String sourcePhotoType;
        public String sourcePhotoStr;
        public String activeType;
        public String transSwitch;
        public String rotate = Param.getRolateInfo();
        public File videoFile;
        public File photoFile;

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>();
            params.put("csrfToken", csrfToken);
            params.put("deviceInfo", deviceInfo);
            params.put("version", version);
            params.put("orderNo", orderNo);
            params.put("activeType", activeType);
            params.put("transSwitch", transSwitch);
            params.put("rotate", rotate);
            params.put("sourcePhotoType", sourcePhotoType);
            params.put("sourcePhotoStr", sourcePhotoStr);

            return new JSONObject(params).toString();
        }
    }


    /**
     * Source-photo parameters that also carry the encrypted identity fields and AES key taken from
     * Param; requestSrcExec picks it when isEncrypted is true and the request is not multipart.
     */
    public static class EncryptSrcRequestParam extends Param {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion();
        public String orderNo = Param.getOrderNo();
        public String deviceInfo;
        public String encryptedName = Param.getName();
        public String idType = Param.getIdType();
        public String encryptedIdNo = Param.getIdNo();
        public String encryptedAESKey = Param.getEncryptedAESKey();
        public String sourcePhotoType;
        public String sourcePhotoStr;
        public String activeType;
        public String rotate = Param.getRolateInfo();
        public String transSwitch;
        public File videoFile;
        public File photoFile;

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>();
            params.put("csrfToken", csrfToken);
            params.put("deviceInfo", deviceInfo);
            params.put("version", version);
            params.put("orderNo", orderNo);
            params.put("encryptedName", encryptedName);
            params.put("idType", idType);
            params.put("encryptedIdNo", encryptedIdNo);
            params.put("encryptedAESKey", encryptedAESKey);
            params.put("activeType", activeType);
            params.put("transSwitch", transSwitch);
            params.put("rotate", rotate);
            params.put("sourcePhotoType", sourcePhotoType);
            params.put("sourcePhotoStr", sourcePhotoStr);

            return new JSONObject(params).toString();
        }
    }

    /**
     * Smallest set, used for the "none" compare mode: only the session fields that every class
     * shares, with neither identity data nor a source photo.
     */
    public static class NoneRequestParam extends Param {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion();
        public String orderNo = Param.getOrderNo();
        public String deviceInfo;
        public String activeType;
        public String rotate = Param.getRolateInfo();
        public String transSwitch;
        public File videoFile;
        public File photoFile;

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>();
            params.put("csrfToken", csrfToken);
            params.put("deviceInfo", deviceInfo);
            params.put("version", version);
            params.put("orderNo", orderNo);
            params.put("activeType", activeType);
            params.put("transSwitch", transSwitch);
            params.put("rotate", rotate);
            return new JSONObject(params).toString();
        }
    }


    /**
     * Every field is kept as a String, so a reader that needs similarity or liveRate as a number
     * has to parse it.
     */
    public static class Result implements Serializable { //返回结果
        public String similarity;
        public String liveRate;
        public String retry;
        public String sign;
    }

    /**
     * Binds Result as the generic payload type, so the HTTP layer can be given this concrete class
     * to parse into.
     */
    public static class GetResultMidModeResponse extends BaseResponse<Result> {
    }

    /**
     * Entry point for source-photo comparison. isMultipartRequest is checked first and, when true,
     * wins over isEncrypted and sends a RequestParam, so sourcePhotoType and sourcePhotoStr are
     * not put on the request. Otherwise isEncrypted picks EncryptSrcRequestParam over
     * SrcRequestParam. Example: multipart false and encrypted true give EncryptSrcRequestParam
     * carrying the source photo plus the encrypted identity.
     */
    public static void requestSrcExec(String detectUrl, boolean isMultipartRequest, String sourcePhotoType, String sourcePhotoStr,
                                      boolean compareWithIdcard, boolean isEncrypted,
                                      String videoStr, String photoStr, String activeType,
                                      String liveImgInfo, WeReq.WeCallback<GetResultMidModeResponse> callBack) {
        BaseReq weReq;
        if (isMultipartRequest) {
            final RequestParam param = new RequestParam();
            // updateDeviceInfo also rewrites Param's shared deviceInfo, so the live-image info
            // added here stays for later requests.
            param.deviceInfo = Param.updateDeviceInfo(liveImgInfo);
            param.activeType = activeType;
            // transSwitch is "1" in every branch of both entry points.
            param.transSwitch = "1";
            // When compareWithIdcard is true, only the photo is attached and videoStr is not read;
            // otherwise videoStr must be a path, because new File throws NullPointerException for
            // a null string.
            if (compareWithIdcard) {
                WLogger.e("GetFaceCompareResultMidMode", "ID_CARD upload video is null");
                param.videoFile = null;
            } else {
                param.videoFile = new File(videoStr);
            }
            param.photoFile = new File(photoStr);
            // The order number copied from Param at construction is appended as the Tag_orderNo
            // query parameter.
            weReq = WeHttp.post(detectUrl + "?Tag_orderNo=" + param.orderNo).body(param);
        } else {
            if (isEncrypted) {
                final EncryptSrcRequestParam param = new EncryptSrcRequestParam();
                param.sourcePhotoType = sourcePhotoType;
                param.sourcePhotoStr = sourcePhotoStr;
                param.deviceInfo = Param.updateDeviceInfo(liveImgInfo);
                param.activeType = activeType;
                param.transSwitch = "1";
                if (compareWithIdcard) {
                    WLogger.e("GetFaceCompareResultMidMode", "SRC_IMG upload video is null");
                    param.videoFile = null;
                } else {
                    param.videoFile = new File(videoStr);
                }
                param.photoFile = new File(photoStr);
                weReq = WeHttp.post(detectUrl + "?Tag_orderNo=" + param.orderNo).body(param);
            } else {
                final SrcRequestParam param = new SrcRequestParam();
                param.sourcePhotoType = sourcePhotoType;
                param.sourcePhotoStr = sourcePhotoStr;
                param.deviceInfo = Param.updateDeviceInfo(liveImgInfo);
                param.activeType = activeType;
                param.transSwitch = "1";
                if (compareWithIdcard) {
                    WLogger.e("GetFaceCompareResultMidMode", "SRC_IMG upload video is null");
                    param.videoFile = null;
                } else {
                    param.videoFile = new File(videoStr);
                }
                param.photoFile = new File(photoStr);
                weReq = WeHttp.post(detectUrl + "?Tag_orderNo=" + param.orderNo).body(param);
            }
        }
        // One execute call serves whichever branch ran; the result reaches callBack.
        weReq.execute(GetResultMidModeResponse.class, callBack);

    }


    /**
     * Entry point chosen by srcMode, which is compared with equals and so must not be null.
     * "idCard" uses RequestParam when multipart and EncryptRequestParam otherwise; "none" uses
     * NoneRequestParam whatever the multipart flag is. Any other value returns before a request is
     * built, and callBack is never invoked. Example: srcMode "none" with compareWithIdcard false
     * sends deviceInfo, activeType, transSwitch "1" and rotate, plus both files.
     */
    public static void requestExec(String detectUrl, String srcMode, boolean isMultipartRequest, boolean compareWithIdcard,
                                   String videoStr, String photoStr, String activeType,
                                   String liveImgInfo, WeReq.WeCallback<GetResultMidModeResponse> callBack) {
        BaseReq weReq;
        if (srcMode.equals("idCard")) {
            if (isMultipartRequest) {
                final RequestParam param = new RequestParam();
                param.deviceInfo = Param.updateDeviceInfo(liveImgInfo);
                param.activeType = activeType;
                param.transSwitch = "1";
                if (compareWithIdcard) {
                    WLogger.e("GetFaceCompareResultMidMode", "ID_CARD upload video is null");
                    param.videoFile = null;
                } else {
                    param.videoFile = new File(videoStr);
                }
                param.photoFile = new File(photoStr);
                weReq = WeHttp.post(detectUrl + "?Tag_orderNo=" + param.orderNo).body(param);
            } else {
                // Non-multipart idCard requests send the encrypted identity fields instead of
                // faceId.
                final EncryptRequestParam param = new EncryptRequestParam();
                param.deviceInfo = Param.updateDeviceInfo(liveImgInfo);
                param.activeType = activeType;
                param.transSwitch = "1";
                if (compareWithIdcard) {
                    WLogger.e("GetFaceCompareResultMidMode", "ID_CARD upload video is null");
                    param.videoFile = null;
                } else {
                    param.videoFile = new File(videoStr);
                }
                param.photoFile = new File(photoStr);
                weReq = WeHttp.post(detectUrl + "?Tag_orderNo=" + param.orderNo).body(param);
            }
        } else if (srcMode.equals("none")) {
            // isMultipartRequest is not consulted in this branch.
            final NoneRequestParam param = new NoneRequestParam();
            param.deviceInfo = Param.updateDeviceInfo(liveImgInfo);
            param.activeType = activeType;
            param.transSwitch = "1";
            if (compareWithIdcard) {
                WLogger.e("GetFaceCompareResultMidMode", "NONE upload video is null");
                param.videoFile = null;
            } else {
                param.videoFile = new File(videoStr);
            }
            param.photoFile = new File(photoStr);
            weReq = WeHttp.post(detectUrl + "?Tag_orderNo=" + param.orderNo).body(param);
        } else {
            // unsupported compare mode: no request is sent
            return;
        }
        // Reached only from the idCard and none branches, where weReq has been assigned.
        weReq.execute(GetResultMidModeResponse.class, callBack);
    }

}
