// Server stand-in behind the WNS client stand-in (the app's WNS servers cannot be had). It keeps no
// replies of its own: a command is answered by the handler that a test sets for it, else by the
// file named after the command in the folder given by the system property "wns.replies" (the
// encoded reply; a file COMMAND.error holds a business error, its code, a space and its message),
// else with WNS's error for an unreachable server. push() hands pushed data to the
// PushReceiver service that the app's manifest declares.
package com.tencent.wns.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.tencent.wns.data.Error;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.PushReceiver;
import com.tencent.wns.ipc.RemoteData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WnsServer {
    public static final String REPLIES_PROPERTY = "wns.replies";
    public static final String LOG_UPLOAD_COMMAND = "wns.logUpload";

    /** Computes the reply bytes of one command from its request bytes. */
    public interface Handler {
        byte[] reply(byte[] request);
    }

    /** Thrown by a handler to answer with a business error. */
    public static class BizError extends RuntimeException {
        final int code;

        public BizError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    private WnsServer() {
    }

    /** Sets the handler of a command; null removes it. */
    public static void setHandler(String command, Handler handler) {
        if (handler == null) {
            handlers.remove(command);
        } else {
            handlers.put(command, handler);
        }
    }

    public static void clearHandlers() {
        handlers.clear();
    }

    static boolean isReachable() {
        return !handlers.isEmpty() || System.getProperty(REPLIES_PROPERTY) != null;
    }

    public static RemoteData.TransferResult answer(String command, byte[] request) {
        Handler handler = handlers.get(command);
        if (handler != null) {
            try {
                return new RemoteData.TransferResult(0, 0, null, handler.reply(request));
            } catch (BizError e) {
                return new RemoteData.TransferResult(0, e.code, e.getMessage(), null);
            }
        }
        String folder = System.getProperty(REPLIES_PROPERTY);
        File error = folder == null ? null : new File(folder, command + ".error");
        if (error != null && error.isFile()) {
            try {
                String[] codeAndMessage = new String(Files.readAllBytes(error.toPath()), "UTF-8").trim().split(" ", 2);
                return new RemoteData.TransferResult(0, Integer.parseInt(codeAndMessage[0]),
                        codeAndMessage.length > 1 ? codeAndMessage[1] : "", null);
            } catch (IOException e) {
                // an unreadable error file is an unreachable server
            }
        }
        File file = folder == null ? null : new File(folder, command);
        if (file != null && file.isFile()) {
            try {
                return new RemoteData.TransferResult(0, 0, null, Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                // an unreadable reply file is an unreachable server
            }
        }
        return new RemoteData.TransferResult(Error.SERVER_UNREACHABLE,
                0, Error.getErrorMessage(Error.SERVER_UNREACHABLE), null);
    }

    /**
     * Pushes the data to the app's PushReceiver (the service of that type in its manifest).
     * Returns whether the receiver took it; false when the app declares none.
     */
    public static boolean push(Context context, byte[]... data) {
        PushData[] pushes = new PushData[data.length];
        for (int i = 0; i < data.length; i++) {
            pushes[i] = new PushData(data[i], System.currentTimeMillis());
        }
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
            try {
                Class<?> type = Class.forName(service.name);
                if (PushReceiver.class.isAssignableFrom(type)) {
                    PushReceiver receiver = (PushReceiver) type.getDeclaredConstructor().newInstance();
                    return receiver.onPushReceived(pushes);
                }
            } catch (ReflectiveOperationException e) {
                // not a class of this program
            }
        }
        return false;
    }
}
