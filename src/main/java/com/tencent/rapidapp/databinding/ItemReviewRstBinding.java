/*
 * Declares the binding type for the item_review_rst layout. It holds two bindable variables, a
 * ReviewRstItem and a ReviewRstItemViewModel, whose setters a concrete subclass implements, plus
 * the root LinearLayout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_review_rst, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.review.view.adapter.ReviewRstItems;

public abstract class ItemReviewRstBinding extends android.databinding.ViewDataBinding {
    public abstract void setModel(@Nullable ReviewRstItems.ReviewRstItem Model);
    /**
     * Returns whatever the subclass setter last stored; null until a model is set.
     */
    @Nullable
    public ReviewRstItems.ReviewRstItem getModel() { return mModel; }
    @Bindable
    protected ReviewRstItems.ReviewRstItem mModel;
    public abstract void setPartyModel(@Nullable com.tencent.rapidapp.business.party.review.viewmodel.ReviewRstItemViewModel PartyModel);
    @Nullable
    public com.tencent.rapidapp.business.party.review.viewmodel.ReviewRstItemViewModel getPartyModel() { return mPartyModel; }
    @Bindable
    protected com.tencent.rapidapp.business.party.review.viewmodel.ReviewRstItemViewModel mPartyModel;
    /**
     * Root layout of the row.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRvwRst;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * updateRegistration.
     */
    protected ItemReviewRstBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRvwRst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRvwRst = layoutRvwRst;
    }

    @NonNull
    public static com.tencent.rapidapp.databinding.ItemReviewRstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.rapidapp.databinding.ItemReviewRstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        return (com.tencent.rapidapp.databinding.ItemReviewRstBinding)android.databinding.DataBindingUtil.<com.tencent.rapidapp.databinding.ItemReviewRstBinding>inflate(inflater, R.layout.item_review_rst, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReviewRstBinding inflate(@NonNull android.view.LayoutInflater inflater)
    {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.rapidapp.databinding.ItemReviewRstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // A null parent with attachToRoot false returns a detached root view, with no parent
        // layout params applied.
        return (com.tencent.rapidapp.databinding.ItemReviewRstBinding)android.databinding.DataBindingUtil.<com.tencent.rapidapp.databinding.ItemReviewRstBinding>inflate(inflater, R.layout.item_review_rst, null, false, bindingComponent);
    }

    public static ItemReviewRstBinding bind(@NonNull android.view.View view)
    {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReviewRstBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // Ties the given view to this layout id instead of inflating a new one.
        return (ItemReviewRstBinding)bind(bindingComponent, view, R.layout.item_review_rst);
    }

}
