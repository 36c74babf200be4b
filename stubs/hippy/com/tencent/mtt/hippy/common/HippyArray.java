// Stand-in for the Hippy SDK (Tencent; no registry serves it): an array passed between the engine and the app.
package com.tencent.mtt.hippy.common;

import java.util.ArrayList;
import java.util.List;

public class HippyArray {
    private final List<Object> values = new ArrayList<>();

    public int size() {
        return values.size();
    }

    public Object get(int index) {
        return values.get(index);
    }

    public String getString(int index) {
        Object v = values.get(index);
        return v == null ? null : v.toString();
    }

    public void pushObject(Object value) {
        values.add(value);
    }

    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
