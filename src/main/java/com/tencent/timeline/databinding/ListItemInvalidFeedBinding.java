/*
 * Declares the delete image, the hint text and the bindable feed of the invalid-feed row layout,
 * and leaves setFeed to a subclass that performs the rebind. Static factories inflate that layout,
 * with or without a parent, or wrap a view already inflated from it. Overloads without a binding
 * component use DataBindingUtil's default.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.timeline.feeds.model.Feed;

public abstract class ListItemInvalidFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deleteHint;

  /**
   * getFeed returns this field and the subclass's setFeed assigns it.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The two views come from the subclass's resolved bindings array.
   */
  protected ListItemInvalidFeedBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView delete, TextView deleteHint) {
    super(bindingComponent, root, localFieldCount);
    this.delete = delete;
    this.deleteHint = deleteHint;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListItemInvalidFeedBinding>inflate(inflater, com.tencent.timeline.R.layout.list_item_invalid_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemInvalidFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned view is unattached and takes
    // no layout parameters from a parent.
    return DataBindingUtil.<ListItemInvalidFeedBinding>inflate(inflater, com.tencent.timeline.R.layout.list_item_invalid_feed, null, false, bindingComponent);
  }

  public static ListItemInvalidFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemInvalidFeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding made for the invalid-feed layout, so the view passed in should be that
    // layout's root.
    return (ListItemInvalidFeedBinding)bind(bindingComponent, view, com.tencent.timeline.R.layout.list_item_invalid_feed);
  }
}
