/*
 * Holds references to an image view, a status layout and two text views inside a ConstraintLayout
 * root, and binds no data to them. The constructor calls invalidateAll, whose only bit 0x1 makes
 * hasPendingBindings true until executeBindings clears it. No variable or observable field is ever
 * stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.lovelyvoice.R;

public class FragmentImageViewpagerItemBindingImpl extends FragmentImageViewpagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id, into slots 1 to 4; slot 0 is the root, whose binding
        // tag is cleared in the constructor.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.review_fail, 2);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.review_status_promt, 3);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.re_choose, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * Starts with all bits set, so a binding is pending even before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentImageViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentImageViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Every variable id is reported as set, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the dirty state
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
