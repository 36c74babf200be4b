/*
 * Runs an HTTP download through the OkDownload library and maps its callbacks onto this project's
 * task state and listener. The constructor builds the library task and its listener from the save
 * path, and start enqueues that pair. pause and cancel both stop the library task, but only after
 * the base class accepts the state change. When the library reports the end of a download, a
 * completed cause records error code 0 and notifies success. Any other cause records an error code
 * and notifies failure unless the task was paused, and progress callbacks turn byte offsets into
 * the inherited percent.
 */
package com.tencent.melonteam.transfer.download.httpdownload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.tencent.melonteam.filesystem.FileUtils;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.transfer.download.DownloadTask;

import java.io.File;

import app.log.Logger;

public class RAHttpDownloadTask extends DownloadTask {
    private static final String TAG = "RAHttpDownloadTask";
    /**
     * Built once by initDownloadTask. It stays null when the URL or path is missing or the path
     * has no parent folder, and then start returns false.
     */
    private com.liulishuo.okdownload.DownloadTask downloadTask;
    private DownloadListener downloadListener;
    /**
     * Value returned by getErrorCode: 0 after a success, otherwise the code from the last end that
     * was not a pause.
     */
    private int lastErrorCode;

    public RAHttpDownloadTask(String url, String path, IRATaskStateListener listener) {
        super(url, path);
        setStateListener(listener);
        initDownloadTask();
    }

    /**
     * The returned listener only forwards to this task: it logs the start and turns end and
     * progress callbacks into finish, notify and percent updates. connected and retry are ignored.
     */
    private DownloadListener createListener(IRATaskStateListener stateListener) {
        return new DownloadListener1() {
            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model info) {
                Logger.debugRaw(TAG, getTag() + " task start");
            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
                String errorMessage = "";
                int what = 0;

                Logger.debugRaw(TAG, getTag() + "taskEnd" + cause.toString());
                switch (cause) {
                    case COMPLETED:
                        lastErrorCode = 0;
                        finish(0, "succeed");
                        notifyListener();
                        Logger.debugRaw(TAG, getTag() + " download succeed");
                        break;
                    default:
                        // The error code defaults to the cause's ordinal, and a ServerCanceledException real cause
                        // supplies its own code instead. finish still receives the ordinal.
                        what = cause.ordinal();
                        if (realCause instanceof ServerCanceledException) {
                            what = ((ServerCanceledException) realCause).getResponseCode();
                        }
                        // When there is no real cause the message stays empty, so listeners still
                        // get an error, with an empty string.
                        if (realCause != null) {
                            errorMessage = realCause.getMessage();
                            Logger.errorRaw(TAG, getTag() + errorMessage);
                        }
                        // pause cancels the library task, and that task then ends with a
                        // non-completed cause. While the state is PAUSED, no error code is stored
                        // and no error is notified.
                        if (getState() != RATASKSTATE.PAUSED) {
                            lastErrorCode = what;
                            finish(cause.ordinal(), errorMessage);
                            notifyError(what, errorMessage);
                        }
                        break;
                }
            }

            @Override
            public void connected(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task, long currentOffset, long totalLength) {
                // The byte offset is scaled by 100 and divided by the total length; for example
                // 512 of 2048 bytes gives 25. A total of 0 yields infinity or NaN, which the int
                // cast turns into Integer.MAX_VALUE or 0.
                percent = (int) ((float) currentOffset * 100.0 / totalLength);
                notifyProgress(percent);
            }

            @Override
            public void retry(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.ResumeFailedCause info) {
            }
        };
    }

    /**
     * Returns early when the path or URL is null or the path has no parent folder, leaving both
     * the library task and the listener null.
     */
    private void initDownloadTask() {
        if (path == null || url == null) {
            return;
        }
        File fileSave = new File(path);
        File dir = fileSave.getParentFile();
        if (dir == null || dir.getAbsolutePath() == null) {
            return;
        }
        String fileName = FileUtils.getFileNameOf(fileSave);
        System.out.println("initDownloadTaskImp " + fileName);

        // The library saves into the parent folder under the path's file name.
        // setPassIfAlreadyCompleted(false) makes it download again even when a finished file is
        // already there.
        downloadTask = new com.liulishuo.okdownload.DownloadTask.Builder(url, dir.getAbsoluteFile())
                .setFilename(FileUtils.getFileNameOf(fileSave))
                .setPassIfAlreadyCompleted(false)
                .build();

        // Set only after the library task exists, so on the early returns both stay null.
        downloadListener = createListener(stateListener);
    }

    @Override
    public int getErrorCode() {
        return lastErrorCode;
    }

    @Override
    public boolean cancel() {
        // The library task is cancelled only when the base class accepts the cancel.
        if (!super.cancel()) {
            return false;
        }
        downloadTask.cancel();
        return true;
    }

    /**
     * Asking this has a side effect: if the base class says the task is finished, the task is
     * reset to WAITING and started again before true is returned.
     */
    @Override
    public boolean isFinished() {
        boolean wasFinished = super.isFinished();
        if (wasFinished) {
            setState(RATASKSTATE.WAITING);
            start();
        }
        return wasFinished;
    }

    @Override
    public boolean pause() {
        // The library has no pause, so its task is cancelled. A later start enqueues the same
        // library task again.
        if (!super.pause()) {
            return false;
        }
        downloadTask.cancel();
        return true;
    }

    @Override
    public boolean start() {
        // Returns false when the base class refuses the start or when initDownloadTask built
        // nothing. In the null-listener case the base start has already run.
        if (!super.start()) {
            return false;
        }
        if (downloadTask != null) {
            if (downloadListener != null) {
                downloadTask.enqueue(downloadListener);
            } else {
                Logger.errorRaw(TAG, "downloadListener is null, failed! ");
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * No speed limit is applied: every value returns false, whether it is valid or not.
     */
    @Override
    public boolean setMaxSpeed(int bytesPerSecond) {
        if (bytesPerSecond <= 0) {
            return false;
        }
        return false;
    }
}
