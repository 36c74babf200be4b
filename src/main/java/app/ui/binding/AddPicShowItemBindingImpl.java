/*
 * Binds a fixed layout with no data variables: a LinearLayout container holding a RelativeLayout,
 * an ImageView and a TextView. The views are located once at construction through the view-id
 * table, and executeBindings only clears the dirty flag, so a rebind changes nothing on screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class AddPicShowItemBindingImpl extends AddPicShowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root container, so
     * the table starts at 1, and mapBindings is asked for 4 slots (0 to 3).
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rl_pic, 1);
        VIEW_IDS.put(R.id.pic, 2);
        VIEW_IDS.put(R.id.review_fail, 3);
    }

    /**
     * Starts with every bit set. The constructor then replaces the value with 0x1 through
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public AddPicShowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and reports it as set without storing anything, because this binding
     * holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private AddPicShowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // The container is found by tag rather than through VIEW_IDS, and its tag is cleared once
        // it has been mapped.
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

}
