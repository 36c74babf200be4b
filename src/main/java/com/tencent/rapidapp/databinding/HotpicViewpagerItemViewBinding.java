/*
 * Exposes the hot-picture pager item's loading panel, error panel and picture list as typed
 * fields, filled once by a subclass constructor. The inflate overloads create the
 * hotpic_viewpager_item_view layout and return its binding; the bind overloads attach a binding to
 * a view already inflated from it. Overloads without a component pass the default one.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.lovelyvoice.R;

public abstract class HotpicViewpagerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView hotPicListView;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Views arrive alphabetically, as errorView, hotPicListView and loadingView; an implementation
   * must pass its cast slots in this order.
   */
  protected HotpicViewpagerItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout errorView, RecyclerView hotPicListView,
      LinearLayout loadingView) {
    // The local field count is forwarded for the base class's observable bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.hotPicListView = hotPicListView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent supplies only layout parameters.
    return DataBindingUtil.<HotpicViewpagerItemViewBinding>inflate(inflater, R.layout.hotpic_viewpager_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached-inflate overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the returned root has no layout parameters from a container.
    return DataBindingUtil.<HotpicViewpagerItemViewBinding>inflate(inflater, R.layout.hotpic_viewpager_item_view, null, false, component);
  }

  public static HotpicViewpagerItemViewBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HotpicViewpagerItemViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the view belongs to hotpic_viewpager_item_view.
    return (HotpicViewpagerItemViewBinding)bind(component, view, R.layout.hotpic_viewpager_item_view);
  }
}
