/*
 * Keeps a feed screen's empty-state TextView in step with two LiveData sources: its text follows
 * the statusText of a DynamicViewModel, and its visibility follows
 * DeveloperSettings.getDebugInfoVisibility(). It also holds an included error-layout binding as
 * headerLayout. Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads only the sources whose bits are set,
 * re-registers their observers and pushes the values into the view. invalidateAll,
 * setLifecycleOwner and executeBindings are passed on to headerLayout so both bindings refresh
 * together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rapidapp.debug.DeveloperSettings;

public class DynamicFeedFragmentBindingImpl extends DynamicFeedFragmentBinding  {

    /**
     * Sized to match the five-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5); // (incl)layout_dynamic_list_data_error
    @Nullable
    private static final SparseIntArray sViewsWithIds
                = new SparseIntArray();
    static {
        // The root (slot 0) holds one include of layout_dynamic_list_data_error. Its binding is
        // placed in slot 2, which the constructor casts to DynamicListDataErrorBinding.
        sIncludes.setIncludes(0
            , new String[] {"layout_dynamic_list_data_error"}
            , new int[]{2}
            , new int[] {com.tencent.lovelyvoice.R.layout.layout_dynamic_list_data_error});
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.swipe_container, 3);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.list_feeds, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DynamicFeedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DynamicFeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: slot 0 is the debug visibility LiveData, slot 1 is the
        // error binding and slot 2 is statusText. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (DynamicListDataErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // emptyText sits in slot 1, found by its tag rather than through sViewsWithIds, because it
        // carries binding expressions.
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Both masks used in executeBindings (0x11 and
                // 0x1c) include it, so a full invalidate recomputes text and visibility.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, so callers waiting for a settled UI see
        // both bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is dynamicInfo. Any other id returns false so the caller can tell that the
        // variable was not accepted.
        if (1 == variableId) {
            setDynamicInfo((com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            // 0x8 falls only in mask 0x1c, so a new view model reloads statusText but leaves the
            // visibility expression alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A fieldId of 0 is the
        // whole-value change that LiveData reports, and any other fieldId returns false without
        // marking dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeErrorBinding((DynamicListDataErrorBinding) object, fieldId);
            case 2 :
                return onChangeTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyVisibility(androidx.lifecycle.LiveData<java.lang.Integer> EmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in neither mask used by executeBindings. This change therefore only schedules a
     * rebind, which still reaches the included binding through executeBindingsOn.
     */
    private boolean onChangeErrorBinding(DynamicListDataErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.LiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer emptyVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> settingsEmptyVisibility = null;
        java.lang.String dynamicInfoTitleDataInt0GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dynamicInfoTitleData = null;
        com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel dynamicInfo = mDynamicInfo;

        // Example: after only setDynamicInfo, dirtyFlags is 0x8. 0x8 & 0x11 is 0, so this block is
        // skipped, while 0x8 & 0x1c is 0x8, so statusText is reloaded.
        if ((dirtyFlags & 0x11L) != 0) {

                // read DeveloperSettings.getDebugInfoVisibility()
                settingsEmptyVisibility = DeveloperSettings.getDebugInfoVisibility();
                // Registering slot 0 again replaces whatever LiveData was observed there before,
                // so a different instance from the settings call is followed from now on.
                updateLiveDataRegistration(0, settingsEmptyVisibility);


                if (settingsEmptyVisibility != null) {
                    // read DeveloperSettings.getDebugInfoVisibility().getValue()
                    emptyVisibility = settingsEmptyVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (dynamicInfo != null) {
                    // read dynamicInfo.statusText
                    dynamicInfoTitleData = dynamicInfo.getStatusText();
                }
                // When dynamicInfo is null this passes null, which drops the observer in slot 2.
                updateLiveDataRegistration(2, dynamicInfoTitleData);


                if (dynamicInfoTitleData != null) {
                    // read dynamicInfo.statusText.getValue()
                    dynamicInfoTitleDataInt0GetValue = dynamicInfoTitleData.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, dynamicInfoTitleDataInt0GetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the text shows
            // while the LiveData is missing or has no value.
            this.emptyText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(emptyVisibility));
        }
        // Runs the included binding's pending work in the same pass so the header and this layout
        // update together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeveloperSettings.getDebugInfoVisibility()
        flag 1 (0x2L): errorBinding
        flag 2 (0x4L): dynamicInfo.statusText
        flag 3 (0x8L): dynamicInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
