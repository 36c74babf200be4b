/*
 * Exposes the views of a member row as fields of the binding: avatar, content text, tag list, and
 * a party-code info block with its description, all under a relative layout root. There are no
 * variables, and a rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.user.profile.TagLayout;

/**
 * Member item with avatar, tags and party code info.
 */
public class ImAioPartyNewMemberItemBindingImpl extends ImAioPartyNewMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5 follow this order. The constructor passes them as avatar (1), content (2),
        // description (5), info block (4), tag list (3).
        viewIdMap.put(R.id.avatar, 1);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.content, 2);
        viewIdMap.put(R.id.tag_list, 3);
        viewIdMap.put(R.id.party_code_info, 4);
        viewIdMap.put(R.id.party_code_desc, 5);
    }

    /**
     * All bits are set until invalidateAll reduces the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ImAioPartyNewMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root plus the five mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ImAioPartyNewMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleNeoImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (QMUILinearLayout) bindings[4]
                , (TagLayout) bindings[3]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout's tag on the root after mapping; setRootTag then stores this binding
        // on it.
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
        boolean variableSet = true;
        // Accepts every id without storing anything, because the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only zeroes the flags.
            this.dirtyFlags = 0;
        }
    }
}
