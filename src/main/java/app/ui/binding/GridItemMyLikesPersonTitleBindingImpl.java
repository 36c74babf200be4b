/*
 * Exposes a title text, its tips text, and an empty-state card with its own tips text, all under a
 * linear layout root, as fields of the binding. No values are bound. After the constructor's full
 * invalidation, the rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

/**
 * Title text with tips and an empty-state card.
 */
public class GridItemMyLikesPersonTitleBindingImpl extends GridItemMyLikesPersonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slots follow this order, 1 to 4. The constructor hands them to the superclass in a
        // different order: card (3), title (1), empty tips (4), tips (2).
        viewIdMap.put(R.id.text, 1);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.text_tips, 2);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.layout_empty, 3);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.text_empty_tips, 4);
    }

    /**
     * All bits are set until invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public GridItemMyLikesPersonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root plus the four mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private GridItemMyLikesPersonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root after mapping; setRootTag then records this binding
        // there.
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
        // Returns true for any id yet stores nothing, because no variables exist.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
}
