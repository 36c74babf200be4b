/*
 * Abstract binding for item_group_limit_bi_select. It holds a Switch, a title TextView and a line
 * ImageView, plus a nullable ConditionItem data variable. A subclass passes in the views and
 * implements setData. The static inflate and bind overloads work with this layout and cast the
 * result.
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
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.condition.ConditionItem;

public abstract class ItemGroupLimitBiSelectBinding extends ViewDataBinding {
    @NonNull
    public final Switch groupLimitSelected;
    @NonNull
    public final TextView groupLimitTitle;
    @NonNull
    public final ImageView line;
    /**
     * Set by the subclass's setData and returned by getData. It is null until a condition is set.
     */
    @Bindable
    protected ConditionItem mData;

    /**
     * Stores the three views handed over by the subclass after it maps the layout.
     */
    protected ItemGroupLimitBiSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Switch groupLimitSelected, TextView groupLimitTitle, ImageView line) {
        super(bindingComponent, root, localFieldCount);
        this.groupLimitSelected = groupLimitSelected;
        this.groupLimitTitle = groupLimitTitle;
        this.line = line;
    }

    /**
     * The subclass decides whether a new ConditionItem is observed and rebound.
     */
    public abstract void setData(@Nullable ConditionItem conditionItem);

    @Nullable
    public ConditionItem getData() {
        return this.mData;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is used for layout params, and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupLimitBiSelectBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_limit_bi_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view detached, with no parent and no attach.
     */
    @NonNull
    public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupLimitBiSelectBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_limit_bi_select, null, false, bindingComponent);
    }

    public static ItemGroupLimitBiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated item_group_limit_bi_select view.
     */
    public static ItemGroupLimitBiSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupLimitBiSelectBinding) bind(bindingComponent, view, R.layout.item_group_limit_bi_select);
    }
}
