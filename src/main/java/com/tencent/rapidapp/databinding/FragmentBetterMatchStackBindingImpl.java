/*
 * Implements the match-stack binding by tracking the view model's mLikeDislikeVisible LiveData and
 * copying its integer value into the visibility of the like, dislike and new-task buttons.
 * setViewModel raises flag 0x2 and requests a rebind. A LiveData change reaches onFieldChange as
 * local field 0 and raises flag 0x1. executeBindings re-reads the value whenever any of the three
 * flags is set. The gallery and the second dislike button are only exposed, never written.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.ui.tinder_killer.OnePagePrefetchRecyclerView;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;

public class FragmentBetterMatchStackBindingImpl extends FragmentBetterMatchStackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 0 to 3 come from binding tags and slots 4 and 5 from these
        // two ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_gallery, 4);
        sViewsWithIds.put(R.id.btn_dislike_no, 5);
    }

    public FragmentBetterMatchStackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBetterMatchStackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed mLikeDislikeVisible LiveData.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[3]
            , (QMUIButton) bindings[5]
            , (FloatingActionButton) bindings[2]
            , (QMUIButton) bindings[1]
            , (QMUIWindowInsetLayout) bindings[0]
            , (OnePagePrefetchRecyclerView) bindings[4]
            );
        // Tags used to find the bound views are cleared after capture; btnDislikeNo and
        // userGallery were found by id and carry no such tag.
        this.btnDislike.setTag(null);
        this.btnLike.setTag(null);
        this.btnNewTask.setTag(null);
        this.matchUiRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass.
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
        // 5 is the variable id this binding uses for the view model, the same one setViewModel
        // passes to notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setViewModel((PersonMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonMatchViewModel ViewModel) {
        // Stored before flag 0x2 is set, so the scheduled pass reads the new model and
        // re-registers its LiveData.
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
                // Local field 0 is the LiveData registered in executeBindings; any other slot
                // returns false.
                return onChangeViewModelMLikeDislikeVisible((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLikeDislikeVisible(MutableLiveData<Integer> ViewModelMLikeDislikeVisible, int fieldId) {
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
        // Flags are copied and cleared under the lock so changes made during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonMatchViewModel viewModel = mViewModel;
        // 0x7 covers the LiveData, the view model and the full-rebind flag, so any of them
        // re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {

            MutableLiveData<Integer> viewModelMLikeDislikeVisible = null;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelMLikeDislikeVisible = 0;
            Integer viewModelMLikeDislikeVisibleVar0 = null;

                    if (viewModel != null) {
                        // read viewModel.mLikeDislikeVisible
                        viewModelMLikeDislikeVisible = viewModel.mLikeDislikeVisible;
                    }
                    // Moves the observer of slot 0 onto the current LiveData; with a null model
                    // the reference is null, so nothing is observed.
                    updateLiveDataRegistration(0, viewModelMLikeDislikeVisible);


                    if (viewModelMLikeDislikeVisible != null) {
                        // read viewModel.mLikeDislikeVisible.getValue()
                        viewModelMLikeDislikeVisibleVar0 = viewModelMLikeDislikeVisible.getValue();
                    }


                    // read safeUnbox(viewModel.mLikeDislikeVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMLikeDislikeVisible = ViewDataBinding.safeUnbox(viewModelMLikeDislikeVisibleVar0);
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of 8 (View.GONE) hides all three buttons at once; a value of 0
            // shows them again.
            this.btnDislike.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMLikeDislikeVisible);
            this.btnLike.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMLikeDislikeVisible);
            this.btnNewTask.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMLikeDislikeVisible);
        }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLikeDislikeVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
