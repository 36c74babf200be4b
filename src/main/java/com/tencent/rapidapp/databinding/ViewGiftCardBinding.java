/*
 * Typed access to the view_gift_card layout. It holds one bindable gift value and final references
 * to six views of the card: an edit row, a coin text, an editable title, an edit icon, the gift
 * image and a refresh image. The static inflate and bind factories resolve the layout through
 * DataBindingUtil, taking the default component when none is passed. setGift is abstract, so a
 * subclass decides how the gift reaches the views; getGift returns the stored field.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewGiftCardBinding extends android.databinding.ViewDataBinding {

    protected ViewGiftCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout giftEditLayout
        , android.widget.TextView giftTextCoin
        , android.widget.EditText giftTitle
        , android.widget.ImageView giftTitleEdit
        , com.tencent.melonteam.basicmodule.widgets.NeoImageView imgGift
        , android.widget.ImageView imgRefresh
        ) {
        // Stores the views the subclass has already looked up from the layout.
        super(bindingComponent, root_, localFieldCount);
        this.giftEditLayout = giftEditLayout;
        this.giftTextCoin = giftTextCoin;
        this.giftTitle = giftTitle;
        this.giftTitleEdit = giftTitleEdit;
        this.imgGift = imgGift;
        this.imgRefresh = imgRefresh;
    }

    /**
     * Abstract so the concrete binding can record the new gift and schedule a rebind; null is
     * accepted.
     */
    public abstract void setGift(@Nullable com.tencent.rapidapp.business.user.friendrequest.gift.GiftInfo Gift);

    @Nullable
    public com.tencent.rapidapp.business.user.friendrequest.gift.GiftInfo getGift() {
        return mGift;
    }
    @Bindable
    protected com.tencent.rapidapp.business.user.friendrequest.gift.GiftInfo mGift;

    @NonNull
    public final android.widget.LinearLayout giftEditLayout;
    @NonNull
    public final android.widget.TextView giftTextCoin;
    /**
     * An EditText, so its contents can be edited in place and read back through this reference.
     */
    @NonNull
    public final android.widget.EditText giftTitle;
    @NonNull
    public final android.widget.ImageView giftTitleEdit;
    @NonNull
    public final com.tencent.melonteam.basicmodule.widgets.NeoImageView imgGift;
    @NonNull
    public final android.widget.ImageView imgRefresh;

    @NonNull
    public static ViewGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With no component given, uses DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewGiftCardBinding>inflate(inflater, com.tencent.pelsavan.R.layout.view_gift_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGiftCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: a null parent and attachToRoot false.
        return android.databinding.DataBindingUtil.<ViewGiftCardBinding>inflate(inflater, com.tencent.pelsavan.R.layout.view_gift_card, null, false, bindingComponent);
    }
    public static ViewGiftCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewGiftCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from view_gift_card.
        return (ViewGiftCardBinding) bind(bindingComponent, view, com.tencent.pelsavan.R.layout.view_gift_card);
    }
}
