/*
 * Posts one form field to a local HTTP server through the uploader and checks that the value,
 * URL-decoded on the server side, equals the original, including &, =, +, a space and a non-ASCII
 * character. The server hands the single request body to a queue, so the test waits on the queue.
 */
package app.webview.upload;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cookie.MiranaEngine;

/** The log SDK's uploader, as ReportChannel posts a report through it: a field's value reaches the server whole. */
@RunWith(RobolectricTestRunner.class)
public class HttpPostClientTest {

    @Test
    public void aValueWithFormCharactersArrivesWhole() throws Exception {
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        // Port 0 on loopback lets the OS pick a free port, read back below through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String value = "{\"cmd\":\"a&b=c+d 二\"}";
            MiranaEngine.getInstance().getUploader().upload("http://127.0.0.1:" + server.getAddress().getPort() + "/cgi",
                    Collections.singletonMap("param", value), null, null);

            String body = bodies.poll(10, TimeUnit.SECONDS);
            // The body must be exactly param= followed by the encoded value; for example a literal
            // + comes back as + only if it was sent encoded, since a bare + decodes to a space.
            assertEquals(value, URLDecoder.decode(body.substring("param=".length()), "UTF-8"));
        } finally {
            // stop(0) shuts the server without waiting, also when an assertion failed.
            server.stop(0);
        }
    }
}
