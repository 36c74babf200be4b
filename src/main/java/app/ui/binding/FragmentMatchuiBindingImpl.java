/*
 * Binds the match screen layout. The constructor maps the inflated view tree into a five-slot
 * array, hands the typed views to the superclass, and then marks everything dirty so the first
 * rebind pass runs. The layout has no variables or observed fields. The dirty-flag methods
 * therefore only track whether a pass is pending, and the binding pass itself updates no views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class FragmentMatchuiBindingImpl extends FragmentMatchuiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from these view ids; slot 0 is the root view, which has no entry here.
        sViewsWithIds.put(R.id.user_gallery, 1);
        sViewsWithIds.put(R.id.btnNewTask, 2);
        sViewsWithIds.put(R.id.btnNewTaskText_person, 3);
        sViewsWithIds.put(R.id.icon_bottom, 4);
    }

    public FragmentMatchuiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 5, one more than the largest slot
        // index 4, and the private constructor then reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[1]
            );
        this.insetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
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
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
