/*
 * Declares the typed binding for the list_item_comment_notify layout, exposing its six views as
 * public final fields and holding one bindable CommentNotifyItem. Static inflate and bind
 * factories all reach DataBindingUtil with this layout's id. The subclass implements
 * setCommentNotifyItem, turning the item into avatar, name text, background, icon visibility,
 * thumbnail and time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.notify.model.item.CommentNotifyItem;

abstract public class ListItemCommentNotifyBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView comment;
  @NonNull
  public final CircleNeoImageView headImg;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView thumb;
  @NonNull
  public final TextView time;
  @NonNull
  public final LinearLayout timeLayout;

  // variables
  @Bindable
  protected CommentNotifyItem mCommentNotifyItem;

  /**
   * Keeps references to views the subclass has already located; localFieldCount is the number of
   * observed data sources the base class reserves slots for.
   */
  protected ListItemCommentNotifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  , TextView comment, CircleNeoImageView headImg, TextView name, ImageView thumb, TextView time, LinearLayout timeLayout) {
    super(bindingComponent, root, localFieldCount);
    this.comment = comment;
    this.headImg = headImg;
    this.name = name;
    this.thumb = thumb;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  /**
   * Callers set the item here rather than touching views; the implementation marks it dirty and
   * requests a rebind.
   */
  public abstract void setCommentNotifyItem(@Nullable CommentNotifyItem commentNotifyItem);

  @Nullable
  public CommentNotifyItem getCommentNotifyItem() {
    return mCommentNotifyItem;
  }

  @NonNull
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so a caller needing a specific component
    // must use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemCommentNotifyBinding)DataBindingUtil.<ListItemCommentNotifyBinding>inflate(inflater, ResourceIds.LayoutIds.list_item_comment_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the row unattached, leaving the caller to add
    // it to a parent.
    return (ListItemCommentNotifyBinding)DataBindingUtil.<ListItemCommentNotifyBinding>inflate(inflater
        , ResourceIds.LayoutIds.list_item_comment_notify, null, false, component);
  }

  public static ListItemCommentNotifyBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemCommentNotifyBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
    // Wraps an already inflated root; the cast only holds when that view was inflated from
    // list_item_comment_notify.
    return (ListItemCommentNotifyBinding)bind(component, root, ResourceIds.LayoutIds.list_item_comment_notify);
  }
}
