/*
 * Copies a MatchResult into two text views of the party code match item. setModel stores the value
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit lets executeBindings write
 * question into the first TextView and getSummary() into the second. The dirty flags are the only
 * state shared between the setters and executeBindings, which the base class runs on the next
 * rebind, and every access goes through synchronized(this).
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.rapidapp.business.party.review.viewmodel.PartyReviewViewModel;

public class ItemDialogPartyCodeMatchBindingImpl extends ItemDialogPartyCodeMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemDialogPartyCodeMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view has an id, so sViewsWithIds is null; the three slots mapBindings fills are read
        // below as the root, the question text and the answer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogPartyCodeMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and falls inside the 0x3 mask in
                // executeBindings, so a new binding writes both texts even before any model is
                // set.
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
        // 26: id of the "model" variable
        if (26 == variableId) {
            // The cast throws ClassCastException if id 26 carries some other type; any other id is
            // reported as unhandled by returning false.
            setModel((com.tencent.rapidapp.business.party.review.viewmodel.PartyReviewViewModel.MatchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PartyReviewViewModel.MatchResult Model) {
        // The field is stored before the flag is set, so the rebind requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of id 26, then requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local so both texts come from the same object even if
        // setModel runs during the pass.
        com.tencent.rapidapp.business.party.review.viewmodel.PartyReviewViewModel.MatchResult model = mModel;
        java.lang.String answerString = null;
        java.lang.String modelQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are passed to setText, so a null
                // model clears both views.
                if (model != null) {
                    // read model.summary
                    answerString = model.getSummary();
                    // read model.question
                    modelQuestion = model.question;
                }
        }
        // Uses the same mask as the read above; for example, after setModel the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelQuestion);
            TextViewBindingAdapter.setText(this.mboundView2, answerString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
