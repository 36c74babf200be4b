package app.protocol;

import java.util.ArrayList;

public final class EventList extends n.i.a.b.g_2 {
    /**
     * This one-element list is shared by every EventList and passed into each events read, so it
     * must not be modified.
     */
    static ArrayList<RangeRecord> cache_events;
    static {
        cache_events = new ArrayList<>();
        RangeRecord tmp = new RangeRecord();
        cache_events.add(tmp);
    }
    
    public ArrayList<RangeRecord> events = null;

    public EventList() {
    }

    public EventList(ArrayList<RangeRecord> events) {
        this.events = events;
    }

    @Override
    public void readFrom(n.i.a.b.e_2 _is) {
        this.events = (ArrayList<RangeRecord>) _is.a((Object) cache_events, 0, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        // A null events list leaves the output empty.
        if (this.events != null) {
            _os.a(this.events, 0);
        }
    }

}
