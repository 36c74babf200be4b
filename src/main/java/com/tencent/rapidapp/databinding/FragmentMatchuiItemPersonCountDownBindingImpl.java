/*
 * Binds a row layout to a TinderCardViewModel: five LiveData-like fields of the view model drive a
 * progress bar, three text views and the visibility of needComplete, and a round button forwards
 * clicks to the view model. Changes arrive through setViewModel or the LiveData observers. Each
 * one ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Observers are
 * re-registered inside executeBindings, so a newly set view model is only watched once a rebind
 * pass has run.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.R;

public class FragmentMatchuiItemPersonCountDownBindingImpl extends FragmentMatchuiItemPersonCountDownBinding implements com.tencent.rapidapp.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with a resource id are located by that id; here the container goes to slot 7 of
        // the bindings array, which the constructor casts and passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    /**
     * Shared click listener for mboundView6, built with source id 1 and this binding as its
     * Listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Bit set of pending updates, one bit per input as listed in the flag mapping at the end.
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentMatchuiItemPersonCountDownBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array; the private constructor below casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchuiItemPersonCountDownBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching local ids 0 to
        // 4 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.completeProgressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.needComplete.setTag(null);
        this.text.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.tencent.rapidapp.binding.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit, and every mask tested in executeBindings contains it, so
                // this one bit forces a full rebind. Assigning rather than OR-ing drops finer
                // bits, which the all bit already covers.
                mDirtyFlags = 0x40L;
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
        // Only variable id 5 is accepted; any other id changes nothing and returns false. An
        // object of the wrong type fails at the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.ui.tinder.ui.viewmodel.TinderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.ui.tinder.ui.viewmodel.TinderCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so all five fields are re-read from the new object,
            // or reset to null or hidden defaults when ViewModel is null.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable 5, then schedules executeBindings; the views themselves
        // are not updated inside this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id given at registration to a dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3
        // to 0x8, 4 to 0x10. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowCompleteEntry((com.tencent.rapidapp.base.livedata.ObservableValue2<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMInfoPercent((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMPersonCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMStrNextRefreshTime((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMInfoPercentDesc((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowCompleteEntry(com.tencent.rapidapp.base.livedata.ObservableValue2<Boolean> ViewModelMShowCompleteEntry, int fieldId) {
        // Only fieldId 0 sets the bit; returning true is what makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoPercent(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMInfoPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPersonCount(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMPersonCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStrNextRefreshTime(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMStrNextRefreshTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoPercentDesc(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMInfoPercentDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are updating
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPersonCountGet = null;
        java.lang.Integer viewModelMInfoPercentGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelMInfoPercent = null;
        // Read once into a local so a concurrent setViewModel cannot swap the object partway
        // through this pass.
        com.tencent.rapidapp.business.match.ui.tinder.ui.viewmodel.TinderCardViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMPersonCount = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMInfoPercentDesc = null;
        java.lang.String viewModelMInfoPercentDescGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMStrNextRefreshTime = null;
        int viewModelMShowCompleteEntryGetBooleanVisibleViewGone = 0;
        java.lang.String viewModelMStrNextRefreshTimeGet = null;

        // 0x7f covers bits 0 to 6, and every later mask lies inside it, so with none set nothing
        // is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this field's bit 0x1 plus the view-model bit 0x20 and the all bit 0x40.
            // Example: if only mPersonCount changed, dirtyFlags is 0x4, this block is skipped and
            // needComplete keeps its visibility.
            if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.mShowCompleteEntry
                        com.tencent.rapidapp.base.livedata.ObservableValue2<Boolean> viewModelMShowCompleteEntry = null;
                        java.lang.Boolean viewModelMShowCompleteEntryGet = null;
                        // read viewModel.mShowCompleteEntry.get()
                        boolean viewModelMShowCompleteEntryGetBoolean = false;
                if (viewModel != null) {
                    // read viewModel.mShowCompleteEntry
                    viewModelMShowCompleteEntry = viewModel.mShowCompleteEntry;
                }
                // Moves the observer for local id 0 onto the current LiveData, or drops it when
                // there is none; later value changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelMShowCompleteEntry);


                if (viewModelMShowCompleteEntry != null) {
                    // read viewModel.mShowCompleteEntry.get()
                    viewModelMShowCompleteEntryGet = viewModelMShowCompleteEntry.getValue();
                }

                // safeUnbox turns a missing value into false, so a null view model, field or value
                // hides needComplete with View.GONE.
                viewModelMShowCompleteEntryGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelMShowCompleteEntryGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMShowCompleteEntryGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read viewModel.mShowCompleteEntry.get() ? View.VISIBLE : View.GONE
                        viewModelMShowCompleteEntryGetBooleanVisibleViewGone = viewModelMShowCompleteEntryGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The next four blocks repeat this pattern for local ids 1 to 4 with masks 0x62, 0x64,
            // 0x68 and 0x70; a null anywhere on the path leaves that value null.
            if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mInfoPercent
                    viewModelMInfoPercent = viewModel.mInfoPercent;
                }
                updateLiveDataRegistration(1, viewModelMInfoPercent);


                if (viewModelMInfoPercent != null) {
                    // read viewModel.mInfoPercent.get()
                    viewModelMInfoPercentGet = viewModelMInfoPercent.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPersonCount
                    viewModelMPersonCount = viewModel.mPersonCount;
                }
                updateLiveDataRegistration(2, viewModelMPersonCount);


                if (viewModelMPersonCount != null) {
                    // read viewModel.mPersonCount.get()
                    viewModelMPersonCountGet = viewModelMPersonCount.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mStrNextRefreshTime
                    viewModelMStrNextRefreshTime = viewModel.mStrNextRefreshTime;
                }
                updateLiveDataRegistration(3, viewModelMStrNextRefreshTime);


                if (viewModelMStrNextRefreshTime != null) {
                    // read viewModel.mStrNextRefreshTime.get()
                    viewModelMStrNextRefreshTimeGet = viewModelMStrNextRefreshTime.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mInfoPercentDesc
                    viewModelMInfoPercentDesc = viewModel.mInfoPercentDesc;
                }
                updateLiveDataRegistration(4, viewModelMInfoPercentDesc);


                if (viewModelMInfoPercentDesc != null) {
                    // read viewModel.mInfoPercentDesc.get()
                    viewModelMInfoPercentDescGet = viewModelMInfoPercentDesc.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress bar adapter receives the LiveData object itself, which may be null,
            // rather than the Integer read from it.
            com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar.bindPercent(this.completeProgressBar, viewModelMInfoPercent);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMInfoPercentDescGet);
        }
        // The listener depends on no data, so it is set only on the all bit 0x40, which the
        // constructor raises once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each view update reuses the mask of the block that computed its value, so a view is
            // touched only when its own input, the view model or the all bit changed.
            this.needComplete.setVisibility(viewModelMShowCompleteEntryGetBooleanVisibleViewGone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMStrNextRefreshTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tips, viewModelMPersonCountGet);
        }
    }
    /**
     * Handles clicks from mCallback37 by passing the clicked view to the view model's
     * onButtonClick; with no view model set the click is dropped. sourceId is not consulted, as
     * this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tencent.rapidapp.business.match.ui.tinder.ui.viewmodel.TinderCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowCompleteEntry
        flag 1 (0x2L): viewModel.mInfoPercent
        flag 2 (0x4L): viewModel.mPersonCount
        flag 3 (0x8L): viewModel.mStrNextRefreshTime
        flag 4 (0x10L): viewModel.mInfoPercentDesc
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mShowCompleteEntry.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mShowCompleteEntry.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
