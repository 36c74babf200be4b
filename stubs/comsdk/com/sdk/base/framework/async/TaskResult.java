// Stand-in for the carrier login SDK's message payload (com.sdk.base.framework.async): a task and the result or
// progress values that it posts to the main thread.
package com.sdk.base.framework.async;

class TaskResult<Data> {
    final BackgroundTask task;
    final Data[] data;

    @SafeVarargs
    TaskResult(BackgroundTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
