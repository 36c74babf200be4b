/*
 * Data-binding mapper that supplies no layouts of its own. collectDependencies hands over two
 * other mappers, and the lookup tables here are nearly empty, so layout lookups here return 0 and
 * binder lookups return null. Both binder methods contain a tag check, but it depends on
 * requiredTagIds, which holds no entries.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a required-tag flag. It is created empty and never filled, so get returns
   * the default 0 for every layout and the tag checks below are skipped.
   */
  private static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id.
    return BrIdHolder.BR_ID_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    final int tag = requiredTagIds.get(layoutId);
    if (tag > 0) {
      final Object bindingTag = view.getTag();
      if (bindingTag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // LAYOUT_IDS is created empty, so every tag falls through to 0, the same answer as a null tag.
    final Integer tmpVal = LayoutIdHolder.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if (views == null || views.length == 0) {
      return null;
    }
    final int tag = requiredTagIds.get(layoutId);
    if (tag > 0) {
      final Object bindingTag = views[0].getTag();
      if (bindingTag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIdHolder {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(2);
    static {
      BR_ID_NAMES.put(0x0, "_all");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }


}
