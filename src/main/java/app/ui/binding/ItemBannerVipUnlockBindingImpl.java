/*
 * Binds the layout/item_banner_vip_unlock views to a VipUnlockViewModel held in the model field.
 * Views are found once through the id map and handed to the base class, and only the root
 * FrameLayout is kept here. The one visible effect is a click listener on the root. It is attached
 * during a pass that has the full-rebind bit 0x2 set, and it calls onClick on whatever model is
 * stored when the tap happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.VipUnlockBannerViewHolder;

/** The implementation of ItemBannerVipUnlockBinding for layout/item_banner_vip_unlock, as the data binding compiler writes it: its views by id, its variables kept for the code that reads them. */
public class ItemBannerVipUnlockBindingImpl extends ItemBannerVipUnlockBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 must match the casts in the private constructor. Index 0 is the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.badgeImage, 2);
        sViewsWithIds.put(R.id.nameText, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBannerVipUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBannerVipUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so nothing is registered for change tracking and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the root
        // listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((VipUnlockBannerViewHolder.VipUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable VipUnlockBannerViewHolder.VipUnlockViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind. The listener reads
        // the field when tapped, so a new model takes effect on the next click without a pass.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set while the pass runs is
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the banner's tap goes to the model at click time (VipUnlockViewModel.onClick opens the VIP page)
            this.mboundView0.setOnClickListener(v -> {
                // A tap while model is null does nothing.
                if (model != null) {
                    model.onClick(v);
                }
            });
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
