/*
 * Shows one Skill value in a list item row: the text view in slot 1 displays the skill's content
 * followed by a right double quotation mark. setSkill stores the value, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and writes the text. The constructor maps three views from the inflated root and clears their
 * tags, then calls invalidateAll so the first pass always runs.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class AddContractListItemBindingImpl extends AddContractListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by its id rather than by a tag and lands in slot 2, which the
        // constructor passes to the base class as its TextView.
        sViewsWithIds.put(R.id.profile_contract_add_item_title, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public AddContractListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots: slot 0 is the root QMUIRelativeLayout, slot 1 the text
        // view bound here, and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddContractListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container1.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit (named null in the flag mapping); the assignment
                // replaces any bits already set rather than adding to them.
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
        // 25 is the same property id that setSkill reports through notifyPropertyChanged; any
        // other id is left alone and yields false.
        if (25 == variableId) {
            setSkill((cyvetro.Skill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkill(@Nullable cyvetro.Skill Skill) {
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is no field
     * change to react to.
     */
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
        java.lang.String skillContent = null;
        cyvetro.Skill mSkill = this.mSkill;

        // 0x3 covers both the skill bit and the full-refresh bit, so either a new skill or
        // invalidateAll recomputes the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mSkill != null) {
                    // read skill.content
                    skillContent = mSkill.content;
                }


                // read skill.content + "\u201d"
                skillContent = skillContent + "\u201d";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skillContent);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x2;
     * every read and write of it sits inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): null
    flag mapping end*/
}
