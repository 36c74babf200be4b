/*
 * Wraps one required list of NameValuePair under tag 0; it is read through a one-element sample
 * list and written back with no null check.
 */
package app.protocol;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * List of name/value pairs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemList extends JceStruct {

    // The sample element tells the reader to decode each list entry as a NameValuePair.
    static ArrayList<NameValuePair> DEFAULT_ITEMS = new ArrayList<>();
    static {
        DEFAULT_ITEMS.add(new NameValuePair());
    }

    public ArrayList<NameValuePair> items = null;

    public ItemList() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        items = (ArrayList<NameValuePair>) inputStream.read((Object) DEFAULT_ITEMS, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // items must be non-null here, since tag 0 is required when it is read back.
        outputStream.write(items, 0);
    }

    public ItemList(ArrayList<NameValuePair> items) {
        this.items = items;
    }
}
