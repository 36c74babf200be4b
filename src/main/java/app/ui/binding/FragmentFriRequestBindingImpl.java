/*
 * Concrete binding for the friend-request screen. The constructor maps the inflated tree into a
 * four-slot array and gives the title bar, empty view and request list to the superclass. It keeps
 * the window-inset root in a private field. Rebinding changes no views: executeBindings only
 * resets mDirtyFlags under the lock shared with invalidateAll and hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class FragmentFriRequestBindingImpl extends FragmentFriRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids fill slots 1 to 3, and slot 0 is the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.fr_list, 3);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout rootContainer;

    public FragmentFriRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFriRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes empty view, list, title bar, which is slots 2, 3, 1. Keep this
        // order if the parameters change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Only the root comes from slot 0. Its tag is cleared after mapping.
        this.rootContainer = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Schedules one initial rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has no variables to track separately.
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
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the lock, so it cannot interleave with invalidateAll setting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
