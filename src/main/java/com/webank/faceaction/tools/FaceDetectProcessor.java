/*
 * Runs each camera frame through the YoutuLiveCheck detector and turns the result into on-screen
 * prompts, saved photos and step changes in a shared FaceVerifyStatus. A frame goes from
 * detectAsync to detectFace, which fills a FaceStatus, and then to handleFaceStatus, which acts on
 * the current step. In FINDFACE it checks the face's size, position, angles and landmark
 * visibility before saving a photo and moving to ACTPREPARE. In ACTIVEDETECT it checks for the
 * requested blink, mouth or head action and resets when the face leaves the frame. setVerifyStatus
 * and setFaceLiveView must be called before frames arrive, since the handler reads both.
 */
package com.webank.faceaction.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;

import com.tencent.youtulivecheck.YoutuLiveCheck;
import com.tencent.lovelyvoice.R;
import com.webank.faceaction.ui.FaceVerifyStatus;
import com.webank.faceaction.ui.view.FaceLiveView;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Holds per-session detection state. Some fields are written by the detection callable and some by
 * the result callback, so the isDetecting flag is the only guard between overlapping frames.
 */
public class FaceDetectProcessor {

    /**
     * View that maps preview rectangles to screen coordinates and shows tips. Every use first
     * checks it for null.
     */
    FaceLiveView faceLiveView;
    private YoutuLiveCheck          liveCheck                    = null;
    private byte[]                  frameData                    = null;
    private YoutuLiveCheck.FaceStatus lastFaceStatus              = null;
    private WbCloudFaceVerifySdk    faceVerifySdk                = WbCloudFaceVerifySdk.getInstance();
    /**
     * Volatile so that a new frame's callable sees that an earlier detection is still running and
     * skips itself.
     */
    private volatile boolean        isDetecting;
    /**
     * True from a passed liveness action until the 500 ms timer in onLivenessPassed ends; while
     * true, handleFaceStatus ignores every frame.
     */
    private boolean                 isLivenessPlaying;
    private SoundPool               soundPool;
    /**
     * Maps key 0 to the SoundPool id loaded in initSound; onLivenessPassed plays that key.
     */
    private HashMap<Integer, Integer> soundIds                   = new HashMap<>();
    private Context                 context;
    private boolean                 isFinishing;
    private FaceVerifyStatus        verifyStatus;
    /**
     * Path of the JPEG taken at the end of a liveness action; when it is set, getBestPicPath
     * prefers it over findFacePicPath.
     */
    private String                  liveCheckPicPath;
    /**
     * Used only by toPreviewRect to pick the scale; if it is never set, it stays 0 and the scale
     * is 1.
     */
    private int                     screenWidth;

    /**
     * Guide frame captured during FINDFACE and reused in ACTIVEDETECT, so ACTIVEDETECT relies on
     * at least one FINDFACE frame having set it.
     */
    private RectF                   faceBgRect;
    private float                   faceBgArea;
    private String                  findFacePicPath;
    private DetectCallback          callback;
    /**
     * Makes sure StartLiveCheck is called once per detection run; resetDetection clears it so the
     * next in-frame face starts it again.
     */
    private boolean                 isLiveCheckStarted;
    /**
     * Together with blueCount, this keeps a red prompt showing until enough good frames arrive in
     * a row.
     */
    private boolean                 isPromptRed;
    private int                     blueCount;

    /**
     * Thresholds parsed once in loadLightConfig. The area pair bounds the face-to-frame area
     * ratio, the angle pairs bound yaw, pitch and roll, and the points pair sets the landmark
     * visibility cutoff and the share of hidden points allowed.
     */
    private float lightFaceAreaMin;
    private float lightFaceAreaMax;
    private float lightFaceYawMin;
    private float lightFaceYawMax;
    private float lightFacePitchMin;
    private float lightFacePitchMax;
    private float lightFaceRollMin;
    private float lightFaceRollMax;
    private float lightPointsPercent;
    private float lightPointsVis;

    /**
     * Resource id of the red prompt that was last shown or requested; 0 means no red prompt yet,
     * which makes the first one show at once.
     */
    private int    lastRedStatus = 0;
    /**
     * Number of repeats of lastRedStatus in a row while a red prompt is already showing.
     */
    private int    sameCount;


    /**
     * The setters for screen width, status and view are separate, so they must be called after
     * construction and before detectAsync.
     */
    public FaceDetectProcessor(Context context, DetectCallback callback) {
        this.context = context;
        this.callback = callback;
        if (liveCheck == null) {
            liveCheck = new YoutuLiveCheck();
        }
        // Loads the success sound here so it is ready before any liveness action can pass.
        initSound();
        // Parses every threshold up front; a bad config string makes the constructor throw instead
        // of failing later on a frame.
        loadLightConfig();
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setVerifyStatus(FaceVerifyStatus verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setFaceLiveView(FaceLiveView faceLiveView) {
        this.faceLiveView = faceLiveView;
    }

    public void setIsFinishing(boolean isFinishing) {
        this.isFinishing = isFinishing;
    }

    /**
     * Maps the detector's face box into preview pixels for FaceLiveView.toScreenRect.
     */
    private Rect toPreviewRect(YoutuLiveCheck.FaceStatus faceStatus) {
        // Doubles the coordinates when the screen is wider than 640 px, otherwise keeps them as
        // they are.
        int yuvw = screenWidth > 640 ? 2 : 1;
        // The left edge moves 20 px right and the other edges move 20 px up or left. For x=100,
        // y=50, w=h=200 with scale 2, the result is left 220, top 80, right 580, bottom 480: a 360
        // by 400 box.
        return new Rect(faceStatus.x * yuvw + 20, faceStatus.y * yuvw - 20,
                faceStatus.x * yuvw - 20 + faceStatus.w * yuvw,
                faceStatus.y * yuvw - 20 + faceStatus.h * yuvw);
    }

    /**
     * Entry point for each camera frame. The same rotation is passed on to handleFaceStatus, while
     * detectFace takes its rotation from DetectConfig.
     */
    public void detectAsync(final byte[] data, final int width, final int height, final int rotation) {
        // Drops frames once the screen is finishing, so no work is queued at all.
        if (isFinishing) {
            return;
        }
        // A one-element array lets the callable tell the callback that it skipped this frame, so a
        // skipped frame is not taken as "no face".
        final boolean[] skipped = {false};
        AsyncRunner.execute(new Callable<YoutuLiveCheck.FaceStatus>() {
            @Override
            public YoutuLiveCheck.FaceStatus call() {
                // Checked here and again in detectFace; without it, a busy detector would return
                // null and show the no-face prompt.
                if (isDetecting) {
                    skipped[0] = true;
                    return null;
                }
                return detectFace(data, width, height, rotation);
            }
        }, new AsyncRunner.AsyncCallback<YoutuLiveCheck.FaceStatus>() {
            @Override
            public void onResult(YoutuLiveCheck.FaceStatus FaceStatus) {
                if (skipped[0]) {
                    return;
                }
                // A null status from a real detection run means no face and still reaches the
                // handler.
                handleFaceStatus(rotation, FaceStatus);
            }
        });
    }

    /**
     * Runs only outside PREVIEW, while no liveness sound is playing and within the step time
     * limit. A null status drives the no-face path; a face is handled by step.
     */
    private void handleFaceStatus(int degrees, YoutuLiveCheck.FaceStatus faceStatus) {
        FaceVerifyStatus.DetectStep detectStep = verifyStatus.getCurrentStep();
        // Because of short-circuit order, isOutOfTime is checked last, and only when the other
        // conditions pass, and it can change the step to OUTOFTIME as a side effect.
        if (!isFinishing && !detectStep.equals(FaceVerifyStatus.DetectStep.PREVIEW) && !isLivenessPlaying
                && !isOutOfTime()) {
            if (faceStatus == null) {
                WLogger.i("FaceDetect", "faceStatus null");
                // Counts a loss only when a face was seen before, so the count grows once per
                // change from face to no face, not once per empty frame.
                if (faceVerifySdk.isEverFace()) {
                    faceVerifySdk.setIsEverFace(false);
                    faceVerifySdk.addControlCount();
                    WLogger.d("FaceDetect", "noface after control count=" + faceVerifySdk.getControlCount());
                    // Once the shared count is above 4, the step becomes ERROR and later frames
                    // stop being handled, because ERROR is not PREVIEW but no branch handles it.
                    if (faceVerifySdk.getControlCount() > 4) {
                        WLogger.e("FaceDetect", "风险控制超过次数，错误退出！");
                        verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.ERROR);
                    }
                }
                // In ACTIVEDETECT, losing the face restarts detection instead of showing a prompt.
                // The SDK reset flag stops repeated resets while one is already pending.
                if (detectStep.equals(FaceVerifyStatus.DetectStep.ACTIVEDETECT)) {
                    WLogger.e("FaceDetect", "active detect red!");
                    if (faceVerifySdk.isReset()) {
                        WLogger.d("FaceDetect", "already in reset");
                    }else {
                        resetDetection();
                    }
                } else {
                    // Setting red first sends showPromptText into its repeat-count path, so the
                    // no-face tip does not flicker.
                    isPromptRed = true;
                    blueCount = 0;
                    showPromptText(R.string.wbcf_no_face);
                }
            } else {
                WLogger.d("FaceDetect", "is Ever Face!");
                faceVerifySdk.setIsEverFace(true);
                // FINDFACE check order: whole face inside the guide frame, then area ratio, top
                // margin, yaw, pitch, roll, then eye, nose and mouth visibility. The first failure
                // shows its prompt and returns.
                if (detectStep.equals(FaceVerifyStatus.DetectStep.FINDFACE)) {
                    //find face
                    Rect YTRect = toPreviewRect(faceStatus);
                    WLogger.d("FaceDetect", "YTRect=" + YTRect.toString());
                    // The view is needed both to map coordinates and to read the guide frame, so
                    // the frame is dropped without it.
                    if (faceLiveView == null) {
                        WLogger.e("FaceDetect", "mFaceLiveView null");
                        return;
                    }
                    RectF YTScreenRect = faceLiveView.toScreenRect(YTRect);
                    faceLiveView.setFaceRect(YTScreenRect);
                    // The guide frame is read again on every frame and kept for the ACTIVEDETECT
                    // containment check.
                    faceBgRect = faceLiveView.getFaceBgRect();
                    faceBgArea = faceBgRect.width() * faceBgRect.height();
                    float f = YTScreenRect.width() * YTScreenRect.height();
                    WLogger.d("FaceDetect", "faceArea=" + f);

                    // Containment comes first, so the size ratio below is always at most 1.
                    if (faceBgRect.contains(YTScreenRect)) {
                        WLogger.d("FaceDetect", "faceArea=" + f + "; faceBgArea=" + faceBgArea);
                        // For example, a 300 by 300 face in a 500 by 500 frame gives 90000 /
                        // 250000 = 0.36, which is then compared with the configured min and max.
                        float percent = f / faceBgArea;
                        WLogger.d("FaceDetect", "人脸占人脸框的percent=" + percent);
                        if (percent < lightFaceAreaMin) {
                            WLogger.e("FaceDetect", "人脸太小！");
                            showPromptText(R.string.wbcf_near);
                            return;
                        } else if (percent > lightFaceAreaMax) {
                            WLogger.e("FaceDetect", "人脸太大！");
                            showPromptText(R.string.wbcf_faraway);
                            return;
                        } else {
                            WLogger.i("FaceDetect", "人脸大小合适！");
                            // The face top must be at least one eighth of the frame height below
                            // the frame top. With a frame top of 200 and height 800, the face top
                            // must be at least 300.
                            if (YTScreenRect.top < faceBgRect.top + faceBgRect.height() / 8) {
                                WLogger.e("FaceDetect", "人脸下移一点！");
                                showPromptText(R.string.wbcf_mid_out_box);
                                return;
                            }
                            // Yaw and roll both show the same head-side prompt; pitch has separate
                            // prompts for each direction.
                            if (faceStatus.yaw < lightFaceYawMin || faceStatus.yaw > lightFaceYawMax) {
                                WLogger.w("FaceDetect", "侧脸了 yaw=" + faceStatus.yaw);
                                showPromptText(R.string.wbcf_no_head_side);
                                return;
                            } else {
                                if (faceStatus.pitch < lightFacePitchMin) {
                                    WLogger.w("FaceDetect", "仰头了 pitch=" + faceStatus.pitch);
                                    showPromptText(R.string.wbcf_no_head_up);
                                    return;
                                } else if (faceStatus.pitch > lightFacePitchMax) {
                                    WLogger.w("FaceDetect", "低头了 pitch=" + faceStatus.pitch);
                                    showPromptText(R.string.wbcf_no_head_down);
                                    return;
                                } else {
                                    if (faceStatus.roll < lightFaceRollMin || faceStatus.roll > lightFaceRollMax) {
                                        WLogger.w("FaceDetect", "歪头了 roll=" + faceStatus.roll);
                                        showPromptText(R.string.wbcf_no_head_side);
                                        return;
                                    } else {
                                        boolean isLeftEyeBlock = false;
                                        boolean isRightEyeBlock = false;
                                        //计算眼睛是否被挡
                                        //左眼
                                        int leftEyeThres = (int) (17 * lightPointsPercent);
                                        // Left eye area: points 0–7, 16–23 and 88, which is 17
                                        // points, matching the 17 in the threshold. Points below
                                        // lightPointsVis count as hidden; with lightPointsPercent
                                        // 0.5 the limit is (int) 8.5 = 8, so 9 hidden points
                                        // block.
                                        int count1 = 0;
                                        for (int i = 0; i < 8; i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                count1++;
                                            }
                                        }
                                        for (int i = 16; i < 24; i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                count1++;
                                            }
                                        }
                                        if (faceStatus.pointsVis[88] < lightPointsVis) {
                                            count1++;
                                        }
                                        if (count1 > leftEyeThres) {
                                            WLogger.d("FaceDetect", "左眼部被挡住，count=" + count1);
                                            isLeftEyeBlock = true;
                                        }

                                        //右眼
                                        int rightEyeThres = (int) (17 * lightPointsPercent);
                                        // Right eye area mirrors the left one: points 8–15, 24–31
                                        // and 89, again 17 points.
                                        int count2 = 0;
                                        for (int i= 8;i<16;i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                count2++;
                                            }
                                        }
                                        for (int i= 24;i<32;i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                count2++;
                                            }
                                        }
                                        if (faceStatus.pointsVis[89] < lightPointsVis) {
                                            count2++;
                                        }
                                        if (count2 > rightEyeThres) {
                                            WLogger.d("FaceDetect", "右眼部被挡住，count=" + count2);
                                            isRightEyeBlock = true;
                                        }

                                        // Either eye blocked is enough to reject the frame with
                                        // one shared prompt.
                                        if (isLeftEyeBlock || isRightEyeBlock) {
                                            //眼睛被挡住
                                            showPromptText(R.string.wbcf_no_eyes);
                                            return;
                                        }
                                        //鼻子
                                        //鼻子阈值
                                        int noseThres = (int) (13 * lightPointsPercent);
                                        // Nose area: points 32 to 44, 13 points, matching the 13
                                        // in its threshold.
                                        int noseCount = 0;
                                        for (int i= 32;i<45;i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                noseCount++;
                                            }
                                        }
                                        if (noseCount > noseThres) {
                                            WLogger.d("FaceDetect", "鼻子被挡住，count=" + noseCount);
                                            showPromptText(R.string.wbcf_no_nose);
                                            return;
                                        }
                                        //嘴巴
                                        //嘴巴阈值
                                        int mouthThres = (int) (22 * lightPointsPercent);
                                        // Mouth area: points 45 to 66, 22 points, matching the 22
                                        // in its threshold.
                                        int mouthCount = 0;
                                        for (int i= 45;i<67;i++) {
                                            if (faceStatus.pointsVis[i] < lightPointsVis) {
                                                mouthCount++;
                                            }
                                        }
                                        if (mouthCount > mouthThres) {
                                            WLogger.d("FaceDetect", "嘴巴被挡住，count=" + mouthCount);
                                            showPromptText(R.string.wbcf_no_mouth);
                                            return;
                                        } else {
                                            // Even when every check passes, the detector's
                                            // save_photo flag must be 1 before a photo is taken;
                                            // otherwise nothing changes on this frame.
                                            if (faceStatus.save_photo == 1) {
                                                // When the prompt is red, good frames must repeat
                                                // before the step moves on. blueCount goes 0, 1, 2,
                                                // 3 over three frames, and the fourth frame sees a
                                                // value above 2 and proceeds. Any showPromptText
                                                // call sets blueCount back to 0.
                                                if (isPromptRed) {
                                                    WLogger.d("FaceDetect", "红想变蓝，blueCount=" + blueCount);
                                                    if (blueCount > 2) {
                                                        WLogger.d("FaceDetect", "红变蓝成功！");
                                                        isPromptRed = false;
                                                        WLogger.i("FaceDetect", faceStatus.illumination_score
                                                                + " 角度p|y|r=" + faceStatus.pitch + "|" + faceStatus.yaw + "|" + faceStatus.roll
                                                                + " 模糊度=" + faceStatus.blur_score + " 保存照片 :D");
                                                        // Takes the detector's chosen image, stores it as
                                                        // the find-face photo, turns the prompt back to
                                                        // normal colours and moves on to ACTPREPARE.
                                                        Bitmap bitmap = liveCheck.GetResultImage();
                                                        if (bitmap == null) {
                                                            WLogger.e("FaceDetect", "find face GetResultImage null");
                                                        }
                                                        WLogger.e("FaceDetect", "find face GetResultImage success");
                                                        this.saveBitmap(bitmap, false);
                                                        resetPromptColor(false);
                                                        WLogger.i("youtu", "=================END FindFace======================");
                                                        verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.ACTPREPARE);
                                                    }
                                                    // Also runs after a successful change, but FINDFACE
                                                    // is over by then, so the extra count has no effect
                                                    // on this step.
                                                    blueCount++;
                                                } else {
                                                    // When the prompt is not red, the first good frame
                                                    // with save_photo set finishes FINDFACE at once.
                                                    WLogger.i("FaceDetect", faceStatus.illumination_score
                                                            + " 角度p|y|r=" + faceStatus.pitch + "|" + faceStatus.yaw + "|" + faceStatus.roll
                                                            + " 模糊度=" + faceStatus.blur_score + " 保存照片 :D");
                                                    Bitmap bitmap = liveCheck.GetResultImage();
                                                    if (bitmap == null) {
                                                        WLogger.e("FaceDetect", "find face GetResultImage null");
                                                    }
                                                    WLogger.e("FaceDetect", "find face GetResultImage success");
                                                    this.saveBitmap(bitmap, false);
                                                    resetPromptColor(false);
                                                    WLogger.i("youtu", "=================END FindFace======================");
                                                    verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.ACTPREPARE);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // Outside the frame, a face at least as large as the frame gets the
                        // move-away prompt; a smaller face gets the move-into-frame prompt.
                        if (f >= faceBgArea) {
                            WLogger.e("FaceDetect", "人脸大于框框！");
                            showPromptText(R.string.wbcf_faraway);
                            isPromptRed = true;
                            blueCount = 0;
                        } else {
                            WLogger.d("FaceDetect", "框框不包含人脸。");
                            isPromptRed = true;
                            blueCount = 0;
                            showPromptText(R.string.wbcf_mid_out_box);
                        }
                        // Ends this frame so nothing later in the method runs for an out-of-frame
                        // face.
                        return;
                    }

                } else if (detectStep.equals(FaceVerifyStatus.DetectStep.ACTIVEDETECT)) {
                    //live check
                    WLogger.e("FaceDetect", "人脸在屏幕内！");
                    // Uses the same mapping as FINDFACE but does not update the view's face
                    // rectangle.
                    Rect YTRect = toPreviewRect(faceStatus);
                    WLogger.d("FaceDetect", "YTRect=" + YTRect.toString());
                    if (faceLiveView == null) {
                        WLogger.e("FaceDetect", "mFaceLiveView null");
                        return;
                    }
                    RectF YTScreenRect = faceLiveView.toScreenRect(YTRect);

                    WLogger.d("FaceDetect", "YTScreenRect=" + YTRect.toString());
                    WLogger.d("FaceDetect", "mFaceBgRect=" + faceBgRect.toString());
                    //人脸偏移出框时重置检测
                    if (!faceBgRect.contains(YTScreenRect)) {
                        // Leaving the guide frame during an action resets detection, unless a
                        // reset is already flagged in the SDK.
                        WLogger.e("FaceDetect", "活体检测过程中人脸偏移出框或者遮挡");
                        if (faceVerifySdk.isReset()) {
                            WLogger.d("livili", "already in reset");
                        }else {
                            resetDetection();
                        }
                    } else {
                        // Starts the detector's best-photo tracking once per run, and only when
                        // the status asks for a liveness photo; onLivenessPassed ends it and reads
                        // the photo.
                        if (verifyStatus.needLiveCheckPic()) {
                            if (!isLiveCheckStarted) {
                                WLogger.d("FaceDetect", "开始拿最佳照片");
                                liveCheck.StartLiveCheck();
                                isLiveCheckStarted = true;
                            }
                        }
                        WLogger.i("FaceDetect", faceStatus.illumination_score + " 角度p|y|r="
                                + faceStatus.pitch + "|" + faceStatus.yaw + "|" + faceStatus.roll);
                        // A face inside the frame turns the prompt back to normal on every frame
                        // of this step.
                        resetPromptColor(false);
                        // Each action needs more than 1000 ms since the step started and the
                        // matching detector flag equal to 1; failed frames only log and wait for
                        // the next frame.
                        FaceVerifyStatus.LivenessAction action = verifyStatus.getCurrentAction();
                        if (action.equals(FaceVerifyStatus.LivenessAction.BLINKING)) {
                            WLogger.d("FaceDetect", "blink nowTime=" + System.currentTimeMillis());
                            if (System.currentTimeMillis() - verifyStatus.getStepStartTime() > 1000) {
                                if (faceStatus.liveness_eye == 1) {
                                    WLogger.i("FaceDetect", "liveness_eye wbcf_blinking pass");
                                    onLivenessPassed();
                                } else {
                                    WLogger.i("FaceDetect", "liveness_eye wbcf_blinking fail");
                                }
                            }
                        } else if (action.equals(FaceVerifyStatus.LivenessAction.OPENMOUTH)) {
                            if (System.currentTimeMillis() - verifyStatus.getStepStartTime() > 1000) {
                                if (faceStatus.liveness_mouth == 1) {
                                    WLogger.i("FaceDetect", "liveness_mouth open pass");
                                    onLivenessPassed();
                                } else {
                                    WLogger.i("FaceDetect", "liveness_mouth open fail");
                                }
                            }
                        } else if (action.equals(FaceVerifyStatus.LivenessAction.SHAKEHEAD)) {
                            if (System.currentTimeMillis() - verifyStatus.getStepStartTime() > 1000) {
                                if (faceStatus.liveness_head == 1) {
                                    WLogger.i("FaceDetect", "liveness_head shaking pass");
                                    onLivenessPassed();
                                } else {
                                    WLogger.i("FaceDetect", "liveness_head shaking fail");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes a JPEG at quality 90 into the app's private files directory under WebankImage, named
     * LIVE_IMG_ or IMG_ plus the current milliseconds. A null bitmap is skipped with no file and
     * no path change.
     */
    private void saveBitmap(Bitmap bitmap, boolean isLiveCheckImage) {
        if (bitmap != null) {
            // mkdirs failing is only logged; the write below still tries the same directory.
            File file = new File(context.getFilesDir().getPath() + File.separator + "WebankImage");
            if (!file.exists()) {
                boolean mkdirSuccessful = file.mkdirs();
                if (!mkdirSuccessful) {
                    WLogger.i("FaceDetect", "failed to createAdapter media dir!");
                }
            }
            // The millisecond timestamp keeps names unique across saves, unless two land in the
            // same millisecond.
            String prefix = System.currentTimeMillis() + "";
            String fileName =
                    (isLiveCheckImage ? "LIVE_IMG_" : "IMG_") + prefix + ".jpg";

            File photoFile = new File(file, fileName);

            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(photoFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);

            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Only the path field for this kind of photo is updated, and the other one keeps its
            // earlier value.
            if (isLiveCheckImage) {
                WLogger.d("FaceDetect", "liveCheck已拉到最佳照片");
                liveCheckPicPath = file.getPath() + File.separator + fileName;
            } else {
                WLogger.d("FaceDetect", "findFace已拉到最佳照片");
                findFacePicPath = file.getPath() + File.separator + fileName;
            }
            // Publishes the preferred photo path to the SDK after each save; this may delete the
            // find-face file, as getBestPicPath shows.
            faceVerifySdk.setPicPath(getBestPicPath());
        }
    }

    /**
     * Runs the detector on one frame and keeps the result in lastFaceStatus. It returns null when
     * busy, when finishing, or when the frame is null.
     */
    private YoutuLiveCheck.FaceStatus detectFace(byte[] data, int width, int height, int degrees) {
        // This check and the write below are two separate steps, so two callables can both pass
        // the check if they run at the same moment.
        if (isDetecting) {
            return null;
        } else {
            isDetecting = true;
        }
        this.frameData = data;
        if (frameData != null) {
            if (!isFinishing) {
                // The detector's rotation comes from DetectConfig rather than from the method's
                // degrees argument.
                lastFaceStatus = liveCheck.DoDetectionProcessWithRotation(frameData, width, height, true, DetectConfig.getInstance().getRotation());
            } else {
                WLogger.d("FaceDetect", "isFinishing true");
                return null;
            }

        } else {
            WLogger.i("FrameData is null!");
            isDetecting = false;
            return null;
        }
        // Cleared after detection so the next frame's callable can run.
        isDetecting = false;
        return lastFaceStatus;
    }

    /**
     * Reads each threshold as a string from the SDK; Float.parseFloat throws NumberFormatException
     * for non-numeric text and NullPointerException for null.
     */
    private void loadLightConfig() {

        lightFaceAreaMin = Float.parseFloat(faceVerifySdk.getLightFaceAreaMin());
        lightFaceAreaMax = Float.parseFloat(faceVerifySdk.getLightFaceAreaMax());
        lightPointsPercent = Float.parseFloat(faceVerifySdk.getLightPointsPercent());
        lightPointsVis = Float.parseFloat(faceVerifySdk.getLightPointsVis());
        lightFaceYawMin = Float.parseFloat(faceVerifySdk.getLightFaceYawMin());
        lightFaceYawMax = Float.parseFloat(faceVerifySdk.getLightFaceYawMax());
        lightFacePitchMin = Float.parseFloat(faceVerifySdk.getLightFacePitchMin());
        lightFacePitchMax = Float.parseFloat(faceVerifySdk.getLightFacePitchMax());
        lightFaceRollMin = Float.parseFloat(faceVerifySdk.getLightFaceRollMin());
        lightFaceRollMax = Float.parseFloat(faceVerifySdk.getLightFaceRollMax());

        WLogger.d("FaceDetect", "lightFaceAreaMin=" + lightFaceAreaMin +"; lightFaceAreaMax="+lightFaceAreaMax+";" +
                " lightPointsPercent="+lightPointsPercent+"; lightPointsVis="+lightPointsVis+"; lightFaceYawMin="+lightFaceYawMin+"; lightFaceYawMax="+lightFaceYawMax+";" +
                " lightFacePitchMin="+lightFacePitchMin+"; lightFacePitchMax="+lightFacePitchMax+"; lightFaceRollMin="+lightFaceRollMin+"; lightFaceRollMax="+lightFaceRollMax);
    }

    /**
     * Shows a red tip and border on the UI thread, with a repeat rule that applies once a red tip
     * is already showing. It also sets blueCount to 0, marks the prompt red, and moves ACTPREPARE
     * back to FINDFACE.
     */
    private void showPromptText(int resId) {
        if (isFinishing) {
            WLogger.d("FaceDetect", "isDestroying");
            return;
        }
        // Any failing frame restarts the good-frame count used for the red-to-normal change.
        blueCount = 0;
        WLogger.d("FaceDetect", "红色想要切换提示语");
        // If red is already showing, a different tip must be requested again and again before it
        // shows. For tip B after A: the first B stores B with count 0, the next three B's raise
        // the count to 3, and the fifth B, seeing a count above 2, is shown.
        if (isPromptRed && lastRedStatus != 0) {
            //已是红色时，同样的提示连续超过三次才切换
            if (sameCount > 2) {
                WLogger.d("FaceDetect", "已切换成提示语="+context.getResources().getText(resId));
                // View changes are posted to the UI thread, since this method can run from the
                // detection callback.
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (faceLiveView != null) {
                            faceLiveView.setTipColor(context.getResources().getColor(R.color.wbcf_red));
                            faceLiveView.setBorderColor(context.getResources().getColor(R.color.wbcf_red));
                            faceLiveView.setTipText(resId);
                        }
                    }
                });
                // After a tip is shown, the count restarts and the shown tip becomes the one to
                // repeat.
                sameCount = 0;
                lastRedStatus = resId;
            } else {
                // A different tip before the count passes 2 replaces the pending tip and starts
                // the count again at 0.
                if (lastRedStatus == resId) {
                    sameCount++;
                    WLogger.d("FaceDetect", "sameCount+1, now samCount=" + sameCount);
                } else {
                    WLogger.d("FaceDetect", "不足三次，切换提示语失败");
                    sameCount = 0;
                    lastRedStatus = resId;
                }
            }
        } else {
            // The first red tip, or any tip while the prompt is not red, shows at once.
            WLogger.d("FaceDetect", "直接切换 蓝变红或者第一次变红 lastRedStatus=" + lastRedStatus + ";new=" + resId);
            sameCount = 0;
            lastRedStatus = resId;
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (faceLiveView != null) {
                        faceLiveView.setTipColor(context.getResources().getColor(R.color.wbcf_red));
                        faceLiveView.setBorderColor(context.getResources().getColor(R.color.wbcf_red));
                        faceLiveView.setTipText(resId);
                    }
                }
            });
        }

        isPromptRed = true;

        // A failure during ACTPREPARE sends the flow back to FINDFACE, so the face must be found
        // again.
        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.DetectStep.ACTPREPARE)) {
            WLogger.e("FaceDetect", "准备时无脸！重新开始！");
            verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.FINDFACE);
        }
    }

    /**
     * Restores the normal prompt colours on the UI thread. The tip uses base blue in "white"
     * colour mode and white otherwise, and the border is always base blue.
     */
    private void resetPromptColor(final boolean needPrompt) {
        if (isFinishing) {
            WLogger.d("FaceDetect", "isDestroying");
            return;
        }
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (faceLiveView != null) {
                    Resources resources = context.getResources();
                    faceLiveView.setTipColor(faceVerifySdk.getColorMode().equals("white")?
                            resources.getColor(R.color.wbcf_sdk_base_blue) : resources.getColor(R.color.wbcf_white));
                    faceLiveView.setBorderColor(context.getResources().getColor(R.color.wbcf_sdk_base_blue));
                    // The keep-face-in text is only set when asked for; the calls in this class
                    // pass false, so they change colours only.
                    if (needPrompt) {
                        faceLiveView.setTipText(R.string.wbcf_keep_face_in);
                    }
                }
            }
        });
    }

    /**
     * Also called by resetDetection to restart the detector after a live check ends.
     */
    public void initDetection() {
        liveCheck.DoDetectionInit();
    }

    /**
     * Prefers the liveness photo. When that exists, any find-face photo file is deleted, so only
     * one photo stays on disk for the SDK.
     */
    private String getBestPicPath() {
        // Before any liveness photo is saved, this returns the find-face path, which may still be
        // null.
        if (liveCheckPicPath == null) {
            WLogger.d("FaceDetect", "return findFace最佳照片");
            return findFacePicPath;
        } else {
            WLogger.d("FaceDetect", "return liveCheck最佳照片");
            if (!TextUtils.isEmpty(findFacePicPath)) {
                File delFindFacePic = new File(findFacePicPath);
                if (delFindFacePic.exists()) {
                    boolean isDel = delFindFacePic.delete();
                    if (!isDel) {
                        WLogger.i("findFacePic file detele failed!");
                    }
                }
            }

            return liveCheckPicPath;
        }
    }

    /**
     * Sets the SDK reset flag, stops and restarts the detector, and allows the next in-frame face
     * to start a new live check. The callback is told only while the step is still ACTIVEDETECT.
     */
    private void resetDetection() {
        WLogger.d("FaceDetect", "reset");
        // The flag is set first so that frames arriving during the reset see it and do not reset
        // again.
        faceVerifySdk.setReset(true);
        liveCheck.EndLiveCheck();
        initDetection();
        isLiveCheckStarted = false;
        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.DetectStep.ACTIVEDETECT)) {
            callback.onReset();
        }
    }

    /**
     * Plays the success sound, saves the liveness photo if one is needed, and blocks frame
     * handling for 500 ms before moving to the next action.
     */
    private void onLivenessPassed() {
        // Set before anything else so that frames arriving during the sound and the save are
        // ignored by handleFaceStatus.
        isLivenessPlaying = true;
        // Plays sound key 0 at full volume on both channels, priority 1, no loop, normal speed.
        soundPool.play(soundIds.get(0), 1, 1, 1, 0, 1.0f);
        if (verifyStatus.needLiveCheckPic()) {
            liveCheck.EndLiveCheck();
            // EndLiveCheck runs first so the detector settles its best liveness image before this
            // read.
            Bitmap bitmap = liveCheck.GetResultLiveCheckImage();
            if (bitmap == null) {
                WLogger.e("FaceDetect", "live check GetResultLiveCheckImage is null!");
            }
            WLogger.d("FaceDetect", "live check GetResultLiveCheckImage success!");
            this.saveBitmap(bitmap, true);
        }
        // One 500 ms tick, then onFinish; the gap keeps the sound and the action change from
        // overlapping with new checks.
        TickTimer timer = new TickTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // Moves to the next action before clearing the flag, so the next frame is checked
                // against the new action.
                verifyStatus.nextAction();
                isLivenessPlaying = false;
            }
        };
        timer.start();
    }

    /**
     * Compares the time since the current step started with 15000 ms. When it is over, the step is
     * changed to OUTOFTIME and true is returned, so the check itself changes state.
     */
    private boolean isOutOfTime() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - verifyStatus.getStepStartTime() > 15000) {
            verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.OUTOFTIME);
            return true;
        } else {
            return false;
        }
    }

    private void initSound() {
        // One stream at most on the system audio stream, so a new play can cut off one that is
        // still sounding.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        // The load result is the id that soundPool.play needs later; it is stored under key 0.
        soundIds.put(0, soundPool.load(context, R.raw.wbcf_good, 1));
    }

}
