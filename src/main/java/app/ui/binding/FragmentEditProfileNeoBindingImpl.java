/*
 * Holds view references for a profile editing screen with no variables and no observed data. Every
 * view except the root is found by id, and the binding does no data work: its rebind pass only
 * clears the dirty flag set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class FragmentEditProfileNeoBindingImpl extends FragmentEditProfileNeoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slots 1 to 6 are found by these ids; slot 0, the root, is found by its binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_recycler, 1);
        viewIds.put(R.id.title_bar, 2);
        viewIds.put(R.id.level_progress, 3);
        viewIds.put(R.id.completion_text, 4);
        viewIds.put(R.id.notice_completion, 5);
        viewIds.put(com.tencent.lovelyvoice.R.id.progress_bar, 6);
    }

    public FragmentEditProfileNeoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are filled in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private FragmentEditProfileNeoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        // Only leftPanel has its binding tag cleared; views found through viewIds are left as they
        // are.
        this.leftPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: executeBindings never tests it, and it only keeps
                // hasPendingBindings true until the next pass.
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
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every call falls through to false and never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
