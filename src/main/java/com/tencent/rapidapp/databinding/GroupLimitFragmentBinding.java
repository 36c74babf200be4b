/*
 * Describes the views and variables of the group_limit_fragment layout: a RecyclerView, a save
 * button and a top bar, plus two bindable values, an admin flag and a PartyLimitViewModel. Callers
 * get an instance from the static inflate or bind factories. Every factory passes
 * group_limit_fragment to DataBindingUtil and casts the result. Both setters are abstract, and the
 * concrete binding decides how each value updates the views.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel;

public abstract class GroupLimitFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupLimitRev;
    @NonNull
    public final QMUIRelativeLayout saveButton;
    @NonNull
    public final QMUITopBarLayout titleBar;
    /**
     * A Java boolean field, so it is false until setIsAdmin is called and a fresh binding treats
     * the user as not an admin.
     */
    @Bindable
    protected boolean mIsAdmin;
    @Bindable
    protected PartyLimitViewModel mViewModel;

    /**
     * View references are final and set once; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected GroupLimitFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView groupLimitRev, QMUIRelativeLayout saveButton, QMUITopBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLimitRev = groupLimitRev;
        this.saveButton = saveButton;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the concrete binding, which updates the save button's visibility from this
     * value.
     */
    public abstract void setIsAdmin(boolean isAdmin);

    public boolean getIsAdmin() {
        return mIsAdmin;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns the stored model, or null before
     * any call.
     */
    public abstract void setViewModel(@Nullable PartyLimitViewModel viewModel);

    @Nullable
    public PartyLimitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupLimitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupLimitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root, which must then be non-null.
        return (GroupLimitFragmentBinding) DataBindingUtil.<GroupLimitFragmentBinding>inflate(inflater, R.layout.group_limit_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupLimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupLimitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; the caller must add the returned root view to its container.
        return (GroupLimitFragmentBinding) DataBindingUtil.<GroupLimitFragmentBinding>inflate(inflater, R.layout.group_limit_fragment, null, false, bindingComponent);
    }

    public static GroupLimitFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupLimitFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from group_limit_fragment instead of creating a new tree.
        return (GroupLimitFragmentBinding)bind(bindingComponent, view, R.layout.group_limit_fragment);
    }
}
