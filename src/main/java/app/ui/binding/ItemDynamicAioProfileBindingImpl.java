/*
 * Maps views into twelve slots, keeps the root RelativeLayout at index 0 and passes the other
 * eleven to the base class. It has no variables and no observed fields: setVariable accepts
 * anything, onFieldChange returns false, and executeBindings only resets dirtyFlags. The flag
 * starts at -1 and invalidateAll sets it to 1, so hasPendingBindings is true from construction
 * until the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

/**
 * Binding with no variables. It only exposes the 12 mapped views to the base class.
 */
public class ItemDynamicAioProfileBindingImpl extends ItemDynamicAioProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id at indices 1 to 11. Index 0 is the root layout.
        sViewsWithIds.put(R.id.richmedia_container, 1);
        sViewsWithIds.put(R.id.line_left, 2);
        sViewsWithIds.put(R.id.feed_photo_container, 3);
        sViewsWithIds.put(R.id.feed_photo, 4);
        sViewsWithIds.put(R.id.profile_txt_container, 5);
        sViewsWithIds.put(R.id.profile_icon, 6);
        sViewsWithIds.put(R.id.profile_title, 7);
        sViewsWithIds.put(R.id.profile_txt, 8);
        sViewsWithIds.put(R.id.line_right, 9);
        sViewsWithIds.put(R.id.text_container, 10);
        // This id comes from a different resource package than the rest.
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.text, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ItemDynamicAioProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, sIncludes, sViewsWithIds));
    }

    private ItemDynamicAioProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base class's parameter order, not by index: bindings[4]
        // comes first and bindings[1] ninth. Each cast must therefore match the view type stored
        // at that index by the id map.
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[4], (QMUIRelativeLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (QMUIRelativeLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[11], (QMUIRelativeLayout) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due, and 1 is the single full-rebind bit.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered to observe, since super was given 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty state. No view is changed here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
