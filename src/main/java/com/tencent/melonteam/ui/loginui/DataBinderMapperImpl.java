/*
 * Maps three fragment layout resources to their data-binding classes for the Android data binding
 * library. A static SparseIntArray turns a layout resource id into a local code from 1 to 3, and
 * getDataBinder switches on that code, then requires the root view's tag to match the expected tag
 * before building the binding. getLayoutId does the reverse lookup, from a tag string to a
 * resource id, and convertBrIdToString turns binding variable ids into names. collectDependencies
 * returns three further mappers for the library to use alongside this one.
 */
package com.tencent.melonteam.ui.loginui;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.tencent.melonteam.ui.loginui.databinding.FragmentAppLoginBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.FragmentAuthPhoneBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.FragmentModifyInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_APP_LOGIN = 1;

  private static final int LAYOUT_AUTH_PHONE = 2;

  private static final int LAYOUT_MODIFY_INFO = 3;

  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(3);

  /**
   * A nested holder class is initialized on first use, so this map is built only when getLayoutId
   * first reads it.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

    static {
      // Each tag is the layout path plus "_0"; getDataBinder compares against the same strings, so
      // the two must change together.
      layoutIdsByTag.put("layout/fragment_app_login_0", com.tencent.lovelyvoice.R.layout.fragment_app_login);

      layoutIdsByTag.put("layout/fragment_auth_phone_0", com.tencent.lovelyvoice.R.layout.fragment_auth_phone);

      layoutIdsByTag.put("layout/fragment_modify_info_0", com.tencent.lovelyvoice.R.layout.fragment_modify_info);
    }
  }

  private static class BrIdLookup {
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);

    static {
      // Only ids 0 and 1 have names; convertBrIdToString returns null for any other id.
      brNamesById.put(0, "_all");

      brNamesById.put(1, "viewModel");
    }
  }

  static {
    layoutIdsByResource.put(com.tencent.lovelyvoice.R.layout.fragment_app_login, LAYOUT_APP_LOGIN);

    layoutIdsByResource.put(com.tencent.lovelyvoice.R.layout.fragment_auth_phone, LAYOUT_AUTH_PHONE);

    layoutIdsByResource.put(com.tencent.lovelyvoice.R.layout.fragment_modify_info, LAYOUT_MODIFY_INFO);
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // An unknown resource id yields 0, skips the block and reaches the final return null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag throws rather than returning null, since the layout id is known to
      // belong to this mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APP_LOGIN: {
          // Example: resource fragment_auth_phone maps to code 2, so a view tagged
          // "layout/fragment_auth_phone_0" gets a FragmentAuthPhoneBindingImpl, and any other tag
          // throws.
          if ("layout/fragment_app_login_0".equals(tag)) {
            return new FragmentAppLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_login is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTH_PHONE: {
          if ("layout/fragment_auth_phone_0".equals(tag)) {
            return new FragmentAuthPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFY_INFO: {
          if ("layout/fragment_modify_info_0".equals(tag)) {
            return new FragmentModifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, otherwise
      // the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.basicmodule.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
    return result;
  }
}
