/*
 * Runs a task state machine over RATASKSTATE and reports to two kinds of observer. A TaskCallback
 * is called synchronously on the calling thread, and TaskManager uses it to reshuffle its queues.
 * An IRATaskStateListener gets its events posted to the main looper. start moves a WAITING or
 * COMPLETE task to WORKING, pause moves WORKING to PAUSED, and cancel moves WORKING, PAUSED or
 * WAITING to COMPLETE; both pause and cancel end in finish, so the callback hears about those
 * stops. run just calls start, so the task can be handed to an executor.
 */
package com.tencent.melonteam.transfer.common;

import android.os.Handler;
import android.os.Looper;

import app.log.Logger;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKPRIORITY;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;

import java.util.UUID;

public abstract class AbstractTask implements IRATask, Runnable {
    private static final String TAG = "AbstractTask";

    public static final int DEFAULT_TIMEOUT = 10000;
    public static final int NO_LIMIT = Integer.MAX_VALUE;

    /**
     * Starts null unless a subclass assigns it. TaskManager.addTask accepts only WAITING tasks, so
     * the state must be set to WAITING before queueing.
     */
    protected RATASKSTATE state;
    protected String tag;

    private int taskId;
    protected RATASKPRIORITY priority = RATASKPRIORITY.NORMAL;
    protected TaskCallback callback;
    /**
     * Bound to the main looper, so every listener event runs on the UI thread whichever thread
     * changed the state.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    protected IRATaskStateListener stateListener;

    public void setState(RATASKSTATE state) {
        this.state = state;
    }

    /**
     * A PAUSED task keeps its state here, so the manager can tell a pause from an end and requeue
     * the task; any other state becomes COMPLETE.
     */
    public void finish(final int ret, final String msg) {
        if (state != RATASKSTATE.PAUSED) {
            state = RATASKSTATE.COMPLETE;
        }
        if (callback != null) {
            callback.onTaskFinished(this, ret, msg);
        }
    }

    public void notifyProgress(final int progress) {
        // The state is checked when posting, not when the runnable runs, so a progress event
        // queued just before a pause or cancel can still arrive after it.
        if (getState() == RATASKSTATE.WORKING) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onProgress(AbstractTask.this, progress);
                    }
                }
            });
        }
    }

    @Override
    public boolean isFinished() {
        // Returns true only for a PAUSED task; every other state, COMPLETE included, logs and
        // returns false.
        if (getState() != RATASKSTATE.PAUSED) {
            Logger.errorRaw(TAG, "resume false for state" + getState());
            return false;
        }
        return true;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public boolean cancel() {
        if (getState() == RATASKSTATE.WORKING || getState() == RATASKSTATE.PAUSED || getState() == RATASKSTATE.WAITING) {
            // The state is set before finish, so the callback sees COMPLETE and the manager drops
            // the task instead of requeueing it as paused.
            this.setState(RATASKSTATE.COMPLETE);
            finish(1, "cancel");
            // The listener is checked again inside the runnable because it may be replaced or
            // cleared before the main thread runs the post.
            if (stateListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stateListener != null) {
                            stateListener.onError(AbstractTask.this, -999);
                        }
                    }
                });
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public RATASKSTATE getState() {
        return state;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public int getTaskId() {
        if (taskId == 0) {
            // Draws an id lazily from a random UUID's hash and reuses it on later calls; a hash of
            // 0 counts as unassigned, so the next call draws again.
            taskId = UUID.randomUUID().hashCode();
        }
        return taskId;
    }

    public TaskCallback getCallback() {
        return callback;
    }

    public IRATaskStateListener getStateListener() {
        return stateListener;
    }

    public void notifyListener() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onSuccess(AbstractTask.this);
                }
            }
        });
    }

    public boolean isPausedOrComplete() {
        return getState() == RATASKSTATE.PAUSED || getState() == RATASKSTATE.COMPLETE;
    }

    @Override
    public boolean pause() {
        if (getState() == RATASKSTATE.WORKING) {
            // The state changes before finish runs, so finish leaves it PAUSED and
            // TaskManager.onTaskFinished puts the task back in pending rather than dropping it.
            setState(RATASKSTATE.PAUSED);
            if (stateListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stateListener != null) {
                            stateListener.onPause(AbstractTask.this);
                        }
                    }
                });
            }
            finish(1, "paused");
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // Performs only the state change and the onStart post.
        start();
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean start() {
        // COMPLETE is accepted as well as WAITING, so a finished or cancelled task can be
        // restarted directly; a PAUSED task is refused until its state is set to WAITING or
        // COMPLETE.
        if (getState() == RATASKSTATE.COMPLETE || getState() == RATASKSTATE.WAITING) {
            setState(RATASKSTATE.WORKING);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onStart(AbstractTask.this);
                    }
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void setPriority(RATASKPRIORITY priority) {
        this.priority = priority;
    }

    @Override
    public RATASKPRIORITY getPriority() {
        return priority;
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public void setStateListener(IRATaskStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void notifyError(final int type, final String msg) {
        // Logs at once on the calling thread; the listener gets only the type code, posted to the
        // main thread, and never sees the message text.
        Logger.errorRaw(TAG, getTag() + "onError error msg:" + msg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onError(AbstractTask.this, type);
                }
            }
        });
    }
}
