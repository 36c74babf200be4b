/*
 * Uploads several files as one task: it creates one upload sub-task per path through the given
 * uploader and hands them to the task manager on start. Every sub-task reports to one shared inner
 * listener. Each success adds an entry to results, and once the number of entries equals count and
 * an outer listener is set, the combined TaskResult is stored and the outer listener hears
 * onSuccess. Any sub-task error goes straight to the outer listener. cancel, pause and isFinished
 * run the base method first and then forward the call to each sub-task.
 */
package com.tencent.melonteam.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.common.result.TaskResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.Logger;

public class MultiUploadTask extends UploadTask {
    private static final String TAG = "MultiUploadTask";
    List<String> filePaths;
    /**
     * Filled by initSubTasks in the same order as filePaths.
     */
    ArrayList<IRAUploadTask> subTasks = new ArrayList<>();
    int count;
    private IRAUploader uploader;
    private TaskManager taskManager;
    Map<String, String> params = new HashMap<>();

    public MultiUploadTask(List<String> filePaths,
                           IRATaskStateListener taskStateListener,
                           IRAUploader uploader,
                           TaskManager taskManager) {
        // The combined task has no file of its own, so it passes empty strings for both.
        super("", "");
        this.filePaths = filePaths;
        this.stateListener = taskStateListener;
        // count is taken from the list size at construction (zero when no uploader is available)
        // and bounds every loop over subTasks.
        // filePaths must not be null.
        count = filePaths.size();
        this.uploader = uploader;
        this.taskManager = taskManager;
        initSubTasks();
    }

    /**
     * Returns true whatever the base class answered. Sub-tasks are cancelled in list order.
     */
    @Override
    public boolean cancel() {
        super.cancel();
        for (int i = 0; i < count; ++i) {
            subTasks.get(i).cancel();
        }
        return true;
    }

    @Override
    public boolean isFinished() {
        // The answers from the base class and from the sub-tasks are discarded, and true is always
        // returned.
        super.isFinished();
        for (int i = 0; i < count; ++i) {
            subTasks.get(i).isFinished();
        }
        return true;
    }

    public void initSubTasks() {
        // Without an uploader, count drops to 0, so start, pause and cancel loop over nothing.
        if (uploader == null) {
            Logger.errorRaw(TAG, "get RAQzUploader failed");
            count = 0;
            return;
        }
        for (int i = 0; i < count; ++i) {
            // Each sub-task reports to subTaskListener, and the second createTask argument is
            // passed as null.
            IRAUploadTask task = uploader.createTask(filePaths.get(i), null, subTaskListener);
            subTasks.add(task);
        }
    }

    /**
     * Shared by all sub-tasks, so results and count are what tie their separate events together.
     */
    private IRATaskStateListener subTaskListener = new IRATaskStateListener() {
        @Override
        public void onWaiting(IRATask task) {

        }

        @Override
        public void onStart(IRATask task) {

        }

        @Override
        public void onSuccess(IRATask task) {
            // Every sub-task must be an UploadTask; any other IRATask type throws
            // ClassCastException here.
            UploadTask task1 = (UploadTask) task;
            String filePath = task1.getFilePath();
            String url = task1.getServerUrl();
            Logger.debugRaw(TAG, "task:" + task.getTag() + "succeed:" + url);
            TaskResult.Entry entry = new TaskResult.Entry(task.getTaskId(),
                    filePath,
                    url);
            results.add(entry);
            // The check uses equality, so success fires once, when the last of count sub-tasks
            // succeeds; with count 3, the third success builds the result. A sub-task that
            // reported success twice would be counted twice.
            if (results.size() == count) {
                if (stateListener != null) {
                    TaskResult result = new TaskResult(results);
                    setResult(result);
                    stateListener.onSuccess(MultiUploadTask.this);
                }

            }
        }

        @Override
        public void onPause(IRATask task) {

        }

        @Override
        public void onError(IRATask task, int errorCode) {
            Logger.debugRaw(TAG, "task:" + task.getTag() + "failed:" + errorCode);
            // Each failing sub-task reports on its own, so one combined task can pass several
            // errors to the outer listener.
            if (stateListener != null) {
                stateListener.onError(MultiUploadTask.this, errorCode);
            }
        }

        @Override
        public void onProgress(IRATask task, int progress) {

        }
    };

    @Override
    public boolean pause() {
        super.pause();
        for (int i = 0; i < count; ++i) {
            subTasks.get(i).pause();
        }
        return true;
    }

    @Override
    public boolean start() {
        super.start();
        // With no task manager, nothing is enqueued and false is returned, but the base start has
        // already run.
        if (taskManager == null) {
            return false;
        }
        for (int i = 0; i < count; ++i) {
            // The manager runs each sub-task; this task only enqueues them.
            taskManager.addTask(subTasks.get(i));
            Logger.debugRaw(TAG, "enqueue :" + subTasks.get(i).getFilePath());
        }
        return true;
    }
    /**
     * Entries appear in the order the sub-tasks succeed, not in the order of filePaths.
     */
    List<TaskResult.Entry> results = new ArrayList<>();
}
