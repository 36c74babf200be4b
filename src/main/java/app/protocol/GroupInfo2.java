package app.protocol;

import java.util.HashMap;
import java.util.Map;

public final class GroupInfo2 extends n.i.a.b.g_2 {
    /**
     * This one-entry map is shared by every GroupInfo2 and passed into each groups read, so it
     * must not be modified.
     */
    static Map<Long, TimeRange> cache_groups;
    static {
        cache_groups = new HashMap<Long, TimeRange>();
        long tmp_key = 0;
        TimeRange tmp_val = new TimeRange();
        cache_groups.put(tmp_key, tmp_val);
    }
    

    public String name = "";
    public String description = "";
    public Map<Long, TimeRange> groups = null;

    public GroupInfo2() {
    }

    public GroupInfo2(String name, String description, Map<Long, TimeRange> groups) {
        this.name = name;
        this.description = description;
        this.groups = groups;
    }

    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        // All three fields pass true here, and writeTo writes them with no null check.
        this.name = _is.b(0, true);
        this.description = _is.b(1, true);
        this.groups = (Map<Long, TimeRange>) _is.a((Object) cache_groups, 2, true);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        _os.a(this.name, 0);
        _os.a(this.description, 1);
        _os.a(this.groups, 2);
    }

}
