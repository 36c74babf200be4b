package com.tencent.melonteam.transfer.upload.qzupload.core.upload.env;

/**
 * The upload service's native library loader, handed to it at init.
 */
public class SoLoader {
}
