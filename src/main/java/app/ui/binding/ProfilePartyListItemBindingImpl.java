/*
 * Binds a party list row. setParty stores the party, sets bit 0x1 and queues a rebind, and the
 * pass copies the party's group name into nameText. nameText is the only view the pass writes; the
 * other views are just mapped for the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class ProfilePartyListItemBindingImpl extends ProfilePartyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 come from the layout itself. These ids fill slots 2 to 4 of the five slots
        // the constructor casts.
        sViewsWithIds.put(R.id.group_avator, 2);
        sViewsWithIds.put(R.id.transition_top, 3);
        sViewsWithIds.put(R.id.transition_bottom, 4);
    }
    // 0x1L: party, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ProfilePartyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfilePartyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass sets the name even with no party,
                // passing null.
                mDirtyFlags = 0x2L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted, matching notifyPropertyChanged(31) in setParty.
        if (31 == variableId) {
            setParty((com.tencent.rapidapp.business.party.PartyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParty(@Nullable com.tencent.rapidapp.business.party.PartyInfo party) {
        // The party is kept in a field that executeBindings reads as a GroupSummary.
        this.party = party;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below use the same object.
        com.tencent.rapidapp.business.group.GroupSummary groupSummary = this.party;
        java.lang.String groupSummaryGroupName = null;

        // A null party leaves the name null, and that null still reaches the text adapter, so an
        // earlier row's name is cleared.
        if ((dirtyFlags & 0x3L) != 0 && groupSummary != null) {
            groupSummaryGroupName = groupSummary.groupName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupSummaryGroupName);
        }
    }
}
