/*
 * Binds the conversation list row. Eleven child views are found by id and handed to the base
 * binding as typed fields, and the row's root LinearLayout is kept in slot 0. A CommonUserModel
 * can be set through setConversation or setVariable, but executeBindings reads nothing from it and
 * only clears the dirty flags, so no view is set from the model here. invalidateAll sets the
 * single flag 0x2 and asks for a rebind, and hasPendingBindings reports true while any flag is
 * nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.util.CommonUserModel;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView;

public class ConversationItemBindingImpl extends ConversationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is left for the
        // root, which is found by its layout tag, so the size passed below is 12: the root plus
        // eleven ids.
        sViewsWithIds.put(R.id.avatar_container, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.btn_super_like, 3);
        sViewsWithIds.put(R.id.btn_renzheng, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.official_tag, 6);
        sViewsWithIds.put(R.id.sendError, 7);
        sViewsWithIds.put(R.id.draft_head, 8);
        sViewsWithIds.put(R.id.last_message, 9);
        sViewsWithIds.put(R.id.message_time, 10);
        sViewsWithIds.put(R.id.unread_num, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ConversationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConversationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, slot 2 (avatar) comes before slot 1 (its container), and reordering them would
        // hand views to the wrong typed fields. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ArcBorderCircleImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (QMUIRoundButton) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping removes the layout tag. setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first executeBindings has one
        // flag to clear.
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
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller the
        // variable belongs to another binding.
        if (2 == variableId) {
            setConversation((CommonUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable CommonUserModel Conversation) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mConversation = Conversation;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
