// Server stand-in behind the upload SDK stand-in (the app's upload servers cannot be had). It keeps
// no answers of its own: an upload is answered by the handler that a test sets, else, when the
// system property "upload.server" names a folder, by storing the file there and answering the http
// URL under which its file server on this machine's loopback address serves it; else there is no server.
package com.tencent.upload.uinterface;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class UploadServer {
    public static final String FOLDER_PROPERTY = "upload.server";

    /** Takes an upload's content and answers the URL it is served at, or null to refuse it. */
    public interface Handler {
        String store(AbstractUploadTask task, byte[] content);
    }

    private static volatile Handler handler;
    private static HttpServer files;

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
            return "http://127.0.0.1:" + serve(stored.getParentFile()).getAddress().getPort() + "/" + stored.getName();
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    /** Starts, once, the file server that answers GET /NAME with the folder's file NAME (404 when there is none). */
    private static synchronized HttpServer serve(File folder) throws IOException, InterruptedException {
        if (files == null) {
            files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            files.createContext("/", exchange -> {
                File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            // Its dispatcher thread takes the daemon state of the thread that starts it: it keeps no JVM alive.
            Thread starter = new Thread(files::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        }
        return files;
    }
}
