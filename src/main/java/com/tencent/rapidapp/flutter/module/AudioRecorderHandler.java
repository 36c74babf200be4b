/*
 * Records audio for Flutter, streams volume levels over an event channel, and uploads the encoded
 * recording. Recording starts when a listener subscribes with "start": required permissions are
 * checked and requested if missing, then 0 is sent, audioCallback is attached and prepareBuffer is
 * called on a lazily created UploadingAudioRecorder. Captured frames become 0..100 volume events.
 * When an encoded file is reported, it is uploaded through TransferModuleHelper, and the Result
 * saved by stopAndUpload in stopResult is answered with a JSON description or an error. Both
 * "stop" and "stopAndUpload" call initBaseDirectory on the recorder; only stopAndUpload keeps a
 * Result for the upload.
 */
package com.tencent.rapidapp.flutter.module;

import android.os.Build;

import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;
import com.tencent.melonteam.transfer.common.TransferFileCache;
import com.tencent.rapidapp.flutter.PermissionManager;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;

import app.channel.BaseChannelHandler;
import app.log.Logger;

import org.json.JSONObject;

public class AudioRecorderHandler extends BaseChannelHandler {


    private static String TAG = "AudioRecorderModule";

    private UploadingAudioRecorder recorder;

    public AudioRecorderHandler(PluginRegistry.Registrar registrar) {
        super(registrar);
    }

    @Override
    public void onCancel(Object o) {
        if (!(o instanceof String)) {
            return;
        }
        Logger.debugRaw(TAG, "onCancel: " + o);
        switch ((String)o) {
            case "start" : {
                // Cancelling only drops the sink, which stops volume and error events; the
                // recorder itself is not touched here.
                eventSink = null;
                break;
            }
        }
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        if (!(o instanceof String)) {
            return;
        }
        switch ((String)o) {
            case "start" : {
                // Recording is started only through this subscription, not through a method call.
                startRecording(eventSink);
                break;
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "stopAndUpload" :
                stopAndUpload(result);
                break;
            case "stop" :
                stopRecording(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Created once and reused for every later recording by this handler.
     */
    private UploadingAudioRecorder getRecorder() {
        if (recorder == null) {
            recorder = new UploadingAudioRecorder();
        }
        return recorder;
    }

    /**
     * Answers at once and leaves stopResult untouched, so an upload that follows answers only a
     * Result still pending from an earlier stopAndUpload.
     */
    void stopRecording(MethodChannel.Result result) {
        getRecorder().initBaseDirectory();
        result.success(null);
    }

    /**
     * Set by startRecording and cleared by onCancel; every callback checks it for null before
     * sending.
     */
    EventChannel.EventSink eventSink;

    private AudioRecorder.AudioRecordListener audioCallback = new AudioRecorder.AudioRecordListener() {
        @Override
        public void onAudioInit() {
            Logger.debugRaw(TAG, "onAudioInit: ");
        }

        @Override
        public void onAudioUnInit() {
            Logger.debugRaw(TAG, "onAudioUnInit: ");
        }

        @Override
        public void onAudioCaptured(String filePath) {
            Logger.infoRaw(TAG, "onAudioCaptured: " + filePath);
        }

        @Override
        public void onAudioFrames(byte[] bufferReadResult, int channelCount, int sampleSize) {
            double volume = AudioUtils.calculateVolume(bufferReadResult);
            if (eventSink != null) {
                // map the 40..80 level range onto 0..100
                int uiVolume = (int)(Math.min(Math.max(volume - 40.f, 0), 40.f) * 100 / 40);
                eventSink.success(uiVolume);
                Logger.debugRaw(TAG, "Volume level" + uiVolume);
            }
        }

        @Override
        public void onAudioError(int errorCode) {
            if (eventSink != null) {
                // The error code sent to Flutter is the TAG string, and the recorder's code goes
                // into the message.
                eventSink.error(TAG, "onAudioError:" + errorCode, null);
            }
        }

        @Override
        public void onEncodeAudioCaptured(String encodedfile, final long duration) {
            Logger.debugRaw(TAG, "onEncodeAudioCaptured: " + encodedfile + " ("+ duration +")");
            TransferModuleHelper.uploadSingleFile(encodedfile, new TransferModuleHelper.UploadCallback() {
                @Override
                public void onSuccess(final String uniqueFileName) {
                    // The cache maps the server-side unique name to the local encoded file.
                    TransferFileCache.getInstance().putEntry(uniqueFileName, encodedfile);
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("audioFile", getRecorder().getFileName(encodedfile));
                        obj.put("audioId", uniqueFileName);
                        // Integer division truncates, so 3500 becomes 3.
                        obj.put("duration", duration / 1000);
                        // Clearing stopResult after answering lets each Result be answered once;
                        // with no pending Result the upload and caching still happen but nothing
                        // is reported.
                        if (stopResult != null) {
                            stopResult.success(obj);
                            stopResult = null;
                        }
                        Logger.infoRaw(TAG, "onUploadSuccess..." + obj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Logger.debugRaw(TAG, "record audio upload success2 "
                            + encodedfile);
                }

                @Override
                public void onError(int errorCode) {
                    Logger.infoRaw(TAG, "onRecordError. errorCode:" + errorCode);
                    if (stopResult != null) {
                        stopResult.error(String.valueOf(errorCode), "audio record error", null);
                        stopResult = null;
                    }
                }
            });
        }
    };

    /**
     * Set by stopAndUpload and cleared once the upload success or error answers it.
     */
    MethodChannel.Result stopResult;

    void startRecording(final EventChannel.EventSink eventSink) {
        Logger.debugRaw(TAG, "listen_startRecord");
        this.eventSink = eventSink;
        boolean permissionOK = false;
        // Before API 23 permissions are granted at install time, so only newer versions check each
        // entry of REQUIRED_PERMISSIONS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionOK = true;
            for (RAPermissionType p : REQUIRED_PERMISSIONS) {
                if (!PermissionManager.getInstance().isGranted(p)) {
                    permissionOK = false;
                    break;
                }
            }
        } else {
            permissionOK = true;
        }
        if (permissionOK) {
            Logger.debugRaw(TAG, "all permissions granted");
            // The 0 event comes before any volume event, so listeners see it before volume levels.
            eventSink.success(0);
            getRecorder().setListener(audioCallback);
            getRecorder().prepareBuffer();
        } else {
            PermissionManager.getInstance().requestPermissionsIfNeeded(REQUIRED_PERMISSIONS,
                    PERMISSION_REQUEST_CODE, new PermissionManager.PermissionCallback() {
                @Override
                public void onResult(List<RAPermissionType> grantedPermissions, final List<RAPermissionType> deniedPermissions) {

                    // An empty denied list counts as full success, whatever the granted list
                    // holds.
                    if (deniedPermissions.isEmpty()) {
                        Logger.debugRaw(TAG, "denied permissions is empty!");
                        eventSink.success(0);
                        getRecorder().setListener(audioCallback);
                        getRecorder().prepareBuffer();
                    } else {
                        Logger.errorRaw(TAG, "no permission!");
                        // Code "1000" with a user-facing message asking to enable the permissions;
                        // the recorder is not started.
                        eventSink.error(PERMISSION_ERROR_CODE, "需要获取权限，才可以正常使用功能，请开启相关权限", null);
                    }
                }
            });
        }
    }

    void stopAndUpload(MethodChannel.Result result) {
        // The Result is kept and answered later by the upload callback; a second call before the
        // upload finishes replaces the stored Result.
        stopResult = result;
        Logger.infoRaw(TAG, "stopRecordAndUpload...");
        getRecorder().initBaseDirectory();
    }

    /**
     * Passed to PermissionManager to identify this handler's permission request.
     */
    public static final int PERMISSION_REQUEST_CODE = 10;
    private static final String PERMISSION_ERROR_CODE = "1000";
    /**
     * All three must be granted before recording starts on API 23 and above.
     */
    private static final RAPermissionType[] REQUIRED_PERMISSIONS = new RAPermissionType[] {
            RAPermissionType.AND_RECORD_AUDIO,
            RAPermissionType.AND_READ_EXTERNAL_STORAGE,
            RAPermissionType.AND_WRITE_EXTERNAL_STORAGE
    };
}
