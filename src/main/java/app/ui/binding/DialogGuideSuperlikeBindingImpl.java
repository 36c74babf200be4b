/*
 * Concrete binding for the super-like guide dialog. The public constructor walks the inflated tree
 * once with mapBindings, using the static id table to place each view at a fixed index, and hands
 * those views to the superclass. A model can be set, but executeBindings writes nothing to the
 * views, so a scheduled rebind only clears the dirty flag. mDirtyFlags is read and written under
 * this object's lock in invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

import app.like.superlike.guide.SuperLikeGuideViewModel;

public class DialogGuideSuperlikeBindingImpl extends DialogGuideSuperlikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so these ids use slots 1 to 12, and the array size passed below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main, 1);
        sViewsWithIds.put(R.id.intro, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.container_video, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.cover_image, 6);
        sViewsWithIds.put(R.id.heart_view_once, 7);
        sViewsWithIds.put(R.id.heart_view_multi, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.goto_super_like, 10);
        sViewsWithIds.put(R.id.text_i_know, 11);
        sViewsWithIds.put(R.id.text_free_notice, 12);
    }

    public DialogGuideSuperlikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because the superclass
        // constructor needs the found views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogGuideSuperlikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 9 comes first,
        // and slot 0, the root, is tenth. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[5]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[10]
            , (org.libpag.PAGView) bindings[8]
            , (org.libpag.PAGView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears cardLayout's tag, leaving that slot free for app code. setRootTag then records
        // this binding on root so it can be found from the view.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier value, including the all-ones initial
                // value, is replaced by the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setModel((SuperLikeGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SuperLikeGuideViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind. executeBindings
        // reads nothing from it.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
