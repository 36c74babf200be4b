/*
 * Binds a friend-request row from two sources. A FriendRequestItemViewModel supplies the avatar
 * and nickname through its userInfo LiveData. A FriendRequest supplies the gift icon and text, the
 * apply text and the state of the action text. Each setter records its own dirty bit under the
 * instance lock and schedules a rebind, and changes to the observed LiveData come back through
 * onFieldChange. executeBindings snapshots and clears the flags, then recomputes only the groups
 * whose mask is hit: mask 11 for the user views and mask 12 for the request views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;
import friend.request.ui.FriendRequestItemViewModel;

import welletor.ApplyFriendModel;

public class FriendRequestItemBindingImpl extends FriendRequestItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new user LiveData value, 2 a replaced view model, 4 a replaced request and 8
     * full invalidation; starting at -1 makes the first pass rebind everything.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public FriendRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FriendRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument declares one observed local field, the userInfo LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[6], (CircleNeoImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (NeoImageView) bindings[3]);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.actionLayout.setTag(null);
        this.remarkText.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 selects the view model and id 3 the request; every other id returns false without
        // touching state.
        if (2 == variableId) {
            setUserData((FriendRequestItemViewModel) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setFriendRequest((FriendRequest) variable);
        }
        return true;
    }

    @Override
    public void setUserData(@Nullable FriendRequestItemViewModel UserData) {
        this.mUserData = UserData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFriendRequest(@Nullable FriendRequest FriendRequest) {
        this.mFriendRequest = FriendRequest;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userInfo LiveData, is observed, so other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onUserLiveDataChanged((LiveData) object, fieldId);
    }

    private boolean onUserLiveDataChanged(LiveData<UserEntity> userLiveData, int fieldId) {
        // Field id 0 reports a new LiveData value; marking bit 1 makes the next pass reread the
        // avatar and nickname.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FriendRequestItemViewModel userData = this.mUserData;
        FriendRequest friendRequest = this.mFriendRequest;
        String avatarUrl;
        String nickname;
        // 11 is 8|2|1, meaning invalidation, a new view model or a new LiveData value.
        if ((dirtyFlags & 11) != 0) {
            LiveData<UserEntity> userEntityLiveData = userData != null ? userData.userInfo : null;
            // Re-registering on each pass moves observation to the current model's LiveData, or
            // drops it when the model or its userInfo is null.
            updateLiveDataRegistration(0, userEntityLiveData);
            UserEntity value = userEntityLiveData != null ? userEntityLiveData.getValue() : null;
            if (value != null) {
                avatarUrl = value.getAvatar();
                nickname = value.getNickname();
            } else {
                avatarUrl = null;
                nickname = null;
            }
        } else {
            avatarUrl = null;
            nickname = null;
        }
        String applyText;
        int giftPrice;
        String giftIconUrl;
        boolean statusIsUnconfirmed;
        boolean itemGiftCoinZero;
        String tvGiftText;
        Drawable btnId;
        int textColor;
        // 12 is 8|4, meaning invalidation or a new request; a null request falls back to status 0,
        // price 0 and null strings.
        if ((dirtyFlags & 12) != 0) {
            applyText = friendRequest != null ? friendRequest.getApplyText() : null;
            int status = friendRequest != null ? friendRequest.getStatus() : 0;
            giftPrice = friendRequest != null ? friendRequest.getGiftPrice() : 0;
            String giftTitle = friendRequest != null ? friendRequest.getGiftTitle() : null;
            giftIconUrl = friendRequest != null ? friendRequest.getGiftIconUrl() : null;
            // Whether the request is still unconfirmed decides the clickability, background
            // drawable and text colour of nameText.
            statusIsUnconfirmed = status == ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue();
            itemGiftCoinZero = giftPrice == 0;
            // Only the title template is formatted here; the coin part is added later and only for
            // a priced gift.
            tvGiftText = String.format(this.mboundView3.getResources().getString(R.string.fri_req_gift), giftTitle);
            if ((dirtyFlags & 12) != 0) {
                if (statusIsUnconfirmed) {
                    dirtyFlags |= 32 | 512;
                } else {
                    dirtyFlags |= 16 | 256;
                }
            }
            // bit 64 marks that the coin text has to be built
            if ((dirtyFlags & 12) != 0) {
                if (itemGiftCoinZero) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            btnId = getDrawableFromResource(this.nameText, statusIsUnconfirmed ? R.drawable.btn_fri_add : R.drawable.btn_fri_added);
            textColor = getColorFromResource(this.nameText, statusIsUnconfirmed ? R.color.item_btn_fri_add : R.color.item_btn_fri_added);
        } else {
            applyText = null;
            giftPrice = 0;
            giftIconUrl = null;
            statusIsUnconfirmed = false;
            itemGiftCoinZero = false;
            tvGiftText = null;
            btnId = null;
            textColor = 0;
        }
        // Bit 64 is set above only for a non-zero price. With price 0 this text stays null, while
        // a price of 50 formats 50 into the coin template.
        String tvCoinText = null;
        if ((dirtyFlags & 64) != 0) {
            tvCoinText = String.format(this.mboundView3.getResources().getString(R.string.fri_req_coin), Integer.valueOf(giftPrice));
        }
        String textGift = null;
        if ((dirtyFlags & 12) != 0) {
            // For price 0 only the title part is shown, so the null coin text is never appended.
            textGift = tvGiftText + (itemGiftCoinZero ? "" : tvCoinText);
        }
        if ((12 & dirtyFlags) != 0) {
            this.nameText.setTextColor(textColor);
            // Only an unconfirmed request leaves nameText clickable.
            this.nameText.setClickable(statusIsUnconfirmed);
            ViewBindingAdapter.setBackground(this.nameText, btnId);
            ImageViewBindingAdapter.setImageUri(this.badgeImage, giftIconUrl);
            TextViewBindingAdapter.setText(this.mboundView3, textGift);
            TextViewBindingAdapter.setText(this.mboundView5, applyText);
        }
        // Avatar and nickname stay null when the model, its LiveData or its value is missing,
        // which clears both views.
        if ((dirtyFlags & 11) != 0) {
            ImageViewBindingAdapter.setImageUri(this.avatarImage, avatarUrl);
            TextViewBindingAdapter.setText(this.remarkText, nickname);
        }
    }
}
