/*
 * Declares the feed list item: the included basic feed binding and the root container as public
 * final fields, plus two bindable values, a Feed and a FeedViewModel, whose setters a subclass
 * provides. The static inflate and bind methods target the list_item_feeds layout and fall back to
 * DataBindingUtil's default component.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.timeline.feed.viewmodel.FeedViewModel;
import com.tencent.timeline.feeds.model.Feed;

public abstract class ListItemFeedsBinding extends ViewDataBinding {
    /**
     * ListItemFeedsBindingImpl passes its feed down to this nested binding and runs the nested
     * binding's pending work on each pass.
     */
    @NonNull
    public final com.tencent.timeline.databinding.ListItemFeedsBasicBinding basicFeed;
    @NonNull
    public final android.widget.LinearLayout container;
    @Bindable
    protected Feed mFeed;
    /**
     * getViewModel returns whatever was last stored, including null.
     */
    @Bindable
    protected FeedViewModel mViewModel;

    protected ListItemFeedsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.timeline.databinding.ListItemFeedsBasicBinding BasicFeed
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicFeed = BasicFeed;
        // Makes this binding the container of the basic feed binding, so rebind requests from the
        // nested binding go through this one.
        setContainedBinding(this.basicFeed);
        this.container = container;
    }
    public abstract void setFeed(@Nullable Feed Feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }
    public abstract void setViewModel(@Nullable FeedViewModel viewModel);
    @Nullable
    public FeedViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemFeedsBinding)DataBindingUtil.<ListItemFeedsBinding>inflate(inflater, com.tencent.timeline.ResourceIds.layout.list_item_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached.
        return (ListItemFeedsBinding)DataBindingUtil.<ListItemFeedsBinding>inflate(inflater, com.tencent.timeline.ResourceIds.layout.list_item_feeds, null, false, bindingComponent);
    }
    public static ListItemFeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFeedsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for an already inflated view, checked against the list_item_feeds
        // layout id.
        return (ListItemFeedsBinding)bind(bindingComponent, view, com.tencent.timeline.ResourceIds.layout.list_item_feeds);
    }
}
