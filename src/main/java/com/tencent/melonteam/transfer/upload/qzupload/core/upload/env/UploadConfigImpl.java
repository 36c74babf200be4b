package com.tencent.melonteam.transfer.upload.qzupload.core.upload.env;

import com.tencent.melonteam.transfer.upload.UploadChunk;

/**
 * The settings handed to the upload service: chunk size, timeout and retries, which the uploader
 * and its tasks change through getConfig.
 */
public class UploadConfigImpl {
    private final UploadChunk config = new UploadChunk();

    public UploadChunk getConfig() {
        return config;
    }
}
