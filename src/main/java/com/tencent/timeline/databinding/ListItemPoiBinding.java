/*
 * Declares the name and address text views of the list_item_poi layout and its bindable RAPOI
 * value, and leaves setPoi to a subclass. Static factories inflate that layout or wrap an already
 * inflated view, and fall back to DataBindingUtil's default component when none is given.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.idl.lbs.RAPOI;

public abstract class ListItemPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView poiAddr;

  @NonNull
  public final TextView poiName;

  /**
   * getPoi returns this field and the subclass's setPoi assigns it; that setter also schedules the
   * rebind.
   */
  @Bindable
  protected RAPOI mPoi;

  protected ListItemPoiBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView poiAddr, TextView poiName) {
    super(bindingComponent, root, localFieldCount);
    this.poiAddr = poiAddr;
    this.poiName = poiName;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind; the views
   * change only later, in executeBindings.
   */
  public abstract void setPoi(@Nullable RAPOI poi);

  @Nullable
  public RAPOI getPoi() {
    return mPoi;
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListItemPoiBinding>inflate(inflater, com.tencent.timeline.R.layout.list_item_poi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so no parent layout parameters are applied.
    return DataBindingUtil.<ListItemPoiBinding>inflate(inflater, com.tencent.timeline.R.layout.list_item_poi, null, false, bindingComponent);
  }

  public static ListItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemPoiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemPoiBinding)bind(bindingComponent, view, com.tencent.timeline.R.layout.list_item_poi);
  }
}
