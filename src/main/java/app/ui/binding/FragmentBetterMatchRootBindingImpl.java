/*
 * Binds the better-match root layout: a window-inset root holding two included child bindings (a
 * match stack and a slide-effect layer) plus three views found by id. A view model enters through
 * setViewModel or setVariable, which set dirty flag 0x4 and request a rebind. executeBindings then
 * hands the model to slotLayout and runs both children's bindings in the same pass. Dirty flags
 * are guarded by this binding's monitor. Invalidation, lifecycle owner and pending-binding checks
 * are forwarded to both children so the root and its includes stay in step.
 */
package app.ui.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

public class FragmentBetterMatchRootBindingImpl extends FragmentBetterMatchRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the seven binding slots; setIncludes says the two layouts included under the
        // view at slot 1 are placed in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_better_match_stack", "layout_matchui_slide_effect"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_better_match_stack,
                R.layout.layout_matchui_slide_effect});
        // These views have no binding tag, so they are found by id and placed in slots 4, 5 and 6,
        // matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_widget, 4);
        sViewsWithIds.put(R.id.title_area, 5);
        sViewsWithIds.put(R.id.button_filter, 6);
    }

    public FragmentBetterMatchRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array indexed as the static
        // tables describe, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBetterMatchRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 observes contentLayout and 1 observes slotLayout, as
        // routed in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (MatchStackBinding) bindings[2]
            , (LayoutMatchuiSlideEffectBinding) bindings[3]
            , (QMUIWindowInsetRelativeLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[1]
            );
        // The tags mapBindings used to locate these views are cleared once the views are captured.
        this.insetLayout.setTag(null);
        this.overlayFrame.setTag(null);
        // Registers this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind flag. It falls inside the 0xc mask in
                // executeBindings, so the first pass pushes viewModel to slotLayout even if no
                // view model was ever set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so that first pass rebuilds them as well as the root.
        slotLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the root's own flags are read under the lock; the children are then asked about
        // their own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slotLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model, the same id passed to notifyPropertyChanged. Any other id is
        // left untouched and reports false.
        if (BR.viewModel == variableId) {
            setViewModel((PersonMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonMatchViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the pass the flag triggers reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told the variable changed, then executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the included layouts follows the same lifecycle as
        // the root.
        slotLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child reported the change; a true result tells the binding
        // library a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTinderuiSlideEffect((LayoutMatchuiSlideEffectBinding) object, fieldId);
            case 1 :
                return onChangeChildStack((MatchStackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTinderuiSlideEffect(LayoutMatchuiSlideEffectBinding LayoutTinderuiSlideEffect, int fieldId) {
        // Only field id 0 raises flag 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildStack(MatchStackBinding ChildStack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonMatchViewModel viewModel = this.viewModel;
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero, so setData
        // runs; a child-only change leaves 0x1, which masks to 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.slotLayout.setData(viewModel);
        }
        // Called on every pass whatever the flags, so the children's bindings run within this one.
        executeBindingsOn(slotLayout);
        executeBindingsOn(contentLayout);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): slotLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
