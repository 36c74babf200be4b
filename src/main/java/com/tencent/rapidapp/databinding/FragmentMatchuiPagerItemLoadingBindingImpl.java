/*
 * Binds the loading page layout to a LoadingViewModel: its mRetryVisible, mIconRes and mTextStatus
 * LiveData set the retry button's visibility, the image in slot 1 and the status text, and
 * retry-button clicks call retry(). setViewModel and LiveData changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings clears those bits under the lock and applies only the affected
 * views.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.R;
import com.tencent.rapidapp.business.match.model.viewmodel.LoadingViewModel;

public class FragmentMatchuiPagerItemLoadingBindingImpl extends FragmentMatchuiPagerItemLoadingBinding implements com.tencent.rapidapp.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by resource id, into slot 4; the constructor casts slots 0
        // to 3.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Pending-update bits as in the flag mapping below; all start set until the constructor's
     * invalidateAll replaces them with the all bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentMatchuiPagerItemLoadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchuiPagerItemLoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields, local ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonRetry.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tencent.rapidapp.binding.callback.ClickCallback(this, 1);
        // Forces the first pass to attach the retry listener and read all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three field masks and in the listener mask, so this bit alone
                // triggers a full rebind.
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 5; other ids return false and change nothing.
        if (5 == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes every field block re-read from the new view model, or fall back to
            // null and zero when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits 0x1, 0x2 and 0x4; in each handler only fieldId 0 sets a bit and
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRetryVisible((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMIconRes((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMTextStatus((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRetryVisible(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIconRes(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTextStatus(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMTextStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means a change during this pass starts another pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelMRetryVisibleGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMRetryVisible = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMIconRes = null;
        int viewModelMRetryVisibleGetSafeUnbox = 0;
        LoadingViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMIconResGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMTextStatus = null;
        int viewModelMIconResGetSafeUnbox = 0;
        java.lang.String viewModelMTextStatusGet = null;

        // 0x1f is any of the five bits; without one, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines mRetryVisible's bit 0x1 with the view-model bit 0x8 and the all bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mRetryVisible
                    viewModelMRetryVisible = viewModel.mRetryVisible;
                }
                // Re-points the observer for local id 0 at the current LiveData, or removes it
                // when there is none.
                updateLiveDataRegistration(0, viewModelMRetryVisible);


                if (viewModelMRetryVisible != null) {
                    // read viewModel.mRetryVisible.get()
                    viewModelMRetryVisibleGet = viewModelMRetryVisible.getValue();
                }
                // A null Integer unboxes to 0, which equals View.VISIBLE, so with no value the
                // retry button is shown.
                viewModelMRetryVisibleGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelMRetryVisibleGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mIconRes
                    viewModelMIconRes = viewModel.mIconRes;
                }
                updateLiveDataRegistration(1, viewModelMIconRes);


                if (viewModelMIconRes != null) {
                    // read viewModel.mIconRes.get()
                    viewModelMIconResGet = viewModelMIconRes.getValue();
                }
                // With no icon value the image is given resource id 0.
                viewModelMIconResGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelMIconResGet);
            }
            // Status text under local id 2; a null at any step leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTextStatus
                    viewModelMTextStatus = viewModel.mTextStatus;
                }
                updateLiveDataRegistration(2, viewModelMTextStatus);


                if (viewModelMTextStatus != null) {
                    // read viewModel.mTextStatus.get()
                    viewModelMTextStatusGet = viewModelMTextStatus.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener depends on no data, so it is attached only on the all bit.
            this.buttonRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is passed straight to setVisibility, so mRetryVisible carries a View
            // visibility constant.
            this.buttonRetry.setVisibility(viewModelMRetryVisibleGetSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setImageResource(viewModelMIconResGetSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMTextStatusGet);
        }
    }
    /**
     * Runs on retry-button clicks through mCallback2 and calls retry() on the view model, which is
     * read once into a local; with none set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoadingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.retry();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mRetryVisible
        flag 1 (0x2L): viewModel.mIconRes
        flag 2 (0x4L): viewModel.mTextStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
