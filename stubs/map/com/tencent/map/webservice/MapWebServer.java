// Server stand-in for the map web service (the address and place search at /ws/geocoder/v1/ that the
// app's LbsUtil asks over HTTP; the service cannot be had here). It keeps no places of its own: a test
// starts it with its handler, a run with the folder given by the system property "map.replies" (the
// reply of /ws/NAME/v1/ is the file NAME there, e.g. "geocoder"); it serves on a loopback port and
// points the app's setting "map.webservice" at itself. A place search gets the page of the reply's
// places that its poi_options ask for (page_index from 1, page_size). Unstarted, there is no server.
package com.tencent.map.webservice;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MapWebServer {
    public static final String REPLIES_PROPERTY = "map.replies";
    public static final String ADDRESS_PROPERTY = "map.webservice";

    /** Answers a request's path and query with the reply's JSON, or null when it has none. */
    public interface Handler {
        String reply(String path, String query);
    }

    private static final Pattern PAGE = Pattern.compile("page_index=(\\d+);page_size=(\\d+)");
    private static HttpServer server;

    private MapWebServer() {
    }

    /** Serves the handler's replies, or with a null handler those of the folder that "map.replies" names. */
    public static synchronized void start(Handler handler) throws IOException {
        stop();
        Handler answers = handler != null ? handler : MapWebServer::fromFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String reply = answers.reply(exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery());
            byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ADDRESS_PROPERTY, "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + server.getAddress().getPort());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(ADDRESS_PROPERTY);
        }
    }

    private static String fromFolder(String path, String query) {
        String[] parts = path.split("/");
        File file = parts.length > 2 ? new File(System.getProperty(REPLIES_PROPERTY, ""), parts[2]) : null;
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            JSONObject reply = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Matcher page = PAGE.matcher(query == null ? "" : query);
            JSONObject result = reply.optJSONObject("result");
            JSONArray pois = result == null ? null : result.optJSONArray("pois");
            if (page.find() && pois != null) {
                int size = Integer.parseInt(page.group(2));
                int from = (Integer.parseInt(page.group(1)) - 1) * size;
                JSONArray cut = new JSONArray();
                for (int i = Math.max(from, 0); i < Math.min(from + size, pois.length()); i++) {
                    cut.put(pois.get(i));
                }
                result.put("pois", cut);
            }
            return reply.toString();
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
