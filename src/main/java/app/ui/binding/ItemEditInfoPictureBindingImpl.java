/*
 * Exposes a picture title, a sub title and a recycler view for the pictures, all under a relative
 * layout root, as fields of the binding. Nothing is bound. Construction maps the views and marks a
 * full rebind, and that rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

/**
 * Picture title, sub title and picture list.
 */
public class ItemEditInfoPictureBindingImpl extends ItemEditInfoPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 follow this order. The constructor hands them up in reverse: recycler (3),
        // sub title (2), title (1).
        viewIdMap.put(R.id.picture_title, 1);
        viewIdMap.put(R.id.picture_sub_title, 2);
        viewIdMap.put(R.id.pics_recycler, 3);
    }

    /**
     * All bits are set until invalidateAll reduces the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemEditInfoPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root plus the three mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ItemEditInfoPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout's tag on the root after mapping; setRootTag then records this binding
        // on it.
        this.rootLayout.setTag(null);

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
        // Returns true for any id while storing nothing, because the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push, so the pass only resets the flags and ends the pending
            // state.
            this.dirtyFlags = 0;
        }
    }
}
