/*
 * Declares the binding for the loading pager item layout: typed fields for the retry button,
 * container, outer layout and status text, a bindable LoadingViewModel slot that subclasses fill
 * through setViewModel, and static factories that inflate this layout or bind an existing view of
 * it.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.model.viewmodel.LoadingViewModel;

public abstract class FragmentMatchuiPagerItemLoadingBinding extends android.databinding.ViewDataBinding {
public final android.widget.TextView buttonRetry;
public final com.qmuiteam.qmui.layout.QMUIRelativeLayout container;
public final android.widget.RelativeLayout layoutContainer;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected LoadingViewModel mViewModel;
    public final android.widget.TextView text;
/**
 * Subclasses pass views they have already located in the layout; localFieldCount is the number of
 * observable fields the subclass watches.
 */
protected FragmentMatchuiPagerItemLoadingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
, android.widget.TextView buttonRetry
, com.qmuiteam.qmui.layout.QMUIRelativeLayout container
, android.widget.RelativeLayout layoutContainer
, android.widget.TextView text
) {
    super(bindingComponent, root, localFieldCount);
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.layoutContainer = layoutContainer;
    this.text = text;
}
public abstract void setViewModel(@Nullable LoadingViewModel viewModel);
@Nullable
public LoadingViewModel getViewModel() {
    return mViewModel;
}
/**
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
@NonNull
public static FragmentMatchuiPagerItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMatchuiPagerItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root, which may be null.
    return android.databinding.DataBindingUtil.<FragmentMatchuiPagerItemLoadingBinding>inflate(inflater, R.layout.fragment_matchui_pager_item_loading, root, attachToRoot, bindingComponent);
}
@NonNull
public static FragmentMatchuiPagerItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMatchuiPagerItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return android.databinding.DataBindingUtil.<FragmentMatchuiPagerItemLoadingBinding>inflate(inflater, R.layout.fragment_matchui_pager_item_loading, null, false, bindingComponent);
}
public static FragmentMatchuiPagerItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
public static FragmentMatchuiPagerItemLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_matchui_pager_item_loading.
    return (FragmentMatchuiPagerItemLoadingBinding)bind(bindingComponent, view, R.layout.fragment_matchui_pager_item_loading);
}

}
