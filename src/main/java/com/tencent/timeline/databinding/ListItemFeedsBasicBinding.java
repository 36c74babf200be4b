/*
 * Declares the views of the basic feed list item as public final fields, plus the bindable Feed
 * they show, and leaves setFeed to a subclass. The static inflate and bind methods create or
 * attach a binding for the list_item_feeds_basic layout. When no binding component is given, they
 * use DataBindingUtil's default one.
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

import com.tencent.timeline.feeds.model.Feed;

public abstract class ListItemFeedsBasicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout comment;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final android.widget.RelativeLayout commentLine;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * ListItemFeedsBasicBindingImpl forwards invalidation, the lifecycle owner and pending-work
     * checks to this nested binding, and passes the feed down to it.
     */
    @NonNull
    public final com.tencent.timeline.databinding.ListItemHeadBinding head;
    @NonNull
    public final android.widget.LinearLayout praiseContainer;
    @NonNull
    public final android.widget.TextView praiseCount;
    @NonNull
    public final android.widget.ImageView praiseIcon;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2 video;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final com.tencent.melonteam.basicmodule.widgets.NeoImageView videoCover;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIRelativeLayout videoPanel;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUILoadingView videoProgress;
    @Bindable
    protected Feed mFeed;

    /**
     * _localFieldCount tells the base class how many observed local fields to track; the views
     * arrive already cast from the slots that mapBindings filled.
     */
    protected ListItemFeedsBasicBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout comment
        , android.widget.TextView commentCount
        , android.widget.RelativeLayout commentLine
        , android.widget.LinearLayout container
        , com.tencent.timeline.databinding.ListItemHeadBinding head
        , android.widget.LinearLayout praiseContainer
        , android.widget.TextView praiseCount
        , android.widget.ImageView praiseIcon
        , android.widget.TextView text
        , com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2 video
        , android.widget.FrameLayout videoContainer
        , com.tencent.melonteam.basicmodule.widgets.NeoImageView videoCover
        , com.qmuiteam.qmui.layout.QMUIRelativeLayout videoPanel
        , com.qmuiteam.qmui.widget.QMUILoadingView videoProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentCount = commentCount;
        this.commentLine = commentLine;
        this.container = container;
        this.head = head;
        // Registers this binding as the head's container, so the data binding runtime routes the
        // head's rebind requests through this binding.
        setContainedBinding(this.head);
        this.praiseContainer = praiseContainer;
        this.praiseCount = praiseCount;
        this.praiseIcon = praiseIcon;
        this.text = text;
        this.video = video;
        this.videoContainer = videoContainer;
        this.videoCover = videoCover;
        this.videoPanel = videoPanel;
        this.videoProgress = videoProgress;
    }
    /**
     * The shown implementation stores the feed, sets a dirty bit and schedules a rebind, so the
     * views change on the next executeBindings, not during this call.
     */
    public abstract void setFeed(@Nullable Feed Feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }
    /**
     * With no component given, DataBindingUtil.getDefaultComponent() is used; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemFeedsBasicBinding)DataBindingUtil.<ListItemFeedsBasicBinding>inflate(inflater, com.tencent.timeline.ResourceIds.layout.list_item_feeds_basic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the view is not added to any container.
     */
    @NonNull
    public static ListItemFeedsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemFeedsBasicBinding)DataBindingUtil.<ListItemFeedsBasicBinding>inflate(inflater, com.tencent.timeline.ResourceIds.layout.list_item_feeds_basic, null, false, bindingComponent);
    }
    public static ListItemFeedsBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view that is already inflated, checked against the
     * list_item_feeds_basic layout id.
     */
    public static ListItemFeedsBasicBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemFeedsBasicBinding)bind(bindingComponent, view, com.tencent.timeline.ResourceIds.layout.list_item_feeds_basic);
    }
}
