/*
 * Binds a chat tip row to an AppChatAIOViewModel through two LiveData sources. userNameLiveData is
 * observed in slot 0, which sets bit 0x1, and feeds messageText. The user cache is observed in
 * slot 1, which sets bit 0x2, and supplies the avatar url. Bit 0x4 means chatItem was replaced and
 * 0x8 means a full rebind. The masks 0xd and 0xe pick which half rebinds, so a name emission
 * leaves the avatar alone and a user emission leaves the text alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.base.livedata.KeyedLiveMap;
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel;

public class ImAioGirlQuestionTipMsgItemBindingImpl extends ImAioGirlQuestionTipMsgItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ImAioGirlQuestionTipMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, avatar at 1, text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private ImAioGirlQuestionTipMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 is the number of observed fields: title LiveData at local id 0 and user
        // map at local id 1.
        super(bindingComponent, root, 2, (CircleNeoImageView) bindings[1], (TextView) bindings[2]);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both 0xd and 0xe, so a full rebind refreshes both views and both
            // registrations.
            this.dirtyFlags = 0x8L;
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
        // 1 is the chatItem variable id, also sent to notifyPropertyChanged.
        if (1 == variableId) {
            setChatItem((AppChatAIOViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatItem(@Nullable AppChatAIOViewModel chatItem) {
        this.chatItem = chatItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onUserChanged((KeyedLiveMap<String, UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> ChatItemTitle, int fieldId) {
        switch (fieldId) {
            // A value change in the name LiveData sets 0x1, so only the text half rebinds.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserChanged(KeyedLiveMap<String, UserEntity> ChatItemUser, int fieldId) {
        switch (fieldId) {
            // A value change in the user map sets 0x2, so only the avatar half rebinds.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppChatAIOViewModel chatItem = this.chatItem;
        // Starts null because it is assigned only when a user value exists; with no user, the
        // avatar is cleared.
        String chatItemUserAvatarUrl = null;
        String chatItemTitleGetValue;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. Example: a user emission alone gives bits 0x2, and 0x2 &
            // 0xd is 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData chatItemTitle;
                if (chatItem != null) {
                    chatItemTitle = chatItem.userNameLiveData;
                } else {
                    chatItemTitle = null;
                }
                // A null chatItem registers null, which stops observing any earlier name LiveData.
                updateLiveDataRegistration(0, chatItemTitle);


                if (chatItemTitle != null) {
                    // The raw LiveData value is cast to String, so the name source must hold
                    // strings.
                    chatItemTitleGetValue = (String) chatItemTitle.getValue();
                } else {
                    chatItemTitleGetValue = null;
                }
            } else {
                chatItemTitleGetValue = null;
            }
            // 0xe is 0x2, 0x4 and 0x8, the avatar half.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData chatItemUser;
                if (chatItem != null) {
                    chatItemUser = chatItem.getUserCache();
                } else {
                    chatItemUser = null;
                }
                // Slot 1 keeps the user source observed, so later emissions reach onUserChanged.
                updateLiveDataRegistration(1, chatItemUser);
                UserEntity chatItemUserValue;
                if (chatItemUser != null) {
                    chatItemUserValue = (UserEntity) chatItemUser.getValue();
                } else {
                    chatItemUserValue = null;
                }
                if (chatItemUserValue != null) {
                    chatItemUserAvatarUrl = chatItemUserValue.getAvatar();
                }
            }
        } else {
            // No relevant bit is set, and this value is not written because the 0xd check below
            // fails.
            chatItemTitleGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Writes null when there is no user or model, which clears the image.
            ImageViewBindingAdapter.setImageUri(this.avatarView, chatItemUserAvatarUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, chatItemTitleGetValue);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}
