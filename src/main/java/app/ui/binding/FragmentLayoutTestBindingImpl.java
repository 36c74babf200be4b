/*
 * Exposes a linear layout container and the toolbar inside it as fields of the binding. No data is
 * bound, so a rebind just clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

/**
 * Container with a toolbar.
 */
public class FragmentLayoutTestBindingImpl extends FragmentLayoutTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The toolbar goes to slot 1. Slot 0 is the container, which is found through its tag and
        // passed up as the container field.
        viewIdMap.put(R.id.toolbar, 1);
    }

    /**
     * All bits are set until invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;

    public FragmentLayoutTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the container and the toolbar.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private FragmentLayoutTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Toolbar) bindings[1]
        );

        // Clears the layout's tag now that mapping has used it; setRootTag then stores this
        // binding on the root.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id without storing anything, because the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only zeroes the flags.
            this.dirtyFlags = 0;
        }
    }
}
