/*
 * Wraps one optional string-to-string map at tag 0. readFrom decodes it guided by the single
 * sample entry the static block adds to DEFAULT_MAP. writeTo writes nothing when entries is null,
 * as it is after the no-argument constructor.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MapWrapper extends JceStruct {
    
    public Map<String, String> entries;
    static Map<String, String> DEFAULT_MAP = new HashMap<>();

    public MapWrapper() {
        this.entries = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.entries = (Map<String, String>) in.read((Object) DEFAULT_MAP, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.entries != null) {
            out.write(this.entries, 0);
        }
    }

    public MapWrapper(Map<String, String> entries) {
        this.entries = entries;
    }

    static {
        DEFAULT_MAP.put("", "");
    }
}
