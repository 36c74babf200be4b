/*
 * Binds a wish item made of a LinearLayout root, an audio panel and a voice icon. setWish only
 * stores the FriendRequest in the wish field without setting a dirty bit, and executeBindings just
 * clears the flags, so no view reads the request in this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

public class FriendRequestWishItemBindingImpl extends FriendRequestWishItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.audio_panel, 1);
        VIEW_IDS.put(R.id.audio_voice_icon, 2);
    }

    @NonNull
    private final LinearLayout panelLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then leaves only 0x2.
     */
    private long dirtyFlags = -1;

    public FriendRequestWishItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setWish(@Nullable FriendRequest VM) {
        this.wish = VM;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the wish variable's id. Any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (48 == variableId) {
            setWish((com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private FriendRequestWishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots 1 and 2 match VIEW_IDS; slot 0 is the root panel, found by tag,
        // out of the 3 slots mapBindings creates.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.panelLayout = (android.widget.LinearLayout) bindings[0];
        this.panelLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

}
