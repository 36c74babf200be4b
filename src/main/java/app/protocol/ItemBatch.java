package app.protocol;

import java.util.ArrayList;

public final class ItemBatch extends n.i.a.b.g_2 {
    /**
     * This single one-element list is passed into every items read. All ItemBatch instances share
     * it, so it must not be modified.
     */
    static ArrayList<IndexedCode> cache_items;
    static {
        cache_items = new ArrayList<>();
        IndexedCode tmp = new IndexedCode();
        cache_items.add(tmp);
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
    public void readFrom(n.i.a.b.e_2 _is) {
        this.items = (ArrayList<IndexedCode>) _is.a((Object) cache_items, 0, false);
        this.level = _is.a(this.level, 1, false);
        this.offset = _is.a(this.offset, 2, false);
        this.length = _is.a(this.length, 3, false);
    }

    @Override
    public void writeTo(n.i.a.b.f_2 _os) {
        // A null items list is left out of the output, while level, offset and length are always
        // written.
        if (this.items != null) {
            _os.a(this.items, 0);
        }
        _os.a(this.level, 1);
        _os.a(this.offset, 2);
        _os.a(this.length, 3);
    }

}
