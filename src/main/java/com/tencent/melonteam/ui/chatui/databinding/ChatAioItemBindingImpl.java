/*
 * Concrete binding for the chat row layout. A static table maps twenty view ids to slots 1 to 20,
 * and mapBindings fills a 21-element array whose slot 0 is the root LinearLayout. The private
 * constructor passes each slot to the matching base-class field and keeps the root in a private
 * field. setVariable sends the item variable to setItem, which only stores the message.
 * executeBindings evaluates nothing and only clears the dirty flag.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.lovelyvoice.R;

public class ChatAioItemBindingImpl extends ChatAioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices that the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(R.id.systemMessage, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftAvatarLayout, 3);
        sViewsWithIds.put(R.id.leftAvatar, 4);
        sViewsWithIds.put(R.id.leftAvatarVIcon, 5);
        sViewsWithIds.put(R.id.avatar_interest_icon, 6);
        sViewsWithIds.put(R.id.leftNickName, 7);
        sViewsWithIds.put(R.id.leftCreater, 8);
        sViewsWithIds.put(R.id.leftMessage, 9);
        sViewsWithIds.put(R.id.rightPanel, 10);
        sViewsWithIds.put(R.id.rightNickName, 11);
        sViewsWithIds.put(R.id.rightCreater, 12);
        sViewsWithIds.put(R.id.sendStatus, 13);
        sViewsWithIds.put(R.id.sending, 14);
        sViewsWithIds.put(R.id.sendError, 15);
        sViewsWithIds.put(R.id.rightMessage, 16);
        sViewsWithIds.put(R.id.rightAvatarLayout, 17);
        sViewsWithIds.put(R.id.rightAvatar, 18);
        sViewsWithIds.put(R.id.rightAvatarVIcon, 19);
        sViewsWithIds.put(R.id.customMessage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChatAioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChatAioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, avatarInterestIcon takes
        // slot 6 (R.id.avatar_interest_icon) and systemMessageText takes slot 1
        // (R.id.systemMessage).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[20]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports pending work until executeBindings
                // clears it.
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
        // Only the BR.item id is accepted; any other id makes this return false and stores
        // nothing.
        if (BR.item == variableId) {
            // The cast requires an IMMessage or null; any other type throws ClassCastException.
            setItem((com.tencent.melonteam.framework.chat.model.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading mItem, so the pass never pushes message data into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Stores the message for getItem. It changes no dirty flag and requests no rebind.
     */
    @Override
    public void setItem(@Nullable com.tencent.melonteam.framework.chat.model.IMMessage Item) {
        this.mItem = Item;
    }
}
