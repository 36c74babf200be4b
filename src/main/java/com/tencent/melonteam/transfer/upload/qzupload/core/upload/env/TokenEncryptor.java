package com.tencent.melonteam.transfer.upload.qzupload.core.upload.env;

/**
 * The upload service's token encryptor, handed to it at init.
 */
public class TokenEncryptor {
}
