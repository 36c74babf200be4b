/*
 * Exposes the views of a failure page as fields of the binding: close and icon images, title and
 * reason texts, and an upload button, all under a frame layout root. There are no variables or
 * binding expressions. Construction maps the tree and marks a full rebind, and that rebind only
 * clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

/**
 * Failure page with close button, icon, title, reason and upload button.
 */
public class FragmentCoverReviewFailBindingImpl extends FragmentCoverReviewFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slot numbers follow the order of these ids. The constructor passes slot 4 (reason)
        // before slot 3 (title) to the superclass, so the parameter order differs from the slot
        // order.
        viewIdMap.put(R.id.close, 1);
        viewIdMap.put(R.id.fail_icon, 2);
        viewIdMap.put(R.id.fail_title, 3);
        viewIdMap.put(R.id.fail_reason, 4);
        viewIdMap.put(R.id.upload_button, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentCoverReviewFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root plus the five mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FragmentCoverReviewFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (QMUIRoundButton) bindings[5]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout's tag on the root after mapping; setRootTag then records this binding
        // on the root view.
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
        // Returns true for any id without storing anything, because the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views, so this only resets the flags and ends the pending
            // state.
            this.dirtyFlags = 0;
        }
    }
}
