/*
 * Concrete binding for the group list item. It maps eight ids to array slots 1 to 8, with the root
 * RelativeLayout in slot 0, and passes them to the superclass. setVariable routes binding id 27 to
 * setConversation. setConversation only stores the reference, and executeBindings only clears the
 * dirty mask, so this code writes nothing from the conversation into the views.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.R;

public class GroupListItemBindingImpl extends GroupListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This file imports the QMUI library's R class, so content resolves from that library's
        // ids, while the other seven use the fully qualified app R class.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.group_avator, 2);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.transition_top, 3);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.transition_bottom, 4);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.group_name, 5);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.group_count_unread, 6);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.group_unread, 7);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.send_error_icon, 8);
    }
    private long mDirtyFlags = -1L;
    public GroupListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, slot 6 goes to
        // groupCountUnread and slot 7 to groupUnread.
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
        // The root field holds slot 0, the same view as the layout root, so its tag is cleared
        // before setRootTag tags it with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after construction completes, so the first rebind sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L, not the 0x1L the other bindings use; hasPendingBindings treats any
                // non-zero value as pending.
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
        // 27 is the binding id of the conversation variable
        if (27 == variableId) {
            // Null passes the cast; any other type throws ClassCastException.
            setConversation((com.tencent.melonteam.framework.chat.model.ConversationItem) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.tencent.melonteam.framework.chat.model.ConversationItem Conversation) {
        // Requests no rebind; the value is read back through getConversation.
        this.mConversation = Conversation;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so a concurrent invalidateAll is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change triggers a rebind.
        return false;
    }
}
