/*
 * Abstract binding for the item_fri_request_gift layout. It holds the four views found in that
 * layout and a FriendRequestData variable. Its static factories inflate or bind the layout through
 * DataBindingUtil and cast the result to this type.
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
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;

public abstract class ItemFriRequestGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView friGiftCount;
    @NonNull
    public final ImageView friGiftIcon;
    @NonNull
    public final TextView friGiftTitle;
    @NonNull
    public final RelativeLayout giftLayout;
    /**
     * The bound request. Subclasses assign it in setFriendRequest and getFriendRequest returns it;
     * it is null until one is set.
     */
    @Bindable
    protected FriendRequestData mFriendRequest;

    /**
     * localFieldCount is the number of observable slots the subclass reserves. The view arguments
     * are stored in the public fields.
     */
    protected ItemFriRequestGiftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView friGiftCount, ImageView friGiftIcon, TextView friGiftTitle, RelativeLayout giftLayout) {
        super(bindingComponent, root, localFieldCount);
        this.friGiftCount = friGiftCount;
        this.friGiftIcon = friGiftIcon;
        this.friGiftTitle = friGiftTitle;
        this.giftLayout = giftLayout;
    }

    /**
     * Implemented by the subclass, which decides whether setting the request also schedules a
     * rebind.
     */
    public abstract void setFriendRequest(@Nullable FriendRequestData friendRequestData);

    @Nullable
    public FriendRequestData getFriendRequest() {
        return this.mFriendRequest;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ItemFriRequestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params. With attachToRoot true, the inflated view is also added to
     * root, following LayoutInflater rules.
     */
    @NonNull
    public static ItemFriRequestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriRequestGiftBinding) DataBindingUtil.inflate(inflater, R.layout.item_fri_request_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFriRequestGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is detached and gets no parent layout params.
     */
    @NonNull
    public static ItemFriRequestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriRequestGiftBinding) DataBindingUtil.inflate(inflater, R.layout.item_fri_request_gift, null, false, bindingComponent);
    }

    public static ItemFriRequestGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_fri_request_gift instead of inflating a new one.
     */
    public static ItemFriRequestGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriRequestGiftBinding) bind(bindingComponent, view, R.layout.item_fri_request_gift);
    }
}
