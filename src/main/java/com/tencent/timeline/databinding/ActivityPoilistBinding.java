/*
 * Declares the binding for the activity_poilist layout: public final references to eight of its
 * views, a bindable POIListViewModel slot, and static factories. The inflate overloads inflate
 * that layout through DataBindingUtil, supplying the default component, or a null unattached
 * parent, when those are omitted. The bind overloads wrap a view that is already inflated. Both
 * paths pass the activity_poilist resource id, and subclasses supply setPoiListViewModel.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.location.viewmodel.POIListViewModel;

public abstract class ActivityPoilistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final QMUIEmptyView loadingView;

  @NonNull
  public final LinearLayout locationPermissionLayout;

  @NonNull
  public final FrameLayout poiLayout;

  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Read by getPoiListViewModel and written by a subclass's setPoiListViewModel; it may be null.
   */
  @Bindable
  protected POIListViewModel mPoiListViewModel;

  /**
   * The subclass locates the views and passes them in; localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityPoilistBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout errorLayout, RelativeLayout failLayout,
      RelativeLayout loadingPanel, QMUIEmptyView loadingView, LinearLayout locationPermissionLayout,
      FrameLayout poiLayout, RecyclerView poiList, RelativeLayout titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.errorLayout = errorLayout;
    this.failLayout = failLayout;
    this.loadingPanel = loadingPanel;
    this.loadingView = loadingView;
    this.locationPermissionLayout = locationPermissionLayout;
    this.poiLayout = poiLayout;
    this.poiList = poiList;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind.
   */
  public abstract void setPoiListViewModel(@Nullable POIListViewModel poiListViewModel);

  @Nullable
  public POIListViewModel getPoiListViewModel() {
    return mPoiListViewModel;
  }

  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityPoilistBinding>inflate(inflater, ResourceIds.LayoutIds.activity_poilist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and
    // takes no layout params from a parent.
    return android.databinding.DataBindingUtil.<ActivityPoilistBinding>inflate(inflater, ResourceIds.LayoutIds.activity_poilist, null, false, bindingComponent);
  }

  public static ActivityPoilistBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPoilistBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because DataBinderMapperImpl builds an ActivityPoilistBindingImpl, a subclass
    // of this type, for the activity_poilist id when the view's tag matches. A mismatched tag
    // makes it throw instead.
    return (ActivityPoilistBinding)bind(bindingComponent, view, ResourceIds.LayoutIds.activity_poilist);
  }
}
