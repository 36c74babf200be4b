package com.sdk.base.framework.async;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import com.sdk.base.framework.config.SdkSettings;

/**
 * 包装{@link WorkerCallable}对象
 *
 * @param <Params> 参数类型
 * @param <Result> 结果类型
 */
public abstract class BackgroundTask<Params, Progress, Result>
{
    protected Boolean enabled = SdkSettings.logEnabled;

    /**
     * All tasks share this one handler, so result and progress messages from every instance go to
     * the same target.
     */
    private static final ResultHandler messageHandler = new ResultHandler((byte) 0);

    /**
     * Every task started through execute is handed to this single executor, shared across
     * instances.
     */
    private static Executor sDefaultExecutor = new SerialExecutor();

    private final WorkerCallable<Params, Result> worker;

    private final FutureTask<Result> future;

    final AtomicBoolean cancelled = new AtomicBoolean();

    final AtomicBoolean taskInvoked = new AtomicBoolean();

    private volatile boolean executed = false;

    /**
     * The worker is built first because the future wraps it.
     */
    public BackgroundTask()
    {
        this.worker = new TaskCallable(this);
        this.future = new TaskFuture(this, worker);
    }

    /**
     * Background work, run by the executor after {@link #execute(Object...)}.
     *
     * @param params The input parameters.
     * @return generated result.
     */
    protected abstract Result runInBackground(final Params... params);

    /**
     * Hook for published progress values; does nothing by default.
     */
    protected void onProgressUpdate(final Progress... values)
    {
    }

    /**
     * Return {@code true} once the task has been cancelled.
     */
    public final boolean isCancelled()
    {
        return this.cancelled.get();
    }

    /**
     * Cancel this task; the running work is always interrupted.
     */
    public final boolean cancelTask(final boolean interrupt)
    {
        this.cancelled.set(true);
        return this.future.cancel(true);
    }

    /**
     * Returns the same result it posts, so a caller can post and return it in one step.
     */
    final Result postResult(final Result result)
    {
        messageHandler.obtainMessage(MESSAGE_POST_RESULT,
                new TaskResult(this, result)).sendToTarget();
        return result;
    }

    /**
     * Posts the result only if the worker has not posted it already.
     */
    void postResultIfNotInvoked(final Result result)
    {
        if (!this.taskInvoked.get())
        {
            this.postResult(result);
        }
    }

    /**
     * Completion hooks are empty, so only the cancel state is read.
     */
    void finish(final Result result)
    {
        this.cancelled.get();
    }

    private static final int MESSAGE_POST_RESULT = 0x1;

    private static final int MESSAGE_POST_PROGRESS = 0x2;

    public final BackgroundTask<Params, Progress, Result> execute(final Params... args)
    {
        Executor executor = sDefaultExecutor;

        // A task runs at most once. A second execute call throws before anything is queued, and
        // the flag is never reset, even after the task completes.
        if (this.executed)
        {
            throw new IllegalStateException("Cannot execute task: the task is already executed.");
        }

        this.executed = true;

        // Parameters are stored on the worker before the future reaches the executor, so they are
        // in place before the work can start.
        this.worker.params = args;
        executor.execute(new ExecuteRunnable(0, this.future));

        return this;
    }

    protected final void publishProgress(final Progress... progress)
    {
        // Progress published after cancellation is dropped rather than posted.
        if (!this.cancelled.get())
        {
            messageHandler
                    .obtainMessage(MESSAGE_POST_PROGRESS,
                            new TaskResult(this, progress))
                    .sendToTarget();
        }
    }

    public void cancel()
    {
        this.cancelTask(true);
    }
}
