/*
 * Maps the debug screen's views into the parent binding's fields: a save button, a name input, a
 * content container, a group list and a toolbar, with the FrameLayout root held here. It declares
 * no variables and observes no fields, so a binding pass only clears the dirty flag. The public
 * constructor runs mapBindings first. The private one then casts each slot, clears the root tag
 * and calls invalidateAll, which schedules that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tencent.lovelyvoice.R;

/** The implementation of FragmentDynamicFeedDebugBinding for layout/fragment_dynamic_feed_debug, as the data binding compiler writes it: its views by id. */
public class FragmentDynamicFeedDebugBindingImpl extends FragmentDynamicFeedDebugBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and these ids fill slots 1 to 5, which is why mapBindings is given an
        // array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveButton, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.groupList, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDynamicFeedDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must exceed the highest slot index cast in the private constructor, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicFeedDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (QMUIGroupListView) bindings[4]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the layout tag leaves the root free for setRootTag to store this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // resets it.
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
            // Nothing is stored, and true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flag is cleared under the lock, an invalidateAll that arrives afterwards
        // sets it again and requests a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
