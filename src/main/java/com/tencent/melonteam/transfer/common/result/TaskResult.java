/*
 * Carries a task's outcome either as a string map or as a list of per-task entries. Each
 * constructor fills only one of the two fields and leaves the other null.
 */
package com.tencent.melonteam.transfer.common.result;

import java.util.List;
import java.util.Map;

public class TaskResult extends BaseResult {
    /**
     * Record of one finished sub-task, identified by its task id.
     */
    public static class Entry{
        public int taskId;
        public String url;
        public String filePath;

        public Entry(int taskId, String url, String filePath) {
            this.taskId = taskId;
            this.url = url;
            this.filePath = filePath;
        }
    }
    public Map<String, String> params;
    public List<Entry> entries;

    public TaskResult(Map<String, String> params) {
        this.params = params;
    }

    public TaskResult(List<Entry> entries) {
        this.entries = entries;
    }
}
