/*
 * Carries an optional list of IndexedCode entries (tag 0) plus a level and two long values (tags 1
 * to 3). Only the list has a null guard on write.
 */
package app.protocol;

import java.util.ArrayList;

public final class ItemBatch extends com.qq.taf.jce.JceStruct {
    /**
     * Element-type sample holding one IndexedCode. It is shared by all instances and must not be
     * changed.
     */
    static ArrayList<IndexedCode> cache_items;
    static {
        cache_items = new ArrayList<>();
        cache_items.add(new IndexedCode());
    }
    
    public ArrayList<IndexedCode> items = null;
    public int level = 0;
    public long offset = 0;
    public long length = 0;

    public ItemBatch() {
    }

    public ItemBatch(ArrayList<IndexedCode> items, int level, long offset, long length) {
        this.items = items;
        this.level = level;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        // All four tags are optional. level, offset and length keep their prior values when
        // absent, so a reused batch with length 100 still reports 100 if tag 3 is missing.
        this.items = (ArrayList<IndexedCode>) _is.read((Object) cache_items, 0, false);
        this.level = _is.read(this.level, 1, false);
        this.offset = _is.read(this.offset, 2, false);
        this.length = _is.read(this.length, 3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (this.items != null) {
            _os.write(this.items, 0);
        }
        _os.write(this.level, 1);
        _os.write(this.offset, 2);
        _os.write(this.length, 3);
    }

}
