/*
 * Records timestamped, thread-tagged entries from a start point and prints them with elapsed
 * times. When sMainProcessMonitor is set, setStartTime, record and dump forward to it, store
 * nothing locally, and only print a RemoteException. Locally, setStartTime clears the list and
 * opens a session, record appends only while a session is open, and dump prints the entries and
 * closes the session. All three are synchronized on the class because they share the static list,
 * flag and start time.
 */
package com.tencent.qg.sdk.client;

import android.os.RemoteException;

import com.tencent.qg.aidl.IMonitorAidlInterface;
import com.tencent.qg.sdk.log.GLog;

import java.util.ArrayList;
import java.util.List;

public class QGPerformanceMonitor {

    public static final boolean DUMP_WHILE_PROCESS = false;
    public static final boolean OPEN = true;

    /**
     * mOnlyForMsg marks a note rather than a finished step, and notes do not move the step
     * baseline in dump.
     */
    private static class RecordMsg {
        public long mTimeStamp;
        public String mTag;
        public long threadId;
        public String mMsg;
        public boolean mOnlyForMsg = false;
    }
    public static final String TAG = "QGPerformanceMonitor";
    /**
     * Only setStartTime clears this list, so after dump the entries stay until the next session
     * starts.
     */
    public static List<RecordMsg> mPerformanceRecorder = new ArrayList<>();
    /**
     * Gates record and dump. It is set by setStartTime and cleared by dump.
     */
    private static boolean isStartFirstTime = false;
    public static long mStartMs;
    public synchronized static void setStartTime() {
        if (sMainProcessMonitor != null) {
            try {
                sMainProcessMonitor.setStartTime();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        isStartFirstTime = true;
        // A second setStartTime before dump drops the earlier entries and restarts the clock.
        mPerformanceRecorder.clear();
        mStartMs = System.currentTimeMillis();
        RecordMsg msg = new RecordMsg();
        msg.mTimeStamp = mStartMs;
        msg.mTag = TAG;
        msg.threadId = Thread.currentThread().getId();
        msg.mMsg = "start record";
        msg.mOnlyForMsg = false;
        mPerformanceRecorder.add(msg);
    }

    public synchronized static void record(String tag, String msg, boolean isFinish) {
        if(sMainProcessMonitor != null) {
            try {
                sMainProcessMonitor.record(tag, msg, isFinish);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        if (isStartFirstTime) {
            RecordMsg recordMsg = new RecordMsg();
            recordMsg.mTimeStamp = System.currentTimeMillis();
            recordMsg.threadId = Thread.currentThread().getId();
            recordMsg.mTag = tag;
            recordMsg.mMsg = msg;
            // Passing isFinish false stores a note.
            recordMsg.mOnlyForMsg = !isFinish;
            mPerformanceRecorder.add(recordMsg);
        }
    }

    public synchronized static void dump() {
        if(sMainProcessMonitor != null) {
            try {
                sMainProcessMonitor.dump();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        if (isStartFirstTime) {
            // Example: start at 1000, a note at 1030 and a step at 1050. The note prints 30 and
            // 30, while the step prints 50 and 50, because a step's [st] counts from the previous
            // step and a note's from the previous entry of any kind.
            long lastTimeStamp = mStartMs;
            long lastStepTimeStamp = mStartMs;
            GLog.w(TAG,"=======================[ALL RECORD] dump record=========================");
            long costTime = 0;
            for (RecordMsg msg : mPerformanceRecorder) {
                if (msg.mOnlyForMsg) {
                    // Negative gaps are floored at the constant passed to Math.max.
                    GLog.w(TAG,".........[ALL RECORD]  %d       [st] : %d       [%s]%d : %s",
                            Math.max(-111111, msg.mTimeStamp - mStartMs),
                            Math.max(-111111, msg.mTimeStamp - lastTimeStamp),
                            msg.mTag,
                            msg.threadId,
                            msg.mMsg);
                } else {
                    GLog.w(TAG,"[ALL RECORD]     %d      [st] : %d      [%s]%d : %s",
                            Math.max(-1, msg.mTimeStamp - mStartMs),
                            Math.max(-1, msg.mTimeStamp - lastStepTimeStamp),
                            msg.mTag,
                            msg.threadId,
                            msg.mMsg);
                    lastStepTimeStamp = msg.mTimeStamp;
                    // Ends as the elapsed time of the last step, or 0 if there were none.
                    costTime = msg.mTimeStamp - mStartMs;
                }

                lastTimeStamp = msg.mTimeStamp;
            }
            // Closes the session, so record is ignored until setStartTime is called again.
            mStartMs = 0;
            isStartFirstTime = false;
            GLog.w(TAG,"==================[ALL RECORD] dump finish , cost time : %d======================", costTime);
        }
    }

    private static synchronized void dumpOneRecord(RecordMsg msg) {
        GLog.w(TAG, "[ONE RECORD]   [%s]: %d : %s", msg.mTag, msg.threadId, msg.mMsg);
    }

    /**
     * Whenever this is non-null, the three public methods delegate to it instead of keeping local
     * state.
     */
    public static IMonitorAidlInterface sMainProcessMonitor;

}
