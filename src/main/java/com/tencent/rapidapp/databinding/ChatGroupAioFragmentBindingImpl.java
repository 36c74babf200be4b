/*
 * Implements the chat_group_aio_fragment binding without any data expressions. A static table
 * assigns each view id a slot, and mapBindings fills the slots from the root in one pass. The
 * constructor hands those views to the base class and keeps the one untyped FrameLayout privately.
 * It then calls invalidateAll, so a rebind is pending from the start, while executeBindings only
 * takes and clears the flags.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ChatGroupAioFragmentBindingImpl extends ChatGroupAioFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 18; slot 0 is the root and slot 1 is the FrameLayout kept in
        // mboundView1, which gives the array size 19 used by mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aio_mission_guide, 2);
        sViewsWithIds.put(R.id.list_chat_container, 3);
        sViewsWithIds.put(R.id.list_chat, 4);
        sViewsWithIds.put(R.id.touch_view, 5);
        sViewsWithIds.put(R.id.guide_popup_text, 6);
        sViewsWithIds.put(R.id.guide_text, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.layout_input, 9);
        sViewsWithIds.put(R.id.container_panel, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.aio_at_remind_view, 12);
        sViewsWithIds.put(R.id.at_remind_tips, 13);
        sViewsWithIds.put(R.id.aio_notification_bar, 14);
        sViewsWithIds.put(R.id.avatar2, 15);
        sViewsWithIds.put(R.id.avatar1, 16);
        sViewsWithIds.put(R.id.avatar0, 17);
        sViewsWithIds.put(R.id.new_interest_desc, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ChatGroupAioFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatGroupAioFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super parameter order: aioAtRemindView comes first and is slot 12,
        // while the three avatars read slots 17, 16 and 15 to match their ids.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[17]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[16]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[15]
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.aioRoot.setTag(null);
        // Slot 1 has no public field, so it is held here, and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1L, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so an invalidateAll that runs afterwards marks
            // the next pass; no view values are written because none are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
