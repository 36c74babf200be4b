/*
 * Maps the twelve views of a debug form (buttons, text input layouts, a container and a toolbar)
 * out of the inflated layout and hands them to the parent binding, which never gets any of them
 * written. The constructor fetches the views with mapBindings, passes them in slot order, clears
 * the root tag, stores the binding on the root and calls invalidateAll. The single flag that
 * invalidateAll sets is cleared only by executeBindings.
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

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.lovelyvoice.R;

/**
 * The binding of fragment_layout_debug_info: its views by id, nothing bound to variables.
 */
public class DebugInfoFragmentBindingImpl extends DebugInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its layout tag.
        viewIdMap.put(R.id.positiveButton, 1);
        viewIdMap.put(R.id.negativeButton, 2);
        viewIdMap.put(R.id.hostInput, 3);
        viewIdMap.put(R.id.portInput, 4);
        viewIdMap.put(R.id.pathInput, 5);
        viewIdMap.put(R.id.formContainer, 6);
        viewIdMap.put(R.id.noteInput, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.inputUid, 9);
        viewIdMap.put(R.id.inputOpenid, 10);
        viewIdMap.put(R.id.inputMessage, 11);
        viewIdMap.put(R.id.textUid, 12);
    }

    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll narrows it to 0x1
     * and a rebind clears it.
     */
    private long dirtyFlags = -1L;

    public DebugInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus slots 1 to 12 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private DebugInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means onFieldChange is never driven by LiveData here. Each cast index
        // must equal that view's slot in viewIdMap.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (Toolbar) bindings[8]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[12]
        );
        // Clears the root's layout tag so setRootTag can store this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
