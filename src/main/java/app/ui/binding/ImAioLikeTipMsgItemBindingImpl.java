/*
 * Binds a like-tip chat message item. The constructor maps eleven views, one of them a ViewStub
 * wrapped in a ViewStubProxy, and setVariable stores the conversation user info passed under id
 * 39. A rebind writes no values of its own: it clears the dirty flag and runs pending bindings on
 * the layout inflated from the stub, if there is one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo;
import com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView;

import org.libpag.PAGView;

public class ImAioLikeTipMsgItemBindingImpl extends ImAioLikeTipMsgItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Each id fills one slot of the 11-slot bindings array; slot 0 is the root RelativeLayout,
        // which the superclass receives as rootLayout.
        sparseIds.put(R.id.item_content, 1);
        sparseIds.put(R.id.like_info, 2);
        sparseIds.put(R.id.add_fri_gray, 3);
        sparseIds.put(com.tencent.lovelyvoice.R.id.info, 4);
        sparseIds.put(R.id.chat_guide_stub, 5);
        sparseIds.put(R.id.avatar_container, 6);
        sparseIds.put(R.id.chat_2_avatar, 7);
        sparseIds.put(R.id.btn_super_like, 8);
        sparseIds.put(R.id.super_like_tag_pag, 9);
        sparseIds.put(R.id.sys_guide, 10);
    }

    private long dirtyFlags = -1;
    public ImAioLikeTipMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIds));
    }

    private ImAioLikeTipMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a source to report and always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[8]
                , (ArcBorderCircleImageView) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (PAGView) bindings[9]
                , (TextView) bindings[10]
                );
        // Links the stub to this binding, so a binding inflated from it can be reached through
        // getBinding and run from executeBindings.
        this.stubProxy.setContainingBinding(this);
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; executeBindings reads none of the bits and simply
                // clears them.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setTipMessage((ConversationUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item. It sets no dirty bit and requests no rebind, and executeBindings reads
     * no fields of it.
     */
    @Override
    public void setTipMessage(@Nullable ConversationUserInfo tipMessage) {
        this.mTipMessage = tipMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates a layout with its own binding. After that,
        // that binding's pending work runs as part of each pass here.
        if (this.stubProxy.getBinding() != null) {
            executeBindingsOn(this.stubProxy.getBinding());
        }
    }
}
