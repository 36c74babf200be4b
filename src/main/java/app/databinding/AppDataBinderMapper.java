/*
 * Lets the data binding runtime resolve one layout, view_line_controller, from a view tag to a
 * generated binding. getLayoutId turns a root view's tag into the layout resource id.
 * getDataBinder then maps that id to a local constant, checks the tag again and builds
 * ViewLineControllerBindingImpl. collectDependencies chains to the library's base mapper so that
 * its bindings also resolve. layoutIds and LayoutIdMap must name the same layout for the lookup to
 * round-trip.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.viewline.ViewLineControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means "not this module's layout".
   */
  private final static int LAYOUT_VIEW_LINE_CONTROLLER = 1;

  private final static SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.tencent.lovelyvoice.R.layout.view_line_controller, LAYOUT_VIEW_LINE_CONTROLLER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrToStringMap.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id not in layoutIds yields 0, so the method falls through and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEW_LINE_CONTROLLER: {
          // The tag must match the one in LayoutIdMap exactly. Any other tag on a known layout is
          // rejected instead of returning null.
          if ("layout/view_line_controller_0".equals(tag)) {
            return new ViewLineControllerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_line_controller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutByTag.get(tag);
    // An unknown tag gives 0, the same value a null tag gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // This array overload only checks the first view's tag. Because no layout here is mapped for
    // multiple root views, it returns null whenever it does not throw.
    if(view == null || view.length == 0) {return null;}
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrToStringMap {
    final static SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      // Only id 0 has a name; any other id returns null from SparseArray.get.
      brNames.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    final static HashMap<String, Integer> layoutByTag = new HashMap<String, Integer>(1);

    static {
      layoutByTag.put("layout/view_line_controller_0", com.tencent.lovelyvoice.R.layout.view_line_controller);
    }
  }
}
