/*
 * Binds a layout that holds a progress bar and three pairs of animation and image views, found by
 * id at slots 1 to 7 with the root at slot 0. It has no variables and observes no fields, so a
 * pass only clears the dirty flag and writes no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class WidgetProgressBarLevelUpBindingImpl extends WidgetProgressBarLevelUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewIdsWithIndex;

            static {
                sIncludedLayouts = null;
                // The seven views have no binding tags, so each id is mapped to its slot in the
                // bindings array.
                sViewIdsWithIndex = new android.util.SparseIntArray();
                sViewIdsWithIndex.put(R.id.progress_bar, 1);
        sViewIdsWithIndex.put(com.tencent.lovelyvoice.R.id.pag_level_one, 2);
        sViewIdsWithIndex.put(com.tencent.lovelyvoice.R.id.img_level_one, 3);
        sViewIdsWithIndex.put(com.tencent.lovelyvoice.R.id.pag_level_two, 4);
        sViewIdsWithIndex.put(com.tencent.lovelyvoice.R.id.img_level_two, 5);
        sViewIdsWithIndex.put(com.tencent.lovelyvoice.R.id.pag_level_three, 6);
        sViewIdsWithIndex.put(com.tencent.lovelyvoice.R.id.img_level_three, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public WidgetProgressBarLevelUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // 8 is the size of the bindings array, covering the root and the seven mapped
                // views.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewIdsWithIndex));
            }
            private WidgetProgressBarLevelUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (org.libpag.PAGView) bindings[2]
            , (org.libpag.PAGView) bindings[6]
            , (org.libpag.PAGView) bindings[4]
            , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[1]
            );
                    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it just marks a pass as pending.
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
        // Nothing is stored; the method returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
