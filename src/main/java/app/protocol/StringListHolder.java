/*
 * Wraps an optional list of strings under tag 0 as a JCE struct; writeTo omits the tag when names
 * is null.
 */
package app.protocol;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Holder for a list of names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringListHolder extends JceStruct {

    // The single empty-string element tells the list reader to decode entries as strings.
    static ArrayList<String> DEFAULT_NAMES = new ArrayList<>();

    static {
        DEFAULT_NAMES.add("");
    }

    public ArrayList<String> names = null;

    public StringListHolder() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        names = (ArrayList<String>) inputStream.read((Object) DEFAULT_NAMES, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != names) {
            outputStream.write(names, 0);
        }
    }

    public StringListHolder(ArrayList<String> names) {
        this.names = names;
    }
}
