/*
 * Declares the typed handle for the fragment_feeds layout, exposing six views as final fields and
 * one bindable FeedsViewModel. The constructor stores the views once; setViewModel is abstract, so
 * storing the model and refreshing views is left to the subclass, while getViewModel returns the
 * stored reference. The static inflate and bind overloads resolve the layout by
 * ResourceIds.LayoutIds.fragment_feeds and cast the result to this type.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.feeds.viewmodel.FeedsViewModel;

public abstract class FragmentFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedListFrgContainer;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView listFeeds;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @Bindable
  protected FeedsViewModel mViewModel;

  protected FragmentFeedsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout feedListFrgContainer, RelativeLayout layoutEmpty, RecyclerView listFeeds,
      SwipeRefreshLayout swipeContainer, TextView textEmpty, QMUITopBarLayout titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.feedListFrgContainer = feedListFrgContainer;
    this.layoutEmpty = layoutEmpty;
    this.listFeeds = listFeeds;
    this.swipeContainer = swipeContainer;
    this.textEmpty = textEmpty;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable FeedsViewModel viewModel);

  @Nullable
  public FeedsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less overloads pass DataBindingUtil.getDefaultComponent(), so every inflate
    // path ends in one DataBindingUtil.inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root; the cast holds only because
    // this layout id maps to a subclass of this type.
    return (FragmentFeedsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ResourceIds.LayoutIds.fragment_feeds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned hierarchy is detached and gets no layout parameters
    // from a parent.
    return (FragmentFeedsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ResourceIds.LayoutIds.fragment_feeds, null, false, bindingComponent);
  }

  public static FragmentFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For views inflated elsewhere; the view has to be the layout's root for the lookup to find
    // the fragment_feeds binding.
    return (FragmentFeedsBinding)bind(bindingComponent, view, ResourceIds.LayoutIds.fragment_feeds);
  }
}
