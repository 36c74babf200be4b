/*
 * Binds one contact row by filling the avatar image and the nickname text from the UserEntity held
 * in relation.liveUser. setRelation and the LiveData change callback each OR a bit into the shared
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the user, re-registers the LiveData observer and writes both views. The constructor
 * maps the views and ends with invalidateAll, so the first pass always runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.ui.adapter.ImageBindingAdapters;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.user.relation.ContactViewHolder.ItemData;

/** The implementation of ContactListItemBinding for layout/contact_list_item, as the data binding compiler writes it: its views by id, the avatar and nickname of relation.liveUser bound to them. */
public class ContactListItemBindingImpl extends ContactListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged FrameLayout root, and slots 1 and 2 must match the casts passed to
        // the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContactListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, slot 0, which onFieldChange and
        // updateLiveDataRegistration both use for relation.liveUser.
        super(bindingComponent, root, 1
            , (CircleNeoImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Under the 0x7 mask in executeBindings it forces both
                // views to be rewritten even when relation never changed.
                mDirtyFlags = 0x4L;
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
        // Every id reports false, so relation is assigned only through setRelation.
        variableSet = false;
        return variableSet;
    }

    public void setRelation(@Nullable ItemData Relation) {
        this.mRelation = Relation;
        synchronized(this) {
            // 0x2 marks that relation itself changed. For example, flags 0x0 become 0x2, and 0x2 &
            // 0x7 is nonzero, so the next pass re-reads liveUser and moves the observer to the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRelationLiveUser((LiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelationLiveUser(LiveData<UserEntity> RelationLiveUser, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemData relation = mRelation;
        LiveData<UserEntity> relationLiveUser = null;
        UserEntity relationLiveUserGetValue = null;
        String relationLiveUserAvatar = null;
        String relationLiveUserNickname = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (relation != null) {
                    // read relation.liveUser
                    relationLiveUser = relation.liveUser;
                }
                // This is called even with null, which drops an observer left on the previous
                // relation's LiveData.
                updateLiveDataRegistration(0, relationLiveUser);
                if (relationLiveUser != null) {
                    // read relation.liveUser.getValue()
                    relationLiveUserGetValue = relationLiveUser.getValue();
                }
                // A null relation, LiveData or value leaves avatar and nickname null, and those
                // nulls are still written to both views below.
                if (relationLiveUserGetValue != null) {
                    // read relation.liveUser.getValue().avatar, .nickname
                    relationLiveUserAvatar = relationLiveUserGetValue.getAvatar();
                    relationLiveUserNickname = relationLiveUserGetValue.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            ImageBindingAdapters.loadImageUrl(this.avatar, relationLiveUserAvatar);
            TextViewBindingAdapter.setText(this.nickName, relationLiveUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relation.liveUser
        flag 1 (0x2L): relation
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
