/*
 * Binds the match screen root, whose overlay frame hosts two included layouts, a card stack and a
 * slide effect, and forwards one person-match view model to both. Setting the view model marks bit
 * 0x4 and a full invalidation marks 0x8. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cascade to the two child bindings. executeBindings pushes the view model down before
 * running the children's own bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.lovelyvoice.R;

public class MatchMainBinding extends MatchBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array. The two includes live inside index 1, the overlay
        // frame, and their bindings land at indexes 2 and 3, which leaves 4 to 6 for the views
        // known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_better_match_stack", "layout_matchui_slide_effect"},
            new int[] {2, 3},
            new int[] { R.layout.fragment_better_match_stack,
                            R.layout.layout_matchui_slide_effect});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_widget, 4);
        sViewsWithIds.put(R.id.title_area, 5);
        sViewsWithIds.put(R.id.button_filter, 6);
    }

    public MatchMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 is the stack child binding and index 1 the slide-effect
        // child binding, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (MatchStackBinding) bindings[2]
            , (LayoutMatchuiSlideEffectBinding) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.overlayFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind of this screen also refreshes
        // everything inside the included layouts.
        stackBinding.invalidateAll();
        slideEffectBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (stackBinding.hasPendingBindings()) {
            return true;
        }
        if (slideEffectBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStack((MatchStackBinding) object, fieldId);
            case 1 :
                return onChangeSlideEffect((LayoutMatchuiSlideEffectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStack(MatchStackBinding Stack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlideEffect(LayoutMatchuiSlideEffectBinding SlideEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        stackBinding.setLifecycleOwner(lifecycleOwner);
        slideEffectBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel viewModel = mViewModel;
        // 0xc is view model replaced (0x4) or full invalidation (0x8). The child change bits 0x1
        // and 0x2 do not push the model again. A null view model is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {
                this.stackBinding.setData(viewModel);
                this.slideEffectBinding.setMatchInfo(viewModel);
        }
        // Runs on every pass, after the model has been pushed, so the children apply the new model
        // in the same pass and also flush changes of their own.
        executeBindingsOn(stackBinding);
        executeBindingsOn(slideEffectBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
