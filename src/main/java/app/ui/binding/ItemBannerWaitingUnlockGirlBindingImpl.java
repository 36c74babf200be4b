/*
 * Maps a ConstraintLayout root, an ImageView and a TextView, and holds a
 * WaitingUnlockGirlViewModel in bannerItem. setBannerItem and invalidateAll set dirty bits and
 * request a rebind. executeBindings then attaches rootClickListener only when the full-rebind bit
 * 0x2 is set. The listener is built with this binding as its callback, and
 * _internalCallbackOnClick reads bannerItem at click time and calls its onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockGirlBannerViewHolder;

/**
 * Binds a WaitingUnlockGirlViewModel. The only thing this binding does to views is attach the root
 * click listener.
 */
public class ItemBannerWaitingUnlockGirlBindingImpl extends ItemBannerWaitingUnlockGirlBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 1 and 2 match the ImageView and TextView casts in the constructor.
        VIEW_ID_MAP.put(R.id.imageView2, 1);
        VIEW_ID_MAP.put(R.id.textView4, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener rootClickListener;

    public ItemBannerWaitingUnlockGirlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private ItemBannerWaitingUnlockGirlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to track and returns
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with only 0x2, the bit executeBindings checks.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter or invalidateAll call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id setBannerItem sends through notifyPropertyChanged. Any other id
        // returns false and leaves bannerItem unchanged.
        if (1 == variableId) {
            setBannerItem((WaitingUnlockGirlBannerViewHolder.WaitingUnlockGirlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable WaitingUnlockGirlBannerViewHolder.WaitingUnlockGirlViewModel bannerItem) {
        this.bannerItem = bannerItem;
        synchronized (this) {
            // 0x1 is outside the 0x2 mask, so setting a banner triggers a pass that writes
            // nothing; clicks still see the new item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so bits set while the pass runs survive
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. The 0x1 banner bit is consumed here without
        // touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // bannerItem != null
        boolean bannerItemJavaLangObjectNull = false;
        // Read once into a local, so the null check and the call use the same item even if
        // setBannerItem runs between them.
        WaitingUnlockGirlBannerViewHolder.WaitingUnlockGirlViewModel bannerItem = this.bannerItem;


        bannerItemJavaLangObjectNull = (bannerItem) != (null);
        if (bannerItemJavaLangObjectNull) {


            // With no banner set, a click is ignored.
            bannerItem.onClick(view);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}
