/*
 * Binds a group member list item. Outside delete mode it shows the member's name, and a second
 * avatar whose visibility follows isDeleted(). In delete mode it shows a fixed label and hides the
 * second avatar. setData sets 0x1, invalidateAll sets 0x2, and executeBindings recomputes only
 * when one of those bits is set. Nothing is observed: the base class gets a local field count of 0
 * and onFieldChange returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class ItemGroupChatMembersBindingImpl extends ItemGroupChatMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Ids place three views in slots 3–5, and slots 0–2 come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_user_avatar, 3);
        sViewsWithIds.put(R.id.interested, 4);
        sViewsWithIds.put(R.id.group_creater, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemGroupChatMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[3]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.secondAvatarImage.setTag(null);
        this.nameText.setTag(null);
        // The root LinearLayout is slot 0 and is kept as a local field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which is inside mask 0x3, so the next pass
                // recomputes both views.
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
        // Variable id 57 is the member item. Any other id returns false.
        if (57 == variableId) {
            setData((com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem Data) {
        this.data = Data;
        synchronized(this) {
            // 0x1 lies inside mask 0x3, so a new item triggers a full recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem data = this.data;
        int secondAvatarImageVisibility = 0;
        boolean dataDeleteMode = false;
        int dataSecondAvatarVisibility = 0;
        java.lang.String dataName = null;
        java.lang.String nameTextText = null;

        // 0x3 is data plus invalidate. With null data, delete mode stays false and the non-delete
        // path runs: the name is null and the second avatar is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.isDeleteType()
                dataDeleteMode = data.isDeleteType();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These local bits decide which getters run. 0x4 and 0x10 are set only outside
                // delete mode, so isDeleted() and getName() are skipped while
                // deleting.
                if (dataDeleteMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: delete mode is off and isDeleted() returns true. Bit 0x4 is set and the
        // visibility becomes VISIBLE.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean dataSecondAvatarVisible = false;
            if (data != null) {
                // read data.isDeleted()
                dataSecondAvatarVisible = data.isDeleted();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Records which branch was taken. Neither 0x80 nor 0x40 is tested again.
                dirtyFlags |= dataSecondAvatarVisible ? 0x80L : 0x40L;
            }
            dataSecondAvatarVisibility = dataSecondAvatarVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (data != null) {
                // read data.getName()
                dataName = data.getName();
            }
        }
        // In delete mode the result does not depend on isDeleted() or getName(), which is why
        // those getters were skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // delete mode hides the second avatar and shows the remove label instead of the name
            secondAvatarImageVisibility = dataDeleteMode ? View.GONE : dataSecondAvatarVisibility;
            nameTextText = dataDeleteMode ? "\u79fb\u9664" : dataName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on every recompute, so neither keeps a value from the
            // previous item.
            this.secondAvatarImage.setVisibility(secondAvatarImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
