/*
 * Concrete binding for a layout whose only bound view is a LinearLayout root, with one variable,
 * qaInfo, that is stored but not applied to any view. The dirty flags only record whether a rebind
 * is pending. invalidateAll sets them and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are non-zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PersonalQaItemBindingImpl extends PersonalQaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 2, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PersonalQaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into an array of length one, with no included
        // layouts and no id-mapped views; the private constructor then takes element 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setQaInfo(@Nullable com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel qaInfo) {
        // Only stores the value; it sets no dirty flag and requests no rebind.
        this.mQaInfo = qaInfo;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound to views here, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The flag is set before requestRebind so that the rebind it schedules finds work pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // for id 46 throws ClassCastException.
        boolean variableSet = true;
        // 46 is the id of the qaInfo variable
        if (46 == variableId) {
            setQaInfo((com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there is never an observed field
        // to report a change.
        return false;
    }
    private PersonalQaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag left by mapBindings; setRootTag then links the root view back to
        // this binding before the first invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
