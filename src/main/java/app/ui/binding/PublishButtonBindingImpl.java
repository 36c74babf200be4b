/*
 * Shows the publish image button, which is the layout root, only while the view model's current
 * tab is 1. One observed slot lets the binding watch the tab LiveData: a tab change sets bit 0x1
 * through onStatusChanged, a new view model sets 0x2, and invalidateAll sets 0x4. Whenever any of
 * these bits is set, executeBindings re-reads the tab, re-registers the LiveData observer and sets
 * the visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rapidapp.business.main.meet.FeedTabViewModel;

public class PublishButtonBindingImpl extends PublishButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // state
    private long mDirtyFlags = -1;

    public PublishButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PublishButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, index 0, which updateLiveDataRegistration and
        // onFieldChange both use.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[0]
        );
        this.publishButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable, and the cast requires a FeedTabViewModel.
        if (1 == variableId) {
            setPublishInfo((com.tencent.rapidapp.business.main.meet.FeedTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPublishInfo(@Nullable FeedTabViewModel publishInfo) {
        this.publishInfo = publishInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; marking 0x1 and returning true lets the base class
     * schedule a rebind.
     */
    private boolean onStatusChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentTab, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.main.meet.FeedTabViewModel publishInfo = this.publishInfo;
        int viewVISIBLEViewGONE = 0;
        boolean currentTabInt1Int1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentTab = null;
        java.lang.Integer viewModelCurrentTabGetValue = null;

        // 0x7 covers all three sources, so any change repeats the whole read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (publishInfo != null) {
                // read publishInfo.currentTab
                viewModelCurrentTab = publishInfo.getCurrentTab();
            }
            // Called even with null: a new view model moves the observer to its LiveData, and a
            // null one unregisters slot 0, so the old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelCurrentTab);


            if (viewModelCurrentTab != null) {
                // read publishInfo.currentTab.getValue()
                viewModelCurrentTabGetValue = viewModelCurrentTab.getValue();
            }


            // read (publishInfo.currentTab.getValue()) == 1
            currentTabInt1Int1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabGetValue) == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(currentTabInt1Int1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ((publishInfo.currentTab.getValue()) == 1) ? (View.VISIBLE) : (View.GONE)
            viewVISIBLEViewGONE = ((currentTabInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: a tab value of 1 gives VISIBLE; a value of 0 or 2, or no value at all,
        // gives GONE, because safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x7L) != 0) {

            this.publishButton.setVisibility(viewVISIBLEViewGONE);
        }
    }
}
