/*
 * Sends Android Messages to FloatWindowService over a bound Messenger, binding with
 * BIND_AUTO_CREATE as soon as the client is constructed. Messages sent before the connection
 * exists wait in a queue and are flushed in arrival order when onServiceConnected runs. A
 * disconnect or the binder's death drops the service Messenger and recycles anything still queued.
 * Sending is limited to the main thread, which is also where Android delivers ServiceConnection
 * callbacks, so the queue and the messenger fields are only touched from that one thread.
 */
package com.tencent.rapidapp.debug;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

public class FloatWindowClient {
    private static final String TAG = "Debug.FloatWindow";
    protected Application application;
    private Messenger serviceMessenger;
    private Queue<Message> pendingMessages = new LinkedList<>();
    private Messenger replyMessenger;
    /**
     * Optional handler for replies from the service; when it is null, no reply Messenger is ever
     * created.
     */
    private Handler replyHandler;

    protected FloatWindowClient(Application application, @Nullable Handler replyHandler) {
        this.application = application;
        this.replyHandler = replyHandler;
        bindService();
    }

    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(application, FloatWindowService.class);
        application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void sendMessage(@NonNull Message message) {
        // The queue and the service Messenger are unsynchronized, so a call from any other thread
        // fails fast instead of racing the connection callbacks.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("can only invoke in main thread");
        }
        if (serviceMessenger != null) {
            try {
                if (replyMessenger == null && replyHandler != null) {
                    replyMessenger = new Messenger(replyHandler);
                    message.replyTo = replyMessenger;
                }
                Log.d(TAG, "sendMessage: what=" + message.what);
                serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
                // A failed send leaves the Message with this client, so it is recycled here rather
                // than retried.
                message.recycle();
            }
        } else {
            Log.d(TAG, "sendMessage: pending: what=" + message.what);
            // A queued message is not recycled here; the connection callbacks later send it or
            // recycle it.
            pendingMessages.offer(message);
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected: ");
            serviceMessenger = new Messenger(service);
            while (!pendingMessages.isEmpty()) {
                Message message = pendingMessages.poll();
                if (message != null) {
                    try {
                        Log.d(TAG, "sendMessage: what=" + message.what);
                        serviceMessenger.send(message);
                    } catch (RemoteException e) {
                        message.recycle();
                    }
                }
            }
            try {
                // The death recipient runs on a binder thread, so it posts the disconnect handling
                // to the main looper to keep every state change on the main thread.
                service.linkToDeath(() -> new Handler(Looper.getMainLooper())
                        .post(() -> onServiceDisconnected(null)), 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
            while (!pendingMessages.isEmpty()) {
                Message message = pendingMessages.poll();
                if (message != null) {
                    message.recycle();
                }
            }
        }

    };
}
