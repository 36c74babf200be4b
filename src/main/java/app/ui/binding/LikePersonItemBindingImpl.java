/*
 * Binds a liked-person card: the user LiveData supplies the nickname shown in nameText, and the
 * count value sets the visibility of the right and center frames. setUser and setCount each store
 * their value, set a dirty bit and request a pass. executeBindings then applies only the parts
 * whose bits are set. Later emissions of the user LiveData return through onFieldChange and rebind
 * the name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.lovelyvoice.R;

import org.libpag.PAGView;

public class LikePersonItemBindingImpl extends LikePersonItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bits: 0x1 user, 0x2 count, 0x4 full refresh. Starting at -1 makes the first pass apply
     * everything.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout leftFrame;
    @NonNull
    private final FrameLayout rightFrame;
    @NonNull
    private final FrameLayout centerFrame;

    static {
        // Slots 0, 1 and 3 are the frames kept by this class and slot 2 is a text view. These
        // seven ids fill slots 4 to 10, so mapBindings is sized 11.
        viewIdToIndex.put(R.id.layout, 4);
        viewIdToIndex.put(R.id.image_card, 5);
        viewIdToIndex.put(R.id.image_mask, 6);
        viewIdToIndex.put(R.id.text_guide_tips, 7);
        viewIdToIndex.put(R.id.btn_animate_superlike, 8);
        viewIdToIndex.put(R.id.btn_animate_like, 9);
        viewIdToIndex.put(R.id.btn_superlike, 10);
    }

    public LikePersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }

    private LikePersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local field ids, since only the user LiveData, id 0, is observed.
        super(bindingComponent, root, 1
            , (PAGView) bindings[9]
            , (PAGView) bindings[8]
            , (ImageView) bindings[10]
            , (QMUIRadiusImageView) bindings[5]
            , (QMUIRadiusImageView2) bindings[6]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // leftFrame is slot 0, the root view of the card.
        this.leftFrame = (FrameLayout) bindings[0];
        this.leftFrame.setTag(null);
        this.rightFrame = (FrameLayout) bindings[1];
        this.rightFrame.setTag(null);
        this.centerFrame = (FrameLayout) bindings[3];
        this.centerFrame.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called for local id 0 when the user LiveData emits. A whole-value change, fieldId 0, sets
     * bit 0x1, the same bit setUser sets, so the name is rebound.
     */
    private boolean handleLiveDataChange(LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> localLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(@Nullable LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> user) {
        // Registering first moves the observation to the new LiveData, and a null argument drops
        // it. The views do not change until the requested pass runs.
        updateLiveDataRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 57 and 43 are the ids that setVariable maps to setUser and setCount.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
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
        if (57 == variableId) {
            setUser((LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) variable);
        } else if (43 == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both masks 0x5 and 0x6, so a full refresh rebinds the name and
            // both frames.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleLiveDataChange((LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set while this pass runs
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> userLiveData = this.mUser;
        Integer count = this.mCount;
        java.lang.String userNickname = null;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity userUser = null;
        int countInt0 = 0;

        // 0x5 covers a user change or a full refresh. A null LiveData or a null current value
        // leaves the nickname null and clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userLiveData != null) {
                userUser = userLiveData.getValue();
            }
            if (userUser != null) {
                userNickname = userUser.getNickname();
            }
        }

        // safeUnbox turns a null count into 0, which is View.VISIBLE. A count of 8 gives View.GONE
        // and hides both frames.
        if ((dirtyFlags & 0x6L) != 0) {
                // count holds the visibility of both frames
                countInt0 = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightFrame.setVisibility(countInt0);
            this.centerFrame.setVisibility(countInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userNickname);
        }
    }
}
