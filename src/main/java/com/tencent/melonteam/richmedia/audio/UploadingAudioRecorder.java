/*
 * Wraps AudioRecorder so that each finished Silk recording can be uploaded. The constructor
 * selects codec 1 and installs a listener whose only active method is onEncodeAudioCaptured. Once
 * setUploadCallback has been called, each encoded path posted by the superclass goes to
 * TransferModuleHelper.uploadSingleFile. A successful upload stores the remote id in
 * TransferFileCache and reports the file name and duration. startRecord and finishRecord chain the
 * superclass's posted calls in the order they need.
 */
package com.tencent.melonteam.richmedia.audio;

import app.log.Logger;
import com.tencent.melonteam.filesystem.FileUtils;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TransferFileCache;

import java.io.File;

/**
 * This class extends the {@link AudioRecorder} and provide more convenient
 * functionality. This class provides two additional features compared to
 * the super class:
 * <ul><li>Integration with {@link TransferModuleHelper}</li>
 * <li>Easy access to recorded file using {@link UploadCallback}</li>
 * </ul>
 *
 */
public class UploadingAudioRecorder extends AudioRecorder {
	private static final String uploadLogTag = "RAAudioRecorder";
	private UploadCallback uploadCallback;
	private boolean uploadEnabled = false;

	public UploadingAudioRecorder() {
		super();
		// A later setListener replaces this listener, and the upload step with it.
		setListener(new AudioRecordListener() {
            @Override
            public void onAudioInit() {}

            @Override
            public void onAudioUnInit() {}

            @Override
            public void onAudioCaptured(String absolutePath) {}

            @Override
            public void onAudioFrames(byte[] buffer, int offset, int length) {}

			@Override
			public void onEncodeAudioCaptured(final String currentRecordPath, long duration) {
				Logger.debugRaw(uploadLogTag,"currentRecordPath "+currentRecordPath);
				if (!FileUtils.fileExists(currentRecordPath)) {
					Logger.debugRaw(uploadLogTag,"file not exist!!");
				}
				if (!uploadEnabled) {
					return;
				}
				TransferModuleHelper.uploadSingleFile(currentRecordPath, new TransferModuleHelper.UploadCallback(){
					public void onError(int error) {
						if (uploadCallback != null) {
							uploadCallback.onUploadError(error);
						}
						Logger.errorRaw(uploadLogTag,"record audio upload error");
					}
					public void onSuccess(String remoteFileID) {
						// Maps the returned remote id to the local path.
						TransferFileCache.getInstance().putEntry(remoteFileID, currentRecordPath);
						if (uploadCallback != null) {
							// recordDuration is in milliseconds, so integer division gives whole
							// seconds; for example, 12,500 ms reports 12.
							uploadCallback.onUploadSuccess(
									getFileName(currentRecordPath),
									remoteFileID,
									recordDuration / 1000);
						}
						Logger.debugRaw(uploadLogTag,"record audio upload success2 "+currentRecordPath);
					}
				});
			}

            @Override
            public void onAudioError(int errCode) {}
        });

		this.configureProcessing(true, 1);
	}

	public void startRecord() {
		openMic();
		// Both calls post to the same work thread, so recording starts only after the mic-opening
		// task has run.
		stopRecording();
	}

	public void finishRecord() {
		// closeMic joins the capture thread, which finishes the file and posts the callback that
		// triggers upload, before release drops the runnable.
		closeMic();
		release();
	}

	/** The callers' name for startRecord. */
	public void prepareBuffer() {
		// AudioRecorder's method of this name is private, so this does not override it, and
		// openMic still calls its own version.
		startRecord();
	}

	/** The callers' name for finishRecord. */
	public void initBaseDirectory() {
		// AudioRecorder's method of this name is private, so this does not override it, and the
		// superclass constructor still calls its own version.
		finishRecord();
	}

	public void setUploadCallback(UploadCallback callback) {
		// Upload is enabled before finishRecord, so a recording ended by this call is uploaded and
		// reported to the callback.
		this.uploadEnabled = true;
		this.uploadCallback = callback;
		finishRecord();
	}

	public String getFileName(String path) {
		return new File(path).getName();
	}

	public static interface UploadCallback {
	  /**
	   * url receives the remote file id from the upload, and duration is in seconds.
	   */
	  public void onUploadSuccess(String fileName, String url, long duration);
	  public void onUploadError(int error);
	}
}
