/*
 * Declares the typed view references of the person countdown card layout, a slot for a
 * TinderCardViewModel, and static factories that inflate or bind that layout through
 * DataBindingUtil. A subclass supplies setViewModel and the binding pass. Callers inflate or bind,
 * set the view model, and may also use the five views directly.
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
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.ui.tinder.ui.card.TinderCardViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

public abstract class FragmentMatchuiItemPersonCountDownBinding extends ViewDataBinding {

    @NonNull
    public final CompleteDegreeSmallProgressBar completeProgressBar;

    @NonNull
    public final QMUIRelativeLayout container;

    @NonNull
    public final QMUILinearLayout needComplete;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tips;

    /**
     * Null until the subclass stores a model; getViewModel returns this field as it is.
     */
    @Bindable
    protected TinderCardViewModel mViewModel;

    /**
     * The views come in alphabetical order and are kept in final fields; localFieldCount is
     * forwarded so the superclass can size its table of observed fields.
     */
    protected FragmentMatchuiItemPersonCountDownBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CompleteDegreeSmallProgressBar completeProgressBar
        , QMUIRelativeLayout container
        , QMUILinearLayout needComplete
        , TextView text
        , TextView tips
        ) {
            super(bindingComponent, root, localFieldCount);
                this.completeProgressBar = completeProgressBar;
                this.container = container;
                this.needComplete = needComplete;
                this.text = text;
                this.tips = tips;
    }

    /**
     * The subclass is expected to store the argument in mViewModel so getViewModel sees it; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable TinderCardViewModel viewModel);

    @Nullable
    public TinderCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMatchuiItemPersonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchuiItemPersonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return (FragmentMatchuiItemPersonCountDownBinding)DataBindingUtil.<FragmentMatchuiItemPersonCountDownBinding>inflate(inflater, R.layout.fragment_matchui_item_person_count_down, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMatchuiItemPersonCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchuiItemPersonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMatchuiItemPersonCountDownBinding)DataBindingUtil.<FragmentMatchuiItemPersonCountDownBinding>inflate(inflater, R.layout.fragment_matchui_item_person_count_down, null, false, bindingComponent);
    }
    public static FragmentMatchuiItemPersonCountDownBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMatchuiItemPersonCountDownBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class built for the view.
        return (FragmentMatchuiItemPersonCountDownBinding)bind(bindingComponent, view, R.layout.fragment_matchui_item_person_count_down);
    }
}
