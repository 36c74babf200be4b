/*
 * Abstract binding for the item_fri_request_wish layout. It exposes the layout's audio panel and
 * voice icon views plus a nullable FriendRequestData variable. The static inflate and bind
 * overloads all end in calls for that layout and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;

public abstract class ItemFriRequestWishBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout audioPanel;
    @NonNull
    public final ImageView audioVoiceIcon;
    /**
     * Assigned by the subclass's setFriendRequest. getFriendRequest returns it as is, and it is
     * null before the first set.
     */
    @Bindable
    protected FriendRequestData mFriendRequest;

    /**
     * Keeps the two views located by the subclass so callers can reach them directly.
     */
    protected ItemFriRequestWishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout audioPanel, ImageView audioVoiceIcon) {
        super(bindingComponent, root, localFieldCount);
        this.audioPanel = audioPanel;
        this.audioVoiceIcon = audioVoiceIcon;
    }

    public abstract void setFriendRequest(@Nullable FriendRequestData friendRequestData);

    @Nullable
    public FriendRequestData getFriendRequest() {
        return this.mFriendRequest;
    }

    /**
     * Delegates with the default component, so it behaves like the four-argument overload when no
     * component is passed.
     */
    @NonNull
    public static ItemFriRequestWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only provides layout params and the caller must add the
     * view itself.
     */
    @NonNull
    public static ItemFriRequestWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriRequestWishBinding) DataBindingUtil.inflate(inflater, R.layout.item_fri_request_wish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFriRequestWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is detached.
     */
    @NonNull
    public static ItemFriRequestWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriRequestWishBinding) DataBindingUtil.inflate(inflater, R.layout.item_fri_request_wish, null, false, bindingComponent);
    }

    public static ItemFriRequestWishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of item_fri_request_wish rather than creating one.
     */
    public static ItemFriRequestWishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriRequestWishBinding) bind(bindingComponent, view, R.layout.item_fri_request_wish);
    }
}
