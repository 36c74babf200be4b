package app.protocol;

import java.util.ArrayList;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * List of name/value pairs.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemList extends g_2 {

    // Shared default holding one empty NameValuePair, passed to every read of tag 0.
    static ArrayList<NameValuePair> DEFAULT_ITEMS = new ArrayList<>();
    static {
        DEFAULT_ITEMS.add(new NameValuePair());
    }

    public ArrayList<NameValuePair> items = null;

    public ItemList() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        items = (ArrayList<NameValuePair>) inputStream.a((Object) DEFAULT_ITEMS, 0, true);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // items starts null and is written without a check, so assign it before writing.
        outputStream.a(items, 0);
    }

    public ItemList(ArrayList<NameValuePair> items) {
        this.items = items;
    }
}
