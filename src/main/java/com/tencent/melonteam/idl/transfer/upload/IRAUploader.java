/*
 * Declares an uploader that is initialised and uninitialised and creates upload tasks from a file
 * name, an endpoint URL and a state listener.
 */
package com.tencent.melonteam.idl.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

public interface IRAUploader {
    void Init();
    void Uninit();

    IRAUploadTask createTask(String fileName, String endpointUrl, IRATaskStateListener listener);

    void  setExtraParam(String key, String value);

}
