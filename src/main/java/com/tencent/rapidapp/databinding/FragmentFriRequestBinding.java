/*
 * Abstract binding for the fragment_fri_request layout. It exposes three of that layout's views as
 * final fields: a text view, a SpeedFlexibleRecyclerView and a top bar. It declares no view model
 * variable. The static inflate overloads inflate the layout through DataBindingUtil, and bind
 * wraps a view tree already inflated from it. Overloads without a DataBindingComponent use the
 * default component.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;

public abstract class FragmentFriRequestBinding extends ViewDataBinding {
    @NonNull    public final TextView emptyView;
    @NonNull    public final SpeedFlexibleRecyclerView frList;
    @NonNull    public final QMUITopBarLayout titleBar;


    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views are stored by parameter
     * position, so callers must pass them in this order.
     */
    protected FragmentFriRequestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView, SpeedFlexibleRecyclerView frList, QMUITopBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.frList = frList;
        this.titleBar = titleBar;
    }


    @NonNull
    public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class tied to
        // fragment_fri_request; bindingComponent may be null.
        return (FragmentFriRequestBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fri_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment, so the caller must place getRoot() into a hierarchy.
     */
    @NonNull
    public static FragmentFriRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFriRequestBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fri_request, null, false, bindingComponent);
    }
    public static FragmentFriRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view already inflated from fragment_fri_request, since the layout id picks the
     * binding class.
     */
    public static FragmentFriRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFriRequestBinding)bind(bindingComponent, view, R.layout.fragment_fri_request);
    }
}
