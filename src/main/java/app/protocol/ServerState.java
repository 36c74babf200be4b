/*
 * Reports a server's load, capacity, identifying strings and a map of TimeRange entries keyed by
 * long, as a JCE struct with tags 0 through 6. Every tag except host (tag 2) is required on read,
 * and writeTo mirrors that by null-checking only host.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Server state.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServerState extends JceStruct {

    // Sample entry with a long key and an empty TimeRange; the map reader takes the key and value
    // types from it.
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
    public void readFrom(JceInputStream inputStream) {
        load = inputStream.read(load, 0, true);
        capacity = inputStream.read(capacity, 1, true);
        // host is the only optional tag; the tags after it are still required.
        host = inputStream.readString(2, false);
        zone = inputStream.readString(3, true);
        version = inputStream.readString(4, true);
        build = inputStream.readString(5, true);
        nodes = (Map<Long, TimeRange>) inputStream.read((Object) DEFAULT_NODES, 6, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(load, 0);
        outputStream.write(capacity, 1);
        if (null != host) {
            outputStream.write(host, 2);
        }
        outputStream.write(zone, 3);
        outputStream.write(version, 4);
        outputStream.write(build, 5);
        // nodes is written with no null check, matching its required read.
        outputStream.write(nodes, 6);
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
