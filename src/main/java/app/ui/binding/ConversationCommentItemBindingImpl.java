/*
 * Exposes a comment icon and its unread-count badge button, held inside a relative layout root, as
 * fields of the binding. It has no variables and no binding expressions. The constructor maps the
 * view tree once and then marks a full rebind. When that rebind runs it has nothing to push to the
 * views, so it only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

/**
 * Comment icon with its unread count badge.
 */
public class ConversationCommentItemBindingImpl extends ConversationCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the icon lands in
        // slot 1 and the badge in slot 2, matching the casts in the constructor.
        viewIdMap.put(R.id.comment_icon, 1);
        viewIdMap.put(R.id.comment_unreadCount, 2);
    }

    /**
     * All bits are set at first, so the binding counts as pending until invalidateAll narrows the
     * flags to the single full-rebind bit 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ConversationCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root plus the two ids mapped above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ConversationCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (QMUIRoundButton) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout's tag on the root now that mapping has read it; setRootTag then stores
        // this binding on the root view instead.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Reports success for every id while storing nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flags, which lets hasPendingBindings
            // return false again.
            this.dirtyFlags = 0;
        }
    }
}
