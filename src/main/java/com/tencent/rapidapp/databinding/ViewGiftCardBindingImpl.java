/*
 * Binds a GiftInfo to a gift card layout: it shows the gift's title, price and image, and copies
 * edits of the title field back into the gift. setGift stores the gift and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The framework later calls executeBindings, which takes and clears
 * the dirty bits under the lock and pushes the values into the views. Bit 0x2 also installs the
 * title text watcher, so the write-back path exists only after the first full bind that follows
 * construction.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.user.friendrequest.model.GiftInfo;

public class ViewGiftCardBindingImpl extends ViewGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go into slots 4 to 6 of the bindings
        // array, while slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_edit_layout, 4);
        sViewsWithIds.put(R.id.gift_title_edit, 5);
        sViewsWithIds.put(R.id.img_refresh, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener giftTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the title text changes. A null gift drops the edit, and because onFieldChange
        // returns false, the setTitle call does not schedule a rebind of this card.
        @Override
        public void onChange() {
            // Writes the edited title text back into the gift
            String giftTitleandroidTextAttr = TextViewBindingAdapter.getTextString(giftTitle);
            // localize variables for thread safety
            GiftInfo mGift = ViewGiftCardBindingImpl.this.mGift;
            // mGift != null
            boolean mGiftJavaLangObjectNull = false;

            mGiftJavaLangObjectNull = (mGift) != (null);
            if (mGiftJavaLangObjectNull) {
                mGift.setTitle(giftTitleandroidTextAttr);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately overwrites it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[5]
            , (NeoImageView) bindings[2]
            , (ImageView) bindings[6]
            );
        this.giftTextCoin.setTag(null);
        this.giftTitle.setTag(null);
        this.imgGift.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which fills the views and attaches the title watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 if it is read before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the gift id, so the caller can tell the variable is
        // not known here.
        boolean variableSet = true;
        // 16 is the variable id of "gift"
        if (16 == variableId) {
            setGift((GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftInfo Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // The bit is ORed in, not assigned, so a pending 0x2 from invalidateAll survives and
            // the watcher still gets installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during binding set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GiftInfo gift = mGift;
        // gift.getPrice()
        int giftCost = 0;
        // gift.getImageUrl()
        String giftImgUri = null;
        // String.valueOf(gift.getPrice())
        String giftCostJavaLangString = null;
        // gift.getPrice() == 0 ? "free" : String.valueOf(gift.getPrice())
        String coinText = null;
        // gift.getTitle()
        String giftTitle = null;
        // gift.getPrice() == 0
        boolean giftCostIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null gift the price stays 0, so the card shows the fixed zero-price label,
            // with a null title and image.
            if (gift != null) {
                giftCost = gift.getPrice();
                giftImgUri = gift.getImageUrl();
                giftTitle = gift.getTitle();
            }

            // Bits 0x8 and 0x4 are local and record which branch of the price text is needed. For
            // price 0, bit 0x8 is set and no string is built; for price 25, bit 0x4 is set and the
            // text becomes "25".
            giftCostIsZero = (giftCost) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftCostIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                giftCostJavaLangString = String.valueOf(giftCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                coinText = giftCostIsZero ? "\u514d\u8d39" : giftCostJavaLangString;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.giftTextCoin, coinText);
            TextViewBindingAdapter.setText(this.giftTitle, giftTitle);
            ImageViewBindingAdapter.setImageUri(this.imgGift, giftImgUri);
        }
        // Only invalidateAll sets 0x2, so setGift alone never registers the listener again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.giftTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, giftTitleandroidTextAttrChanged);
        }
    }
}
