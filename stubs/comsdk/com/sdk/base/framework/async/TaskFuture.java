// Stand-in for the carrier login SDK's task future (com.sdk.base.framework.async): when the work ends without
// having posted (it was cancelled before it ran), posts what it has, null for a cancelled task.
package com.sdk.base.framework.async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class TaskFuture<Params, Progress, Result> extends FutureTask<Result> {
    private final BackgroundTask<Params, Progress, Result> task;

    TaskFuture(BackgroundTask<Params, Progress, Result> task, WorkerCallable<Params, Result> worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        Result result = null;
        try {
            result = get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            // no result to post
        }
        task.postResultIfNotInvoked(result);
    }
}
