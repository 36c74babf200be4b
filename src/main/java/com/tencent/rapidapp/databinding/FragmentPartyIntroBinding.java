/*
 * Abstract binding for the party intro layout that holds its two image views as public final
 * fields, set once by the subclass constructor. Every factory resolves to layout
 * fragment_party_intro. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and each one casts the result to this type.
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

import com.tencent.lovelyvoice.R;

public abstract class FragmentPartyIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appProfileMore;
    @NonNull
    public final ImageView profileClosePage;

    /**
     * Receives the views the subclass picked out of its bindings array.
     */
    protected FragmentPartyIntroBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, ImageView appProfileMore, ImageView profileClosePage) {
        super(dataBindingComponent, view, localFieldCount);
        this.appProfileMore = appProfileMore;
        this.profileClosePage = profileClosePage;
    }

    @NonNull
    public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup; when it is false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentPartyIntroBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_party_intro, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // There is no parent, so the root is returned detached and the caller must add it to a
        // hierarchy itself.
        return (FragmentPartyIntroBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_party_intro, null, false, dataBindingComponent);
    }

    public static FragmentPartyIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartyIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view came from that layout.
        return (FragmentPartyIntroBinding) bind(dataBindingComponent, view, R.layout.fragment_party_intro);
    }
}
