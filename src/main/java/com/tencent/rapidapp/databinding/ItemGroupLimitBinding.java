/*
 * Abstract binding for item_group_limit. It holds two TextViews (groupLimitSpec and
 * groupLimitTitle), a line ImageView and a nullable ConditionItem data variable. Subclasses
 * provide the views and setData. Every static overload passes R.layout.item_group_limit on to
 * DataBindingUtil or ViewDataBinding.bind and casts the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.condition.ConditionItem;

public abstract class ItemGroupLimitBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupLimitSpec;
    @NonNull
    public final TextView groupLimitTitle;
    @NonNull
    public final ImageView line;
    /**
     * Returned by getData and assigned through the subclass's setData, so it is null before then.
     */
    @Bindable
    protected ConditionItem mData;

    /**
     * The views come from the subclass's layout mapping. localFieldCount is passed up unchanged.
     */
    protected ItemGroupLimitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView groupLimitSpec, TextView groupLimitTitle, ImageView line) {
        super(bindingComponent, root, localFieldCount);
        this.groupLimitSpec = groupLimitSpec;
        this.groupLimitTitle = groupLimitTitle;
        this.line = line;
    }

    /**
     * Abstract, so whether setting a condition refreshes the views depends on the subclass.
     */
    public abstract void setData(@Nullable ConditionItem conditionItem);

    @Nullable
    public ConditionItem getData() {
        return this.mData;
    }

    /**
     * Same as the four-argument overload, using the default DataBindingComponent.
     */
    @NonNull
    public static ItemGroupLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true with a non-null root adds the new view to root. Otherwise root only shapes
     * the view's layout params.
     */
    @NonNull
    public static ItemGroupLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupLimitBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_limit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view comes back unattached.
     */
    @NonNull
    public static ItemGroupLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupLimitBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_limit, null, false, bindingComponent);
    }

    public static ItemGroupLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that was inflated from item_group_limit.
     */
    public static ItemGroupLimitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupLimitBinding) bind(bindingComponent, view, R.layout.item_group_limit);
    }
}
