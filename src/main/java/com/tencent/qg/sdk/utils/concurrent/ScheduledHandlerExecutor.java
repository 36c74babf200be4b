/*
 * Runs Runnable and Callable tasks through a message queue backed either by an Android Looper or
 * by native methods, behind the ScheduledExecutorService interface. Each submission becomes a
 * HandlerFuture in a priority queue ordered by target uptime, then task id, and a CHECK_MESSAGE is
 * posted for its due time. On that message, handleMessage runs each due task in order, requeues
 * repeating ones with a new time and id, and posts one CHECK_MESSAGE for the earliest remaining
 * task. Shutdown has two steps: a volatile flag rejects new work at once, and isShutdown turns
 * true only when SHUTDOWN_NOW_MESSAGE is handled.
 */
package com.tencent.qg.sdk.utils.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import android.util.Log;

import com.tencent.qg.sdk.client.QGConfig;
import com.tencent.qg.sdk.log.GLog;
import com.tencent.qg.sdk.log.NoLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public class ScheduledHandlerExecutor implements Handler.Callback, ScheduledExecutorService{
    private static final String TAG = "ScheduledExecutorService";
    /**
     * Set only by handleMessage when SHUTDOWN_NOW_MESSAGE arrives, and read by isShutdown and
     * isTerminated.
     */
    private boolean mIsShutdown = false;

    // mShouldShutdown 是对外状态判断，会在执行 shutdown/shutdownNow 流程的第一时间设置为true
    // 调用方下次提交任务就会被拒绝
    private volatile boolean mShouldShutdown = false;

    /**
     * Ids break ties between tasks with the same target time, so tasks due at the same moment run
     * in the order their ids were drawn.
     */
    private final AtomicLong mTaskIdCounter = new AtomicLong();

    /**
     * Example: tasks due at 5000 with ids 7 and 9 run 7 first, and a task due at 4990 runs before
     * both whatever its id.
     */
    public static class HandlerFutureComparator implements Comparator<HandlerFuture> {
        @Override
        public int compare(HandlerFuture lhs, HandlerFuture rhs) {
            if (lhs.mTargetTime == rhs.mTargetTime) {
                return Long.compare(lhs.mTaskId, rhs.mTaskId);
            } else {
                return Long.compare(lhs.mTargetTime, rhs.mTargetTime);
            }
        }
    }
    /**
     * Shared by submitting threads and the queue thread; it grows past the initial capacity of 10
     * as needed, and its head is the task with the earliest target time.
     */
    private final PriorityBlockingQueue<HandlerFuture<?>> mQueue = new PriorityBlockingQueue<>(10, new HandlerFutureComparator());
    /**
     * 消息ID：执行任务
     */
    private static final int CHECK_MESSAGE = 1;
    /**
     * 消息ID：执行shutdown
     */
    private static final int SHUTDOWN_NOW_MESSAGE = 3;

    /**
     * Chosen by the constructor; this executor is passed as the callback that receives
     * CHECK_MESSAGE and SHUTDOWN_NOW_MESSAGE.
     */
    private final IMessageQueue mMessageQueue;

    /**
     * Messages are handled on the looper's thread, so every task of this executor runs there.
     */
    public ScheduledHandlerExecutor(@NonNull Looper looper) {
        // The stack trace only records the creating call site in the log; nothing is thrown.
        GLog.i(TAG, "ScheduledExecutorService() created! " + Log.getStackTraceString(new Throwable()));
        mMessageQueue = new HandlerMessageQueue(looper, this);
    }

    /**
     * Here messages travel through native methods instead of a Handler, and the runtime is
     * attached inside the HippyNativeMessageQueue constructor.
     */
    public ScheduledHandlerExecutor(QGConfig.PluginConfig_HippyRuntime runtime) {
        GLog.i(TAG, "ScheduledExecutorService() created with HippyRuntime!" + Log.getStackTraceString(new Throwable()));
        mMessageQueue = new HippyNativeMessageQueue(runtime, this);
    }

    /**
     * 内部类，任务执行队列元素
     * @param <V>
     */
    public class HandlerFuture<V> implements ScheduledFuture<V> {
        /**
         * Priority tie-breaker; a repeating task draws a fresh id after each run, so it sorts
         * behind tasks already waiting for the same time.
         */
        private long mTaskId;
        /**
         * Read by get(); stays null for cancelled, failed and repeating tasks, and for plain
         * Runnables unless a result was given to submit.
         */
        public V mValue;
        /**
         * Released exactly once, by setValue, setCancelled or a failed callable. A repeating task
         * never calls setValue, so get() blocks until a cancel is seen.
         */
        private final CountDownLatch mLatch = new CountDownLatch(1);
        /**
         * Absolute SystemClock.uptimeMillis() time at which the task is due, and the key the
         * priority queue sorts on.
         */
        public long mTargetTime = 0;
        /**
         * Milliseconds between runs of a repeating task, never below 10.
         */
        public long mPeriod = 0;
        /**
         * Its presence is what execute and shutdownNow use to tell Runnable tasks from Callable
         * ones.
         */
        public Runnable mRunnable;
        public Callable<V> mCallable;
        /**
         * Handed to setValue when a one-shot Runnable finishes; only submit(Runnable, T) fills it
         * in.
         */
        public V mPendingValue;
        private Exception mError;

        // 取消状态标志
        public boolean mIsCancelled = false;
        // 取消中标志
        public boolean mIsCancelling = false;
        // 完成状态
        public boolean mIsDone = false;

        // 是否是重复任务，scheduleAtFixedRate/scheduleWithFixedDelay 为true，其余为false
        public boolean mIsRepeat = false;
        // 是否按固定频率执行，否则按固定间隔执行
        public boolean mIsFixRate = false;

        /**
         * The delay is converted to milliseconds and added to the current uptime: 2 seconds at
         * uptime 10000 gives a target of 12000. A negative delay gives a past target, which
         * handleMessage treats as due at once.
         */
        public HandlerFuture(long taskId, long delay, TimeUnit unit, Callable<V> callable) {
            mTaskId = taskId;
            mTargetTime = SystemClock.uptimeMillis() + unit.toMillis(delay);
            mCallable = callable;
        }

        public HandlerFuture(long taskId, long delay, TimeUnit unit, Runnable runnable) {
            mTaskId = taskId;
            mTargetTime = SystemClock.uptimeMillis() + unit.toMillis(delay);
            mRunnable = runnable;
        }

        /**
         * The period is clamped to at least 10 ms, so 0 or 3 ms becomes 10; fixed-rate runs step
         * the target by it, fixed-delay runs measure it from the end of each run.
         */
        public HandlerFuture(long taskId, long initDelay, long delay, TimeUnit unit, Runnable runnable, boolean isRepeat, boolean isFixRate) {
            mTaskId = taskId;
            mTargetTime = SystemClock.uptimeMillis() + unit.toMillis(initDelay);
            mPeriod = Math.max(10, unit.toMillis(delay));
            mRunnable = runnable;
            mIsRepeat = isRepeat;
            mIsFixRate = isFixRate;
        }

        // 只做标记，任务在下次执行时才会被取消
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // mayInterruptIfRunning is ignored and true is returned even for a finished task;
            // isCancelled stays false, and get() keeps blocking, until execute sees this flag when
            // the task next comes due.
            mIsCancelling = true;
            return true;
        }

        @Override
        public boolean isCancelled() {
            return mIsCancelled;
        }

        @Override
        public boolean isDone() {
            return mIsDone;
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            // Cancellation is checked before a stored error, and the value is returned only when
            // neither is set.
            mLatch.await();
            if (mIsCancelled) {
                throw new CancellationException();
            }
            if (mError != null) {
                throw new ExecutionException(mError);
            }
            return mValue;
        }

        @Override
        public V get(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
            mLatch.await(timeout, unit);
            if (mIsCancelled) {
                throw new CancellationException();
            }
            return mValue;
        }

        /**
         * 设置返回值
         * @param result 设置返回值
         */
        public void setValue(V result) {
            // Fields are written before countDown, so a thread released from get() sees the value
            // and mIsDone.
            mValue = result;
            mIsDone = true;
            mLatch.countDown();
        }

        /**
         * Marks the task cancelled and done, then releases waiters without setting mValue.
         */
        public void setCancelled() {
            mIsCancelled = true;
            mIsDone = true;
            mLatch.countDown();
        }

        // 未实现，始终返回 0
        @Override
        public long getDelay(@NonNull TimeUnit unit) {
            return 0;
        }

        // 队列使用 HandlerFutureComparator 排序，这里不参与比较
        @Override
        public int compareTo(@NonNull Delayed o) {
            return 0;
        }

        /**
         * 执行任务
         * @return 是否是需要重复执行的任务，true 为重复执行
         */
        public boolean execute() {
            // Checked before running, so a pending cancel stops the task without running it;
            // returning false tells handleMessage not to requeue it, which ends a repeating task.
            if(mIsCancelling) {
                setCancelled();
                return false;
            }
            if (mRunnable != null) {
                mRunnable.run();
                NoLog.d(TAG, "exec runnable %d %d", mTaskId, mTargetTime);
                // 根据是否是重复任务判断是否需要再次执行
                if (!mIsRepeat) {
                    // Completes the future, so isDone becomes true and get() returns; a repeating
                    // task never reaches this, and its future stays not done.
                    setValue(mPendingValue);
                    return false;
                } else {
                    // 执行完成再计算下次执行时间
                    if(mIsFixRate) {
                        // 具备fixRate模式，计算下次执行时间
                        mTargetTime += mPeriod;
                    } else {
                        // 不具备fixRate模式，使用当前时间 + period 计算下次执行时间
                        mTargetTime = SystemClock.uptimeMillis() + mPeriod;
                    }
                    // The new target is set above: with period 100, a run due at 1000 that ends at
                    // 1050 is next due at 1100 at fixed rate, or at 1150 at fixed delay. The fresh
                    // id then places it behind tasks already queued for that time.
                    long oldId = mTaskId;
                    mTaskId = generateTaskId();
                    NoLog.d(TAG, "will repeat %d -> %d, ts: %d", oldId, mTaskId, mTargetTime);
                }
                // Reached only by repeating tasks; true makes handleMessage put the future back in
                // the queue.
                return true;
            } else {
                // No Runnable means a Callable task, which always runs once and returns false
                // whether it succeeds or throws.
                try {
                    NoLog.d(TAG, "exec callable %d %d", mTaskId, mTargetTime);
                    // An exception is printed and kept, so get() raises it as an ExecutionException.
                    V value = mCallable.call();
                    setValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    mError = e;
                    mIsDone = true;
                    mLatch.countDown();
                }
                return false;
            }
        }
    }

    @NonNull
    @Override
    public ScheduledFuture<?> schedule(@NonNull Runnable command, long delay, @NonNull TimeUnit unit) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        HandlerFuture<?> future = new HandlerFuture<Object>(taskId, delay, unit, command);
        // Offered before posting: if the message came first, the queue thread could handle it on
        // an empty queue and post nothing, leaving this task waiting for some later check.
        mQueue.offer(future);
        // Posts a wake-up at this task's own due time; handleMessage removes pending
        // CHECK_MESSAGEs and reposts one for the queue head, so extra posts collapse into one.
        mMessageQueue.sendEmptyMessageAtTime(CHECK_MESSAGE, future.mTargetTime);
        NoLog.d(TAG, "schedule %d, %d", taskId, future.mTargetTime);
        return future;
    }

    @NonNull
    @Override
    public <V> ScheduledFuture<V> schedule(@NonNull Callable<V> callable, long delay, @NonNull TimeUnit unit) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        HandlerFuture<V> future = new HandlerFuture<V>(taskId, delay, unit, callable);
        mQueue.offer(future);
        mMessageQueue.sendEmptyMessageAtTime(CHECK_MESSAGE, future.mTargetTime);
        NoLog.d(TAG, "schedule %d, %d", taskId, future.mTargetTime);
        return future;
    }

    /**
     * The counter starts at 0; the mask clears the sign bit so ids stay non-negative after the
     * counter wraps past Long.MAX_VALUE, where Long.MIN_VALUE maps to 0.
     */
    private long generateTaskId() {
        long result = mTaskIdCounter.getAndIncrement();
        return result & 0x7fffffffffffffffL;
    }

    @NonNull
    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(@NonNull Runnable command, long initialDelay, long period, @NonNull TimeUnit unit) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        HandlerFuture<?> future = new HandlerFuture<Object>(taskId, initialDelay, period, unit, command, true, true);
        mQueue.offer(future);
        mMessageQueue.sendEmptyMessageAtTime(CHECK_MESSAGE, future.mTargetTime);
        NoLog.d(TAG, "scheduleAtFixedRate %d, %d", taskId, future.mTargetTime);
        return future;
    }

    @NonNull
    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(@NonNull Runnable command, long initialDelay, long delay, @NonNull TimeUnit unit) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        // Differs from the fixed-rate path only in the last flag, which makes execute measure the
        // next target from the end of each run.
        HandlerFuture<?> future = new HandlerFuture<Object>(taskId, initialDelay, delay, unit, command, true, false);
        mQueue.offer(future);
        mMessageQueue.sendEmptyMessageAtTime(CHECK_MESSAGE, future.mTargetTime);
        NoLog.d(TAG, "scheduleWithFixedDelay %d, %d", taskId, future.mTargetTime);
        return future;
    }

    @Override
    public void shutdown() {
        // Delegates, so queued tasks are dropped rather than allowed to finish, and the list of
        // dropped Runnables is discarded.
        shutdownNow();
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow() {
        // 关闭，舍弃掉所有的task
        mShouldShutdown = true;
        // drainTo empties the queue in one step; drained futures are dropped without being run or
        // marked done.
        ArrayList<HandlerFuture<?>> dest = new ArrayList<>();
        mQueue.drainTo(dest);
        ArrayList<Runnable> result = new ArrayList<>();
        // Callable tasks have no Runnable and are left out of the returned list.
        for(HandlerFuture future: dest) {
            if(future.mRunnable != null) {
                result.add(future.mRunnable);
            }
        }

        // 中断消息队列所在线程，并投递 SHUTDOWN_NOW_MESSAGE
        // SHUTDOWN_NOW_MESSAGE 才是真正用来标记 mIsShutdown 为true
        mMessageQueue.interrupt();
        // A CHECK_MESSAGE still pending when this runs finds the queue drained and posts nothing
        // further.
        mMessageQueue.sendEmptyMessage(SHUTDOWN_NOW_MESSAGE);
        return result;
    }

    @Override
    public boolean isShutdown() {
        // Stays false until the queue thread handles SHUTDOWN_NOW_MESSAGE, even though submissions
        // are already being rejected.
        return mIsShutdown;
    }

    @Override
    public boolean isTerminated() {
        // return same as isShutdown
        return mIsShutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        // no waiting, just call shutdownNow
        shutdownNow();
        // Returns true at once, whether or not SHUTDOWN_NOW_MESSAGE has been handled yet.
        return true;
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Callable<T> task) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        // A zero delay makes the target the current uptime, so the task runs at the next check,
        // after any tasks due earlier.
        HandlerFuture<T> future = new HandlerFuture<T>(taskId, 0, TimeUnit.MILLISECONDS, task);
        mQueue.offer(future);
        // A plain send rather than an at-time post, since the target is already now.
        mMessageQueue.sendEmptyMessage(CHECK_MESSAGE);
        NoLog.d(TAG, "submit %d, %d", taskId, future.mTargetTime);
        return future;
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Runnable task, T result) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        HandlerFuture<T> future = new HandlerFuture<T>(taskId, 0, TimeUnit.MILLISECONDS, task);
        future.mPendingValue = result;
        mQueue.offer(future);
        mMessageQueue.sendEmptyMessage(CHECK_MESSAGE);
        NoLog.d(TAG, "submit %d, %d", taskId, future.mTargetTime);
        return future;
    }

    @NonNull
    @Override
    public Future<?> submit(@NonNull Runnable task) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        HandlerFuture<?> future = new HandlerFuture<Object>(taskId, 0, TimeUnit.MILLISECONDS, task);
        mQueue.offer(future);
        mMessageQueue.sendEmptyMessage(CHECK_MESSAGE);
        NoLog.d(TAG, "submit %d, %d", taskId, future.mTargetTime);
        return future;
    }

    // 不支持的方法
    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks) throws InterruptedException {
        throw new IllegalStateException("not implement");
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        throw new IllegalStateException("not implement");
    }

    @NonNull
    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        throw new IllegalStateException("not implement");
    }

    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new IllegalStateException("not implement");
    }

    @Override
    public void execute(@NonNull Runnable command) {
        if (mShouldShutdown) {
            throw new RejectedExecutionException();
        }
        long taskId = generateTaskId();
        // Like submit(Runnable), but the future is not returned, so the task cannot be cancelled
        // or awaited.
        HandlerFuture<?> future = new HandlerFuture<Object>(taskId, 0, TimeUnit.MILLISECONDS, command);
        mQueue.offer(future);
        mMessageQueue.sendEmptyMessage(CHECK_MESSAGE);
        NoLog.d(TAG, "execute %d, %d", taskId, future.mTargetTime);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == CHECK_MESSAGE) {
            NoLog.d(TAG, "handleMessage");
            // Clears other pending CHECK_MESSAGEs, since this pass handles every due task and
            // posts a single one for the next head; without it, one wake-up per submission would
            // pile up.
            mMessageQueue.removeMessages(CHECK_MESSAGE);
            HandlerFuture<?> future;
            while (true) {
                // The loop removes the head, runs it if due, and stops at the first task still in
                // the future, so tasks run in target-time, then id, order.
                future = mQueue.poll();
                if (future == null) {
                    NoLog.d(TAG, "handleMessage null break");
                    return true;
                }
                // Uptime is read afresh on each pass, so a long task can make later ones due in
                // the same loop: a 30 ms run starting at 1000 lets a task due at 1020 run right
                // after it.
                if (future.mTargetTime > SystemClock.uptimeMillis()) {
                    break;
                }
                // A repeating task goes back in with its new target; if that target is already
                // past, as for a fixed-rate task that fell behind, it runs again in this same
                // loop.
                if(future.execute()) {
                    // 重复任务，重新放回队列
                    mQueue.offer(future);
                }
            }
            // 还未到执行时间，放回队列并按最早的任务时间再次调度
            mQueue.offer(future);
            // The queue usually holds at least the task just put back, possibly behind an earlier
            // one added in the meantime, unless shutdownNow has drained it.
            HandlerFuture<?> head = mQueue.peek();
            if (head == null) {
                return true;
            }
            long targetTime = head.mTargetTime;
            // Posted at an absolute uptime; the native queue turns this into a delay clamped at
            // zero.
            mMessageQueue.sendEmptyMessageAtTime(CHECK_MESSAGE, targetTime);
            NoLog.d(TAG, "handleMessage will schedule: %d", targetTime);
        } else if (msg.what == SHUTDOWN_NOW_MESSAGE) {
            // Runs on the queue thread; nothing else is done here, since shutdownNow already
            // drained the queue.
            mIsShutdown = true;
        }
        // Every message code reports handled, including codes other than the two above.
        return true;
    }
}
