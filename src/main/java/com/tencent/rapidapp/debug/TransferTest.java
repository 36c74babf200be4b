/*
 * Manual test helpers for the transfer module. Two bind methods start one download or one upload
 * through TransferModuleHelper. Each wires a pair of buttons that log the task's pause() result
 * and its isFinished() state. The create methods build batches of tasks from services looked up by
 * name in ServiceLocator, testTaskManager feeds three such upload tasks to the TaskManager, and
 * testMultiUpload sends three images as one task. Most file paths sit under the external storage
 * root's soon directory, and the callbacks either write to the log or do nothing.
 */
package com.tencent.rapidapp.debug;

import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKPRIORITY;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.AbstractTask;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.common.result.TaskResult;
import com.tencent.melonteam.transfer.download.httpdownload.RAHttpDownloader;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;

import app.ioc.ServiceLocator;
import app.log.Logger;

import java.io.File;
import java.util.ArrayList;

public class TransferTest {

    private static final String TAG = "TransferTest";
    /**
     * Static, so these are computed once when the class loads, from the public DCIM directory.
     */
    private static String uploadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "TestIRATaskForUpload";
    private static String uploadFileName = "upload.txt";
    private static String uploadFilePath = uploadDirectory + File.separator + uploadFileName;
    /**
     * Instance paths are resolved when each TransferTest is created, under the external storage
     * root.
     */
    String uploadVideoPath = Environment.getExternalStorageDirectory().getPath() + "/soon/upload_test0.mp4";
    String imagePath = Environment.getExternalStorageDirectory().getPath() + "/soon/ceshi2.jpeg";
    String audioPath = Environment.getExternalStorageDirectory().getPath() + "/soon/joind.mp3";

    String firstApkUrl = "https://download.example/apps/first/first.apk";
    String secondApkUrl = "https://download.example/apps/second/second_release.apk";
    String thirdApkUrl = "https://download.example/apps/third/third.apk";
    String bigBuckBunnyPath = Environment.getExternalStorageDirectory().getPath() + "/soon/BigBuckBunny.mp4";
    String pcmPath = Environment.getExternalStorageDirectory().getPath() + "/soon/eight.pcm";

    public void bindDownloadControls(Button pauseButton, Button startButton) {

        // Downloads firstApkUrl to imagePath; the task is final so both click listeners can
        // capture it, and the result callbacks ignore their outcome.
        final IRADownloadTask downloadTask = TransferModuleHelper.downloadFile(firstApkUrl, imagePath, new TransferModuleHelper.DownloadCallback() {
            @Override
            public void onSuccess(String url) {

            }

            @Override
            public void onError(int errorType) {

            }
        });

        // A missing button only skips its wiring; the download has already been created.
        if (pauseButton != null) {
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against downloadFile returning no task, in which case the click does
                    // nothing.
                    if (downloadTask != null) {
                        Logger.info(TAG, "puase flag:" + downloadTask.pause());
                    }
                }
            });
        }
        if (startButton != null) {
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadTask != null) {
                        Logger.info(TAG, "resume flag:" + downloadTask.isFinished());
                    }
                }
            });
        }
    }


    public void bindUploadControls(Button pauseButton, Button startButton) {
        // The uploader is only checked for presence: without an "IRAQzUploader" service the method
        // returns before creating any upload, and the looked-up object is not used afterwards.
        final RAQzUploader qzUploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (qzUploader == null) {
            return;
        }

        // Uploads audioPath; on success both the raw url and its digest from getUrlDigest are
        // logged.
        final IRAUploadTask uploadTask = TransferModuleHelper.uploadSingleFile(audioPath, new TransferModuleHelper.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                Logger.info(TAG, "upload success origin url " + url);
                Logger.info(TAG, "testupload upload success and url is:" + TransferModuleHelper.getUrlDigest(url));
            }

            @Override
            public void onError(int errorType) {
                Logger.info(TAG, "testupload upload error" + errorType);
            }
        });
        // Logged right after creation so the log shows which thread started the upload.
        Logger.info(TAG, "current start thread :" + Thread.currentThread());
        if (pauseButton != null) {
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadTask != null) {
                        Logger.info(TAG, "puase flag:" + uploadTask.pause());
                    }
                }
            });
        }
        if (startButton != null) {
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadTask != null) {
                        Logger.info(TAG, "resume flag:" + uploadTask.isFinished());
                    }
                }
            });
        }
    }

    /**
     * Builds up to count download tasks from the three fixed APK urls; count must be at most 3,
     * since urls.get(i) throws IndexOutOfBoundsException from i = 3 on.
     */
    public ArrayList<IRADownloadTask> createDownloadTasks(int count) {
        ArrayList downloadTasks = new ArrayList<>();
        RAHttpDownloader downloader = (RAHttpDownloader) ServiceLocator.lookup("IRAHttpDownloader");
        ArrayList<String> urls = new ArrayList<>();
        urls.add(firstApkUrl);
        urls.add(secondApkUrl);
        urls.add(thirdApkUrl);
        // Checked after the url list is built: without an "IRAHttpDownloader" service the result
        // is null rather than an empty list, so callers must handle both.
        if (downloader == null) {
            return null;
        }
        for (int i = 0; i < count; ++i) {
            // Each task downloads url i to getDownloadApkPath(i), so i = 2 saves the third url as
            // .../soon/test2.apk.
            IRATask downloadTask = downloader.createTask(urls.get(i), getDownloadApkPath(i), null);
            if (downloadTask != null) {
                // Tags read "0th_task", "1th_task" and so on; a failed creation is logged and
                // skipped, leaving the list shorter than count.
                downloadTask.setTag(i + "th_task");
                downloadTasks.add(downloadTask);
            } else {
                Logger.error(TAG, "create download task fail!");
            }
        }
        return downloadTasks;
    }

    /**
     * Index 0 gives .../soon/upload_test0.mp4, the same file as uploadVideoPath.
     */
    public String getUploadVideoPath(int index) {
        String url = Environment.getExternalStorageDirectory().getPath() + "/soon/upload_test";
        return url + index + ".mp4";
    }

    /**
     * Index i maps to .../soon/test<i>.apk under the external storage root.
     */
    public String getDownloadApkPath(int index) {
        return Environment.getExternalStorageDirectory().getPath() + "/soon/test" + index + ".apk";
    }

    /**
     * Needs createUploadTasks(3) to return all three tasks, because a skipped creation leaves
     * fewer entries and get(2) then throws. Each task must also be an AbstractTask for the casts
     * to succeed.
     */
    public void testTaskManager() {
        ArrayList<IRAUploadTask> uploadTasks = createUploadTasks(3);
        TaskManager taskManager = (TaskManager) ServiceLocator.lookup("ITaskManger");
        if (taskManager != null && uploadTasks != null) {
            // The queues are emptied before the three tasks are reported through onTaskChanged in
            // index order.
            taskManager.clearQueues();
            taskManager.onTaskChanged((AbstractTask) uploadTasks.get(0));
            taskManager.onTaskChanged((AbstractTask) uploadTasks.get(1));
            taskManager.onTaskChanged((AbstractTask) uploadTasks.get(2));
        }

    }

    public void testMultiUpload() {
        final RAQzUploader qzUploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (qzUploader == null) {
            return;
        }
        ArrayList<String> filePaths = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            // Paths .../soon/img0.jpg to img2.jpg go into one multi-file task.
            filePaths.add(getImagePath(i));
        }

        final IRATask uploadTask = TransferModuleHelper.uploadMultipleFiles(filePaths, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                Logger.info(TAG, "task" + task.getTag() + " enqueue waiting");
            }

            @Override
            public void onPause(IRATask task) {
                Logger.info(TAG, "task" + task.getTag() + " pause upload");
            }

            @Override
            public void onProgress(IRATask task, int percent) {
                if ((percent % 10) == 0) {
                }
            }

            @Override
            public void onSuccess(IRATask task) {
                Logger.info(TAG, "task" + task.getTag() + " upload succeed");
                // This local shadows the outer uploadTask; the cast requires the uploader to hand
                // back UploadTask instances.
                UploadTask uploadTask = (UploadTask) task;
                // instanceof also rejects a null result, so nothing is logged when the task has
                // none.
                if (uploadTask.getResult() instanceof TaskResult) {
                    TaskResult result = (TaskResult) uploadTask.getResult();
                    Logger.info(TAG, "task " + task.getTag() + " succeed the url is " + result.params);
                }

            }

            @Override
            public void onStart(IRATask task) {
                Logger.info(TAG, "task" + task.getTag() + " start upload");
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.error(TAG, "task " + task.getTag() + " error:" + errorCode);
            }
        });
        if (uploadTask != null) {
            // Tagged before start() so the listener's log lines name the task.
            uploadTask.setTag("multi_upload_tag");
            uploadTask.start();

        } else {
            // No exception is raised on failure; the miss is only logged.
            Logger.error(TAG, "create upload task fail!");
        }

    }

    public String getImagePath(int index) {
        String url = Environment.getExternalStorageDirectory().getPath() + "/soon/img";
        return url + index + ".jpg";
    }

    /**
     * Creates count video upload tasks through the "IRAQzUploader" service, returning null when
     * that service is absent; tasks whose creation fails are dropped without a log entry.
     */
    public ArrayList<IRAUploadTask> createUploadTasks(int count) {
        ArrayList uploadTasks = new ArrayList<>();
        RAQzUploader qzUploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (qzUploader == null) {
            return null;
        }
        for (int i = 0; i < count; ++i) {
            // Source file i is getUploadVideoPath(i); the listener casts tasks to UploadTask to
            // read their tag and server url.
            IRATask uploadTask = qzUploader.createTask(getUploadVideoPath(i), "", new IRATaskStateListener() {
                @Override
                public void onWaiting(IRATask task) {
                    Logger.info(TAG, "task" + ((UploadTask) task).getTag() + " enqueue");
                }

                @Override
                public void onPause(IRATask task) {

                }

                @Override
                public void onProgress(IRATask task, int percent) {
                }

                @Override
                public void onSuccess(IRATask task) {
                    Logger.info(TAG, "task " + task.getTag() + " succeed the url is" + ((UploadTask) task).getServerUrl());
                }

                @Override
                public void onStart(IRATask task) {
                    Logger.info(TAG, "task" + ((UploadTask) task).getTag() + " start upload");
                }

                @Override
                public void onError(IRATask task, int errorCode) {
                    Logger.error(TAG, "task " + task.getTag() + " error:" + errorCode);
                }
            });
            if (uploadTask != null) {
                // Uses count, not i, so every task from one call gets the same priority; the
                // modulo keeps the index inside the enum, so with four priority values a count of
                // 5 picks index 1.
                int priority = count % RATASKPRIORITY.values().length;
                uploadTask.setPriority(RATASKPRIORITY.values()[priority]);
                // Tags follow the same "<i>th_task" pattern as the download tasks.
                uploadTask.setTag(i + "th_task");
                uploadTasks.add(uploadTask);
            }

        }

        return uploadTasks;
    }


}
