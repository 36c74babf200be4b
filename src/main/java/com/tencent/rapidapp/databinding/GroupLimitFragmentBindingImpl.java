/*
 * Binds group_limit_fragment: shows or hides the save button from the isAdmin value and sends its
 * clicks to PartyLimitViewModel.save. The dirty bits are 0x1 for isAdmin, 0x2 for the view model
 * and 0x4 from invalidateAll. executeBindings works from a snapshot of them taken under the lock.
 * A single ClickCallback built in the constructor calls back into _internalCallbackOnClick with
 * source id 1. That method reads mViewModel at click time, so a new view model needs no new
 * listener.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel;

public class GroupLimitFragmentBindingImpl extends GroupLimitFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // saveButton has no entry here; it carries expressions, so it takes slot 1 through its
        // tag, the root slot 0, and the two id views slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.group_limit_rev, 3);
    }
    // views
    @NonNull
    private final QMUIWindowInsetRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GroupLimitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupLimitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (QMUIRelativeLayout) bindings[1]
            , (QMUITopBarLayout) bindings[2]
            );
        this.mboundView0 = (QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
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
        // Id 32 is unboxed to boolean, so passing null for it throws NullPointerException; id 5 is
        // cast to PartyLimitViewModel, and any other id returns false.
        if (32 == variableId) {
            setIsAdmin((boolean) variable);
        }
        else if (5 == variableId) {
            setViewModel((PartyLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdmin(boolean isAdmin) {
        this.mIsAdmin = isAdmin;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so the next pass recomputes the save button's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PartyLimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside masks 0x5 and 0x4, so a new model changes no view; clicks pick it
            // up from mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        int viewModelBtnVisibleViewVISIBLEViewGONE = 0;
        boolean isAdmin = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a setIsAdmin that lands during this pass sets 0x1 again and
        // schedules another pass.
        isAdmin = mIsAdmin;

        // Mask 0x5 covers an isAdmin change and full invalidation: after only setViewModel, 0x2 &
        // 0x5 is 0 and visibility stays as it was; after setIsAdmin(true), 0x1 & 0x5 is 1 and the
        // button becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isAdmin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // save button is shown only to admins
            viewModelBtnVisibleViewVISIBLEViewGONE = ((isAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass or after invalidateAll, and never removed, since the
            // callback does not hold a model of its own.
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.saveButton.setVisibility(viewModelBtnVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set a click does nothing; otherwise save runs on the model stored at
        // the moment of the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
