/*
 * Binds a banner item: a title TextView follows the view model's title LiveData, and clicks on the
 * root ConstraintLayout go to the view model. setViewModel and the LiveData observer set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views they cover. Clicks arrive through a ClickListener built with this binding
 * as its callback. They are passed to the current view model's onClick, or dropped when no view
 * model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;

public class ItemBannerInviteUnlockBindingImpl extends ItemBannerInviteUnlockBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.tencent.lovelyvoice.R.id.QMUIRadiusImageView, 2);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemBannerInviteUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ItemBannerInviteUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the title LiveData.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, and it is the only bit that reattaches the click
                // listener.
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
        if (1 == variableId) {
            // Id 1 is the view model; any other id returns false.
            setViewModel((com.tencent.rapidapp.business.match.main.ui.banner.holder.InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.main.ui.banner.holder.InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed. notifyPropertyChanged(1) informs
            // observers of this binding, and then a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the title bit 0x1. Value changes reach this method through the
     * registration made in executeBindings.
     */
    private boolean onDataChange(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives while views are
            // being set raises new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.match.main.ui.banner.holder.InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel viewModel = this.viewModel;
        java.lang.String dataValue = null;

        // Any of the three bits re-reads the title. Example: a new view model sets 0x2; 0x2 & 0x7
        // is nonzero, so the title is re-read and set. 0x2 & 0x4 is zero, so the click listener is
        // left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData viewModelTitle;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            else {
                viewModelTitle = null;
            }
            // Moves the observer in slot 0 to the current title LiveData and drops the one on a
            // replaced view model. A null view model or null title leaves the slot empty and the
            // text null.
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                dataValue = (java.lang.String) viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object is created once in the constructor and never replaced, so
            // attaching it on a full rebind is enough.
            this.constraintRoot.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View arg0) {
        // localize variables for thread safety
            com.tencent.rapidapp.business.match.main.ui.banner.holder.InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel viewModel = this.viewModel;
        // A click that arrives while no view model is set is ignored; the source id is not
        // consulted.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
