/*
 * Declares the binding for the no-more pager item layout: typed fields for the retry button,
 * container and outer layout, plus static factories that inflate that layout or bind an existing
 * view of it. It has no view-model variable.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.lovelyvoice.R;

public abstract class FragmentMatchuiPagerItemNoMoreBinding extends android.databinding.ViewDataBinding {
public final android.widget.TextView buttonRetry;
public final com.qmuiteam.qmui.layout.QMUIRelativeLayout container;
public final android.widget.RelativeLayout layoutContainer;

/**
 * Receives views the subclass has already located; localFieldCount goes through to the base
 * binding.
 */
protected FragmentMatchuiPagerItemNoMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
, android.widget.TextView buttonRetry
, com.qmuiteam.qmui.layout.QMUIRelativeLayout container
, android.widget.RelativeLayout layoutContainer
) {
    super(bindingComponent, root, localFieldCount);
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.layoutContainer = layoutContainer;
}
/**
 * Without a component argument, DataBindingUtil's default component is used.
 */
@NonNull
public static FragmentMatchuiPagerItemNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMatchuiPagerItemNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentMatchuiPagerItemNoMoreBinding>inflate(inflater, R.layout.fragment_matchui_pager_item_no_more, root, attachToRoot, bindingComponent);
}
@NonNull
public static FragmentMatchuiPagerItemNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentMatchuiPagerItemNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent view group.
    return android.databinding.DataBindingUtil.<FragmentMatchuiPagerItemNoMoreBinding>inflate(inflater, R.layout.fragment_matchui_pager_item_no_more, null, false, bindingComponent);
}
public static FragmentMatchuiPagerItemNoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
/**
 * Wraps an existing view of fragment_matchui_pager_item_no_more; the cast assumes that layout.
 */
public static FragmentMatchuiPagerItemNoMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMatchuiPagerItemNoMoreBinding)bind(bindingComponent, view, R.layout.fragment_matchui_pager_item_no_more);
}

}
