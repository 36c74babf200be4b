/*
 * Connects a MissionCreateViewModel to the create-mission screen. Adapters go to the two lists, a
 * click on the submit button calls onPublishClick, and the submit label follows the model's
 * isGroupLiveData. Pending changes are kept as bits in mDirtyFlags under the object's lock: 0x1
 * for the observed LiveData, 0x2 for a new view model and 0x4 for a full invalidation.
 * executeBindings takes and clears those bits in one locked step, then writes only the views whose
 * inputs they cover.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.ui.missionui.MissionCreateViewModel;
import com.tencent.melonteam.ui.missonui.generated.callback.ClickListener;
import com.tencent.melonteam.ui.missonui.BindingIds;
import com.tencent.melonteam.ui.missonui.ResourceIds;

public class FragmentMissionCreateBindingImpl extends FragmentMissionCreateBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is located by id, landing in slot 4 of the bindings array; slots 0 to
        // 3 are the bound views whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.title_bar, 4);
    }
    // views
    @NonNull
    private final QMUIWindowInsetRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Starts with all bits set, and the constructor narrows it to 0x4 through invalidateAll before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;
    public FragmentMissionCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root in slot 0, the three bound views in slots 1 to 3 and the
        // title bar in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMissionCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, used for
        // isGroupLiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SpeedFlexibleRecyclerView) bindings[2]
            , (QMUIButton) bindings[3]
            , (QMUITopBarLayout) bindings[4]
            );
        // Clears the tags that identified these views while the bindings array was built.
        this.categoryContainer.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the adapters, the listener and
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass because every mask checked in executeBindings (0x7,
                // 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, the only place that resets the
            // flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognized; any other id leaves state untouched and returns
        // false, and a value of another type for this id fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((MissionCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread the adapters and redo the isGroupLiveData
            // registration; bit 0x4 is left alone because the click listener does not depend on
            // the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isGroupLiveData slot registered in executeBindings; any other
            // id returns false.
            case 0 :
                return onChangeViewModelIsGroupLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGroupLiveData(MutableLiveData<Boolean> ViewModelIsGroupLiveData, int fieldId) {
        // Only a whole-value change (the _all id) sets bit 0x1; returning true tells the base
        // class the change was handled and a rebind is due.
        if (fieldId == BindingIds._all) {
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
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsGroup = false;
        String submitText = null;
        MutableLiveData<Boolean> viewModelIsGroupLiveData = null;
        MissionCreateViewModel viewModel = mViewModel;
        MissionCreateViewModel.CategoryAdapter viewModelCategoryAdapter = null;
        MissionCreateViewModel.MissionCardAdapter viewModelMissionAdapter = null;

        // 0x7 is live data (0x1), new model (0x2) and full invalidation (0x4), so the label is
        // recomputed for any of them.
        long viewModelIsGroupDirtyFlags = dirtyFlags & 0x7L;
        if (viewModelIsGroupDirtyFlags != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroupLiveData
                    viewModelIsGroupLiveData = viewModel.isGroupLiveData;
                }
                // Registers the LiveData in slot 0, replacing any earlier registration; with a
                // null model it passes null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelIsGroupLiveData);

                // read ViewDataBinding.safeUnbox(viewModel.isGroupLiveData.getValue())
                viewModelIsGroup = ViewDataBinding.safeUnbox(viewModelIsGroupLiveData != null ? viewModelIsGroupLiveData.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsGroup) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isGroupLiveData.getValue() ? group text : single text
                submitText = viewModelIsGroup ? "\u53d1\u8d77\u4efb\u52a1" : "\u5411TA\u53d1\u8d77";
        }
        // 0x6 covers a new model or a full invalidation; a change of isGroupLiveData alone leaves
        // the adapters as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryAdapter
                    viewModelCategoryAdapter = viewModel.categoryAdapter;
                    // read viewModel.missionAdapter
                    viewModelMissionAdapter = viewModel.missionAdapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both lists receive a null adapter.
            this.categoryContainer.setAdapter(viewModelCategoryAdapter);
            this.list.setAdapter(viewModelMissionAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the listener, since the same instance is used for
            // the whole life of the binding.
            this.submit.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.submit, submitText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time, so the most recently set model is the one called; a click
        // while the model is null does nothing, and sourceId is not checked because there is only
        // one listener.
        MissionCreateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPublishClick(callbackArg_0);
        }
    }
}
