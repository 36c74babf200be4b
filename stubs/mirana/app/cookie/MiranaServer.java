// Server stand-in for the Mirana SDK's feedback server (the upload address of MiranaFeedbackActivity, whose host
// cannot be had). It keeps no answers of its own: a feedback upload is answered by the handler that a test sets,
// else, when the system property "mirana.server" names a folder, by storing the uploaded body there and answering
// the stored file's name as the feedback's sequence number ({"data":{"seq":...}}), else there is no server (the
// connection fails). MiranaEngine.init installs it as the JVM's handler of http and https addresses: those of
// FEEDBACK_HOST come here, any other goes on to Java's own handler.
package app.cookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class MiranaServer {
    public static final String FOLDER_PROPERTY = "mirana.server";
    public static final String FEEDBACK_HOST = "feedback.example";

    /** Takes a feedback upload (its address with the query, its multipart body) and answers the reply, or null to refuse it. */
    public interface Handler {
        String answer(URL url, byte[] body);
    }

    private static volatile Handler handler;
    private static boolean installed;

    private MiranaServer() {
    }

    public static void setHandler(Handler handler) {
        MiranaServer.handler = handler;
    }

    static String answer(URL url, byte[] body) throws IOException {
        Handler current = handler;
        if (current != null) {
            return current.answer(url, body);
        }
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null) {
            return null;
        }
        File stored = new File(folder, System.currentTimeMillis() + ".feedback");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), body);
        return "{\"data\":{\"seq\":\"" + stored.getName() + "\"}}";
    }

    /** Takes the feedback host's addresses; a handler set in this JVM before stays. */
    static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        try {
            // Addresses made before the factory keep Java's own handlers, which the others go on to.
            URL http = new URL("http://default.invalid/");
            URL https = new URL("https://default.invalid/");
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) && !"https".equals(protocol) ? null
                    : new URLStreamHandler() {
                        @Override
                        protected URLConnection openConnection(URL url) throws IOException {
                            return FEEDBACK_HOST.equals(url.getHost()) ? new Connection(url)
                                    : new URL("http".equals(url.getProtocol()) ? http : https, url.toExternalForm()).openConnection();
                        }
                    });
        } catch (IOException | Error e) {
            android.util.Log.w("MiranaServer", "the feedback host keeps its address: " + e);
        }
    }

    /** A request to the feedback host: the body written to it is answered when its response is read. */
    private static class Connection extends HttpURLConnection {
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private byte[] reply;

        Connection(URL url) {
            super(url);
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public OutputStream getOutputStream() {
            return body;
        }

        @Override
        public int getResponseCode() throws IOException {
            if (reply == null) {
                String answer = answer(url, body.toByteArray());
                if (answer == null) {
                    throw new ConnectException("no server at " + url.getHost());
                }
                reply = answer.getBytes(StandardCharsets.UTF_8);
                responseCode = HTTP_OK;
                responseMessage = "OK";
            }
            return responseCode;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            getResponseCode();
            return new ByteArrayInputStream(reply);
        }
    }
}
