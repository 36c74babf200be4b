/*
 * Concrete binding for a panel of QMUIRoundRelativeLayout around a RecyclerView, holding a
 * LoginViewModel as panelModel. Dirty state lives in a 64-bit mDirtyFlags mask guarded by
 * synchronized(this). invalidateAll, and onViewModelChanged for a field change, set bits and
 * request a rebind. executeBindings clears the mask, and hasPendingBindings reports whether any
 * bit is still set. For example, construction leaves 0x2. A field-0 change on the observed model
 * then ORs in 0x1, giving 0x3, until executeBindings resets the mask to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.LoginViewModel;

public class ServiceDebugFloatPanelBindingImpl extends ServiceDebugFloatPanelBinding  {

    /**
     * The layout includes no other layouts, so mapBindings is given no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The only id-mapped view is R.id.list, put at index 1 of the bindings array; index 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    private final QMUIRoundRelativeLayout mboundView0;

    public ServiceDebugFloatPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-element array, the root at 0 and the list at
        // 1, using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceDebugFloatPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the local field count, matching the single observed field, id 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (QMUIRoundRelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker once the view is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with
        // just 0x2.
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
            // Any set bit, from 0x1 through the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to the panel model; any other id returns false so the caller
        // knows it was not accepted.
        if (1 == variableId) {
            setPanelModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPanelModel(@Nullable LoginViewModel PanelModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested here.
        this.mPanelModel = PanelModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; changes from any other field id return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(LoginViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 ORs in 0x1 and returns true, so the framework schedules a
            // rebind; other field ids return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this pass does; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panelModel
        flag 1 (0x2L): null
        flag mapping end*/
}
