/*
 * Maps an inset root layout, an inner FrameLayout and seventeen views found by id into a 19-slot
 * array, hands them to the parent's fields and binds no data. Construction runs mapBindings, casts
 * the slots in the parent's parameter order, clears the tags on the root and inner frame, and then
 * calls invalidateAll. mDirtyFlags is shared under the object's lock: invalidateAll sets it to 0x1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

/**
 * Maps nineteen views and binds nothing. executeBindings only clears the dirty flag.
 */
public class ChatGroupAioFragmentBindingImpl extends ChatGroupAioFragmentBinding {

    /**
     * With no included layouts, mapBindings resolves only views carrying binding tags and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 2 so that no id collides with slots 0 and 1, which belong to the two
        // tagged layouts.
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
        // The avatars are numbered in reverse, avatar2 before avatar0, so each slot must match the
        // cast used for it in the constructor.
        sViewsWithIds.put(R.id.avatar2, 15);
        sViewsWithIds.put(R.id.avatar1, 16);
        sViewsWithIds.put(R.id.avatar0, 17);
        sViewsWithIds.put(R.id.new_interest_desc, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ChatGroupAioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots. Slot 0 is the root inset layout, slot 1 is the inner FrameLayout found by its
        // binding tag, and slots 2 to 18 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatGroupAioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // avatar0, avatar1 and avatar2 are passed as slots 17, 16 and 15.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[11]
            , (android.view.View) bindings[5]
            );
        // insetLayout is the parent's field filled from slot 0, and its tag is cleared once
        // mapping no longer needs it.
        this.insetLayout.setTag(null);
        // rootLayout has no entry in the id map, so slot 1 is filled only through its binding tag.
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the root can be traced back to it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass right after the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which will reset the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a value set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from an expression, so resetting the flag is all the pass
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
