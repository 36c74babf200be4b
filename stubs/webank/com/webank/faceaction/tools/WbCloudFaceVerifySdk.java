// Stand-in for WeBank's face-verify SDK (com.webank.faceaction.tools.WbCloudFaceVerifySdk). The face check
// is a device job (camera, liveness, WeBank's servers) and does not run here: a start with its input data
// signs in, a verification opens the SDK's page (the tree's FaceVerifyActivity), and every verification there
// finishes "not verified", unless a test has given another result with setResult.
package com.webank.faceaction.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.webank.faceaction.ui.FaceVerifyActivity;

import com.webank.faceaction.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    /** The result code of a verification that did not verify the face. */
    public static final int RESULT_NOT_VERIFIED = -1;

    private static final WbCloudFaceVerifySdk instance = new WbCloudFaceVerifySdk();

    private int resultCode = RESULT_NOT_VERIFIED;
    private boolean isVerify;
    private String faceCode;
    private String faceMsg = "not verified";
    private String sign;
    private Bundle resultBundle;
    private String videoPath;
    private String colorMode = "black";
    private String picPath;
    private boolean finishedVerify;
    private Context context;
    private FaceVerifyResultForSecureListener resultListener;
    private boolean everFace;
    private int controlCount;
    private boolean reset;
    // The liveness pipeline's thresholds, as text as the SDK's config answer gives them (the tree's
    // GetWbFaceActConfig). No config server answers here: these are this stand-in's own settings.
    private final String lightFaceAreaMin = "0.3";
    private final String lightFaceAreaMax = "0.9";
    private final String lightPointsPercent = "0.5";
    private final String lightPointsVis = "0.5";
    private final String lightFaceYawMin = "-20";
    private final String lightFaceYawMax = "20";
    private final String lightFacePitchMin = "-20";
    private final String lightFacePitchMax = "20";
    private final String lightFaceRollMin = "-20";
    private final String lightFaceRollMax = "20";

    public static WbCloudFaceVerifySdk getInstance() {
        return instance;
    }

    /** Signs in with the "inputData" of data; without it the sign-in fails with -20000 (bad parameters). */
    public void init(Context context, Bundle data, FaceVerifyLoginListener listener) {
        if (data == null || !(data.getSerializable("inputData") instanceof InputData)) {
            listener.onLoginFailed("-20000", "inputData missing");
            return;
        }
        this.context = context;
        colorMode = data.getString("colorMode", colorMode);
        listener.onLoginSuccess();
    }

    public void initSdk(Context context, Bundle data, FaceVerifyLoginListener listener) {
        init(context, data, listener);
    }

    /** The page colour ("white" or "black") that the sign-in's data asked for. */
    public String getColorMode() {
        return colorMode;
    }

    /** Opens the face verify page with the context that signed in; the page answers the listener. */
    public void startActivityForSecurity(FaceVerifyResultForSecureListener listener) {
        startFaceVerifyActivity(context, listener);
    }

    public void startFaceVerifyActivity(Context context, FaceVerifyResultForSecureListener listener) {
        resultListener = listener;
        everFace = false;
        controlCount = 0;
        reset = false;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public FaceVerifyResultForSecureListener getFaceVerifyResultForSecureListener() {
        return resultListener;
    }

    /** Ends the page's verification with the result that is set, as its result page would. */
    public void finishVerify() {
        finishedVerify = true;
        if (resultListener != null) {
            resultListener.onFinish(resultCode, isVerify, faceCode, faceMsg, sign, resultBundle);
        }
    }

    public boolean isFinishedVerify() {
        return finishedVerify;
    }

    public void setIsFinishedVerify(boolean finished) {
        finishedVerify = finished;
    }

    /** The path of the verification picture; null, as nothing takes one here. */
    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String path) {
        picPath = path;
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    /** The path of the recorded verification video; null, as nothing records here. */
    public String getVideoPath() {
        return videoPath;
    }

    /** Whether the record page's detector has seen a face since it last lost one. */
    public boolean isEverFace() {
        return everFace;
    }

    public void setIsEverFace(boolean everFace) {
        this.everFace = everFace;
    }

    /** How often this verification lost a face that it had seen. */
    public int getControlCount() {
        return controlCount;
    }

    public void addControlCount() {
        controlCount++;
    }

    /** Whether the liveness check was reset (the face left the frame) and has not started over yet. */
    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public String getLightFaceAreaMin() {
        return lightFaceAreaMin;
    }

    public String getLightFaceAreaMax() {
        return lightFaceAreaMax;
    }

    public String getLightPointsPercent() {
        return lightPointsPercent;
    }

    public String getLightPointsVis() {
        return lightPointsVis;
    }

    public String getLightFaceYawMin() {
        return lightFaceYawMin;
    }

    public String getLightFaceYawMax() {
        return lightFaceYawMax;
    }

    public String getLightFacePitchMin() {
        return lightFacePitchMin;
    }

    public String getLightFacePitchMax() {
        return lightFacePitchMax;
    }

    public String getLightFaceRollMin() {
        return lightFaceRollMin;
    }

    public String getLightFaceRollMax() {
        return lightFaceRollMax;
    }

    /** The result that the next verifications finish with. */
    public void setResult(int resultCode, boolean isVerify, String faceCode, String faceMsg, String sign, Bundle bundle) {
        this.resultCode = resultCode;
        this.isVerify = isVerify;
        this.faceCode = faceCode;
        this.faceMsg = faceMsg;
        this.sign = sign;
        this.resultBundle = bundle;
    }

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface FaceVerifyResultForSecureListener {
        void onFinish(int resultCode, boolean isVerify, String faceCode, String faceMsg, String sign, Bundle bundle);
    }

    /** Who is verified, the order and the signed request of the app's server. */
    public static class InputData implements Serializable {
        public final String userName;
        public final String idType;
        public final String idNo;
        public final String orderNo;
        public final String clientIp;
        public final String gps;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final boolean isIpv6;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;
        /** The faceId that the older SDK's input data carried; null with the newer one. */
        public String faceId;

        public InputData(String userName, String idType, String idNo, String orderNo, String clientIp, String gps,
                         String openApiAppId, String openApiAppVersion, String openApiNonce, String openApiUserId,
                         String openApiSign, boolean isIpv6, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.userName = userName;
            this.idType = idType;
            this.idNo = idNo;
            this.orderNo = orderNo;
            this.clientIp = clientIp;
            this.gps = gps;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.isIpv6 = isIpv6;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        /** The older SDK's input data: the faceId of the app's server instead of who is verified. */
        public InputData(String faceId, String orderNo, String clientIp, String gps, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this(null, null, null, orderNo, clientIp, gps, openApiAppId, openApiAppVersion, openApiNonce,
                    openApiUserId, openApiSign, false, verifyMode, keyLicence);
            this.faceId = faceId;
        }
    }
}
