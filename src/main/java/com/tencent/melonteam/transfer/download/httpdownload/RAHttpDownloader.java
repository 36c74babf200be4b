/*
 * Creates HTTP download tasks after checking the URL scheme and preparing the save folder. A null
 * return means the arguments were refused or the folder could not be created. The other interface
 * methods do nothing.
 */
package com.tencent.melonteam.transfer.download.httpdownload;

import android.text.TextUtils;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.download.IRADownloader;

import java.io.File;

import app.log.Logger;

public class RAHttpDownloader implements IRADownloader {
    private final static String TAG = "RAHttpDownloader";

    @Override
    public IRADownloadTask createTask(String url, String path, IRATaskStateListener taskStateListener) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The path names the file to save, so its parent is the folder that must exist. A bare
        // name such as a.apk has no parent and is refused.
        File saveFolder = new File(path);
        File parent = saveFolder.getParentFile();
        if (parent == null) {
            return null;
        }
        // An existing parent folder is used as is. Otherwise mkdirs creates the whole chain, and
        // if that fails null is returned.
        if (!parent.exists() && !parent.mkdirs()) {
            Logger.errorRaw(TAG, "create target dir " + parent.getAbsolutePath() + " failed");
            return null;
        }
        RAHttpDownloadTask task = new RAHttpDownloadTask(url, path, taskStateListener);
        // The task starts out WAITING, and the listener hears onWaiting before the caller
        // receives the task.
        task.setState(RATASKSTATE.WAITING);
        if (taskStateListener != null) {
            taskStateListener.onWaiting(task);
        }
        return task;
    }

    @Override
    public void setExtraParam(String key, String param) {

    }

    @Override
    public void Init() {

    }

    @Override
    public void Uninit() {

    }
}
