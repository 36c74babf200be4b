/*
 * Binds a group intro screen to a PartyEditIntroViewModel and shows the group name from its
 * party-info LiveData in countText. Setting the view model, or a change in the observed LiveData,
 * sets a dirty bit and requests a rebind. executeBindings then re-registers the LiveData and
 * writes the current name, or null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.group.GroupSummary;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyEditIntroViewModel;

public class GroupIntroFragmentBindingImpl extends GroupIntroFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final QMUIWindowInsetRelativeLayout mboundView0;
    /**
     * Bits: 1 means the party-info LiveData changed, 2 means the view model was replaced, and 4
     * means full invalidation. Mask 7 in executeBindings covers all three.
     */
    private long mDirtyFlags = -1L;

    public GroupIntroFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root layout, 1 is a tagged view, and 2 to 5 are
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GroupIntroFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, holds the party-info LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (NeoImageView) bindings[5], (EditText) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (QMUITopBarLayout) bindings[2]);
        QMUIWindowInsetRelativeLayout insetLayout = (QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0 = insetLayout;
        insetLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id stores nothing and returns false.
        if (1 != variableId) {
            return false;
        }
        setViewModel((PartyEditIntroViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PartyEditIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onPartyInfoChanged((LiveData) object, fieldId);
    }

    private boolean onPartyInfoChanged(LiveData<PartyInfo> PartyInfo, int fieldId) {
        // LiveData observers report with field id 0; any other id causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PartyEditIntroViewModel viewModel = this.mViewModel;
        String CountText = null;
        // Any of the three bits reruns the whole binding, because this is the only expression.
        long j2 = dirtyFlags & 7;
        if (j2 != 0) {
            // A null view model registers null for field 0, which detaches the observer left from
            // a previous model.
            LiveData<PartyInfo> partyInfoData = viewModel != null ? viewModel.getPartyInfo() : null;
            updateLiveDataRegistration(0, partyInfoData);
            // The value is read as a GroupSummary. If the model, the LiveData or its value is
            // null, countText is set to null.
            GroupSummary partyInfoObject = partyInfoData != null ? partyInfoData.getValue() : null;
            if (partyInfoObject != null) {
                CountText = partyInfoObject.groupName;
            }
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.countText, CountText);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.group_intro_text, 3);
        sViewsWithIds.put(R.id.text_count, 4);
        sViewsWithIds.put(R.id.group_avator, 5);
    }
}
