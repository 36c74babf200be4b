/*
 * Declares the bound views and the bindable feed of the head-section layout and leaves setFeed to
 * a subclass. Static factories either inflate that layout or wrap a view already inflated from it.
 * Overloads without a binding component fall back to DataBindingUtil's default one, and every
 * overload ends in DataBindingUtil with the layout resource fixed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.timeline.feeds.model.Feed;

public abstract class ListItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final RelativeLayout headRoot;

  @NonNull
  public final TextView nickname;

  /**
   * getFeed reads this field and the subclass's setFeed writes it; that setter also schedules the
   * rebind.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * The views arrive already resolved from the subclass's bindings array; localFieldCount tells
   * the superclass how many observable fields to track.
   */
  protected ListItemHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CircleNeoImageView avatar, TextView createdTime, RelativeLayout headRoot, TextView nickname) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.createdTime = createdTime;
    this.headRoot = headRoot;
    this.nickname = nickname;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListItemHeadBinding>inflate(inflater, com.tencent.timeline.R.layout.list_item_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the new view comes back unattached and
    // takes no layout parameters from a parent.
    return DataBindingUtil.<ListItemHeadBinding>inflate(inflater, com.tencent.timeline.R.layout.list_item_head, null, false, bindingComponent);
  }

  public static ListItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding that ViewDataBinding.bind produces for the head layout, so the view passed
    // in should be that layout's root.
    return (ListItemHeadBinding)bind(bindingComponent, view, com.tencent.timeline.R.layout.list_item_head);
  }
}
