package app.protocol;

import java.util.ArrayList;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Holder for a list of names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringListHolder extends g_2 {

    // Shared by every instance and passed to each read; changing its contents affects all of them.
    static ArrayList<String> DEFAULT_NAMES = new ArrayList<>();

    static {
        DEFAULT_NAMES.add("");
    }

    // Left null until set or read; writeTo then omits tag 0.
    public ArrayList<String> names = null;

    public StringListHolder() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        names = (ArrayList<String>) inputStream.a((Object) DEFAULT_NAMES, 0, false);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        if (null != names) {
            outputStream.a(names, 0);
        }
    }

    public StringListHolder(ArrayList<String> names) {
        this.names = names;
    }
}
