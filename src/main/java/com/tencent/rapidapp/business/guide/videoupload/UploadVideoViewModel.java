/*
 * Uploads a profile video and its cover image in parallel through the transfer module. Once both
 * have server URLs, it writes them into the user's custom profile. UploadProfileTaskState tracks
 * the two tasks, turns each task callback into one of four integer states and forwards them to the
 * view model. The view model posts them to uploadProgress, and statusText maps them to display
 * strings. ProfileMediaUploader fetches the profile, edits it and saves it back. setUserId
 * supplies the uid that startUpload passes on for the profile write.
 */
package com.tencent.rapidapp.business.guide.videoupload;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.ResultCallback;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UploadVideoViewModel extends AndroidViewModel {
    private static final String TAG = "UploadVideoViewModel";

    /**
     * Holds one of the STATE_* values rather than a percentage: 0 idle, 1 uploading, 2 success, 3
     * failed.
     */
    public MutableLiveData<Integer> uploadProgress = new MutableLiveData<>();
    public LiveData<String> statusText;
    /**
     * The keys are the STATE_* values of UploadProfileTaskState; any other key maps to an empty
     * string through statusText.
     */
    public static final SparseArray<String> STATUS_TEXTS = new SparseArray<>();
    static {
        STATUS_TEXTS.put(0, "等待中");
        STATUS_TEXTS.put(1, "上传中");
        STATUS_TEXTS.put(3, "上传失败, 点击重试");
        STATUS_TEXTS.put(2, "上传成功");

    }

    private UploadProfileTaskState uploadState;
    /**
     * postValue lets task callbacks arrive on any thread.
     */
    private UploadProfileTaskState.StateListener progressListener = state -> {
        Logger.error(TAG, "UploadTaskCallback callback %d", state);
        uploadProgress.postValue(state);
    };

    private String userId;

    public UploadVideoViewModel(@NonNull Application application) {
        super(application);
        // Starts at STATE_IDLE, so statusText shows the waiting text before any upload begins.
        uploadProgress.setValue(0);
        // 将进度转成对应的状态文字
        statusText = Transformations.map(uploadProgress, (progress) ->
                STATUS_TEXTS.get(progress, ""));
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 重新尝试上传
     */
    public void retryUpload() {
        // Does nothing unless the current attempt has failed.
        uploadState.retry();
    }

    /**
     * 启动上传任务
     */
    public void startUpload(String videoPath, String coverPath) {
        Logger.debugRaw(TAG, "start upload " + this.toString());
        // Cancelling also drops the old state's listener, so late callbacks from the previous
        // tasks never reach uploadProgress.
        if (uploadState != null) {
            uploadState.cancel(); // 清除上一次上传体
        }
        uploadState = new UploadProfileTaskState(videoPath, coverPath, progressListener);
        uploadState.start(userId);
    }

    /**
     * 表示上传并提交视频和封面的任务状态类
     */
    public static class UploadProfileTaskState implements IRATaskStateListener {
        public static final int STATE_IDLE = 0;
        public static final int STATE_UPLOADING = 1;
        public static final int STATE_SUCCESS = 2;
        public static final int STATE_FAILED = 3;

        private final String videoPath;
        private final String coverPath;
        private StateListener listener;

        private String uid;
        private String videoUrl;
        private String coverUrl;
        private IRAUploadTask videoTask;
        private IRAUploadTask coverTask;

        /**
         * A task leaves this set only in onSuccess, and cancel clears the set.
         */
        private Set<IRAUploadTask> pendingTasks = new HashSet<>(); // 只保存未完成的任务，如果上传和提交都完成，则清空这个集合
        /**
         * Once set, this flag stays in force: every notifyState reports FAILED until retry clears
         * it.
         */
        private boolean failed = false; // 是否失败了

        public UploadProfileTaskState(String videoPath, String coverPath, StateListener listener) {
            this.videoPath = videoPath;
            this.coverPath = coverPath;
            this.listener = listener;
        }

        /**
         * 视频、封面任务都完成后提交个人信息
         */
        private void submitProfile() {
            // 封面、视频地址已经准备好了，这里已经上传完成，并且可以直接提交个人信息了
            // 但是我们还需要去修改对应的用户信息
            ProfileMediaUploader.upload(uid, videoUrl, coverUrl, errorCode -> {
                // 0 is the only success code. Any other code marks the state as failed with
                // pendingTasks already empty, so retry resubmits the profile instead of restarting
                // the uploads.
                if (errorCode == 0) {
                    notifyState(STATE_SUCCESS);
                } else {
                    failed = true;
                    notifyState(STATE_FAILED);
                }
            });
        }

        /**
         * Both tasks report to this object and are queued on the shared TaskManager. They are
         * tracked as pending until onSuccess removes them.
         */
        public void start(String uid) {
            this.uid = uid;
            videoTask = TransferModuleHelper.createUploadTask(videoPath, this);
            coverTask = TransferModuleHelper.createUploadTask(coverPath, this);

            TaskManager manager = (TaskManager) ServiceLocator.lookup("ITaskManger");
            manager.addTask(videoTask);
            manager.addTask(coverTask);

            pendingTasks.add(videoTask);
            pendingTasks.add(coverTask);
        }

        /**
         * 重新尝试，如果是处于失败状态，就拉出失败的任务重新启动
         *
         * 我们在任务失败的时候依然保留了这个任务在 pendingTasks 里
         */
        public void retry() {
            // Retrying while not failed would queue tasks that are still running, so the call is
            // ignored.
            if (!failed) {
                return;
            }
            // 取消掉自身的失败状态
            failed = false;
            // 恢复对应的任务
            TaskManager manager = (TaskManager) ServiceLocator.lookup("ITaskManger");
            // Re-queues every unfinished task, not only the one that failed. Finished tasks are no
            // longer in the set.
            for (IRATask task : pendingTasks) {
                manager.addTask(task);
            }

            // 如果已经没有需要恢复的任务了，那就说明我们需要重新提交个人信息了
            if (pendingTasks.isEmpty()) {
                submitProfile();
            }
        }

        @Override
        public void onPause(IRATask iraTask) {
            notifyState(STATE_UPLOADING);
        }

        @Override
        public void onSuccess(IRATask task) {
            // Assumes the transfer module hands back UploadTask instances. The task's identity
            // decides whether the URL is the video's or the cover's.
            String lastResult = ((UploadTask) task).getServerUrl();
            Logger.debug(TAG, "IRATaskStateListener: onSuccess: %s", lastResult);

            // 复制这次的有效服务器地址
            if (task == videoTask) {
                videoUrl = lastResult;
            } else if (task == coverTask) {
                coverUrl = lastResult;
            }

            // 任务从等待队列中移除
            pendingTasks.remove(task);
            // The profile is submitted only after both tasks finish, whatever the order. Example:
            // the video finishes first and leaves {cover}; then the cover finishes, the set is
            // empty, and submitProfile runs. Success is reported only after that write.
            if (pendingTasks.isEmpty()) {
                submitProfile();
            }
        }

        @Override
        public void onProgress(IRATask iraTask, int progress) {
            // Progress is not passed on as a percentage; every pause, start, wait or progress
            // event just reports UPLOADING.
            notifyState(STATE_UPLOADING);
        }

        @Override
        public void onStart(IRATask iraTask) {
            notifyState(STATE_UPLOADING);
        }

        /**
         * After cancel, listener is null and all states are dropped. While failed, every state,
         * including late progress, is replaced by FAILED.
         */
        public void notifyState(int state) {
            if (listener != null) {
                if (failed) {
                    state = STATE_FAILED;
                }
                listener.onStateChanged(state);
            }
        }

        /**
         * Clears pendingTasks, so a later retry on this state has nothing to re-queue.
         */
        public void cancel() {
            pendingTasks.clear();
            if (videoTask != null) {
                videoTask.cancel();
            }
            if (coverTask != null) {
                coverTask.cancel();
            }
            listener = null;
        }

        @Override
        public void onWaiting(IRATask iraTask) {
            // 上传等待
            notifyState(STATE_UPLOADING);
        }

        @Override
        public void onError(IRATask iraTask, int errorCode) {
            // 某一个任务失败了，那就说明整个任务失败了
            failed = true;
            // One task failing fails the whole upload. The task stays in pendingTasks so retry can
            // re-queue it.
            notifyState(STATE_FAILED);
        }

        public interface StateListener {
            void onStateChanged(int state);
        }
    }

    /**
     * 设置用户的封面和背景视频
     */
    public static class ProfileMediaUploader {

        public interface UploadCallback {
            /**
             * errorCode is the retCode from the profile repository, and 0 means success.
             */
            void onResult(long errorCode);
        }

        /**
         * 把背景视频和封面图片地址保存到个人信息
         */
        public static void upload(String uid, String videoUrl, String coverUrl, UploadCallback callback) {

            // 设置到个人信息后保存
            ProfileRepositoryImpl.getInstance().fetchProfileInfo(uid, new ResultCallback<CustomProfileInfo>() {
                // Fills in missing cover or video entries, puts both at index 0, and saves only
                // the "video" and "cover" fields of the fetched profile.
                @Override
                public void onSuccess(CustomProfileInfo customProfileInfo) {
                    if (customProfileInfo.cover == null) {
                        customProfileInfo.cover = new CustomProfileInfo.ProfileCover();
                    }
                    customProfileInfo.cover.url = coverUrl;
                    customProfileInfo.cover.index = 0; // 设置排位是第一位
                    if (customProfileInfo.video == null) {
                        customProfileInfo.video = new CustomProfileInfo.ProfileCover();
                    }
                    customProfileInfo.video.url = videoUrl;
                    customProfileInfo.video.index = 0; // 设置排位是第一位

                    // 这里修改一份
                    ProfileRepositoryImpl.getInstance().modifyProfile(Arrays.asList("video", "cover"), customProfileInfo, new ResponseCallback<Void>() {
                        @Override
                        public void onResult(long retCode, String retMsg, Void element) {
                            Logger.debugRaw(TAG, "code : " + retCode);
                            // The repository code is passed through unchanged; submitProfile
                            // treats only 0 as success.
                            callback.onResult(retCode);
                        }
                    });
                }
            });
        }
    }

}
