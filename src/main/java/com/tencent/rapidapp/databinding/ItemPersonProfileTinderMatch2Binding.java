/*
 * Base binding for the item_person_profile_tinder_match2 layout: it holds final references to
 * twelve views of that layout, plus a bindable GuestProfileViewModel slot. Among the views are the
 * name, age and address text views, a thumbnail, and the video container with its error view and
 * retry text. A concrete subclass locates the views, passes them to the constructor and supplies
 * setViewModel; the static inflate and bind factories return that subclass for the layout.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder;

public abstract class ItemPersonProfileTinderMatch2Binding extends ViewDataBinding {
    /**
     * Written by the concrete binding's setViewModel and read back by getViewModel; it is null
     * until a model is set.
     */
    @Bindable
    protected GuestProfileHolder.GuestProfileViewModel mViewModel;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView age;
    @NonNull
    public final TextView buttonRetry;
    @NonNull
    public final QMUIRelativeLayout container1;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView matchuiItemFaceId;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout profileBottom;
    @NonNull
    public final NeoImageView thumb;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final FrameLayout videoErrorView;
    @NonNull
    public final TextureViewContainer videoView;

    /**
     * The twelve view arguments follow the declared field order and are stored without checks;
     * localFieldCount goes to the base class as the number of observable slots.
     */
    protected ItemPersonProfileTinderMatch2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView address, TextView age, TextView buttonRetry, QMUIRelativeLayout container1, View divider, ImageView matchuiItemFaceId, TextView name, LinearLayout profileBottom, NeoImageView thumb, FrameLayout videoContainer, FrameLayout videoErrorView, TextureViewContainer videoView) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.age = age;
        this.buttonRetry = buttonRetry;
        this.container1 = container1;
        this.divider = divider;
        this.matchuiItemFaceId = matchuiItemFaceId;
        this.name = name;
        this.profileBottom = profileBottom;
        this.thumb = thumb;
        this.videoContainer = videoContainer;
        this.videoErrorView = videoErrorView;
        this.videoView = videoView;
    }

    /**
     * Abstract, so the concrete binding decides whether setting a model marks views dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable  com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel model);
    @Nullable
    public com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the concrete binding and its view tree in one call; the cast
        // narrows the result to this type.
        return (ItemPersonProfileTinderMatch2Binding)android.databinding.DataBindingUtil.<ItemPersonProfileTinderMatch2Binding>inflate(inflater, com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match2, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return (ItemPersonProfileTinderMatch2Binding)android.databinding.DataBindingUtil.<ItemPersonProfileTinderMatch2Binding>inflate(inflater, com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match2, null, false, bindingComponent);
    }
    public static ItemPersonProfileTinderMatch2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonProfileTinderMatch2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to an existing view of this layout without inflating.
        return (ItemPersonProfileTinderMatch2Binding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match2);
    }
}
