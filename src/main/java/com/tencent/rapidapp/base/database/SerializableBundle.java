/*
 * Stores named String, String-list and int values in one serializable map, with a typed getter for
 * each kind.
 */
package com.tencent.rapidapp.base.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SerializableBundle implements Serializable {

    HashMap<String, Serializable> values = new HashMap<String, Serializable>();

    public void putString(String name, String value) {
        values.put(name, value);
    }

    public String getString(String name) {
        // Returns null both when the name is absent and when it holds a value that is not a
        // String.
        Serializable obj = values.get(name);
        if (obj != null && obj instanceof String) {
            return (String) obj;
        }

        return null;
    }

    public ArrayList<String> getStringList(String name) {
        Serializable obj = values.get(name);
        // Only the ArrayList type is checked, not the element type, so the list is assumed to hold
        // strings.
        if (obj != null && obj instanceof ArrayList) {
            return (ArrayList<String>) obj;
        }

        return null;
    }

    @Override
    public String toString() {
        return "SerializableBundle{" + values + '}';
    }

    public void putStringList(String name, ArrayList<String> nameList) {
        values.put(name, nameList);
    }

    public int getInt(String key) {
        // An absent key gives 0, but a value of another type under the key throws
        // ClassCastException.
        Integer v = (Integer) values.get(key);
        if (v == null)
            return 0;
        return v;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public static byte[] toBytes(SerializableBundle bundle) {
        return null;
    }

    public SerializableBundle fromBytes(byte[] bytes) {
        return null;
    }
}
