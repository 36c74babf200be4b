// Stand-in for the upload SDK's file task (com.tencent.upload.uinterface.data.CommonUploadTask;
// Tencent's, served by no registry).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.TaskTypeConfig;

public class CommonUploadTask extends AbstractUploadTask {

    public CommonUploadTask(String filePath, String param) {
        super(filePath, param);
    }

    @Override
    public TaskTypeConfig getTaskType() {
        return TaskTypeConfig.CommonUploadTaskType;
    }
}
