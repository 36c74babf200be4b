// Stand-in for Tencent's WUP (com.qq.jce.wup.UniAttribute), which no registry serves: a set of named
// values encoded with JCE, as pushes carry them. Each name maps to {type name: the value's JCE bytes},
// so get(name) can decode a value without being told its type.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UniAttribute {
    private static final Map<String, Object> PROTOTYPES = new HashMap<>();
    static {
        PROTOTYPES.put(Boolean.class.getName(), false);
        PROTOTYPES.put(Byte.class.getName(), (byte) 0);
        PROTOTYPES.put(Short.class.getName(), (short) 0);
        PROTOTYPES.put(Integer.class.getName(), 0);
        PROTOTYPES.put(Long.class.getName(), 0L);
        PROTOTYPES.put(Float.class.getName(), 0f);
        PROTOTYPES.put(Double.class.getName(), 0d);
        PROTOTYPES.put(String.class.getName(), "");
        PROTOTYPES.put(byte[].class.getName(), new byte[0]);
    }

    private Map<String, Map<String, byte[]>> data = new HashMap<>();
    private String encodeName = "UTF-8";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public <T> void put(String name, T value) {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(value, 0);
        data.put(name, Collections.singletonMap(value.getClass().getName(), out.toByteArray()));
    }

    public byte[] encode() {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(data, 0);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public void decode(byte[] buffer) {
        JceInputStream in = new JceInputStream(buffer);
        in.setServerEncoding(encodeName);
        Map<String, Map<String, byte[]>> prototype =
                Collections.singletonMap("", Collections.singletonMap("", new byte[0]));
        data = (Map<String, Map<String, byte[]>>) in.read((Object) prototype, 0, true);
    }

    /** The value put under this name, or null. */
    public Object get(String name) {
        Map<String, byte[]> typed = data.get(name);
        if (typed == null) {
            return null;
        }
        Map.Entry<String, byte[]> entry = typed.entrySet().iterator().next();
        Object prototype = PROTOTYPES.get(entry.getKey());
        if (prototype == null) {
            try {
                prototype = Class.forName(entry.getKey()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot decode " + name + " of type " + entry.getKey(), e);
            }
        }
        return read(entry.getValue(), prototype);
    }

    /** The value put under this name, read as the type of the default; the default when absent. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T defaultValue) {
        Map<String, byte[]> typed = data.get(name);
        if (typed == null) {
            return defaultValue;
        }
        return (T) read(typed.values().iterator().next(), defaultValue);
    }

    private Object read(byte[] bytes, Object prototype) {
        JceInputStream in = new JceInputStream(bytes);
        in.setServerEncoding(encodeName);
        if (prototype instanceof JceStruct) {
            return in.read((JceStruct) prototype, 0, true);
        }
        return in.read(prototype, 0, true);
    }

    public boolean containsKey(String name) {
        return data.containsKey(name);
    }

    public Set<String> getKeySet() {
        return data.keySet();
    }
}
