/*
 * Maps layout resource ids, view tags and variable ids to data binding objects for a module that
 * declares no bound layouts, so every layout and tag lookup finds nothing. The layout table and
 * the tag table are both empty, and the variable-name table holds only id 0. collectDependencies
 * returns the base adapters mapper, so lookups can carry on there.
 */
package com.tencent.melonteam.richmedia;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray emptyLayoutIds;

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key and the table is empty, so the value is
        // always 0. The tag check below is therefore skipped and the method returns null.
        int localizedLayoutId = emptyLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = emptyLayoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // The holder's map is empty, so any non-null tag yields 0 as well.
            Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int localId) {
        // Returns "_all" for id 0 and null for any other id, since SparseArray.get gives null on a
        // missing key.
        String tmpVal = BrIdHolder.brNames.get(localId);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        emptyLayoutIds = new SparseIntArray(0);
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);

        private LayoutIdHolder() {
        }
    }

    private static class BrIdHolder {
        static final SparseArray<String> brNames = new SparseArray<>(2);

        private BrIdHolder() {
        }

        static {
            brNames.put(0, "_all");
        }
    }
}
