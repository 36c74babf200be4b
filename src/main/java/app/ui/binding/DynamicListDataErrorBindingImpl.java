/*
 * Shows an error panel for a DynamicViewModel. A retry button, a title text and a message text
 * each take a string from one of the model's three LiveData fields, and a click on the button
 * calls the model's onPrimaryButtonClick. setData and the LiveData change handlers only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the fields whose bits are set, re-registers the LiveData it watches and pushes the
 * strings into the views. The bit mask is the shared state, and every change to it is made under
 * the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.ClickListener;

public class DynamicListDataErrorBindingImpl extends DynamicListDataErrorBinding implements ClickListener.ClickCallback {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives bindings slots 4 to 7 to views that have no bound expressions, so mapBindings still
     * finds them; slots 0 to 3 are the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.layout_error_text_and_button, 4);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.space01, 5);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.space02, 6);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.background_error, 7);
    }
    /**
     * Made once in the constructor and attached to retryButton only on a full rebind, since it
     * never changes afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    
    // dirty bits: 0x1 errorTips, 0x2 errorButtonText, 0x4 errorTitle, 0x8 data, 0x10 full rebind
    private long mDirtyFlags = -1L;
    
    public DynamicListDataErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7 that the
        // private constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DynamicListDataErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots registered in executeBindings (0 to 2), each routed
        // through onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.retryButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        mClickCallback = new app.binding.listener.ClickListener(this, 1);
        // Raises the full-rebind bit, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 instead of OR-ing it is enough, because 0x10 alone passes every mask
            // that executeBindings tests: 0x1f, 0x19, 0x1a, 0x1c and 0x10.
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
        // Only id 1 is accepted, the same id that setData reports through notifyPropertyChanged;
        // any other id returns false.
        switch (variableId) {
            case 1 :
                setData((com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel Data) {
        // Bit 0x8 is part of all three field masks, so a new model causes all three strings to be
        // re-read.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: slot 0 is errorTips, slot 1 is
        // errorButtonText and slot 2 is errorTitle.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the errorTips LiveData. It raises 0x1, which only the messageText branch
     * tests. fieldId 0 is a whole-value change, and other ids are ignored.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is errorButtonText; bit 0x2 reaches the retry button label through mask 0x1a.
     */
    private boolean onDescriptionChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is errorTitle; bit 0x4 reaches titleText through mask 0x1c.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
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
            // The bits are copied and zeroed under the lock. A change that arrives while the views
            // are being set therefore raises fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataErrorTipsGetValue = null;
        java.lang.String dataErrorButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataErrorButtonText = null;
        java.lang.String dataErrorTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataErrorTips = null;
        com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel data = this.mData;
        androidx.lifecycle.LiveData<java.lang.String> dataErrorTitle = null;
    
        if ((dirtyFlags & 0x1fL) != 0) {
    
    
            // 0x19 is errorTips (0x1), data (0x8) or full rebind (0x10). Example: a tips change
            // alone gives 0x1, which passes here but fails 0x1a and 0x1c, so only the message text
            // is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
    
    
                if (data != null) {
                    // read data.errorTips
                    dataErrorTips = data.getErrorTips();
                }
                // Runs even when data is null, so slot 0 stops watching the old model's LiveData.
                // A null LiveData or a null value leaves the text null.
                updateLiveDataRegistration(0, dataErrorTips);
    
                if (dataErrorTips != null) {
                    // read data.errorTips.getValue()
                    dataErrorTipsGetValue = dataErrorTips.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
    
    
                if (data != null) {
                    // read data.errorButtonText
                    dataErrorButtonText = data.getErrorButtonText();
                }
                updateLiveDataRegistration(1, dataErrorButtonText);
    
                if (dataErrorButtonText != null) {
                    // read data.errorButtonText.getValue()
                    dataErrorButtonTextGetValue = dataErrorButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
    
    
                if (data != null) {
                    // read data.errorTitle
                    dataErrorTitle = data.getErrorTitle();
                }
                updateLiveDataRegistration(2, dataErrorTitle);
    
                if (dataErrorTitle != null) {
                    // read data.errorTitle.getValue()
                    dataErrorTitleGetValue = dataErrorTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
    
            this.retryButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, dataErrorButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataErrorTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
    
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dataErrorTipsGetValue);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel data = this.mData;
        // If data is null the click does nothing. Reading this.mData once into a local means the
        // value checked is the value called.
        boolean dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
    
            // sourceId is not checked; the only callback is the one created with id 1 in the
            // constructor.
            data.onPrimaryButtonClick();
        }
    }
}
