/*
 * Base binding for the item_person_profile_info_list_better_match layout: it exposes the layout's
 * RecyclerView and a bindable view-model slot, and provides static inflate and bind factories. The
 * inflate overloads without a component use DataBindingUtil's default component, and the
 * two-argument inflate creates the views with no parent. Writing the model goes through the
 * abstract setViewModel, which each concrete binding defines, while getViewModel reads the
 * protected field directly.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder;

public abstract class ItemPersonProfileInfoListBetterMatchBinding extends ViewDataBinding {
    @Bindable
    protected TinderMatchHolder.TinderMatchViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemPersonProfileInfoListBetterMatchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Final and set once, so the same RecyclerView instance is returned for the binding's
        // whole life.
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel model);
    @Nullable
    public com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
    @NonNull
    public static ItemPersonProfileInfoListBetterMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonProfileInfoListBetterMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return (ItemPersonProfileInfoListBetterMatchBinding)android.databinding.DataBindingUtil.<ItemPersonProfileInfoListBetterMatchBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.item_person_profile_info_list_better_match, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemPersonProfileInfoListBetterMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonProfileInfoListBetterMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPersonProfileInfoListBetterMatchBinding)android.databinding.DataBindingUtil.<ItemPersonProfileInfoListBetterMatchBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.item_person_profile_info_list_better_match, null, false, bindingComponent);
    }
    public static ItemPersonProfileInfoListBetterMatchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonProfileInfoListBetterMatchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view that already has this layout rather than inflating
        // another copy.
        return (ItemPersonProfileInfoListBetterMatchBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.item_person_profile_info_list_better_match);
    }
}
