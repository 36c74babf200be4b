/*
 * Schedules IRATask objects through two priority queues: pending holds waiting and paused tasks,
 * and running holds started ones, capped at maxDispatchNum. addTask and removeTask post dispatch
 * to a private "Dispatcher" HandlerThread. onTaskFinished, which a task reaches through its
 * TaskCallback when it pauses, is cancelled or finishes, runs dispatch directly on that task's
 * thread. Each dispatch moves at most one WAITING task, highest priority first, from pending to
 * running and starts it. Paused tasks go back to pending but are skipped until their state is
 * WAITING again.
 */
package com.tencent.melonteam.transfer.common;

import android.os.Handler;
import android.os.HandlerThread;

import app.log.Logger;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskManager;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public class TaskManager implements IRATaskManager, TaskCallback {

    private static final String TAG = "TaskManager";
    /**
     * Upper bound on the running queue; dispatch moves nothing while running holds this many
     * tasks.
     */
    private int maxDispatchNum = 5;
    private PriorityBlockingQueue<IRATask> pendingQueue;
    private PriorityBlockingQueue<IRATask> runningQueue;
    /**
     * Handler of the Dispatcher thread created in initQueues.
     */
    private Handler handler;

    public TaskManager() {
        initQueues();
    }

    @Override
    public boolean addTask(IRATask task) {
        // Every task given here must be an AbstractTask, since setCallback exists only on that
        // class.
        AbstractTask tempTask = (AbstractTask)task;
        if (null != tempTask && task.getState() == RATASKSTATE.WAITING) {
            // contains compares with equals, so adding the same task object twice is refused
            // rather than queuing it twice.
            if (isQueued(task)) {
                return false;
            }
            pendingQueue.put(tempTask);
            // Registering the manager as callback is what brings the task back through
            // onTaskFinished when it pauses or ends.
            tempTask.setCallback(this);
            if (tempTask.getState() != RATASKSTATE.WAITING) {
                Logger.errorRaw(TAG, "set waiting failed");
            }
            // Returns whether the post was accepted, not whether the task started; dispatch may
            // still find the running queue full.
            return handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch();
                }
            });
        }
        return false;
    }

    private boolean isQueued(IRATask task) {
        return pendingQueue.contains(task) || runningQueue.contains(task);
    }

    private void removeFinished() {
        Iterator<IRATask> iterator = pendingQueue.iterator();
        while (iterator.hasNext()) {
            IRATask task = iterator.next();
            if (task.getState() == RATASKSTATE.COMPLETE
                    || task.getState() == RATASKSTATE.PAUSED) {
                pendingQueue.remove(task);
            }
        }
        iterator = runningQueue.iterator();
        while (iterator.hasNext()) {
            IRATask task = iterator.next();
            if (task.getState() == RATASKSTATE.COMPLETE
                    || task.getState() == RATASKSTATE.PAUSED) {
                runningQueue.remove(task);
            }
        }
    }

    private void dumpQueues() {
        StringBuilder sb = new StringBuilder();
        sb.append("pending:");
        sb.append(pendingQueue.size());
        Iterator<IRATask> iterator = pendingQueue.iterator();
        while (iterator.hasNext()) {
            IRATask uploadTask = iterator.next();
            sb.append(" [" + uploadTask.getTag() + " state:" + uploadTask.getState() + "]");
        }
        Logger.debugRaw(TAG, sb.toString());
        sb.setLength(0);
        sb.append("running:");
        sb.append(runningQueue.size());
        iterator = runningQueue.iterator();
        while (iterator.hasNext()) {
            IRATask uploadTask = iterator.next();
            sb.append(" [" + uploadTask.getTag() + " state:" + uploadTask.getState() + "]");
        }
        Logger.debugRaw(TAG, sb.toString());
    }

    // Moves the first waiting task from the pending queue to the running queue.
    synchronized private IRATask pollWaitingTask() {
        IRATask task = null;
        int queueCnt = pendingQueue.size();
        if (queueCnt <= 0) {
            return null;
        }
        // A PriorityBlockingQueue's iterator is not in priority order, so a sorted copy is scanned
        // for the highest-priority WAITING task. Example: with a higher-priority PAUSED task and a
        // WAITING NORMAL one pending, the NORMAL one is moved.
        ArrayList<IRATask> sorted = new ArrayList<>(pendingQueue);
        Collections.sort(sorted, pendingQueue.comparator());
        Iterator<IRATask> iterator = sorted.iterator();
        while (iterator.hasNext()) {
            IRATask candidate = iterator.next();
            if (candidate.getState() == RATASKSTATE.WAITING) {
                pendingQueue.remove(candidate);
                task = candidate;
                break;
            }
        }
        if (task != null) {
            runningQueue.add(task);
        }
        Logger.debugRaw(TAG, "getWaitingTask, move task from pending to running, mTaskId:"
                + (null != task?task.getTag():""));
        return task;
    }

    synchronized private void dispatch() {
        // With maxDispatchNum 5 and five running tasks, the call returns here and leaves pending
        // untouched until a finish or removal frees a slot.
        if (runningQueue.size() >= maxDispatchNum) {
            Logger.debugRaw(TAG, "channel is full now! mMaxDispatchNum:" +
                    maxDispatchNum + " thread pool:" + UploadThreadPool.getInstance().toString());
            return;
        }
        // Only one task is started per call; other WAITING tasks wait for a later addTask,
        // removeTask or onTaskFinished.
        IRATask task = pollWaitingTask();
        if (task != null && canRun(task)) {
            runTask(task);
        } else {
            if (task == null) {
                Logger.debugRaw(TAG, " waiting task empty");
            }
            dumpQueues();
        }
    }

    /**
     * Checked after polling; it returns true for every task here.
     */
    public boolean canRun(IRATask task) {
        return true;
    }

    private void runTask(IRATask task) {
        // Together with start's own state check, this means only a task that is still WAITING gets
        // started.
        if (task.getState() != RATASKSTATE.COMPLETE) {
            Logger.debugRaw(TAG, "runTask -- [" + task.getClass().getSimpleName() + "], tag:"
                    + task.getTag());
            task.start();
        }
    }

    @Override
    public boolean removeTask(IRATask task) {
        if (task == null) {
            return false;
        }
        Logger.debugRaw(TAG, "remove task" + task.getTag());
        // Removing a pending task frees no running slot, so no dispatch follows. Removing a
        // running task frees one, so dispatch is posted. cancel also reaches onTaskFinished
        // through finish.
        boolean isSuccess = pendingQueue.remove(task);
        boolean isRunningRemoved = false;
        if (isSuccess) {
            task.cancel();
        } else {
            isRunningRemoved = runningQueue.remove(task);
        }
        if (isRunningRemoved) {
            task.cancel();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch();
                }
            });
            return true;
        }
        return isSuccess;
    }

    public void initQueues() {
        HandlerThread thread = new HandlerThread("Dispatcher");
        thread.start();
        handler = new Handler(thread.getLooper());
        // Higher priority tasks come first.
        Comparator<IRATask> comparator = new Comparator<IRATask>() {
            @Override
            public int compare(IRATask o1, IRATask o2) {
                return o2.getPriority().compareTo(o1.getPriority());
            }
        };
        // Only the starting size; PriorityBlockingQueue grows as needed.
        int initCapacity = 20;
        pendingQueue = new PriorityBlockingQueue<>(initCapacity, comparator);
        runningQueue = new PriorityBlockingQueue<>(initCapacity, comparator);
    }

    public void clearQueues() {
        pendingQueue.clear();
        runningQueue.clear();
    }

    @Override
    public void cancelAll() {
        // The queue iterator walks a snapshot, so removals made by onTaskFinished during each
        // cancel don't disturb the loop. The clear afterwards also drops tasks whose cancel was
        // refused.
        Iterator<IRATask> iterator = pendingQueue.iterator();
        while (iterator.hasNext()) {
            IRATask task = iterator.next();
            task.cancel();
        }
        pendingQueue.clear();
        iterator = runningQueue.iterator();
        while (iterator.hasNext()) {
            IRATask task = iterator.next();
            task.cancel();
        }
        runningQueue.clear();
    }

    @Override
    public void onTaskChanged(AbstractTask task) {

    }

    @Override
    public void onTaskFinished(AbstractTask task, int resultCode, String msg) {
        Logger.debugRaw(TAG, "task tag:" + task.getTag()
                + " onTaskFinished state: " + task.getState() + " ret:" + resultCode + " msg:" + msg);
        // Removed from both queues because the callback doesn't say which one held the task.
        runningQueue.remove(task);
        pendingQueue.remove(task);
        // A paused task goes back to pending, so getTasks still lists it and it can be dispatched
        // again once it is WAITING.
        if (task.getState() == RATASKSTATE.PAUSED) {
            pendingQueue.add(task);
        }
        Logger.debugRaw(TAG, "remove:" + task.getTag());
        // Runs on the thread that called finish, not on Dispatcher; dispatch is synchronized on
        // the manager, so it can't overlap a posted dispatch.
        dispatch();
    }

    @Override
    public int getMaxDispatchNum() {
        return maxDispatchNum;
    }

    @Override
    public synchronized ArrayList<IRATask> getTasks() {
        ArrayList<IRATask> tasks = new ArrayList<>();
        // Pending tasks come first, then running ones, each in the queue's internal order rather
        // than by priority.
        tasks.addAll(pendingQueue);
        tasks.addAll(runningQueue);
        Logger.debugRaw(TAG, " get Task queue size:" + tasks.size());
        return tasks;
    }

    @Override
    public void setMaxDispatchNum(int maxDispatchNum) {
        // Zero or negative limits are ignored and the previous limit stays.
        if (maxDispatchNum < 1) {
            return;
        }
        this.maxDispatchNum = maxDispatchNum;
    }
}
