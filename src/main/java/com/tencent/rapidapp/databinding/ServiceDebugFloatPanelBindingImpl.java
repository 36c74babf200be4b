/*
 * Concrete binding for the service debug float panel: the constructor resolves the root
 * QMUIRoundRelativeLayout and the list RecyclerView through mapBindings, clears the root's tag and
 * runs invalidateAll. setViewModel and setVariable accept a LoginViewModel. onFieldChange routes
 * change notices for local field 0 to onChangeViewModel, which sets dirty bit 0x1. executeBindings
 * snapshots and clears the dirty bits under the lock and binds no values to views.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ServiceDebugFloatPanelBindingImpl extends ServiceDebugFloatPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only list has an id entry, at slot 1; slot 0 is the root, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.list, 1);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout mboundView0;

    public ServiceDebugFloatPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceDebugFloatPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, which onFieldChange treats as the view
        // model at id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id other than 5 is rejected with false, and the value is ignored.
        if (5 == variableId) {
            setViewModel((com.tencent.melonteam.ui.loginui.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; this call sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tencent.melonteam.ui.loginui.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tencent.melonteam.ui.loginui.LoginViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other field change is
        // reported as not handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
