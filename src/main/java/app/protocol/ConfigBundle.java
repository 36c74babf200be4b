/*
 * Bundles a version, a list of AccountDetail records, two string maps and a source string as a JCE
 * struct with optional tags 0 through 4. readFrom uses the static sample collections to learn
 * element types, and writeTo always writes the version but writes each object field only when it
 * is not null. Because AccountDetail reads all its tags as required, every list entry must be
 * fully filled for the bundle to decode.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Configuration bundle.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfigBundle extends JceStruct {

    // Sample list with one empty AccountDetail; the JCE list reader uses its first element as the
    // type to decode each item into.
    static ArrayList<AccountDetail> DEFAULT_ITEMS = new ArrayList<>();
    static {
        DEFAULT_ITEMS.add(new AccountDetail());
    }

    // Samples with one empty-string entry, used only for their key and value types.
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
    public void readFrom(JceInputStream inputStream) {
        version = inputStream.read(version, 0, false);
        // These casts are unchecked; the decoded collection types come from the samples passed in,
        // not from the casts.
        items = (ArrayList<AccountDetail>) inputStream.read((Object) DEFAULT_ITEMS, 1, false);
        settings = (Map<String, String>) inputStream.read((Object) DEFAULT_SETTINGS, 2, false);
        source = inputStream.readString(3, false);
        extras = (Map<String, String>) inputStream.read((Object) DEFAULT_EXTRAS, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // version is always written, even at 0; the other tags appear only when their fields are
        // set.
        outputStream.write(version, 0);
        if (null != items) {
            outputStream.write(items, 1);
        }
        if (null != settings) {
            outputStream.write(settings, 2);
        }
        if (null != source) {
            outputStream.write(source, 3);
        }
        if (null != extras) {
            outputStream.write(extras, 4);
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
