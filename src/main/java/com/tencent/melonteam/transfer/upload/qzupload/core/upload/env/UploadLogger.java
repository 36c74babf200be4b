package com.tencent.melonteam.transfer.upload.qzupload.core.upload.env;

/**
 * The upload service's log, handed to it at init.
 */
public class UploadLogger {
}
