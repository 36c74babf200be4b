/*
 * Holds a name, a description and a map from long keys to TimeRange values. All three are required
 * on read and written unconditionally, under tags 0, 1 and 2.
 */
package app.protocol;

import java.util.HashMap;
import java.util.Map;

public final class GroupInfo extends com.qq.taf.jce.JceStruct {
    /**
     * This one-entry map is shared by every GroupInfo and passed into each groups read, so it
     * must not be modified.
     */
    static Map<Long, TimeRange> cache_groups;
    static {
        cache_groups = new HashMap<Long, TimeRange>();
        // The key and value samples fix the map types as Long to TimeRange. The 0 key and the new
        // TimeRange are type markers only.
        long tmp_key = 0;
        TimeRange tmp_val = new TimeRange();
        cache_groups.put(tmp_key, tmp_val);
    }
    

    public String name = "";
    public String description = "";
    public Map<Long, TimeRange> groups = null;

    public GroupInfo() {
    }

    public GroupInfo(String name, String description, Map<Long, TimeRange> groups) {
        this.name = name;
        this.description = description;
        this.groups = groups;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.name = _is.readString(0, true);
        this.description = _is.readString(1, true);
        this.groups = (Map<Long, TimeRange>) _is.read((Object) cache_groups, 2, true);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // There are no null guards here, so name, description and groups must all be set before
        // writeTo, matching readFrom's demand for all three.
        _os.write(this.name, 0);
        _os.write(this.description, 1);
        _os.write(this.groups, 2);
    }

}
