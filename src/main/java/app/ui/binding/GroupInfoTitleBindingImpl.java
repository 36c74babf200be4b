/*
 * Links a title-editing layout to its views and accepts a ChangeTitleViewModel under variable id
 * 1, but no view reads anything from it. The constructor maps four views, keeps the root layout in
 * mboundView0 and schedules a first rebind, and executeBindings only clears the pending flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.ChangeTitleViewModel;

public class GroupInfoTitleBindingImpl extends GroupInfoTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.group_chat_edit_title, 2);
        sViewsWithIds.put(R.id.text_count, 3);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;

    public GroupInfoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views. Indices 1 to 3 come from the id table above, and index 0 is
        // the root, which has no entry in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupInfoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
        );
        // The base class does not take the root view, so it is kept in this field, and its binding
        // tag is cleared once mapping is done.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Variable id 1 is the only one accepted. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ChangeTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // the view model is not used by any binding, so no rebind is requested
    @Override
    public void setViewModel(@Nullable ChangeTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    // 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
