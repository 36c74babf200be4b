/*
 * Runs a worker thread with its own Looper and a Handler that routes numbered messages to event
 * writing, batching and directory upload. Other threads post through the static sendMessage and
 * postRunnable, which return false until run has created the handler. MSG_DISPATCH and MSG_PUSH
 * both write one event at once, MSG_ENQUEUE adds it to EventQueue's batch, and MSG_FLUSH uploads
 * the log directory.
 */
package event.dispatch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.stats.event.model.Event;
import app.log.Logger;

public class EventThread extends Thread {
    private static final String TAG = "EventThread";
    private static Handler handler;

    public static final int MSG_DISPATCH = 1001;
    public static final int MSG_FLUSH = 1002;
    public static final int MSG_ENQUEUE = 1003;
    public static final int MSG_PUSH = 1004;

    public static boolean postRunnable(Runnable runnable) {
        // Reads the static handler once so the null check and the call use the same reference.
        Handler current = handler;
        return current != null && current.post(runnable);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void run() {
        // prepared is true when the thread has no Looper yet; only then is one prepared and, at
        // the end, looped here.
        boolean prepared = Looper.myLooper() == null;
        if (prepared) Looper.prepare();
        Logger.debug(TAG, "init handle");
        // The no-argument Handler binds to this thread's Looper, so each message below is handled
        // on this thread, one at a time.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_DISPATCH:
                        // For the event messages, msg.obj must be an Event, or the cast throws.
                        EventController.logToFile((Event) msg.obj);
                        break;
                    case MSG_FLUSH:
                        EventController.uploadLogDir(SafeModeEvents.getLogDir());
                        break;
                    case MSG_ENQUEUE:
                        EventQueue.getInstance().enqueue((Event) msg.obj);
                        break;
                    case MSG_PUSH:
                        EventQueue.getInstance().dispatchNow((Event) msg.obj);
                        break;
                    default:
                        Logger.error(TAG, "can't accept msg.what: " + msg.what);
                        break;
                }
            }
        };
        // loop blocks for the thread's lifetime, handling messages until the Looper quits.
        if (prepared) Looper.loop();
    }

    public static boolean sendMessage(Message msg) {
        Handler current = handler;
        return current != null && current.sendMessage(msg);
    }
}
