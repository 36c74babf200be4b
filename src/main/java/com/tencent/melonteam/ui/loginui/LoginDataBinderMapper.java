/*
 * Resolves data-binding objects for this module's six layouts. LAYOUT_ID_MAP first turns a layout
 * resource id into a small local constant. The root view's tag, which must read "layout/<name>_0",
 * then selects and constructs the binding class. Layouts not in the map yield null, so the data
 * binding library can try the mappers returned by collectDependencies. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString gives names for binding variable
 * ids.
 */
package com.tencent.melonteam.ui.loginui;

import com.tencent.lovelyvoice.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.AppDataBinderMapper;

import com.tencent.melonteam.ui.loginui.databinding.CoverReviewItemBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.UploadCoverBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.DialogGuideUploadCoverBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.FragmentAppLoginBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.ModifyInfoBindingImpl;
import com.tencent.melonteam.ui.loginui.databinding.ProfileInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_DIALOG_GUIDE_UPLOAD_COVER = 1;

  private static final int LAYOUT_FRAGMENT_APP_LOGIN = 2;

  private static final int LAYOUT_FRAGMENT_AUTH_PHONE = 3;

  private static final int LAYOUT_FRAGMENT_MODIFY_INFO = 4;

  private static final int LAYOUT_FRAGMENT_UPLOAD_COVER = 5;

  private static final int LAYOUT_ITEM_COVER_REVIEW = 6;

  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(6);

  static {
    LAYOUT_ID_MAP.put(R.layout.dialog_guide_upload_cover, LAYOUT_DIALOG_GUIDE_UPLOAD_COVER);
    LAYOUT_ID_MAP.put(R.layout.fragment_app_login, LAYOUT_FRAGMENT_APP_LOGIN);
    LAYOUT_ID_MAP.put(R.layout.fragment_auth_phone, LAYOUT_FRAGMENT_AUTH_PHONE);
    LAYOUT_ID_MAP.put(R.layout.fragment_modify_info, LAYOUT_FRAGMENT_MODIFY_INFO);
    LAYOUT_ID_MAP.put(R.layout.fragment_upload_cover, LAYOUT_FRAGMENT_UPLOAD_COVER);
    LAYOUT_ID_MAP.put(R.layout.item_cover_review, LAYOUT_ITEM_COVER_REVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new app.databinding2.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // On a known layout, a missing tag throws RuntimeException and a tag naming another layout
    // throws IllegalArgumentException. A wrong view therefore fails loudly rather than receiving a
    // mismatched binding.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOG_GUIDE_UPLOAD_COVER: {
          if ("layout/dialog_guide_upload_cover_0".equals(tag)) {
            return new DialogGuideUploadCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_upload_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_APP_LOGIN: {
          if ("layout/fragment_app_login_0".equals(tag)) {
            return new FragmentAppLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_AUTH_PHONE: {
          if ("layout/fragment_auth_phone_0".equals(tag)) {
            return new ModifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MODIFY_INFO: {
          if ("layout/fragment_modify_info_0".equals(tag)) {
            return new ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_UPLOAD_COVER: {
          if ("layout/fragment_upload_cover_0".equals(tag)) {
            return new UploadCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COVER_REVIEW: {
          if ("layout/item_cover_review_0".equals(tag)) {
            return new CoverReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_review is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null; for a known layout it still throws when the first view has no tag.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    // For example, "layout/fragment_app_login_0" returns R.layout.fragment_app_login; an unknown
    // tag returns 0, and so does null.
    Integer tmpVal = LayoutIdLookup.LAYOUT_NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table.
    String tmpVal = BrIdNames.BR_ID_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * A holder class: its table is built only when convertBrIdToString first touches it, following
   * Java's lazy class initialization.
   */
  private static class BrIdNames {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(3);

    static {
      BR_ID_NAMES.put(0, "_all");
      BR_ID_NAMES.put(1, "viewModel");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares, so both must change together when a
   * layout is added.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_NAME_TO_ID = new HashMap<String, Integer>(6);

    static {
      LAYOUT_NAME_TO_ID.put("layout/dialog_guide_upload_cover_0", R.layout.dialog_guide_upload_cover);
      LAYOUT_NAME_TO_ID.put("layout/fragment_app_login_0", R.layout.fragment_app_login);
      LAYOUT_NAME_TO_ID.put("layout/fragment_auth_phone_0", R.layout.fragment_auth_phone);
      LAYOUT_NAME_TO_ID.put("layout/fragment_modify_info_0", R.layout.fragment_modify_info);
      LAYOUT_NAME_TO_ID.put("layout/fragment_upload_cover_0", R.layout.fragment_upload_cover);
      LAYOUT_NAME_TO_ID.put("layout/item_cover_review_0", R.layout.item_cover_review);
    }
  }
}
