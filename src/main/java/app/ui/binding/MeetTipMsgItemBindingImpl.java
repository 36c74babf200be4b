/*
 * Binds a message-list row whose views, such as the avatar, the expandable text and the like info,
 * are located and exposed to the parent without being filled from data. setMessage keeps the
 * message object, and the binding pass only clears the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class MeetTipMsgItemBindingImpl extends MeetTipMsgItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 so the row counts as pending until its first pass.
     */
    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root row; these ten ids take slots 1 to 10, so mapBindings is sized 11.
        viewIdToIndex.put(R.id.item_content, 1);
        viewIdToIndex.put(R.id.like_info, 2);
        viewIdToIndex.put(R.id.add_fri_gray, 3);
        viewIdToIndex.put(R.id.expand_text_view, 4);
        viewIdToIndex.put(R.id.expandable_text, 5);
        viewIdToIndex.put(R.id.expand_collapse, 6);
        viewIdToIndex.put(R.id.alpha_view, 7);
        viewIdToIndex.put(R.id.expand_collapse_btn, 8);
        viewIdToIndex.put(R.id.avatar_container, 9);
        viewIdToIndex.put(R.id.chat_2_avatar, 10);
    }

    public MeetTipMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }

    private MeetTipMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (com.tencent.rapidapp.base.ExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the root row's layout tag before setRootTag links it to this binding.
        this.rootRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessage(@Nullable com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo message) {
        this.mMessage = message;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the only variable id accepted; any other id returns false.
        if (39 == variableId) {
            setMessage((com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, which executeBindings clears without touching any
            // view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
