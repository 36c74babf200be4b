/*
 * Binds a report row whose root layout and one text view are handed to the superclass. It accepts
 * a guest item variable but only stores it: the setter sets no dirty bit and requests no rebind.
 * executeBindings reads no variable and only clears the bits. No fields are observed, so
 * onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;

public class PersonalReportBindingImpl extends PersonalReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is located by id and lands in slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.report_profile, 1);
    }

    public PersonalReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The guest setter never sets a bit, so after a bind
                // hasPendingBindings stays false when the item changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted. Any other id returns false.
        if (46 == variableId) {
            setGuestItem((com.tencent.rapidapp.business.user.profile.guests.viewholder.ReportViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestItem(@Nullable com.tencent.rapidapp.business.user.profile.guests.viewholder.ReportViewHolder GuestItem) {
        // The new value is not pushed to any view.
        this.mGuestItem = GuestItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PersonalReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0], (QMUIAlphaTextView) bindings[1]
            );
        // this.root is the superclass field set from slot 0. The parameter of the same name goes
        // to setRootTag below.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
