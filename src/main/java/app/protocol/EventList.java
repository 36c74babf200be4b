/*
 * Wraps one optional list of RangeRecord entries under tag 0 for JCE reading and writing. A null
 * list is left out of the output.
 */
package app.protocol;

import java.util.ArrayList;

public final class EventList extends com.qq.taf.jce.JceStruct {
    /**
     * List sample whose single RangeRecord element tells the stream the element type. It is shared
     * by all instances.
     */
    static ArrayList<RangeRecord> cache_events;
    static {
        cache_events = new ArrayList<>();
        cache_events.add(new RangeRecord());
    }
    
    public ArrayList<RangeRecord> events = null;

    public EventList() {
    }

    public EventList(ArrayList<RangeRecord> events) {
        this.events = events;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.events = (ArrayList<RangeRecord>) _is.read((Object) cache_events, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (this.events != null) {
            _os.write(this.events, 0);
        }
    }

}
