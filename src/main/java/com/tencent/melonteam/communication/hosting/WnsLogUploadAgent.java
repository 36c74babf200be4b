/*
 * Holds one shared push listener for WNS log-upload requests. notifyListener forwards each request
 * to the WnsBinder instance when one exists, and a uploads log files from the period the request
 * gives.
 */
package com.tencent.melonteam.communication.hosting;

import android.text.TextUtils;

import com.tencent.wns.data.push.LogUploadPushListener;
import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;
import com.tencent.wns.service.WnsBinder;
import com.tencent.wns.service.upload.WnsUploader;

import java.io.File;

import app.log.Logger;

public class WnsLogUploadAgent {

    public static final String LOG_TAG = "ra.communication.WnsLogUploadAgent";

    public static LogUploadPushListener pushListener = new LogUploadPushListener() {
        @Override
        public boolean notifyListener(long core, WnsCmdLogUploadReq req) {
            WnsBinder inst = WnsBinder.Instance;
            // When no binder instance is set, the request is reported as not handled by returning
            // false.
            if (inst != null) {
                inst.notifyListener(core, req);
                return true;
            }
            return false;
        }

        // Uploads the local log files of the requested time range
        public void a(long uin, WnsCmdLogUploadReq req) {
            // Uploads run only when the request carries an empty file path, so a request that
            // names a path does nothing here.
            if (TextUtils.isEmpty(req.file_path)) {
                String host = "http://" + com.tencent.base.c.a.c(req.report_ip) + ":" + req.report_port;
                String accessKey = req.attach_info;
                // A null attach info is sent as an empty access key, never as null.
                if (accessKey == null) {
                    accessKey = "";
                }

                long batchId = req.batchid;
                for (String filePath : Logger.getLogsBetween(req.starttime, req.endtime)) {
                    File file = new File(filePath);
                    // Listed paths whose file no longer exists are skipped. Every remaining file
                    // is sent asynchronously under the same batch id, with the same host passed
                    // for both address arguments.
                    if (file.exists()) {
                        Logger.debugRaw(LOG_TAG, "uploadFile: " + file.getName());
                        WnsUploader.uploadFileAsync(uin, host, host, file, batchId, accessKey);
                    }
                }
            }
        }
    };

}
