// Stand-in for the WNS SDK's log uploader (com.tencent.wns.service.upload.WnsUploader; Tencent's,
// served by no registry): sends a log file's bytes to the WNS server stand-in as the log upload
// command, off the calling thread.
package com.tencent.wns.service.upload;

import android.util.Log;

import com.tencent.wns.client.WnsServer;
import com.tencent.wns.ipc.RemoteData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class WnsUploader {
    private WnsUploader() {
    }

    public static void uploadFileAsync(long uin, String host, String backupHost, File file, long batchId, String accessKey) {
        new Thread(() -> {
            try {
                RemoteData.TransferResult result = WnsServer.answer(WnsServer.LOG_UPLOAD_COMMAND, Files.readAllBytes(file.toPath()));
                Log.i("WnsUploader", "upload of " + file.getName() + " (batch " + batchId + ") to " + host
                        + " gave " + result.getWnsCode() + "/" + result.getBizCode());
            } catch (IOException e) {
                Log.e("WnsUploader", "cannot read " + file, e);
            }
        }, "WnsUploader").start();
    }
}
