/*
 * Declares the five typed view references of the match screen layout and static factories that
 * inflate or bind that layout with DataBindingUtil. It has no view model field or setter, so a
 * caller inflates or binds it and then works with the views directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;

public abstract class FragmentMatchuiBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRelativeLayout btnNewTask;

    @NonNull
    public final TextView btnNewTaskTextPerson;

    @NonNull
    public final ImageView iconBottom;

    @NonNull
    public final QMUIWindowInsetLayout matchUiRoot;

    @NonNull
    public final SpeedFlexibleRecyclerView userGallery;

    /**
     * The five views arrive in alphabetical field order and are stored once in final fields;
     * localFieldCount goes straight to the superclass.
     */
    protected FragmentMatchuiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , QMUIRelativeLayout btnNewTask
        , TextView btnNewTaskTextPerson
        , ImageView iconBottom
        , QMUIWindowInsetLayout matchUiRoot
        , SpeedFlexibleRecyclerView userGallery
        ) {
            super(bindingComponent, root, localFieldCount);
                this.btnNewTask = btnNewTask;
                this.btnNewTaskTextPerson = btnNewTaskTextPerson;
                this.iconBottom = iconBottom;
                this.matchUiRoot = matchUiRoot;
                this.userGallery = userGallery;
    }


    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which supplies any instance binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The three-argument inflate ends here and the one-argument form ends in the null-root
        // variant below, both using the fragment_matchui layout id.
        return (FragmentMatchuiBinding)DataBindingUtil.<FragmentMatchuiBinding>inflate(inflater, R.layout.fragment_matchui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container layout parameters and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMatchuiBinding)DataBindingUtil.<FragmentMatchuiBinding>inflate(inflater, R.layout.fragment_matchui, null, false, bindingComponent);
    }
    public static FragmentMatchuiBinding bind(@NonNull View view) {
        // Builds the binding around a view already inflated from this layout, without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMatchuiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding class DataBindingUtil builds for the view.
        return (FragmentMatchuiBinding)bind(bindingComponent, view, R.layout.fragment_matchui);
    }
}
