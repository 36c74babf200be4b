package com.tencent.melonteam.transfer.upload.qzupload.core.upload.env;

/**
 * The upload service's report sink, handed to it at init.
 */
public class UploadReporter {
}
