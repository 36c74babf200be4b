// Stand-in for the upload SDK's task kinds (com.tencent.upload.uinterface.TaskTypeConfig; Tencent's,
// served by no registry).
package com.tencent.upload.uinterface;

public final class TaskTypeConfig {
    public static final TaskTypeConfig ImageUploadTaskType = new TaskTypeConfig("image");
    public static final TaskTypeConfig CommonUploadTaskType = new TaskTypeConfig("file");

    public final String name;

    private TaskTypeConfig(String name) {
        this.name = name;
    }
}
