// Stand-in for the upload SDK's service (com.tencent.upload.uinterface.UploadServiceBuilder;
// Tencent's, served by no registry). A task runs on the service's thread: it reads its file,
// reports progress after each chunk and finishes with what the server stand-in (UploadServer)
// answers.
package com.tencent.upload.uinterface;

import android.content.Context;

import com.tencent.upload.uinterface.data.CommonFileUploadResult;
import com.tencent.upload.utils.Const;
import com.tencent.upload.utils.pool.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadServiceBuilder {
    private static final int CHUNK = 64 * 1024;
    private static final UploadServiceBuilder INSTANCE = new UploadServiceBuilder();

    private final ThreadPool pool = new ThreadPool(1, 2, "UploadService");
    private Context context;

    public static UploadServiceBuilder getInstance() {
        return INSTANCE;
    }

    /** The uploader's settings, logger, reporter, network, library loader and token encryptor. */
    public static void init(Context context, Object config, Object logger, Object reporter, Object network,
                            Object soLoader, Object tokenEncryptor) {
        INSTANCE.context = context;
    }

    /** Readies the service for a kind of task; this stand-in needs nothing readied. */
    public void prepare(TaskTypeConfig type) {
    }

    public boolean upload(AbstractUploadTask task) {
        task.cancelled = false;
        task.uploadTaskCallback.onUploadStateChange(task, 0);
        pool.getExecutor().execute(() -> run(task));
        return true;
    }

    public boolean cancel(AbstractUploadTask task) {
        task.cancelled = true;
        return true;
    }

    private void run(AbstractUploadTask task) {
        IUploadTaskCallback callback = task.uploadTaskCallback;
        callback.onUploadStateChange(task, 1);
        File file = new File(task.filePath);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[CHUNK];
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (task.cancelled) {
                    callback.onUploadStateChange(task, 5);
                    return;
                }
                content.write(buffer, 0, n);
                callback.onUploadProgress(task, file.length(), content.size());
            }
        } catch (IOException e) {
            Const.UploadRetCode code = Const.UploadRetCode.FILE_NOT_READABLE;
            callback.onUploadError(task, code.getCode(), code.getDesc());
            return;
        }
        String url = UploadServer.store(task, content.toByteArray());
        if (url == null) {
            Const.UploadRetCode code = Const.UploadRetCode.SERVER_UNREACHABLE;
            callback.onUploadError(task, code.getCode(), code.getDesc());
        } else {
            callback.onUploadSucceed(task, new CommonFileUploadResult(url));
        }
    }
}
