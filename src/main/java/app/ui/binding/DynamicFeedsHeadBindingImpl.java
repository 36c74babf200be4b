/*
 * Binds a feed header: avatar, nickname, time, location text, an icon and a badge image. Its data
 * comes from a CommonUserModel holding three LiveData and from a FeedItem. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears the flags, recomputes each group whose mask matches, then
 * writes the views under the same masks. Each pass re-registers the header model's LiveData in
 * slots 0 to 2, so replacing the model moves observation to the new LiveData.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.model.FeedItemInfo;
import com.tencent.rapidapp.business.dynamic.model.GeoInfo;

import app.chat.util.CommonUserModel;
import app.profile.util.TimeFormatter;
import app.util.ImageUrlUtil;

/**
 * Binds a feed header. Dirty bits are 1 visibility, 2 userLiveData, 4 customProfile, 8 headInfo,
 * 16 dynamicModel and 64 full refresh. Bit 32 is never set.
 */
public class DynamicFeedsHeadBindingImpl extends DynamicFeedsHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only views without bound expressions, which get slots 7 and 8. Bound views are found
     * by their layout tags, which the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 64. Every
     * read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DynamicFeedsHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast ties a slot number to a view type, so moving a view in the layout must be matched
     * here and in the id table.
     */
    private DynamicFeedsHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 visibility, 1 userLiveData, 2 customProfile.
        super(bindingComponent, root, 3, (CircleNeoImageView) bindings[1], (FrameLayout) bindings[7], (ImageView) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[0], (QMUIAlphaImageButton) bindings[8], (TextView) bindings[4]);
        // Clearing the tags used to locate bound views leaves them free once the views are held in
        // fields.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        // mboundView0 holds slot 3 and mboundView4 holds slot 5, not the root or slot 4.
        ImageView imageView = (ImageView) bindings[3];
        this.mboundView0 = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.mboundView4 = textView;
        textView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask executeBindings tests, so the next pass recomputes
            // everything.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since no included binding is forwarded to.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 2, 24 and 11 belong to this layout; any other returns false.
        if (2 == variableId) {
            // A value of another type makes the cast throw ClassCastException, while null passes
            // the cast and clears the stored variable.
            setHeadInfo((CommonUserModel) variable);
        } else if (24 == variableId) {
            setDynamicModel((FeedItem) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setUserModel((FeedItemInfo) variable);
        }
        return true;
    }

    @Override
    public void setDynamicModel(@Nullable FeedItem DynamicModel) {
        // Bit 16 falls only within mask 80, so a new feed item refreshes the time and location
        // text but leaves avatar, nickname, icon and badge untouched.
        this.dynamicModel = DynamicModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setHeadInfo(@Nullable CommonUserModel HeadInfo) {
        // Bit 8 lies in masks 73, 74 and 76, so a new header model re-reads and re-registers all
        // three of its LiveData, which stops observing those of the previous model. With null,
        // slots 0 to 2 are registered as null.
        this.headInfo = HeadInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable FeedItemInfo UserModel) {
        // Stores only: no dirty bit and no rebind. executeBindings never reads userModel.
        this.userModel = UserModel;
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Returning true reports that a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onCustomProfileChanged((LiveData) object, fieldId);
            }
            return onUserInfoChanged((LiveData) object, fieldId);
        }
        return onLoadingStateChanged((MutableLiveData) object, fieldId);
    }

    private boolean onLoadingStateChanged(MutableLiveData<Integer> LoadingState, int fieldId) {
        // Only field id 0, a change of the whole value, marks the group dirty. Any other id
        // returns false with no bit set, and the two handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onUserInfoChanged(LiveData<UserEntity> UserInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onCustomProfileChanged(LiveData<CustomProfileInfo> CustomProfile, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from the same pair even if a
        // setter replaces them meanwhile.
        CommonUserModel headInfo = this.headInfo;
        FeedItem dynamicModel = this.dynamicModel;
        // These defaults reach views only when their mask is dirty, because each write block below
        // tests the same mask as its compute block.
        String locationName = null;
        int visibilityValue = 0;
        float imageAlpha = 0.0f;
        String nickname = null;
        String avatarUrl = null;
        int imageVisibility = 0;
        // 73 = 64|8|1. The integer goes straight to setVisibility, so it must be a View visibility
        // constant; null unboxes to 0, VISIBLE.
        if ((dirtyFlags & 73) != 0) {
            LiveData<Integer> visibility = headInfo != null ? headInfo.visibility : null;
            updateLiveDataRegistration(0, visibility);
            visibilityValue = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
            // For example, a LiveData value of 8 (View.GONE) makes isVisible false, so iconView
            // gets 8 and mboundView0 gets alpha 1. A value of 0 shows the icon and makes
            // mboundView0 fully transparent.
            boolean isVisible = visibilityValue == 0;
            if ((dirtyFlags & 73) != 0) {
                dirtyFlags |= isVisible ? 0x100 : 0x80;
            }
            // the image is hidden by alpha while the icon is visible
            imageAlpha = isVisible ? 0.0f : 1.0f;
        }
        // 74 = 64|8|2. avatarUrl comes from the signature. getImageUrl is called even when
        // userInfo is null, with null.
        if ((dirtyFlags & 74) != 0) {
            LiveData<UserEntity> userLiveData = headInfo != null ? headInfo.userLiveData : null;
            updateLiveDataRegistration(1, userLiveData);
            UserEntity userInfo = userLiveData != null ? userLiveData.getValue() : null;
            String userInfoSignature = null;
            if (userInfo != null) {
                userInfoSignature = userInfo.getSignature();
                // With no user entity the nickname stays null, so subtitleView is cleared rather
                // than keeping an earlier name.
                nickname = userInfo.getNickname();
            }
            avatarUrl = ImageUrlUtil.getImageUrl(userInfoSignature);
        }
        // 76 = 64|8|4. No badge or a null profile gives INVISIBLE (4), which keeps the image's
        // layout space, unlike GONE.
        if ((dirtyFlags & 76) != 0) {
            LiveData<CustomProfileInfo> customProfile = headInfo != null ? headInfo.customProfileLiveData : null;
            updateLiveDataRegistration(2, customProfile);
            CustomProfileInfo customProfileInfo = customProfile != null ? customProfile.getValue() : null;
            boolean badgeShown = customProfileInfo != null ? customProfileInfo.isApproved() : false;
            if ((dirtyFlags & 76) != 0) {
                dirtyFlags |= badgeShown ? 0x1000 : 0x800;
            }
            imageVisibility = badgeShown ? View.VISIBLE : View.INVISIBLE;
        }
        String timeText = null;
        int locationVisibility = 0;
        // 80 = 64|16. A null dynamicModel still formats timestamp 0 instead of skipping the text.
        if ((dirtyFlags & 80) != 0) {
            long timeStamp = 0;
            GeoInfo geoInfo = null;
            if (dynamicModel != null) {
                timeStamp = dynamicModel.getCreateTime();
                geoInfo = dynamicModel.getGeoInfo();
            }
            timeText = TimeFormatter.formatTimestamp(timeStamp);
            if (geoInfo != null) {
                // Without geo info locationName stays null, so the location view gets null text
                // and GONE.
                locationName = geoInfo.getTitle();
            }
            // A null or empty location name hides the location text with GONE.
            boolean isEmpty = TextUtils.isEmpty(locationName);
            if ((dirtyFlags & 80) != 0) {
                dirtyFlags |= isEmpty ? 0x400 : 0x200;
            }
            locationVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }
        // Avatar and nickname are written together because both come from the same UserEntity read
        // in the 74 group.
        if ((74 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageUri(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.subtitleView, nickname);
        }
        if ((73 & dirtyFlags) != 0) {
            this.iconView.setVisibility(visibilityValue);
            // setAlpha exists only from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(imageAlpha);
            }
        }
        if ((80 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, timeText);
            // Text and visibility of the location view are set in the same block, so a hidden
            // location never keeps stale text from an earlier item.
            TextViewBindingAdapter.setText(this.mboundView4, locationName);
            this.mboundView4.setVisibility(locationVisibility);
        }
        // mboundView0 gets its alpha from the visibility group (73) and its visibility from the
        // badge (76); both may apply in one pass.
        if ((76 & dirtyFlags) != 0) {
            this.mboundView0.setVisibility(imageVisibility);
        }
    }

    static {
        // No layout is included, so hasPendingBindings and executeBindings have no child binding
        // to forward to.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar_container, 7);
        sViewsWithIds.put(R.id.more_click, 8);
    }
}
