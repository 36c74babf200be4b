/*
 * A bottom-anchored dialog that slides and fades its content in on show and out on dismiss, and
 * wires a voice button to an uploading audio recorder. onCreate sizes the window to the shorter
 * screen side and then calls init, which inflates the layout and attaches the button's motion
 * listener. The recorder and its temp file are built lazily on the first button press. Every
 * setContentView overload stores the view in mContentView, which both animations run on. dismiss
 * only starts the exit animation, the real dismissal happens when that animation ends, and
 * mIsAnimating blocks another dismiss while it runs.
 */
package com.tencent.rapidapp.business.user.relation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;

import java.io.File;
import java.io.IOException;

public class ApplyFriendDialog extends Dialog
        implements AudioRecorder.AudioRecordListener {
    private static final String TAG = "QMUIBottom";
    /**
     * Duration in milliseconds, shared by the enter and exit animations.
     */
    private static final int mAnimationDuration = 200;
    /**
     * Absolute path of the temp .silk file created in RECORD_DIR, handed to the recorder as its
     * encoded output path.
     */
    private String mAudioFilePath;
    /**
     * True from the start of the exit animation until its end; dismiss returns early while it is
     * set.
     */
    private boolean mIsAnimating = false;
    private OnBottomShowListener mOnBottomShowListener;
    private View mContentView;
    /**
     * Created by initRecorder on the first button press. It stays null if directory or file
     * creation fails, which is why the listener checks it again after calling initRecorder.
     */
    private UploadingAudioRecorder mRAAudioRecorder;
    private ImageButton mRecordBt;
    private View mRecordLayout;
    /**
     * Wall-clock milliseconds set by onAudioInit and onAudioCaptured; each stays 0 until its
     * callback fires.
     */
    private long mStartRecordT = 0;
    private long mEndRecordT = 0;
    /**
     * A fixed subfolder under the recorder's default audio directory. initRecorder deletes and
     * recreates it, so each new recorder starts from an emptied folder.
     */
    private static final String RECORD_DIR = AudioRecorder.defaultAudioDir + "encoded/";

    public ApplyFriendDialog(Context context) {
        super(context, R.style.QMUI_BottomSheet);
    }

    /**
     * Moves the content from its own place down by its full height (toY 1.0 relative to itself)
     * while fading alpha from 1 to 0, under one decelerating interpolator. fillAfter keeps the
     * last frame, so the view does not snap back before the dialog closes. When the set ends,
     * super.dismiss is posted to the content view's queue, and any exception it throws is logged
     * instead of propagated. The method does nothing if no content view has been set.
     */
    private void animateDown() {
        if (null == this.mContentView) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                ApplyFriendDialog.this.mIsAnimating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ApplyFriendDialog.this.mIsAnimating = false;
                // This calls super.dismiss because this class's own dismiss would only start the
                // exit animation again.
                ApplyFriendDialog.this.mContentView.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            ApplyFriendDialog.super.dismiss();
                        } catch (Exception e) {
                            QMUILog.w(
                                    TAG,
                                    "dismiss error\n" + Log.getStackTraceString(e));
                        }
                    }
                });
            }

        });

        this.mContentView.startAnimation(animationSet);
    }

    /**
     * The mirror of animateDown: the content moves from one full height below its place up to 0
     * while fading in. It has no listener, so mIsAnimating stays false during the enter animation.
     */
    private void animateUp() {
        if (null == this.mContentView) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        animationSet.setFillAfter(true);
        this.mContentView.startAnimation(animationSet);
    }

    /**
     * Installs the apply layout as content, so mContentView ends up pointing to it. The listener
     * reacts only to generic button press and release events, and it returns true, so it consumes
     * every generic motion event on the button.
     */
    private void init() {
        setContentView(R.layout.layout_apply_friend_dialog);
        this.mRecordBt = findViewById(R.id.btn_voice);
        this.mRecordLayout = findViewById(R.id.ll_record_layout);
        this.mRecordBt.setOnGenericMotionListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                if (this.mRAAudioRecorder == null) {
                    // The first press builds the recorder, and prepareBuffer runs only if building
                    // it succeeded.
                    initRecorder();
                }
                if (this.mRAAudioRecorder != null) {
                    this.mRAAudioRecorder.prepareBuffer();
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_RELEASE) {
                if (this.mRAAudioRecorder != null) {
                    this.mRAAudioRecorder.initBaseDirectory();
                }
            }
            return true;
        });
    }

    /**
     * Wipes RECORD_DIR, recreates it, and creates a uniquely named record_*.silk temp file inside
     * it. If mkdirs returns false (which also happens when the folder still exists) or
     * createTempFile throws, the method logs and leaves mRAAudioRecorder null. The dialog
     * registers itself as the recorder's listener, so the recorder's callbacks arrive in the
     * onAudio methods below.
     */
    private void initRecorder() {
        AudioUtils.deleteDirectory(RECORD_DIR);
        try {
            File dir = new File(RECORD_DIR);
            if (!dir.mkdirs()) {
                Logger.errorRaw(TAG, "Error create directory: " + dir);
                return;
            }
            mAudioFilePath = File.createTempFile("record_", ".silk", dir).getAbsolutePath();
            mRAAudioRecorder = new UploadingAudioRecorder();
            mRAAudioRecorder.setEncodedFilePath(mAudioFilePath);
            mRAAudioRecorder.setListener(this);
        } catch (IOException ex) {
            Logger.error(TAG, "Error", ex);
        }
    }

    /**
     * Calls made while the exit animation runs are ignored. Otherwise the dialog closes only when
     * animateDown finishes.
     */
    @Override
    public void dismiss() {
        if (this.mIsAnimating) {
            return;
        }
        animateDown();
    }

    public View getContentView() {
        return this.mContentView;
    }

    @Override
    public void onAudioCaptured(String path) {
        // Marks when recording ended; with mStartRecordT it bounds the recording time.
        mEndRecordT = System.currentTimeMillis();
    }

    @Override
    public void onAudioError(final int errorCode) {

    }

    @Override
    public void onAudioFrames(final byte[] buffer, final int length, final int bitsPerSample) {

    }

    @Override
    public void onAudioInit() {
        mStartRecordT = System.currentTimeMillis();
    }

    @Override
    public void onAudioUnInit() {

    }

    @Override
    public void onEncodeAudioCaptured(final String encodedFilePath, final long sequence) {

    }

    /**
     * Clears the decor padding, then sets the window to wrap its height, sit at bottom center, and
     * take the shorter screen side as its width. For example, the width is 1080 on both a
     * 1080x2340 portrait screen and a 2340x1080 landscape one. init runs last, so the layout is
     * inflated after the window is configured.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        int screenWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        int screenHeight = QMUIDisplayHelper.getScreenHeight(getContext());
        layoutParams.width = screenWidth < screenHeight ? screenWidth : screenHeight;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent and keeps the reference, so both animations can target this
        // view.
        this.mContentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(this.mContentView);
    }

    public void setOnBottomShowListener(OnBottomShowListener listener) {
        this.mOnBottomShowListener = listener;
    }

    public static interface OnBottomShowListener {
        public void onShow();
    }

    @Override
    public void show() {
        // The window is shown before animateUp starts, and the listener is told once the animation
        // has begun, not after it has finished.
        super.show();
        animateUp();
        if (this.mOnBottomShowListener != null) {
            this.mOnBottomShowListener.onShow();
        }
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        // Each overload records the view, so the animations work however the content is set.
        this.mContentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(@NonNull View view) {
        this.mContentView = view;
        super.setContentView(view);
    }
}
