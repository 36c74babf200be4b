/*
 * Binds a PartyInfo to the profile party list item: setParty stores the party, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies the party's name into groupName. The
 * constructor resolves the views once through mapBindings and then calls invalidateAll, which sets
 * bit 0x2 so the first binding pass runs even before any party is set. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ProfilePartyListItemBindingImpl extends ProfilePartyListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: group_avator to 2, transition_top to 3 and
        // transition_bottom to 4; slot 0 is the root and slot 1 holds groupName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_avator, 2);
        sViewsWithIds.put(R.id.transition_top, 3);
        sViewsWithIds.put(R.id.transition_bottom, 4);
    }

    public ProfilePartyListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfilePartyListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, so changes inside a
        // PartyInfo go unseen; only setParty and invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.content.setTag(null);
        this.groupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 42, the same id that setParty reports to
        // notifyPropertyChanged.
        if (42 == variableId) {
            setParty((com.tencent.rapidapp.business.party.PartyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParty(@Nullable com.tencent.rapidapp.business.party.PartyInfo Party) {
        this.mParty = Party;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partyName = null;
        com.tencent.rapidapp.business.party.PartyInfo party = mParty;

        // Mask 0x3 covers both bits: after setParty the flags are 0x1 and after invalidateAll they
        // are 0x2, and either gives a nonzero result, so the name is read; with a null party,
        // partyName stays null and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (party != null) {
                    partyName = party.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, partyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): party
        flag 1 (0x2L): null
    flag mapping end*/
}
