/*
 * Concrete binding for the gift card view: it shows a UIGift's price, title and icon, and copies
 * edits of the title input back into that gift. setItemInfo stores the gift, sets dirty bit 0x1,
 * notifies observers of variable 10 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock and writes the views. Bit 0x2, set only by invalidateAll, also
 * installs the text watcher that forwards input changes to giftTitleListener, which calls setTitle
 * on the current gift.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.tencent.lovelyvoice.R;

public class ViewGiftCardBindingImpl extends ViewGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gift_edit_layout, 4);
        sViewsWithIds.put(R.id.gift_title_edit, 5);
        sViewsWithIds.put(R.id.img_refresh, 6);
    }
    /**
     * The root LinearLayout from slot 0, kept here because no superclass parameter takes it.
     */
    @NonNull
    private final android.widget.LinearLayout giftEditLayout;

    /**
     * Bit 0x1 means itemInfo changed and bit 0x2 means a full rebind; the constructor's
     * invalidateAll overwrites this initial value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, three views at 1 to 3, and the three id-mapped views at 4 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItemInfo(@Nullable app.friendrequest.elem.UIGift itemInfo) {
        // The gift is stored before the flag is set, so the rebind that follows reads the new
        // gift.
        this.mItemInfo = itemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id of the itemInfo variable
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setItemInfo that lands
            // afterwards keeps its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.friendrequest.elem.UIGift itemInfo = this.mItemInfo;
        java.lang.String stringPrice = null;
        int itemInfoPrice = 0;
        java.lang.String itemInfoTitle = null;
        boolean itemInfoPriceEqualsZero = false;
        java.lang.String itemInfoIconUrl = null;

        // Either bit means the gift's values must be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift the defaults remain: price 0 and a null title and icon URL, so
                // the price view shows the fixed text used for zero.
                if (itemInfo != null) {
                    // read itemInfo.price
                    itemInfoPrice = itemInfo.getPrice();
                    // read itemInfo.title
                    itemInfoTitle = itemInfo.getTitle();
                    // read itemInfo.iconUrl
                    itemInfoIconUrl = itemInfo.getIconUrl();
                }


                // read itemInfo.price == 0
                itemInfoPriceEqualsZero = (itemInfoPrice) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoPriceEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemInfo.price == 0 ? "免费" : String.valueOf(itemInfo.price)
                stringPrice = ((((itemInfoPrice) == (0)) ? ("免费") : (String.valueOf(itemInfoPrice))));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the price string, and inputText receives the gift title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, itemInfoTitle);
            ImageViewBindingAdapter.setImageUri(this.giftImage, itemInfoIconUrl);
        }
        // Only a full rebind (0x2, from invalidateAll) installs the watcher, so a plain
        // setItemInfo does not attach it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, giftTitleListener);
        }
    }
    // writes the edited title back into the bound gift
    private InverseBindingListener giftTitleListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the input's text first and then the gift field, so the text goes to whichever
            // gift is bound when the edit happens.
            java.lang.String inputTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            boolean itemInfoJavaLangObjectNull = false;
            app.friendrequest.elem.UIGift itemInfo = ViewGiftCardBindingImpl.this.mItemInfo;



            itemInfoJavaLangObjectNull = (itemInfo) != (null);
            // Without a bound gift the edit is dropped.
            if (itemInfoJavaLangObjectNull) {




                // Writes straight into the gift and sets no dirty flag, so the edit itself
                // triggers no rebind.
                itemInfo.setTitle(inputTextGetTextString);
            }
        }
    };
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; because executeBindings tests 0x3, this still
            // rereads the gift and also reattaches the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for id 10 that is not a UIGift throws
        // ClassCastException.
        if (10 == variableId) {
            setItemInfo((app.friendrequest.elem.UIGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
    private ViewGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass parameter order, and each cast must match the
        // view type at its slot; a wrong index fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views and the root; setRootTag
        // then links the root to this binding, and invalidateAll schedules the first full pass.
        this.inputText.setTag(null);
        this.giftEditLayout = (android.widget.LinearLayout) bindings[0];
        this.giftEditLayout.setTag(null);
        this.giftImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
