/*
 * Binds the views of a group member title layout to typed fields without evaluating any data
 * expressions. A static table gives each view id a fixed slot, and mapBindings fills those slots
 * from the root in one pass. The private constructor then hands the filled slots to the base
 * class. The dirty-flag methods only record that a rebind is pending and clear it again.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ChatAioGroupMemberTitleBindingImpl extends ChatAioGroupMemberTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the seven ids take slots 1 to 7 and the array size
        // passed to mapBindings below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.member_list, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.avatar3, 4);
        sViewsWithIds.put(R.id.avatar2, 5);
        sViewsWithIds.put(R.id.avatar1, 6);
        sViewsWithIds.put(R.id.avatar0, 7);
    }

    public ChatAioGroupMemberTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatAioGroupMemberTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot table. For example, avatar0 is read from slot 7 because
        // R.id.avatar0 was put at 7; a wrong index would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.countContainer.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, replacing it with the single bit 0x1L and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll that runs
            // afterwards marks the next pass; no view values follow because none are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
