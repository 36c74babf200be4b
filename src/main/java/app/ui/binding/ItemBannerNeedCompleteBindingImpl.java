/*
 * Binds a banner item to a data view model. The model's progress LiveData feeds a progress bar,
 * its text LiveData feeds the title, and a click on the action button is forwarded to the model's
 * onBannerClick. setData sets flag 0x4, LiveData changes come back through onFieldChange as 0x1
 * and 0x2, and invalidateAll sets 0x8. executeBindings snapshots and clears the flags. It then
 * re-reads and re-registers only the LiveData whose bits are set, and pushes those values to the
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBannerNeedCompleteBindingImpl extends ItemBannerNeedCompleteBinding implements app.binding.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mActionClickCallback;

    /**
     * Both lookup tables are null, so the 4 slots are filled only from views the layout marked for
     * binding.
     */
    public ItemBannerNeedCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBannerNeedCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for progress and 1 for text. These match the ids passed
        // to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.progressBar.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.actionButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickCallback = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reinstalls the click listener. Both masks 0xd and 0xe
                // include it, so an invalidate refreshes every binding.
                mDirtyFlags = 0x8L;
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
        // Variable id 21 is the data model. Any other id is rejected with false.
        if (21 == variableId) {
            setData((com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads both LiveData fields and re-registers
            // observers on the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts depend on the registration ids in executeBindings: id 0 is
                // completionDegree and id 1 is completionText.
                return onProgressChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Progress, int fieldId) {
        // A LiveData change arrives with fieldId 0. It sets 0x1, so only the progress branch
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataProgressGetValue = null;
        java.lang.String dataTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataText = null;
        com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel data = this.data;

        // 0xd is 0x1, 0x4 and 0x8 combined: progress changed, model replaced, or full invalidate.
        // For example, a text-only change gives 0x2, and 0x2 & 0xd = 0, so this branch and the
        // progress bar update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.progress
                    dataProgress = data.completionDegree;
                }
                // If the model is null, dataProgress stays null and the registration for id 0 is
                // dropped. The previous model's LiveData then no longer triggers rebinds.
                updateLiveDataRegistration(0, dataProgress);


                if (dataProgress != null) {
                    // read data.progress.getValue()
                    dataProgressGetValue = dataProgress.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.completionText;
                }
                // Same registration step for local id 1. A null model clears the observer on the
                // previous text LiveData.
                updateLiveDataRegistration(1, dataText);


                if (dataText != null) {
                    // read data.text.getValue()
                    dataTextGetValue = dataText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData object itself, which may be null, rather than the
            // value read above.
            com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar.bindQmuiValue(this.progressBar, dataProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If either the model or the LiveData is null, the title is set from a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate, because the listener instance never changes.
            this.actionButton.setOnClickListener(mActionClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance field
        com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel data = this.data;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // With no model bound, clicks are ignored instead of throwing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onBannerClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.progress
        flag 1 (0x2L): data.text
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
