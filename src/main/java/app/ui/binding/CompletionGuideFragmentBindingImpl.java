/*
 * Maps a FrameLayout root and eleven views found by id into twelve slots, and stores a
 * CompletionGuideViewModel passed under BR.progress without binding it to any view. The
 * constructor runs mapBindings, casts slots 1 to 11 into the parent's fields in slot order, clears
 * the root's tag and calls invalidateAll, which sets bit 0x2. setProgress only stores the model
 * and sets no flag, so invalidateAll is the only call that marks this binding pending.
 * executeBindings takes and zeroes mDirtyFlags under the object's lock and pushes nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.uibase.DragOutLayout;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideViewModel;
import com.tencent.rapidapp.business.user.view.ProgressLevelUpBar;
import org.libpag.PAGView;

/** The implementation of CompletionGuideFragmentBinding for layout/fragment_completion_guide, as the data binding compiler writes it: its views by id, its variables kept for the code that reads them. */
public class CompletionGuideFragmentBindingImpl extends CompletionGuideFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the ids listed below are resolved.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.contentPanel, 3);
        sViewsWithIds.put(R.id.dragLayout, 4);
        sViewsWithIds.put(R.id.levelUpBar, 5);
        sViewsWithIds.put(R.id.effectView, 6);
        sViewsWithIds.put(R.id.percentText, 7);
        sViewsWithIds.put(R.id.badgeView, 8);
        sViewsWithIds.put(R.id.itemList, 9);
        sViewsWithIds.put(R.id.bottomBar, 10);
        sViewsWithIds.put(R.id.topBar, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CompletionGuideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root in slot 0 plus the eleven ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompletionGuideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order from 1 to 11, which matches the parent's parameter order.
        // The 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (PAGView) bindings[1]
            , (QMUIRelativeLayout) bindings[2]
            , (QMUIRelativeLayout) bindings[3]
            , (DragOutLayout) bindings[4]
            , (ProgressLevelUpBar) bindings[5]
            , (PAGView) bindings[6]
            , (TextView) bindings[7]
            , (PAGView) bindings[8]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            , (QMUITopBarLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. The 0x1 bit named for progress in the flag mapping
                // is never raised by setProgress.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.progress is the only handled id. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.progress == variableId) {
            setProgress((CompletionGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(@Nullable CompletionGuideViewModel Progress) {
        // Null is stored as it is. No bit is set and no rebind is requested, because no view reads
        // this model.
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a flag set by a later invalidateAll is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
