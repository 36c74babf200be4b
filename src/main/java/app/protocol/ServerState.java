package app.protocol;

import java.util.HashMap;
import java.util.Map;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Server state.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServerState extends g_2 {

    // Shared default with one 0L key mapped to an empty TimeRange. It is passed to every read of
    // tag 6.
    static Map<Long, TimeRange> DEFAULT_NODES = new HashMap<>();
    static {
        DEFAULT_NODES.put(0L, new TimeRange());
    }

    public int load = 0;
    public int capacity = 0;
    public String host = "";
    public String zone = "";
    public String version = "";
    public String build = "";
    public Map<Long, TimeRange> nodes = null;

    public ServerState() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        load = inputStream.a(load, 0, true);
        capacity = inputStream.a(capacity, 1, true);
        // host (tag 2) is the only field read with false; all other tags pass true.
        host = inputStream.b(2, false);
        zone = inputStream.b(3, true);
        version = inputStream.b(4, true);
        build = inputStream.b(5, true);
        nodes = (Map<Long, TimeRange>) inputStream.a((Object) DEFAULT_NODES, 6, true);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        outputStream.a(load, 0);
        outputStream.a(capacity, 1);
        // Only host has a null check. zone, version, build and nodes are passed even when null,
        // and nodes starts null.
        if (null != host) {
            outputStream.a(host, 2);
        }
        outputStream.a(zone, 3);
        outputStream.a(version, 4);
        outputStream.a(build, 5);
        outputStream.a(nodes, 6);
    }

    public ServerState(
            int load,
            int capacity,
            String host,
            String zone,
            String version,
            String build,
            Map<Long, TimeRange> nodes) {
        this.load = load;
        this.capacity = capacity;
        this.host = host;
        this.zone = zone;
        this.version = version;
        this.build = build;
        this.nodes = nodes;
    }
}
