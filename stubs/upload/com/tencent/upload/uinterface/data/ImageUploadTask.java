// Stand-in for the upload SDK's image task (com.tencent.upload.uinterface.data.ImageUploadTask;
// Tencent's, served by no registry).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.TaskTypeConfig;

public class ImageUploadTask extends AbstractUploadTask {
    public final boolean compress;

    public ImageUploadTask(boolean compress, String filePath, String param) {
        super(filePath, param);
        this.compress = compress;
    }

    @Override
    public TaskTypeConfig getTaskType() {
        return TaskTypeConfig.ImageUploadTaskType;
    }
}
