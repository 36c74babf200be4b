// Server stand-in behind the upload SDK stand-in (the app's upload servers cannot be had). It keeps
// no answers of its own: an upload is answered by the handler that a test sets, else, when the
// system property "upload.server" names a folder, by storing the file there and answering its
// file: URL; else there is no server.
package com.tencent.upload.uinterface;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class UploadServer {
    public static final String FOLDER_PROPERTY = "upload.server";

    /** Takes an upload's content and answers the URL it is served at, or null to refuse it. */
    public interface Handler {
        String store(AbstractUploadTask task, byte[] content);
    }

    private static volatile Handler handler;

    private UploadServer() {
    }

    public static void setHandler(Handler handler) {
        UploadServer.handler = handler;
    }

    static String store(AbstractUploadTask task, byte[] content) {
        Handler current = handler;
        if (current != null) {
            return current.store(task, content);
        }
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null) {
            return null;
        }
        try {
            File stored = new File(folder, System.currentTimeMillis() + "-" + new File(task.filePath).getName());
            stored.getParentFile().mkdirs();
            Files.write(stored.toPath(), content);
            return stored.toURI().toString();
        } catch (IOException e) {
            return null;
        }
    }
}
