/*
 * Batches events in memory and writes them to the log store in bursts. enqueue adds to a
 * concurrent queue and drains it through EventController.logToFile once more than 15 events wait
 * or 15 seconds have passed since the last drain. dispatchNow writes one event straight through.
 */
package event.dispatch;

import app.stats.event.model.Event;
import app.log.Logger;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventQueue {
    public final static String TAG = "h";

    public final int basePriority = 1;
    public final int altPriority = 2;
    /**
     * Starts at construction, so the first timeout flush can come 15 seconds after the instance is
     * created.
     */
    private long lastFlushTime = System.currentTimeMillis();   // 上次写文件的时间戳;

    private Queue<Event> pending;
    private Queue<Event> logQueue;   // log写文件队列，超过上限或超时都执行一次写文件

    /**
     * The holder class is initialised on the first getInstance call, which creates the single
     * instance under the JVM's class-initialisation locking.
     */
    private static class InstanceHolder {
        final private static EventQueue INSTANCE = new EventQueue();
    }

    public static EventQueue getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void dispatchNow(Event event) {
        EventController.logToFile(event);
    }

    /* --------------------------------- private --------------------------------- */
    private EventQueue() {
        pending = new ConcurrentLinkedQueue<Event>();
        logQueue = new ConcurrentLinkedQueue<Event>();
    }

    private boolean isOvertime() {
        // Strictly more than 15000 ms must have passed.
        return System.currentTimeMillis() - lastFlushTime > 15 * 1000;
    }

    /* --------------------------------- public --------------------------------- */

    public void enqueue(Event event) {
        // 进文件列队
        logQueue.offer(event);
        int logSize = logQueue.size();
        Logger.debug(TAG, "log size 2:" + logSize);
        // Flushes when the 16th event arrives or the time limit has passed; e.g. 3 queued events
        // after 20 s of quiet are all written at once. Below both limits, events wait until a
        // later enqueue triggers the flush.
        if (logSize > 15 || isOvertime()) {
            if (logSize <= 15)
                Logger.debug(TAG, "overtime ! :" + logSize);
            // Drains until empty, so events offered by other threads during the drain are written
            // too.
            while (!logQueue.isEmpty()) {
                Event e = logQueue.poll();
                EventController.logToFile(e);
            }

            // The timer restarts only after a flush.
            lastFlushTime = System.currentTimeMillis();
        } else
            Logger.debug(TAG, "go on 2");
    }

}
