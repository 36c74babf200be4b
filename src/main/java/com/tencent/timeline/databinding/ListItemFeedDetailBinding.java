/*
 * Declares the typed binding for the list_item_feed_detail layout, holding a Feed variable and
 * exposing its views. Among them is a nested ListItemFeedsBasicBinding for an included layout,
 * which the constructor registers with this binding. Static inflate and bind factories create
 * instances through DataBindingUtil with the feed detail layout id, and the subclass implements
 * setFeed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.feeds.model.Feed;
import com.tencent.timeline.widget.cover.CoverView;

abstract public class ListItemFeedDetailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CoverView avatarList;
  @NonNull
  public final ListItemFeedsBasicBinding basicFeed;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView praiseDescribe;
  @NonNull
  public final TextView privateCommentTip;

  // variables
  @Bindable
  protected Feed mFeed;

  protected ListItemFeedDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  , CoverView avatarList, ListItemFeedsBasicBinding basicFeed, LinearLayout container
  , TextView praiseDescribe, TextView privateCommentTip) {
    super(bindingComponent, root, localFieldCount);
    this.avatarList = avatarList;
    this.basicFeed = basicFeed;
    // Registers basicFeed as a child of this binding, so the base class can run its pending
    // bindings together with this one's.
    setContainedBinding(this.basicFeed);
    this.container = container;
    this.praiseDescribe = praiseDescribe;
    this.privateCommentTip = privateCommentTip;
  }

  /**
   * Abstract; getFeed returns whatever the implementation last stored in mFeed.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater
      , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ListItemFeedDetailBinding)DataBindingUtil.<ListItemFeedDetailBinding>inflate(inflater, ResourceIds.LayoutIds.list_item_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root is detached and the caller attaches it.
    return (ListItemFeedDetailBinding)DataBindingUtil.<ListItemFeedDetailBinding>inflate(inflater
        , ResourceIds.LayoutIds.list_item_feed_detail, null, false, component);
  }

  public static ListItemFeedDetailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemFeedDetailBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
    // Wraps an existing root view, which must have been inflated from list_item_feed_detail for
    // the cast to hold.
    return (ListItemFeedDetailBinding)bind(component, root, ResourceIds.LayoutIds.list_item_feed_detail);
  }
}
