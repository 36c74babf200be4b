/*
 * Declares the typed handle for the fragment_feed layout: five public fields expose its container
 * panel, input layout, list, swipe-to-refresh wrapper and title bar, set once by the constructor.
 * The static inflate and bind methods resolve the layout through DataBindingUtil and cast the
 * result, whose concrete class is the one registered for that layout id. No bound variables are
 * declared, so a caller works with the view fields directly.
 */
package com.tencent.timeline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.InputEditTextLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.timeline.ResourceIds;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final PanelLayoutContainer containerPanel;

  @NonNull
  public final InputEditTextLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final QMUITopBarLayout titleBarEx;

  /**
   * Subclasses pass the views they found in the inflated hierarchy; localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentFeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      PanelLayoutContainer containerPanel, InputEditTextLayout inputLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, QMUITopBarLayout titleBarEx) {
    super(bindingComponent, root, localFieldCount);
    this.containerPanel = containerPanel;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBarEx = titleBarEx;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so every
    // inflate path ends in the same DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters; the cast relies on
    // fragment_feed mapping to a subclass of this type.
    return (FragmentFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ResourceIds.LayoutIds.fragment_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false inflates a detached hierarchy that the caller adds to a
    // container later.
    return (FragmentFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ResourceIds.LayoutIds.fragment_feed, null, false, bindingComponent);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already-inflated view, which must be the root of fragment_feed for the lookup to
    // yield this type.
    return (FragmentFeedBinding)bind(bindingComponent, view, ResourceIds.LayoutIds.fragment_feed);
  }
}
