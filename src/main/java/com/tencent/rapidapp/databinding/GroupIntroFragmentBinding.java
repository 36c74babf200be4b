/*
 * Describes the views and variable of the group_intro_fragment layout: the avatar image, the intro
 * edit box, the party name and count labels, and the top bar, plus one PartyEditIntroViewModel.
 * Callers get an instance through the static inflate or bind factories. Every factory passes this
 * same layout resource to DataBindingUtil and casts the result. The concrete subclass implements
 * setViewModel and updates the views from the model.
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
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyEditIntroViewModel;

public abstract class GroupIntroFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NeoImageView groupAvator;
    @NonNull
    public final EditText groupIntroText;
    @NonNull
    public final TextView partyName;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final QMUITopBarLayout titleBar;
    @Bindable
    protected PartyEditIntroViewModel mViewModel;

    /**
     * Five view references fixed at construction; _localFieldCount goes straight to
     * ViewDataBinding and tells it how many observed values the subclass tracks.
     */
    protected GroupIntroFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, NeoImageView groupAvator, EditText groupIntroText, TextView partyName, TextView textCount, QMUITopBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAvator = groupAvator;
        this.groupIntroText = groupIntroText;
        this.partyName = partyName;
        this.textCount = textCount;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the concrete binding, which also schedules a rebind; getViewModel returns the
     * stored model or null before it is set.
     */
    public abstract void setViewModel(@Nullable PartyEditIntroViewModel viewModel);

    @Nullable
    public PartyEditIntroViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root, which LayoutInflater then
        // requires to be non-null.
        return (GroupIntroFragmentBinding) DataBindingUtil.<GroupIntroFragmentBinding>inflate(inflater, R.layout.group_intro_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller is responsible for placing the returned root
        // view.
        return (GroupIntroFragmentBinding) DataBindingUtil.<GroupIntroFragmentBinding>inflate(inflater, R.layout.group_intro_fragment, null, false, bindingComponent);
    }

    public static GroupIntroFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupIntroFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from group_intro_fragment instead of inflating a new tree.
        return (GroupIntroFragmentBinding)bind(bindingComponent, view, R.layout.group_intro_fragment);
    }
}
