// Stand-in for the carrier login SDK's task worker (com.sdk.base.framework.async): runs the task's background work
// with its parameters and posts the result.
package com.sdk.base.framework.async;

class TaskCallable<Params, Progress, Result> extends WorkerCallable<Params, Result> {
    private final BackgroundTask<Params, Progress, Result> task;

    TaskCallable(BackgroundTask<Params, Progress, Result> task) {
        this.task = task;
    }

    @Override
    public Result call() {
        task.taskInvoked.set(true);
        return task.postResult(task.runInBackground(params));
    }
}
