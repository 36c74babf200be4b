/*
 * Describes the views and variable of the group_info_title_fragment layout: the title edit box,
 * the character count label and the top bar, plus one PartyEditTitleViewModel. Callers get an
 * instance from one of the static inflate or bind factories. Every factory passes this same layout
 * resource to DataBindingUtil and casts the result. The concrete subclass supplies setViewModel
 * and decides what a new model does to the views.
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
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyEditTitleViewModel;

public abstract class GroupInfoTitleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText groupChatEditTitle;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final QMUITopBarLayout titleBar;
    @Bindable
    protected PartyEditTitleViewModel mViewModel;

    /**
     * The three view references are set once here and are final; _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected GroupInfoTitleFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText groupChatEditTitle, TextView textCount, QMUITopBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupChatEditTitle = groupChatEditTitle;
        this.textCount = textCount;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the concrete binding; getViewModel below returns whatever it last stored in
     * mViewModel, or null before any call.
     */
    public abstract void setViewModel(@Nullable PartyEditTitleViewModel viewModel);

    @Nullable
    public PartyEditTitleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupInfoTitleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupInfoTitleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; LayoutInflater requires
        // root to be non-null in that case.
        return (GroupInfoTitleFragmentBinding) DataBindingUtil.<GroupInfoTitleFragmentBinding>inflate(inflater, R.layout.group_info_title_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupInfoTitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupInfoTitleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return (GroupInfoTitleFragmentBinding) DataBindingUtil.<GroupInfoTitleFragmentBinding>inflate(inflater, R.layout.group_info_title_fragment, null, false, bindingComponent);
    }

    public static GroupInfoTitleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupInfoTitleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root inflated from group_info_title_fragment, since that
        // layout id is what the library maps it against.
        return (GroupInfoTitleFragmentBinding)bind(bindingComponent, view, R.layout.group_info_title_fragment);
    }
}
