/*
 * Abstract binding for the review item layout. It exposes the avatar, the approve and deny
 * buttons, the container layout and a view stub proxy, plus two @Bindable model fields whose
 * setters a subclass must implement. Every static inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with R.layout.item_review_base, and uses the default
 * DataBindingComponent when none is passed.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.party.review.model.ReviewItemModel;
import com.tencent.rapidapp.business.party.review.viewmodel.ReviewItemViewModel;

public abstract class ItemReviewBaseBinding extends ViewDataBinding {
    @NonNull
    public final CircleNeoImageView avatar;
    @NonNull
    public final TextView btnApproveReview;
    @NonNull
    public final TextView btnDenyReview;
    /**
     * Protected so that the implementing subclass's setters can store into them; the getters
     * return null until a setter has run.
     */
    @Bindable
    protected ReviewItemModel mModel;
    @Bindable
    protected ReviewItemViewModel mUserModel;
    @NonNull
    public final RelativeLayout rvwLayout;
    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * i is the number of local observable slots, passed through to ViewDataBinding. The view
     * arguments are assigned to the public fields in parameter order, so callers must keep that
     * order.
     */
    protected ItemReviewBaseBinding(DataBindingComponent dataBindingComponent, View view, int i, CircleNeoImageView circleNeoImageView, TextView textView, TextView textView2, RelativeLayout relativeLayout, ViewStubProxy viewStubProxy) {
        super(dataBindingComponent, view, i);
        this.avatar = circleNeoImageView;
        this.btnApproveReview = textView;
        this.btnDenyReview = textView2;
        this.rvwLayout = relativeLayout;
        this.viewStub = viewStubProxy;
    }

    @Nullable
    public ReviewItemModel getModel() {
        return this.mModel;
    }

    @Nullable
    public ReviewItemViewModel getUserModel() {
        return this.mUserModel;
    }

    public abstract void setModel(@Nullable ReviewItemModel reviewItemModel);

    public abstract void setUserModel(@Nullable ReviewItemViewModel reviewItemViewModel);

    @NonNull
    public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        // The cast holds only when item_review_base is bound to a subclass of this type. z decides
        // whether the inflated root is attached to viewGroup.
        return (ItemReviewBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_review_base, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attaching off, so the caller must add the root to a
        // container itself.
        return (ItemReviewBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_review_base, null, false, dataBindingComponent);
    }

    public static ItemReviewBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReviewBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Binds a view that has already been inflated. The layout id tells the framework which
        // binding to create for that view.
        return (ItemReviewBaseBinding) bind(dataBindingComponent, view, R.layout.item_review_base);
    }
}
