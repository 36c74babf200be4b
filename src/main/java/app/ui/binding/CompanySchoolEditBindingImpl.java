/*
 * Concrete binding for the company and school edit screen. A static table sends three view ids to
 * slots 1 to 3 of the bindings array, with slot 0 the root, and the constructor passes those views
 * to the base class as root layout, content EditText, title TextView and top bar. setVariable and
 * setViewData store an EditCompanySchoolViewModel, but executeBindings writes no view, so on a
 * rebind the only state that changes is the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class CompanySchoolEditBindingImpl extends CompanySchoolEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.msg_title, 2);
        sViewsWithIds.put(R.id.msg_content, 3);
    }

    public CompanySchoolEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 has to exceed the highest slot in sViewsWithIds, which is 3; a new
        // entry at slot 4 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompanySchoolEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 46 is accepted; for any other id false is returned and nothing is
        // stored.
        if (46 == variableId) {
            setViewData((com.tencent.rapidapp.business.user.profile.edit.EditCompanySchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.tencent.rapidapp.business.user.profile.edit.EditCompanySchoolViewModel ViewData) {
        // Assigns the inherited viewData field and nothing more: no dirty bit is set and no rebind
        // is requested.
        this.viewData = ViewData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
