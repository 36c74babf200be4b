/*
 * Declares the views and bindable properties for one friend-request row of item_fri_request: five
 * public views, a FriendRequestData for the request and a FriendRequestViewModel2 for the
 * requesting user. Callers inflate or bind the layout through the static methods and then set both
 * properties. The concrete subclass derives the gift text, the add button's state and the user's
 * name and avatar from them, and the getters return what was last set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;
import com.tencent.rapidapp.business.user.friendrequest.viewmodel.FriendRequestViewModel2;

public abstract class ItemFriRequestBinding extends ViewDataBinding {

    /**
     * The add button; the subclass sets its color, background and clickability from the request's
     * status.
     */
    @NonNull
    public final TextView friReqAdd;

    /**
     * Shows the requesting user's avatar, which comes from the view model's user info, not from
     * mData.
     */
    @NonNull
    public final CircleNeoImageView friReqImg;

    @NonNull
    public final LinearLayout friReqItem;

    /**
     * Shows the nickname, from the same user info as friReqImg.
     */
    @NonNull
    public final TextView friReqName;

    /**
     * Shows the gift image, whose URI comes from the request data.
     */
    @NonNull
    public final NeoImageView giftImgView;

    /**
     * Source of the message, gift, coin count and status; when it is null, each read in the
     * subclass falls back to null or 0.
     */
    @Bindable
    protected FriendRequestData mData;

    /**
     * Supplies the mUserInfo LiveData that the subclass observes for the nickname and avatar.
     */
    @Bindable
    protected FriendRequestViewModel2 mUserViewModel;

    /**
     * The subclass passes 1 as localFieldCount, for the single LiveData it observes.
     */
    protected ItemFriRequestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView friReqAdd, CircleNeoImageView friReqImg, LinearLayout friReqItem, TextView friReqName
        , NeoImageView giftImgView) {
        super(bindingComponent, root, localFieldCount);
        this.friReqAdd = friReqAdd;
        this.friReqImg = friReqImg;
        this.friReqItem = friReqItem;
        this.friReqName = friReqName;
        this.giftImgView = giftImgView;
    }
    /**
     * Abstract so the subclass can set its dirty bit and schedule a rebind when it stores the
     * value.
     */
    public abstract void setData(@Nullable FriendRequestData data);
    @Nullable
    public FriendRequestData getData() {
        return mData;
    }

    public abstract void setUserViewModel(@Nullable FriendRequestViewModel2 userViewModel);
    @Nullable
    public FriendRequestViewModel2 getUserViewModel() {
        return mUserViewModel;
    }

    @NonNull
    public static ItemFriRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemFriRequestBinding>inflate(inflater, R.layout.item_fri_request, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFriRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return DataBindingUtil.<ItemFriRequestBinding>inflate(inflater, R.layout.item_fri_request, null, false, component);
    }
    public static ItemFriRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding already recorded on the view's root, or creates one; the view must
        // come from item_fri_request.
        return (ItemFriRequestBinding)bind(component, view, R.layout.item_fri_request);
    }
}
