/*
 * Binds a layout whose root LinearLayout holds a FrameLayout container with one included
 * slide-effect layout, and keeps that child binding in step with this one. The constructor maps
 * the views into three slots, clears their tags and forces a first full bind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child binding, so
 * the pair is refreshed, queried and observed as one unit. The only tracked change is a
 * whole-object change reported by the child, which marks flag 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSuperlikeAnimateBindingImpl extends FragmentSuperlikeAnimateBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Three binding slots: 0 is the root and 1 the container, and setIncludes places the
        // included layout's binding in slot 2, inside the view of slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(1, 
            new String[] {"layout_matchui_slide_effect"},
            new int[] {2},
            new int[] {com.tencent.lovelyvoice.R.layout.layout_matchui_slide_effect});
        viewIdMap = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSuperlikeAnimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private FragmentSuperlikeAnimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; slot 0 is the included binding, and
        // onFieldChange routes its reports.
        super(bindingComponent, root, 1
            , (LayoutMatchuiSlideEffectBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-rebind flag 0x2; the child is
                // invalidated too, so one rebind request refreshes both bindings.
                mDirtyFlags = 0x2L;
        }
        superLikeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers see the pair as one unit.
        if (superLikeBinding.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onSlideEffectChange((LayoutMatchuiSlideEffectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSlideEffectChange(LayoutMatchuiSlideEffectBinding SlideEffect, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty and returns true to ask for a rebind; any
            // other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the child use the same lifecycle owner as this binding.
        superLikeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then any pending bindings of the child run in the same pass.
        executeBindingsOn(superLikeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SlideEffect
        flag 1 (0x2L): null
        flag mapping end*/
}
