package app.protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Configuration bundle.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfigBundle extends g_2 {

    // Shared defaults for tags 1, 2 and 4. Each holds one placeholder entry and is passed to every
    // read, so mutating one affects all instances.
    static ArrayList<AccountDetail> DEFAULT_ITEMS = new ArrayList<>();
    static {
        DEFAULT_ITEMS.add(new AccountDetail());
    }

    static Map<String, String> DEFAULT_SETTINGS = new HashMap<>();
    static {
        DEFAULT_SETTINGS.put("", "");
    }

    static Map<String, String> DEFAULT_EXTRAS = new HashMap<>();
    static {
        DEFAULT_EXTRAS.put("", "");
    }

    public int version = 0;
    public ArrayList<AccountDetail> items = null;
    public Map<String, String> settings = null;
    public String source = "";
    public Map<String, String> extras = null;

    public ConfigBundle() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        // Every field here is read with false, and these tag numbers must stay in step with
        // writeTo.
        version = inputStream.a(version, 0, false);
        items = (ArrayList<AccountDetail>) inputStream.a((Object) DEFAULT_ITEMS, 1, false);
        settings = (Map<String, String>) inputStream.a((Object) DEFAULT_SETTINGS, 2, false);
        source = inputStream.b(3, false);
        extras = (Map<String, String>) inputStream.a((Object) DEFAULT_EXTRAS, 4, false);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // version is always written; the four reference fields are skipped when null.
        outputStream.a(version, 0);
        if (null != items) {
            outputStream.a(items, 1);
        }
        if (null != settings) {
            outputStream.a(settings, 2);
        }
        if (null != source) {
            outputStream.a(source, 3);
        }
        if (null != extras) {
            outputStream.a(extras, 4);
        }
    }

    public ConfigBundle(
            int version,
            ArrayList<AccountDetail> items,
            Map<String, String> settings,
            String source,
            Map<String, String> extras) {
        this.version = version;
        this.items = items;
        this.settings = settings;
        this.source = source;
        this.extras = extras;
    }
}
