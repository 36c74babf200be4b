/*
 * Abstract binding for the personal_feed_guest_item_head layout. It holds the avatar, creation
 * time, root and nickname views, plus a bindable feed whose setter a subclass supplies. The static
 * inflate and bind methods go through DataBindingUtil, which returns the concrete subclass for
 * that layout id.
 */
package com.tencent.rapidapp.databinding;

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

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.timeline.feeds.model.Feed;

public abstract class PersonalFeedGuestItemHeadBinding extends ViewDataBinding {

    /**
     * Read by getFeed and written by the subclass's setFeed, which also schedules a rebind.
     */
    @Bindable
    protected Feed mFeed;
    @NonNull
    public final CircleNeoImageView avatar;
    @NonNull
    public final TextView createdTime;
    @NonNull
    public final RelativeLayout headRoot;
    @NonNull
    public final TextView nickname;

    /**
     * Only stores the mapped views; no contained binding is registered, since every field is a
     * plain view.
     */
    protected PersonalFeedGuestItemHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleNeoImageView avatar
         , TextView createdTime
         , RelativeLayout headRoot
         , TextView nickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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

    /**
     * Uses the default binding component, and attaches the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalFeedGuestItemHeadBinding>inflate(inflater, R.layout.personal_feed_guest_item_head, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, because the four-argument form passes null
     * and false.
     */
    @NonNull
    public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalFeedGuestItemHeadBinding>inflate(inflater, R.layout.personal_feed_guest_item_head, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout using the default component; the cast expects
     * that layout.
     */
    public static PersonalFeedGuestItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalFeedGuestItemHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PersonalFeedGuestItemHeadBinding)bind(bindingComponent, view, R.layout.personal_feed_guest_item_head);
    }
}
