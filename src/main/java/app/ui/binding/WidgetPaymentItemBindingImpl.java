/*
 * Concrete binding for a payment item layout that declares no variables. It locates four views by
 * id plus the root frame and hands them to WidgetPaymentItemBinding. invalidateAll sets a flag and
 * executeBindings clears it, but a rebind writes nothing to any view, and field changes and
 * variables are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.tencent.lovelyvoice.R;

public class WidgetPaymentItemBindingImpl extends WidgetPaymentItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts non-zero and is set to 1 by invalidateAll, so hasPendingBindings reports true until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public WidgetPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WidgetPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence a localFieldCount of 0; indices 1 to 4 come from the id table
        // in the static block.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (QMUIFontFitTextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no values to copy into the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing it and reports it as handled.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Each id maps to the bindings index the constructor casts: content to a LinearLayout,
        // fish_count and price to TextViews, tips to a QMUIFontFitTextView.
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(com.tencent.lovelyvoice.R.id.fish_count, 2);
        viewsWithIds.put(com.tencent.lovelyvoice.R.id.price, 3);
        viewsWithIds.put(com.tencent.lovelyvoice.R.id.tips, 4);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
}
