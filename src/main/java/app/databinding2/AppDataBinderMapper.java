/*
 * Maps data-binding layout ids and BR ids for this module to bindings, and passes other lookups on
 * to the dependency mappers it lists. Its layout and tag-required tables are empty, so every tag
 * resolves to layout 0 and no binding is produced here.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding one new instance of each dependency mapper: the base
        // adapters mapper and the app.databinding mapper.
        return new ArrayList<DataBinderMapper>(Arrays.asList(
            new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
            new app.databinding.AppDataBinderMapper()
        ));
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

    }
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int id) {
        // An id with no entry gives null from the SparseArray; only id 0 maps to "_all".
        return BrIds.names.get(id);
    }
    private static class BrIds {
        static final SparseArray<String> names = new SparseArray<String>(2);

        static {
            BrIds.names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so the tag check applies only to layouts
        // with a positive entry, and with the empty table it never throws.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int idx = tagRequiredIds.get(layoutId);
        if (idx > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, because a HashMap lookup of a missing key
        // gives null.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
