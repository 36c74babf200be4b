/*
 * Holds a PartyReviewViewModel.MatchResult for the item_dialog_party_code_match layout and
 * provides the static entry points that inflate or bind it. Callers get an instance from inflate
 * or bind and then call setModel. The subclass stores the model in mModel, schedules a rebind and
 * writes the model's fields into the views, while getModel returns whatever was last set.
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

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.review.viewmodel.PartyReviewViewModel;

public abstract class ItemDialogPartyCodeMatchBinding extends ViewDataBinding {
    @Bindable
    protected PartyReviewViewModel.MatchResult mModel;

    protected ItemDialogPartyCodeMatchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Abstract so the concrete subclass can mark its dirty flag and request a rebind when it
     * stores the value.
     */
    public abstract void setModel(@Nullable PartyReviewViewModel.MatchResult model);
    @Nullable
    public PartyReviewViewModel.MatchResult getModel() {
        // Returns the last value passed to setModel, or null before the first call; it never reads
        // the views.
        return mModel;
    }

    @NonNull
    public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemDialogPartyCodeMatchBinding>inflate(inflater, R.layout.item_dialog_party_code_match, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return DataBindingUtil.<ItemDialogPartyCodeMatchBinding>inflate(inflater, R.layout.item_dialog_party_code_match, null, false, component);
    }
    public static ItemDialogPartyCodeMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogPartyCodeMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view that already came from item_dialog_party_code_match,
        // creating one if needed.
        return (ItemDialogPartyCodeMatchBinding)bind(component, view, R.layout.item_dialog_party_code_match);
    }
}
