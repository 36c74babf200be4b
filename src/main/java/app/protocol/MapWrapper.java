package app.protocol;

import java.util.HashMap;
import java.util.Map;
import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

public final class MapWrapper extends g_2 {
    
    public Map<String, String> entries;
    /**
     * Shared across instances. The static block adds its one sample entry, so changing the map
     * affects every readFrom call.
     */
    static Map<String, String> DEFAULT_MAP = new HashMap<>();

    public MapWrapper() {
        this.entries = null;
    }

    @Override
    public void readFrom(e_2 in) {
        this.entries = (Map<String, String>) in.a((Object) DEFAULT_MAP, 0, false);
    }

    @Override
    public void writeTo(f_2 out) {
        if (this.entries != null) {
            out.a(this.entries, 0);
        }
    }

    public MapWrapper(Map<String, String> entries) {
        this.entries = entries;
    }

    static {
        DEFAULT_MAP.put("", "");
    }
}
