package com.tencent.melonteam.transfer.upload.qzupload.core.upload.env;

/**
 * The upload service's view of the network, handed to it at init.
 */
public class NetworkEnv {
}
