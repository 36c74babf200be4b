/*
 * Implements the chat_aio_fragment binding. It resolves all views in one pass, keeps one
 * FrameLayout that has no public field, and stores the view model without binding any expression
 * to it. The constructor fills the base-class fields and then calls invalidateAll, so a rebind is
 * pending from the start. executeBindings only takes and clears the flags.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ChatAioFragmentBindingImpl extends ChatAioFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 11. Slot 0 is the root and slot 1 is the FrameLayout held in
        // mboundView1, which needs no id entry here, so mapBindings below sizes the array at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aio_mission_guide, 2);
        sViewsWithIds.put(R.id.aio_greet_guide, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.list_chat_container, 5);
        sViewsWithIds.put(R.id.list_chat, 6);
        sViewsWithIds.put(R.id.touch_view, 7);
        sViewsWithIds.put(R.id.chat_tips, 8);
        sViewsWithIds.put(R.id.layout_input, 9);
        sViewsWithIds.put(R.id.mask_view, 10);
        sViewsWithIds.put(R.id.container_panel, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ChatAioFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatAioFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super parameter order, not slot order; aioGreetGuide comes first
        // yet sits in slot 3, while aioRoot is slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer) bindings[11]
            , (com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.aioRoot.setTag(null);
        // Slot 1 has no public field, so it is kept here, and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2L, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel ViewModel) {
        // Only the reference changes here; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so an invalidateAll that runs afterwards sets
            // them for the next pass; nothing further runs because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
