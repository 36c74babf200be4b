/*
 * Binds the match root screen layout: it locates nine views, three of which are included
 * sub-layout bindings, holds the view model, and passes invalidation, pending checks, the
 * lifecycle owner and rebinds on to the included stack, guide and slide-effect bindings. Setting
 * the model marks bit 0x8 and requests a rebind. executeBindings then hands the model to the stack
 * and guide bindings and runs each child's pending bindings. mDirtyFlags is the shared state:
 * setters and change callbacks set bits under the object's lock, and executeBindings reads and
 * clears them in one step.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentTinderMatchRootBindingImpl extends FragmentTinderMatchRootBinding  {

    /**
     * Describes the included layouts. The view in slot 0 includes the guide and slide-effect
     * layouts into slots 3 and 4, and the view in slot 1 includes the stack layout into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to slots 5 to 8, so mapBindings can place
     * them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tinderui_guide", "layout_tinderui_slide_effect"},
            new int[] {3, 4},
            new int[] {com.tencent.lovelyvoice.R.layout.layout_tinderui_guide,
                com.tencent.lovelyvoice.R.layout.layout_tinderui_slide_effect});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_tinder_match_stack"},
            new int[] {2},
            new int[] {com.tencent.lovelyvoice.R.layout.fragment_tinder_match_stack});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.top_widget, 5);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.tab_nearby, 6);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.tab_nearby_select, 7);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.button_filter, 8);
    }

    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 record changes reported by the slide-effect, stack
     * and guide includes, 0x8 marks a new model, and 0x10 marks a full invalidation. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentTinderMatchRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine slots, indexed as the two
        // static tables describe. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTinderMatchRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.rapidapp.databinding.FragmentTinderMatchStackBinding) bindings[2]
            , (com.tencent.rapidapp.databinding.LayoutTinderuiGuideBinding) bindings[3]
            , (com.tencent.rapidapp.databinding.LayoutTinderuiSlideEffectBinding) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they do not linger once
        // binding is set up.
        this.matchUiRoot.setTag(null);
        this.viewpartContainer.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll so the first executeBindings pushes the model, even a null one,
        // to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any smaller pending
                // bits, because 0x10 alone makes executeBindings redo the model hand-off.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated too, or their
        // views would not be rebound.
        childStack.invalidateAll();
        layoutTinderuiGuide.invalidateAll();
        layoutTinderuiSlideEffect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, not only this binding's own flags.
        if (childStack.hasPendingBindings()) {
            return true;
        }
        if (layoutTinderuiGuide.hasPendingBindings()) {
            return true;
        }
        if (layoutTinderuiSlideEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the model variable. Any other id returns false, so callers know
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setModel((com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of bindable property 5 that it changed, then schedules the rebind that
        // will pass the model on.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData read in bindings is only observed when a lifecycle owner is set, so the owner
        // is also passed down to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        childStack.setLifecycleOwner(lifecycleOwner);
        layoutTinderuiGuide.setLifecycleOwner(lifecycleOwner);
        layoutTinderuiSlideEffect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of observed fields: 0 is slide effect, 1 is stack and 2
        // is guide. Returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTinderuiSlideEffect((com.tencent.rapidapp.databinding.LayoutTinderuiSlideEffectBinding) object, fieldId);
            case 1 :
                return onChangeChildStack((com.tencent.rapidapp.databinding.FragmentTinderMatchStackBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTinderuiGuide((com.tencent.rapidapp.databinding.LayoutTinderuiGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTinderuiSlideEffect(com.tencent.rapidapp.databinding.LayoutTinderuiSlideEffectBinding LayoutTinderuiSlideEffect, int fieldId) {
        // Only field id 0, the included binding as a whole, sets the dirty bit. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildStack(com.tencent.rapidapp.databinding.FragmentTinderMatchStackBinding ChildStack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTinderuiGuide(com.tencent.rapidapp.databinding.LayoutTinderuiGuideBinding LayoutTinderuiGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel viewModel = model;

        // view model changed (0x8) or everything invalidated (0x10)
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: after setModel the flags are 0x8, and 0x8 & 0x18 is non-zero, so the stack
            // and guide get the new model. After only a child change such as 0x2, they keep their
            // model and are just rebound below.
            this.childStack.setViewModel(viewModel);
            this.layoutTinderuiGuide.setViewModel(viewModel);
        }
        // Runs the children's pending bindings inside this pass, in stack, guide, slide-effect
        // order. Bits 0x1 to 0x4 need no other handling because of these calls.
        executeBindingsOn(childStack);
        executeBindingsOn(layoutTinderuiGuide);
        executeBindingsOn(layoutTinderuiSlideEffect);
    }

}
