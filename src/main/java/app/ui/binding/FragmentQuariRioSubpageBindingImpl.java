/*
 * Binds a subpage whose content includes two nested layouts, a revoke-dislike banner and an
 * empty-state view, next to a list, a mask, an open-vip button and a tips view. The filter type
 * and view model set here are not shown on this layout's own views. executeBindings forwards them
 * to the empty-state include as its seen item and seen model. Changes inside either include come
 * back through onFieldChange as bits 0x1 and 0x2. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each cascade to both includes, so the children stay in
 * step with this parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.match.quaririo.switchmap.banner.QuariRioViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet;

/**
 * Seen-today subpage with the revoke-dislike banner and the empty content include.
 */
public class FragmentQuariRioSubpageBindingImpl extends FragmentQuariRioSubpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are nine slots in all. Each setIncludes call names the view group that holds an
        // include: slot 0, the root, holds the empty-content layout in slot 4, and slot 1, the
        // banner frame, holds the banner layout in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0
                , new String[]{"layout_seen_today_empty_content"}
                , new int[]{4}
                , new int[]{R.layout.layout_seen_today_empty_content});
        includedLayouts.setIncludes(1
                , new String[]{"layout_banner_revoke_dislike"}
                , new int[]{3}
                , new int[]{R.layout.layout_banner_revoke_dislike});
        // Views reached by id fill the remaining slots 2 and 5 through 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.invited_by_web_tips, 2);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.content, 5);
        viewIdMap.put(R.id.list, 6);
        viewIdMap.put(R.id.mask, 7);
        viewIdMap.put(R.id.open_vip, 8);
    }

    private long dirtyFlags = -1L;

    public FragmentQuariRioSubpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private FragmentQuariRioSubpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. These are the two includes, reported to
        // onFieldChange as local ids 0 and 1.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[5]
                , (View) bindings[2]
                , (BannerRevokeDislikeBinding) bindings[3]
                , (QuariRioEmptyContentBinding) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (FrameLayout) bindings[7]
                , (QMUIRoundButton) bindings[8]
        );

        // Clears the layout tags on the banner frame and the root now that mapping has read them.
        this.banner.setTag(null);
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It also passes both forwarding tests in
            // executeBindings, so the first pass sends both values to the empty include.
            dirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so a full rebind of the parent also rebinds both
        // children.
        layoutBannerRevokeDislike.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the parent, even when the parent's
        // own flags are zero.
        if (layoutBannerRevokeDislike.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 26 carries the filter type and id 1 the view model. Any other id is reported as not
        // set.
        if (26 == variableId) {
            setFilterType((MyLikeDataSet.FilterType) variable);
        } else if (1 == variableId) {
            setViewModel((QuariRioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterType(@Nullable MyLikeDataSet.FilterType filterType) {
        this.mFilterType = filterType;
        synchronized (this) {
            // Sets bit 0x4, which only the 0x14 test in executeBindings reads.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable QuariRioViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x8, which only the 0x18 test in executeBindings reads.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the banner include and 1 is the empty include. Any other id returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onBannerChanged((BannerRevokeDislikeBinding) object, fieldId);
            case 1:
                return onEmptyChanged((QuariRioEmptyContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onBannerChanged(BannerRevokeDislikeBinding Banner, int fieldId) {
        // Field id 0 means the included binding as a whole changed. The bit is recorded, and
        // returning true asks the base class to schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(QuariRioEmptyContentBinding Empty, int fieldId) {
        // Same rule as the banner, recorded in bit 0x2 for the empty include.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass set new bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The values are read once into locals, so both forwarding calls use the same pair even if
        // a setter runs meanwhile.
        MyLikeDataSet.FilterType filterType = this.mFilterType;
        QuariRioViewModel viewModel = this.mViewModel;

        // 0x14 is 0x4 (filterType) plus 0x10 (full rebind), so the item is pushed on either
        // change.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutEmpty.setSeenItem(filterType);
        }
        // 0x18 is 0x8 (viewModel) plus 0x10 (full rebind).
        if ((dirtyFlags & 0x18L) != 0) {
            // After setFilterType alone the flags are 0x4, so 0x4 & 0x18 is 0 and the model is not
            // sent again. After setViewModel alone (0x8) only this call runs.
            this.layoutEmpty.setSeenModel(viewModel);
        }
        // The includes are bound after their inputs are set, so the empty layout applies the
        // values it just received in this same pass.
        executeBindingsOn(layoutBannerRevokeDislike);
        executeBindingsOn(layoutEmpty);
    }

    /* flag mapping
        flag 0 (0x1L): layoutBannerRevokeDislike
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): filterType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also handed to each include, so both children observe with the same owner
        // as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBannerRevokeDislike.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }
}
