/*
 * Full-screen activity that hosts a VideoClipperView, sets it up from intent extras (path, size,
 * crop mode) and acts as its crop listener. A non-cancelable progress dialog covers the crop while
 * it runs. On completion it either returns the output Uri as the result intent's data, or, when
 * skipPickerAfterCrop is set, writes the output path into the passed media item and returns it in
 * a list under "select_result". Pause and destroy are forwarded to the view so playback and any
 * pending crop stop with the activity.
 */
package com.tencent.melonteam.richmedia.videoclipper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.log.Logger;
import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

import com.tencent.melonteam.richmedia.videoclipper.clip.VideoCropper;
import com.tencent.melonteam.richmedia.videoclipper.util.ContextWrapperUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoClipperActivity extends Activity implements VideoCropper.CropListener {

    private static final String TAG = "VideoClipperActivity";
    public static final String KEY_VIDEO_PATH = "KEY_VIDEO_PATH";
    public static final String KEY_VIDEO_WIDTH = "KEY_VIDEO_WIDTH";
    public static final String KEY_VIDEO_HEIGHT = "KEY_VIDEO_HEIGHT";
    public static final String KEY_VIDEO_CROP_MODE = "KEY_VIDEO_CROP_MODE";

    private VideoClipperView clipperView;
    private ProgressDialog progressDialog;

    private MediaItem cropMedia;
    private boolean skipPickerAfterCrop = false;
    public static final String KEY_CROP_VIDEO = "KEY_CROP_VIDEO";

    /**
     * Returns without launching when the path is null or empty; only the path is put, so the view
     * later gets width and height -1 and fit-center mode.
     */
    @Deprecated
    public static void start(Activity activity, String videoPath, int requestCode) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(KEY_VIDEO_PATH, videoPath);
        Intent starter = new Intent(activity, VideoClipperActivity.class);
        starter.putExtras(extras);
        activity.startActivityForResult(starter, requestCode);
    }

    @Deprecated
    public static void start(Fragment fragment, String videoPath, int requestCode) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString(KEY_VIDEO_PATH, videoPath);
        Intent starter = new Intent(fragment.getContext(), VideoClipperActivity.class);
        starter.putExtras(extras);
        fragment.startActivityForResult(starter, requestCode);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context becomes the base for every resource and inflation lookup in this
        // activity, including the layout set in onCreate.
        super.attachBaseContext(ContextWrapperUtil.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_clipper);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.clipping_progress));

        clipperView = findViewById(R.id.videoClipperView);
        // Null when the launcher did not pass KEY_CROP_VIDEO, which also makes the skip flag
        // default to false below.
        cropMedia = (MediaItem) getIntent().getSerializableExtra(KEY_CROP_VIDEO);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to true only when crop media was passed, and the field stays false when the
            // intent has no extras at all.
            skipPickerAfterCrop = extras.getBoolean("KEY_SKIP_PICKER_AFTER_CROP", cropMedia != null);
            String videoPath = extras.getString(KEY_VIDEO_PATH);
            // -1 marks a missing size and is forwarded as is; VideoClipperView only ignores values
            // below -1.
            int videoWidth = extras.getInt(KEY_VIDEO_WIDTH, -1);
            int videoHeight = extras.getInt(KEY_VIDEO_HEIGHT, -1);
            VideoClipperView.CropMode cropMode = (VideoClipperView.CropMode) extras.getSerializable(KEY_VIDEO_CROP_MODE);
            Logger.debugRaw(TAG, "VCA start params: " + videoPath + ", videoWidth: " + videoWidth+ ", vH: " + videoHeight + ", style: " + cropMode);
            // With an empty path the view gets no listener and no Uri, so nothing plays and its
            // cancel button does not finish this activity.
            if (!TextUtils.isEmpty(videoPath)) {
                clipperView.setOnClipVideoListener(this);
                clipperView.setVideoWidth(videoWidth);
                clipperView.setVideoHeight(videoHeight);
                // 1: fit center, 2: center crop
                if (cropMode == null) {
                    clipperView.setVideoModeFlag(1);
                } else if (cropMode.equals(VideoClipperView.CropMode.CENTER_CROP)) {
                    clipperView.setVideoModeFlag(2);
                } else if (cropMode.equals(VideoClipperView.CropMode.FIT_CENTER)) {
                    clipperView.setVideoModeFlag(1);
                }
                // The view later crops from videoUri.getPath(), so this expects a file path or
                // file Uri; a bare path parses to a Uri whose getPath() is the path itself.
                clipperView.setVideoUri(Uri.parse(videoPath));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clipperView != null) {
            // release() also cancels a crop still running, so leaving the screen abandons it.
            clipperView.release();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (clipperView != null) {
            clipperView.pause();
        }
    }

    @Override
    public void onStarted() {
        // The dialog is built in onCreate, so crop callbacks must arrive after it.
        progressDialog.show();
    }

    /**
     * Progress is ignored; the dialog shows only a fixed message.
     */
    @Override
    public void onProgress(double progress) {

    }

    @Override
    public void onCompleted(Uri outputPath) {
        progressDialog.cancel();
        if (!skipPickerAfterCrop) {
            Intent data = new Intent();
            data.setData(outputPath);
            setResult(RESULT_OK, data);
            finish();
        } else {
            List<MediaItem> list = new ArrayList<>();
            // Items that are not VideoItem are returned unchanged; with no crop media passed the
            // list holds a single null entry.
            if (cropMedia instanceof VideoItem) {
                // 这种场景需要将裁剪完成的数据放到title里
                ((VideoItem) cropMedia).title = outputPath.getPath();
            }
            list.add(cropMedia);
            done(list);
        }
    }

    public void done(List<MediaItem> selectItems) {
        done(selectItems, Activity.RESULT_OK);
    }

    public void done(List<MediaItem> selectItems, int resultCode) {
        Intent data = new Intent();
        // Callers must pass an ArrayList, since the list is cast to put it as a Serializable
        // extra.
        ArrayList<MediaItem> r = (ArrayList<MediaItem>) selectItems;
        data.putExtra("select_result", r);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onFailed(Exception e) {
        // Only the dialog closes; the activity stays open with no result set, so the user can
        // retry or cancel.
        progressDialog.cancel();
    }

    @Override
    public void onCanceled() {
        // No result is set, so the caller receives RESULT_CANCELED with null data.
        progressDialog.cancel();
        finish();
    }
}
