/*
 * Manual test screen that wires buttons to audio recording and playback, sharing, uploading and
 * video playback. onCreate binds the views and then calls testReocorder. That method builds the
 * recorder and AudioPlayer, calls bindClickListeners, restores the video-log flag from shared
 * preferences and starts a video. The recorder listener rewrites encodedPath when an encoded
 * capture is reported, and the play button plays whatever encodedPath holds at click time. The
 * player field is replaced on each play click, so pause and resume act on the most recently
 * created player.
 */
package com.tencent.rapidapp.debug;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioPermissionUtils;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;
import com.tencent.melonteam.richmedia.video.LVVideoPlayer;
import com.tencent.melonteam.richmedia.video.basic.playerview.VideoScaleType;
import com.tencent.melonteam.richmedia.video.basic.view.RATextureView;
import com.tencent.rapidapp.base.share.items.DefaultShareItemList;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.rapidapp.base.share.ui.ShareDialog;

import app.log.Logger;

public class AudioTestActivity extends AppCompatActivity {

    /**
     * Preference file and key for the boolean behind the log toggle button; it is read once in
     * testReocorder and rewritten on every click.
     */
    private static final String LOG_SHOW_PREFS_NAME = "vidoe_log_show_sp";
    private static final String LOG_SHOW_KEY = "video_log_show_key";

    private static final String TAG = "RecordActivity";

    /**
     * Resolved once, at class initialisation; testReocorder passes it to
     * AudioUtils.prepareDirectory before recording starts.
     */
    private static final String TEST_AUDIO_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/soon/test_audios";

    String lastPath;
    /**
     * Read by the play button at click time, so it always reflects the last path the recorder
     * reported.
     */
    String encodedPath;

    private Button shareButton;
    private Button startButton;
    private Button stopButton;
    private Button pauseButton;
    private Button resumeButton;
    private Button playButton;
    private Button uploadButton;
    private Button stopRecordButton;
    private Button logToggleButton;
    private UploadingAudioRecorder recorder;
    private AudioPlayer player;
    private String uploadedId;
    private String recordFilePath;

    /**
     * Replaced with a new dialog on every share click.
     */
    ShareDialog shareHelper;

    private RATextureView videoView;
    private RATextureView videoView2;
    private Button videoChangeButton;
    private Button openHippyButton;
    /**
     * Set by the stop-record button to a callback that uploads a given path through
     * TransferModuleHelper.
     */
    UploadCallback uploadCallback;
    boolean videoLogShown;

    /**
     * Single-method hook that takes a local file path to upload.
     */
    public interface UploadCallback{
        void uploadFile(String path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_test);
        // The start button's id comes from the QMUI library's R class rather than the app's.
        startButton = findViewById(com.qmuiteam.qmui.R.id.start);
        stopButton = findViewById(R.id.stop);
        pauseButton = findViewById(R.id.pause);
        resumeButton = findViewById(R.id.resume);
        playButton = findViewById(R.id.play);
        shareButton = findViewById(R.id.share);
        uploadButton = findViewById(R.id.upload);
        stopRecordButton = findViewById(R.id.stop_record_and_upload);
        logToggleButton = findViewById(R.id.play_recent_upload_audio);
        videoView = (RATextureView)findViewById(R.id.video_view);
        videoView2 = (RATextureView)findViewById(R.id.video_view2);
        openHippyButton = (Button) findViewById(R.id.open_hippy);
        videoChangeButton = (Button)findViewById(R.id.video_change);

        // Must run after all the findViewById calls above, because testReocorder and
        // bindClickListeners dereference these views.
        testReocorder();
    }

    /**
     * Returns true when no runtime check is needed or RECORD_AUDIO is already granted; otherwise
     * it shows the request and returns false at once, before the user answers.
     */
    private boolean checkRecordPermission() {
        if (AudioPermissionUtils.isRecordPermissionRequired()) {
            int check = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (check != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = { Manifest.permission.RECORD_AUDIO};
                requestPermissions(permissions, 100);
                Logger.d(TAG, "permission asked");
                return false;
            } else {
                Logger.d(TAG, "permission already granted");
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Just called for test code.
     */
    public void testReocorder() {
        checkRecordPermission();
        player = new AudioPlayer();
        lastPath = null;

        AudioUtils.prepareDirectory(TEST_AUDIO_DIR);
        // Default encoded target, defaultAudioDir + "encoded/encodedfile.silk", used until a
        // capture reports its own path.
        encodedPath = AudioRecorder.defaultAudioDir + "encoded/" + "encodedfile.silk";
        recorder = new UploadingAudioRecorder();
        recorder.setEncodedFilePath(encodedPath);
        recorder.setListener(new AudioRecorder.AudioRecordListener() {
            @Override
            public void onAudioCaptured(String path) {
            }

            @Override
            public void onEncodeAudioCaptured(String encodePath, long duration) {
                // Keeps the reported path so that the next play click plays the latest encoding.
                encodedPath = encodePath;
                // Divided as a double, so a value of 2500 logs as 2.5 rather than 2.
                Logger.d(TAG, "duration is " + (double)duration / 1000);
            }

            @Override
            public void onAudioInit() {

            }

            @Override
            public void onAudioFrames(byte[] data, int offset, int length) {

            }

            @Override
            public void onAudioUnInit() {

            }

            @Override
            public void onAudioError(int code) {

            }
        });

        // Called before the log toggle and video listeners, which this method sets up itself
        // further down.
        bindClickListeners();
        final SharedPreferences prefs = this.getSharedPreferences(LOG_SHOW_PREFS_NAME, MODE_PRIVATE);
        // Defaults to false when the key was never written, so the label starts in the off state.
        videoLogShown = prefs.getBoolean(LOG_SHOW_KEY, false);

        if (videoLogShown) {
            logToggleButton.setText("视频log开");
        } else {
            logToggleButton.setText("视频log关");
        }

        // Each click writes the opposite value, then updates the label and the in-memory flag so
        // that the next click reads the new state.
        logToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoLogShown) {
                    prefs.edit().putBoolean(LOG_SHOW_KEY, false).apply();
                    logToggleButton.setText("视频log关");
                    videoLogShown = false;
                } else {
                    prefs.edit().putBoolean(LOG_SHOW_KEY, true).apply();
                    logToggleButton.setText("视频log开");
                    videoLogShown = true;
                }
            }
        });

        videoView.setScaleType(VideoScaleType.CENTER_CROP);
        // This local LVVideoPlayer shadows the AudioPlayer field; the video-change listener below
        // captures it, so its reset and start calls never reach the audio player.
        final LVVideoPlayer player = new LVVideoPlayer();

        String test =  "https://video.media-host.example/szg_10025_50007_65ecdc4dec734bb0b9d5e965c125vide.f0.mp4?dis_t=1557127533&dis_k=DIS_K_PLACEHOLDER";
        // Plays by the digest TransferModuleHelper computes from the URL, not by the URL itself.
        player.playVideoId(TransferModuleHelper.getUrlDigest(test));

        // Sends an ACTION_MAIN intent carrying a custom-scheme URI; if no activity handles that
        // scheme, startActivity throws ActivityNotFoundException.
        openHippyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_MAIN);
                Uri uri = Uri.parse("pelsavan://paycharge/recharge");
                intent.setData(uri);
                startActivity(intent);
            }
        });

        // test the play change
        videoChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // change the video
                if (!videoPlaying) {
                    player.reset();
                    player.playVideoId("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");

                    player.start();
                } else {
                    player.reset();
                    player.playVideoId("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");

                    player.start();
                }

                videoPlaying = !videoPlaying;
            }
        });
    }

    /**
     * Declared below its first use; the listener reads it at click time, so the field's position
     * in the class does not matter.
     */
    boolean videoPlaying = false;

    private void bindClickListeners() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recorder.prepareBuffer();
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recorder.initBaseDirectory();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null) {
                    player.pause();
                }
            }
        });

        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes whichever AudioPlayer the play button created last.
                player.start();
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the previous player before replacing it, so the old one does not keep
                // playing alongside the new one.
                if (player != null) {
                    player.stop();
                }
                player = new AudioPlayer();
                player.setListener(new com.tencent.melonteam.richmedia.audio.AudioPlayer.PlayListener() {
                    @Override
                    public void onStartPlay(String path) {

                    }

                    @Override
                    public void onStopPlay(String path) {
                        // Calls stop on the field, which by then may refer to a newer player if
                        // play was pressed again meanwhile.
                        player.stop();
                    }

                    @Override
                    public void onFramePlay(byte[] audioData) {
                        // Logs a volume figure for each played frame, computed by
                        // AudioUtils.calculateVolume.
                        Logger.d(TAG, AudioUtils.calculateVolume(audioData) + "db");
                    }

                    @Override
                    public void onPlayError(int code) {

                    }
                });
                // Plays encodedPath as it stands now: the default file until a capture reports
                // another path.
                player.play(encodedPath);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new dialog on each click; the field then drops its reference to the
                // previous one.
                shareHelper = new ShareDialog(AudioTestActivity.this, "分享");
                DefaultShareItemList itemList = new DefaultShareItemList(AudioTestActivity.this, new ShareContent("分享测试", "快来我房间", "https://img.mp.sohu" +
                        ".com/upload/20170806/0503f7d5092b44749d3cd76e659c2bd7_th.png", "https://share-demo.example/share_test/"));
                shareHelper.setShareItems(AudioTestActivity.this, itemList);
                shareHelper.show();
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates a fresh TransferTest on each click and binds it with no controls.
                TransferTest transferTest = new TransferTest();
                transferTest.bindUploadControls(null, null);

                // Logs the name TransferModuleHelper extracts from a remote URL that carries a
                // query string, once for an audio link and once for a video link.
                Logger.d(TAG, "audio resolve:" + TransferModuleHelper.getFileNameWithoutExtension("https://audio.media-host.example/c8721403af4b45cf8f8a38368eba?dis_t=1557369460&dis_k=DIS_K_PLACEHOLDER"));
                Logger.d(TAG, "video resolve" + TransferModuleHelper.getFileNameWithoutExtension("https://video.media-host.example/szg_10025_50007_65ecdc4dec734bb0b9d5e965c125vide" +
                        ".f0.mp4?dis_t=1557108364&dis_k=DIS_K_PLACEHOLDER"));
            }
        });

        stopRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stores the callback; no upload happens until uploadFile is called with a
                // path.
                uploadCallback = new UploadCallback() {
                    @Override
                    public void uploadFile(String path) {
                        TransferModuleHelper.uploadSingleFile(path, new TransferModuleHelper.UploadCallback() {
                            @Override
                            public void onSuccess(String key) {
                                // Keeps the key returned on success in uploadedId; the error
                                // callback does nothing.
                                uploadedId = key;
                                Logger.d(TAG, "upload success and id:" + key);
                            }

                            @Override
                            public void onError(int code) {

                            }
                        });
                    }
                };
            }
        });
    }
}
