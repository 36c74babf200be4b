/*
 * Binds a group-limit screen: a RecyclerView, a top bar, and a clickable layout whose visibility
 * follows the boolean enabled variable. setViewModel sets bit 0x1 and setEnabled sets bit 0x2.
 * executeBindings applies the visibility when 0x2 or 0x4 is set, and attaches the click listener
 * only on a full invalidate (0x4). A click reads the view model at click time and calls
 * submitConditions on it, so the model may be set after the listener is attached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel;

import app.binding.listener.ClickListener;

public class GroupLimitFragmentBindingImpl extends GroupLimitFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_bar, 2);
        VIEW_IDS.put(R.id.group_limit_rev, 3);
    }

    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout rootLayout13;

    /**
     * Created once in the constructor with callback id 1 and this object as the callback. It is
     * attached to rootLayout during the first binding pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 is the view model, 0x2 is enabled, and 0x4 is a full invalidate. Bits 0x8 and 0x10
     * are only set on the local copy in executeBindings.
     */
    private long dirtyFlags = -1;

    public GroupLimitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setViewModel(@Nullable PartyLimitViewModel VM) {
        this.viewModel = VM;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boolEnabled = false;
        int ifEnabled6Enable = 0;
        // The field is read on every pass but used only when 0x6 matches. For example, enabled
        // false gives View.GONE.
        boolEnabled = this.enabled;
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (boolEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            ifEnabled6Enable = (boolEnabled) ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidate sets 0x4, and the constructor triggers one, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(ifEnabled6Enable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel) variable);
        } else if (22 == variableId) {
            // The cast unboxes the value, so a null variable for id 22 throws NullPointerException
            // here.
            setEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private GroupLimitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 1 (rootLayout) and slot 0 (the window-inset root) are not in
        // VIEW_IDS and are found by tag.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
                , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
        );
        this.rootLayout13 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.binding.listener.ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Sets 0x2, which lies inside the 0x6 mask, so the next pass recomputes the layout's
        // visibility.
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        final com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel VM = this.viewModel;
        // With no view model the click does nothing. The flag argument is not consulted, since
        // this binding creates only one listener.
        boolean androidXDatabindingViewDatabindingUnboxVM = (VM != null ? true : false);

        if (androidXDatabindingViewDatabindingUnboxVM) {
            VM.submitConditions();
        }
    }
}
