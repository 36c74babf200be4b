/*
 * Declares the typed binding for the list_item_comment layout. Public final fields hold its six
 * views, and a bindable CommentInfo is kept in mComment. Static inflate and bind factories create
 * instances through DataBindingUtil, each passing the layout id from ResourceIds.LayoutIds. The
 * concrete subclass implements setComment and decides which views the comment data reaches.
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

import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.timeline.ResourceIds;

import welratro.CommentInfo;

abstract public class ListItemCommentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CircleImageView avator;
  @NonNull
  public final TextView createTime;
  @NonNull
  public final LinearLayout layoutContainer;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final ImageView replyIcon;
  @NonNull
  public final TextView text;

  // variables
  @Bindable
  protected CommentInfo mComment;

  /**
   * Only stores the views the subclass has already located; localFieldCount tells the base class
   * how many observable data sources it must reserve tracking slots for.
   */
  protected ListItemCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  , CircleImageView avator, TextView createTime, LinearLayout layoutContainer, TextView nickname, ImageView replyIcon, TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.avator = avator;
    this.createTime = createTime;
    this.layoutContainer = layoutContainer;
    this.nickname = nickname;
    this.replyIcon = replyIcon;
    this.text = text;
  }

  /**
   * The subclass implements this by recording the new comment and scheduling a rebind, rather than
   * updating the views directly.
   */
  public abstract void setComment(@Nullable CommentInfo comment);

  @Nullable
  public CommentInfo getComment() {
    return mComment;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so binding adapters supplied through a
    // component come from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemCommentBinding)DataBindingUtil.<ListItemCommentBinding>inflate(inflater, ResourceIds.LayoutIds.list_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passing a null parent and false leaves the inflated row unattached, so layout params that
    // would come from a parent are not applied here.
    return (ListItemCommentBinding)DataBindingUtil.<ListItemCommentBinding>inflate(inflater
        , ResourceIds.LayoutIds.list_item_comment, null, false, component);
  }

  public static ListItemCommentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemCommentBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
    // Binds to a view that is already inflated; the cast only holds if that root came from
    // list_item_comment.
    return (ListItemCommentBinding)bind(component, root, ResourceIds.LayoutIds.list_item_comment);
  }
}
