/*
 * Abstract binding for layout fragment_personal_profile_notme. Four view fields (the button, a
 * recycler view, the root layout and a top bar) are set once by the subclass constructor. A
 * bindable view model field is read by getMViewModel, while its setter is left abstract. The
 * static inflate and bind overloads all resolve to that layout, use the default component when
 * none is given, and cast the result.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeViewModel;

public abstract class FragmentPersonalProfileNotmeBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton bottomButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QMUIWindowInsetRelativeLayout rootView;
    /**
     * Null until the subclass setter runs; protected so that setter can assign it.
     */
    @Bindable
    protected BsnssProfileNotMeViewModel mMViewModel;
    @NonNull
    public final QMUITopBarLayout titleBar;

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setMViewModel(@Nullable BsnssProfileNotMeViewModel viewModel);

    /**
     * The views arrive already cast by the subclass from its bindings array; this constructor only
     * stores them.
     */
    protected FragmentPersonalProfileNotmeBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, QMUIRoundButton bottomButton, RecyclerView recyclerView, QMUIWindowInsetRelativeLayout rootView, QMUITopBarLayout titleBar) {
        super(dataBindingComponent, view, localFieldCount);
        this.bottomButton = bottomButton;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Nullable
    public BsnssProfileNotMeViewModel getMViewModel() {
        // Returns whatever model was last set, which may be null.
        return this.mMViewModel;
    }

    @NonNull
    public static FragmentPersonalProfileNotmeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalProfileNotmeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // When attachToParent is true, the root is added to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (FragmentPersonalProfileNotmeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_personal_profile_notme, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentPersonalProfileNotmeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalProfileNotmeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The root comes back detached, and the caller adds it to a hierarchy.
        return (FragmentPersonalProfileNotmeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_personal_profile_notme, null, false, dataBindingComponent);
    }

    public static FragmentPersonalProfileNotmeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalProfileNotmeBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Wraps an existing view from this layout; the cast assumes the view came from that
        // layout.
        return (FragmentPersonalProfileNotmeBinding) bind(dataBindingComponent, view, R.layout.fragment_personal_profile_notme);
    }
}
