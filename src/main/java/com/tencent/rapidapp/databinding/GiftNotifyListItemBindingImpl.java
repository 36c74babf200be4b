/*
 * Fills one gift notification row from its item. Description, thumbnail, time, a read or unread
 * background and a thumb mark come from the item, while the sender's name and portrait come from a
 * LiveData the item exposes. setGiftNotifyItem and the LiveData callback set dirty bits, and
 * executeBindings reads and clears them, then updates only the views those bits cover. Bits 0x1,
 * 0x2 and 0x4 are stored state. The higher bits are set only on the local copy, to record which
 * way a condition went.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.binding.adapter.ImageBindingAdapter;
import com.tencent.rapidapp.binding.adapter.TimeBindingAdapter;
import com.tencent.rapidapp.business.gift.model.notify.GiftNotifyItem;

public class GiftNotifyListItemBindingImpl extends GiftNotifyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all seven slots are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The thumb-mark image in slot 6. Like the root LinearLayout in slot 0, it has no public field
     * and is used only here.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Bits: 0x1 means the praiser LiveData changed, 0x2 a new item, 0x4 a full invalidation. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GiftNotifyListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftNotifyListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 head image, 2 name, 3 description, 4 time, 5 thumb, 6 thumb mark. The 1
        // is the single observed field, the praiser LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.tencent.melonteam.basicmodule.widgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.description.setTag(null);
        this.headImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.thumb.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the item variable's id. Other ids return false.
        if (19 == variableId) {
            setGiftNotifyItem((com.tencent.rapidapp.business.gift.model.notify.GiftNotifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftNotifyItem(@Nullable com.tencent.rapidapp.business.gift.model.notify.GiftNotifyItem GiftNotifyItem) {
        this.mGiftNotifyItem = GiftNotifyItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the praiser LiveData. A new value sets bit 0x1, so only the name and
                // portrait are refreshed.
                return onChangeGiftNotifyItemPraiser((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftNotifyItemPraiser(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> GiftNotifyItemPraiser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftNotifyItemPraiserCNickname = null;
        java.lang.String giftNotifyItemPraiserCPortrait1 = null;
        boolean giftNotifyItemItemViewTYPESPECIAL = false;
        java.lang.String giftNotifyItemDescrip = null;
        java.lang.String giftNotifyItemThumb = null;
        Drawable giftNotifyItemReadDrawableGiftNotifyItemBgDrawableGiftNotifyItemUnreadBg = null;
        UserInfo giftNotifyItemPraiserValue = null;
        // A local copy, so the whole pass works on one item reference.
        GiftNotifyItem giftNotifyItem = mGiftNotifyItem;
        boolean giftNotifyItemRead = false;
        long bindTimelong = 0;
        boolean giftNotifyItemShowThumbMark = false;
        int giftNotifyItemThumbMarkVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Item fields are read only when the item itself changed or everything is invalid.
                // A praiser-only change (0x1) skips this block. With a null item the defaults
                // stay: unread, time 0, type 0 and null texts.
                if ((dirtyFlags & 0x6L) != 0) {
                    int giftNotifyItemItemType = 0;
                    if (giftNotifyItem != null) {
                        // read giftNotifyItem.isRead
                        giftNotifyItemRead = giftNotifyItem.isRead();
                        // read giftNotifyItem.time
                        bindTimelong = giftNotifyItem.getTime();
                        // read giftNotifyItem.itemType
                        giftNotifyItemItemType = giftNotifyItem.getItemType();
                        // read giftNotifyItem.description
                        giftNotifyItemDescrip = giftNotifyItem.getDescription();
                        // read giftNotifyItem.thumb
                        giftNotifyItemThumb = giftNotifyItem.getThumbUrl();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(giftNotifyItemRead) {
                                // Branch bits go on the local copy only: 0x40 for read, 0x20 for
                                // unread. They are never written back to mDirtyFlags.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read giftNotifyItem.isRead() ? @drawable/gift_notify_item_bg : @drawable/gift_notify_item_unread_bg
                    giftNotifyItemReadDrawableGiftNotifyItemBgDrawableGiftNotifyItemUnreadBg = getDrawableFromResource(mboundView0, giftNotifyItemRead ? R.drawable.gift_notify_item_bg : R.drawable.gift_notify_item_unread_bg);
                    // read giftNotifyItem.itemType == GiftNotifyItem.TYPE_SPECIAL
                    giftNotifyItemItemViewTYPESPECIAL = giftNotifyItemItemType == GiftNotifyItem.TYPE_SPECIAL;

                    if((dirtyFlags & 0x6L) != 0) {
                        if(giftNotifyItemItemViewTYPESPECIAL) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> giftNotifyItemPraiser = null;

            // The praiser LiveData is fetched on every pass with any bit set, including a
            // praiser-only change.
            if (giftNotifyItem != null) {
                    // read giftNotifyItem.praiser
                    giftNotifyItemPraiser = giftNotifyItem.getPraiser();
                }
            // Re-registers slot 0 on the current LiveData, so replacing the item moves the
            // observer to the new item's praiser. A null item leaves nothing observed.
            updateLiveDataRegistration(0, giftNotifyItemPraiser);


            if (giftNotifyItemPraiser != null) {
                    // read giftNotifyItem.praiser.getValue()
                    giftNotifyItemPraiserValue = giftNotifyItemPraiser.getValue();
                }


                // Name and portrait stay null when the LiveData is missing or has no value yet,
                // which clears those views until a value arrives.
                if (giftNotifyItemPraiserValue != null) {
                    // read giftNotifyItem.praiser.getValue().getNickname
                    giftNotifyItemPraiserCNickname = giftNotifyItemPraiserValue.getNickname();
                    // read giftNotifyItem.praiser.getValue().getPortrait
                    giftNotifyItemPraiserCPortrait1 = giftNotifyItemPraiserValue.getPortrait();
                }
            }

            // Bit 0x100 was set only for special items, so the thumb-text check runs only for
            // them.
            if ((dirtyFlags & 0x100L) != 0) {
                        // read !TextUtils.isEmpty(giftNotifyItem.thumb)
                        giftNotifyItemShowThumbMark = !TextUtils.isEmpty(giftNotifyItemThumb);
            }

        if ((dirtyFlags & 0x6L) != 0) {
                    // the mark is shown only for special items that have a thumb
                    if (!giftNotifyItemItemViewTYPESPECIAL) {
                        giftNotifyItemShowThumbMark = false;
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(giftNotifyItemShowThumbMark) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // Example: a special item with non-empty thumb text gives View.VISIBLE. A
                    // special item with an empty thumb, or an item of any other type, gives
                    // View.GONE.
                    giftNotifyItemThumbMarkVisibility = giftNotifyItemShowThumbMark ? View.VISIBLE : View.GONE;
        }
        // Views fed only by the item are updated when 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, giftNotifyItemDescrip);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, giftNotifyItemReadDrawableGiftNotifyItemBgDrawableGiftNotifyItemUnreadBg);
            this.mboundView6.setVisibility(giftNotifyItemThumbMarkVisibility);
            ImageBindingAdapter.setImageUrl(this.thumb, giftNotifyItemThumb);
            TimeBindingAdapter.setTimeText(this.time, bindTimelong);
        }
        // Name and portrait are updated for any of the three bits, so a praiser change alone
        // refreshes just these two views.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUrl(this.headImg, giftNotifyItemPraiserCPortrait1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, giftNotifyItemPraiserCNickname);
        }
    }

}
