/*
 * Binds group_intro_fragment and keeps the party name label in step with the view model's LiveData
 * of PartyInfo. The dirty bits are: 0x1 when the observed LiveData changes (through
 * onFieldChange), 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings
 * snapshots them and, if any is set, registers the current LiveData in local slot 0 and writes
 * PartyInfo.name into partyName. Each flag read and write happens while synchronized on this.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyEditIntroViewModel;

public class GroupIntroFragmentBindingImpl extends GroupIntroFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // partyName has no entry here; it carries an expression, so it is found through its
        // binding tag at slot 1, with the root at slot 0, giving 6 slots.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.group_intro_text, 3);
        sViewsWithIds.put(R.id.text_count, 4);
        sViewsWithIds.put(R.id.group_avator, 5);
    }
    // views
    @NonNull
    private final QMUIWindowInsetRelativeLayout mboundView0;

    public GroupIntroFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupIntroFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the LiveData registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (NeoImageView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (QMUITopBarLayout) bindings[2]
            );
        this.mboundView0 = (QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on views that carry expressions are cleared once they have been mapped.
        this.partyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7 in executeBindings, so a full invalidation re-reads
                // the name like any other change.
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
        // Only variable id 5 is accepted and cast to PartyEditIntroViewModel; other ids return
        // false.
        if (5 == variableId) {
            setViewModel((PartyEditIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartyEditIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getPartyInfo on the new model, so the label follows
            // the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData of PartyInfo registered in executeBindings; its changes
                // are forwarded with their field id.
                return onChangeViewModelPartyInfo((LiveData<PartyInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartyInfo(LiveData<PartyInfo> ViewModelPartyInfo, int fieldId) {
        // A LiveData change arrives with fieldId 0; it sets bit 0x1, and returning true lets the
        // base class request a rebind.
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
        LiveData<PartyInfo> viewModelPartyInfo = null;
        PartyInfo viewModelPartyInfoValue = null;
        String viewModelPartyInfoName = null;
        PartyEditIntroViewModel viewModel = mViewModel;

        // Any of the three bits refreshes the name: after a LiveData update mDirtyFlags is 0x1,
        // 0x1 & 0x7 is 1, so the value is re-read even though the model did not change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPartyInfo()
                    viewModelPartyInfo = viewModel.getPartyInfo();
                }
                // Runs even when viewModelPartyInfo is null, so the LiveData of a previous model
                // stops being observed and a new model's LiveData takes over slot 0.
                updateLiveDataRegistration(0, viewModelPartyInfo);


                if (viewModelPartyInfo != null) {
                    viewModelPartyInfoValue = viewModelPartyInfo.getValue();
                }
                // A null model, null LiveData or unset value leaves the name null, and the label
                // is then set to null, showing empty text.
                if (viewModelPartyInfoValue != null) {
                    // read viewModel.getPartyInfo().getValue().name
                    viewModelPartyInfoName = viewModelPartyInfoValue.name;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.partyName, viewModelPartyInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
