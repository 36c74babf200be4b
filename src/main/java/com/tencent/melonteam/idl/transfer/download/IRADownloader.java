/*
 * Declares a downloader that is initialised and uninitialised and creates download tasks from a
 * start URL, a save file name and a state listener.
 */
package com.tencent.melonteam.idl.transfer.download;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

public interface IRADownloader {
    void Init();

    void Uninit();

    IRADownloadTask createTask(String startUrl, String saveFileName, IRATaskStateListener listener);


    void setExtraParam(String key, String value);
}
