/*
 * Connects a feedback form to ShakeFeedBackViewModel, driving only the AddPicLayout through three
 * static adapters. A full invalidate passes it a fixed flag of 1, setting the view model passes it
 * as the holder, and each value of picsLiveData is passed in as the URL list. Bit 0x1 marks a
 * LiveData change, 0x2 a new view model and 0x4 invalidateAll. Each adapter call is gated by its
 * own mask, so a LiveData emission refreshes only the URLs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShakeFeedBackFragmentBindingImpl extends ShakeFeedBackFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
                = new SparseIntArray();
    static {
        // The title bar and the two text fields are found by id. rootLayout and picLayout are
        // found by tag.
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.title_bar, 2);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.rtx, 3);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.feed_back_info, 4);
    }

    public ShakeFeedBackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShakeFeedBackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holding viewModel.picsLiveData.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (com.tencent.rapidapp.business.user.view.AddPicLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        // Clears the mapping tags on the two views that have tags. Only picLayout receives values
        // in executeBindings.
        this.rootLayout.setTag(null);
        this.picLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in all three masks, so a full invalidate runs every adapter call,
                // including bindFlag.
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
        // Variable id 46 is viewModel. Other ids return false.
        if (46 == variableId) {
            setViewModel((com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0x6 and 0x7, so a new view model rebinds the holder and re-reads
            // the list but does not reapply the flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberList((androidx.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberList(androidx.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus>> MemberList, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1. Any other fieldId returns false
        // without scheduling work.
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
        // Snapshot and clear under the lock so a value posted during the update is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelPicUrlList = null;
        java.util.List viewModelPicUrlListGetValue = null;
        com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel viewModel = mViewModel;

        // Any of the three bits reloads the LiveData, because the list depends on both the view
        // model and its emissions.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.picsLiveData
                    viewModelPicUrlList = viewModel.picsLiveData;
                }
                // Registering again lets a new view model's picsLiveData replace the old one in
                // slot 0. A null view model unregisters it.
                updateLiveDataRegistration(0, viewModelPicUrlList);


                if (viewModelPicUrlList != null) {
                    // read viewModel.picsLiveData.getValue()
                    viewModelPicUrlListGetValue = (java.util.List) viewModelPicUrlList.getValue();
                }
        }
        // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the flag is
        // applied only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.bindFlag(this.picLayout, java.lang.Integer.valueOf(1));
        }
        // Skipped when only the LiveData changed (0x1), since the holder is the view model itself
        // and has not changed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.bindHolder(this.picLayout, viewModel);
        }
        // Example: picsLiveData emits, so dirtyFlags is 0x1. Only this call runs, and it passes
        // the new list to picLayout.
        if ((dirtyFlags & 0x7L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.bindUrls(this.picLayout, viewModelPicUrlListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picsLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
