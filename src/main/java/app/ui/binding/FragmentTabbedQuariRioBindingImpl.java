/*
 * Binds a tab fragment whose root holds an included error page, a top bar and a ViewPager2, and
 * hands the QuariRioViewModel to that error page. setData stores the model and sets the data bit,
 * while invalidateAll sets the full-rebind bit and also invalidates the included binding.
 * executeBindings reads and clears the bits under the object lock, then forwards the model.
 * Pending work and the lifecycle owner are shared with the included binding, so work in either one
 * keeps this binding pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import app.match.quaririo.switchmap.banner.QuariRioViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

/** The implementation of FragmentTabbedQuariRioBinding for layout/fragment_tabbed_seen_today, as the data binding compiler writes it: its views by id, and the included error page, which gets the view model. */
public class FragmentTabbedQuariRioBindingImpl extends FragmentTabbedQuariRioBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include is declared on the root (slot 0), and its binding is stored at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_mylike_data_error"},
            new int[] {3},
            new int[] {R.layout.layout_mylike_data_error});
        // The top bar and pager are found by id into slots 1 and 2, and the length 4 given to
        // mapBindings must reach index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentTabbedQuariRioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabbedQuariRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor: error binding, root, pager, then top
        // bar.
        super(bindingComponent, root, 1
            , (LayoutMylikeDataErrorBinding) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ViewPager2) bindings[2]
            , (QMUITopBarLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-rebind flag. Bit 1 (0x2) is set only by setData.
                mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, so the view model can arrive only through setData.
        return false;
    }

    public void setData(@Nullable QuariRioViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The error page reads the same view model.
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 matches a new model or a full rebind. After setData alone the flags are
            // 0x2, 0x2 & 0x6 is nonzero, and so the model is forwarded, including a null one.
            contentBinding.setErrorInfo(data);
        }
        // Runs on every pass, even when no bit was set, so pending work inside the error page is
        // flushed.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
