/*
 * Connects a layout of fifteen id-mapped views and a root RelativeLayout to the view fields of
 * DebugFragmentBinding. It has no variables and no observed data to push into those views. The
 * constructor resolves the views once through mapBindings and then calls invalidateAll to schedule
 * a rebind. That rebind's executeBindings only clears the dirty flag, and hasPendingBindings
 * reports true until it runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class DebugFragmentBindingImpl extends DebugFragmentBinding  {

    /**
     * Null because this layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 15
     * come from this table, so the array size passed to mapBindings (16) must be at least the
     * highest slot plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
                = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.desc, 1);
        sViewsWithIds.put(R.id.party_code_type, 2);
        sViewsWithIds.put(R.id.need_agree_desc, 3);
        sViewsWithIds.put(R.id.need_agree, 4);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.content, 5);
        sViewsWithIds.put(R.id.send_message, 6);
        sViewsWithIds.put(R.id.sid, 7);
        sViewsWithIds.put(R.id.go, 8);
        sViewsWithIds.put(R.id.profile_desc, 9);
        sViewsWithIds.put(R.id.profile_uid, 10);
        sViewsWithIds.put(R.id.profile_go, 11);
        sViewsWithIds.put(R.id.et_invite_to_group, 12);
        sViewsWithIds.put(R.id.et_invite_to_group_id, 13);
        sViewsWithIds.put(R.id.et_invite_to_group_uin, 14);
        sViewsWithIds.put(R.id.join_group, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DebugFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 16-entry array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DebugFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no data is ever registered and
        // onFieldChange is never given work. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[15]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. Any nonzero value means a rebind is
                // pending.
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

    /**
     * No expression is bound, so a rebind only resets the flags, which makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
