/*
 * Fills the stack binding: it locates five views, watches one LiveData taken from the view model,
 * and sets the like and new-task buttons' visibility from that LiveData's integer value. Setting
 * the model or invalidating marks flags and requests a rebind. executeBindings then re-registers
 * the observer, reads the current value and applies it. mDirtyFlags is shared between these calls
 * and guarded by the object's lock.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentTinderMatchStackBindingImpl extends FragmentTinderMatchStackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the gallery and dislike views are found by id, in slots 3 and 4. Slots 0 to 2 are
        // found through binding tags, and there are no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.user_gallery, 3);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.btn_dislike, 4);
    }

    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 a new view model, 0x4 a full invalidation.
     * invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public FragmentTinderMatchStackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTinderMatchStackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field: the view model's LiveData, watched at local field id 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[3]
            );
        this.btnLike.setTag(null);
        this.btnNewTask.setTag(null);
        this.matchUiRoot.setTag(null);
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
        // Id 5 is the view model variable. Any other id returns false.
        if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the LiveData registered in executeBindings. Its change sets bit 0x1,
                // so the next pass reads the new value.
                return onChangeViewModelMLikeDislikeVisible((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLikeDislikeVisible(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMLikeDislikeVisible, int fieldId) {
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
        // The model is copied to a local once so the whole pass works on a single reference.
        com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMLikeDislikeVisible = null;
        int viewModelMLikeDislikeVisibleViewModelMLikeDislikeVisbility = 0;

        // Any of the three bits requires the LiveData to be fetched and read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelMLikeDislikeVisible = viewModel.viewState;
                }
            // Registers the current LiveData at slot 0 and drops any previous one. Passing null
            // when there is no model stops observing, so swapping models does not leave the old
            // LiveData wired in.
            updateLiveDataRegistration(0, viewModelMLikeDislikeVisible);


            if (viewModelMLikeDislikeVisible != null) {
                // read viewModel.viewState.getValue()
                viewModelMLikeDislikeVisibleViewModelMLikeDislikeVisbility = android.databinding.ViewDataBinding.safeUnbox(viewModelMLikeDislikeVisible.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The dislike button is left alone. Only like and new-task follow the value.
            this.btnLike.setVisibility(viewModelMLikeDislikeVisibleViewModelMLikeDislikeVisbility);
            this.btnNewTask.setVisibility(viewModelMLikeDislikeVisibleViewModelMLikeDislikeVisbility);
        }
    }
}
