/*
 * Holds the views of a group list row and accepts a chat conversation as its view model. The row's
 * views are a content layout, an avatar, two transition images, the name text, two round badge
 * buttons and an error icon. The constructor locates nine views through the id map, clears the
 * root's tag and schedules a bind. A conversation reaches the binding through setVariable with id
 * 17 or through setViewModel. Neither call marks a dirty flag, and executeBindings only clears the
 * flags, so this class writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupListItemBindingImpl extends GroupListItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.tencent.lovelyvoice.R.id.content, 1);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.group_avator, 2);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.transition_top, 3);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.transition_bottom, 4);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.group_name, 5);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.group_count_unread, 6);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.group_unread, 7);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.send_error_icon, 8);
    }

    public GroupListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private GroupListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so nothing here is watched for changes. Views are passed in
        // the order the superclass constructor takes them, not in slot order.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.badgeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; there is no per-variable flag to combine with it.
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
        // Any other id returns false, which tells the caller this binding has no such variable; an
        // object of another type under id 17 fails the cast.
        if (17 == variableId) {
            setViewModel((com.tencent.melonteam.framework.chat.model.ChatConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.framework.chat.model.ChatConversation ViewModel) {
        // Only the reference is kept. With no dirty flag set and no rebind requested, a change of
        // conversation does not by itself lead to executeBindings.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; after it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
