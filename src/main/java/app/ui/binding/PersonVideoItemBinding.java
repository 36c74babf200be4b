/*
 * Binds a video item layout to a PersonVideoData variable and to one app-wide setting.
 * setVideoData or setVariable stores the data and sets dirty bit 0x800; executeBindings then reads
 * its LiveData fields, registers an observer on each as local fields 0 to 10, and writes text,
 * visibility and a background resource into the views. Each observed field owns one dirty bit, so
 * a change marks only that bit and the next rebind touches only the views that depend on it. Bit
 * 0x1000 from invalidateAll forces a full pass and also attaches the three click listeners, whose
 * clicks route back through _internalCallbackOnClick by source id.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.base.livedata.KeyedLiveMap;
import com.tencent.rapidapp.base.setting.AppSetting;
import com.tencent.rapidapp.business.user.profile.guests.card.HeaderItem;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder;

/**
 * Implementing the click callback lets the three listener fields hand their clicks back to this
 * binding.
 */
public class PersonVideoItemBinding extends PersonVideoBinding implements app.binding.listener.ClickListener.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created with source id 1; a click calls videoData.onRetry. executeBindings attaches it to
     * avatarImage.
     */
    private final android.view.View.OnClickListener mOnRetryClick;
    /**
     * Created with source id 2; a click calls videoData.onLike. executeBindings attaches it to
     * playIcon.
     */
    private final android.view.View.OnClickListener mOnLikeClick;
    /**
     * Created with source id 3; a click calls AppSetting.onMuteClick whether or not videoData is
     * set. executeBindings attaches it to backButton.
     */
    private final android.view.View.OnClickListener mOnDislikeClick;
    /**
     * Bits 0x1 through 0x400 mark observed local fields 0 to 10 (field n uses bit 1 << n), 0x800
     * marks a new videoData and 0x1000 a full invalidate. Starting at all ones keeps
     * hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -0x1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText2;
    @androidx.annotation.NonNull
    private final com.tencent.rapidapp.business.match.main.ui.match.widget.MatchUIVideoLoadingView loadingView;

    static {
        sIncludes = null;
        // Untagged views are resolved by id into slots 14 to 31 of the bindings array; slots 0 to
        // 13 hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container1, 14);
        sViewsWithIds.put(R.id.video_container, 15);
        sViewsWithIds.put(R.id.video_view, 16);
        sViewsWithIds.put(R.id.cover_mask, 17);
        sViewsWithIds.put(R.id.button_retry, 18);
        sViewsWithIds.put(R.id.cover_review_state, 19);
        sViewsWithIds.put(R.id.cover_state_view, 20);
        sViewsWithIds.put(R.id.cover_state_tip, 21);
        sViewsWithIds.put(R.id.upload_cover_btn, 22);
        sViewsWithIds.put(R.id.got_one_super_like_pag, 23);
        sViewsWithIds.put(R.id.heart_view, 24);
        sViewsWithIds.put(R.id.profile_bottom, 25);
        sViewsWithIds.put(R.id.super_like_inform, 26);
        sViewsWithIds.put(R.id.little_like_layout, 27);
        sViewsWithIds.put(R.id.tips_text, 28);
        sViewsWithIds.put(R.id.sub_tag, 29);
        sViewsWithIds.put(R.id.number_x, 30);
        sViewsWithIds.put(R.id.super_like_number, 31);
    }

    public PersonVideoItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 32 slots: the 14 tagged views plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private PersonVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 11 is the count of observable local fields and matches ids 0 to 10, which are used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.view.View) bindings[9]
                , (org.libpag.PAGView) bindings[23]
                , (com.tencent.rapidapp.base.widgets.HeartAnimatedView) bindings[24]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[31]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.Button) bindings[22]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[2]
                , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[16]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
        );
        // Each tagged view has its binding tag cleared once it has been resolved into a field.
        this.nicknameText.setTag(null);
        this.ageText.setTag(null);
        this.shadowView.setTag(null);
        this.muteIcon.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[12];
        this.nameText2.setTag(null);
        this.loadingView = (com.tencent.rapidapp.business.match.main.ui.match.widget.MatchUIVideoLoadingView) bindings[13];
        this.loadingView.setTag(null);
        this.likeText.setTag(null);
        this.playerFrame.setTag(null);
        this.topLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.loadingFrame.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mOnRetryClick = new app.binding.listener.ClickListener(this, 1);
        mOnLikeClick = new app.binding.listener.ClickListener(this, 2);
        mOnDislikeClick = new app.binding.listener.ClickListener(this, 3);
        // Sets bit 0x1000 so the first executeBindings evaluates every expression and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x1000 is part of every mask tested in
                // executeBindings, so every branch runs on the next pass.
                mDirtyFlags = 0x1000L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        // Only variable id 1 is the video data; any other id returns false so the caller knows the
        // value was not consumed.
        boolean variableSet = true;
        if (1 == variableId) {
            setVideoData((com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.PersonVideoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoData(@androidx.annotation.Nullable com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.PersonVideoData VideoData) {
        // Bit 0x800 is part of every mask that reads from videoData, so every dependent view
        // refreshes. It is left out of mask 0x1100, so the app-wide mute icon resource is not read
        // again.
        this.mVideoData = VideoData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration during executeBindings. For
        // example, local field 2 (the nickname) sets bit 0x4; the next pass finds 0x4 inside mask
        // 0x1804 and rewrites only nicknameText.
        switch (localFieldId) {
            case 0 :
                return onItemMapChanged((com.tencent.rapidapp.base.livedata.KeyedLiveMap<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
            case 1 :
                return onPersonNameChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCoverCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onMediatorCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onMediatorIntChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onBadgeChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.PersonVideoData.PlayState>) object, fieldId);
            case 8 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onHasMoreChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Local field 0 is registered to videoData.userEntity; its bit 0x1 drives ageText.
     */
    private boolean onItemMapChanged(com.tencent.rapidapp.base.livedata.KeyedLiveMap<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserEntity> VideoDataUserEntity, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a dirty bit; any other fieldId returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base binding request a rebind, which picks up the bit
                // just set.
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 is registered to videoData.showPlayer; its bit 0x2 drives the visibility of
     * playerFrame and topLayout.
     */
    private boolean onPersonNameChanged(androidx.lifecycle.LiveData<java.lang.Integer> VideoDataMuteVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 is registered to videoData.nickname; its bit 0x4 drives nicknameText.
     */
    private boolean onStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VideoDataNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 is registered to videoData.playVisible; its bit 0x8 drives playIcon
     * visibility.
     */
    private boolean onCoverCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> VideoDataPlayVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4 is registered to videoData.loading; its bit 0x10 drives loadingView
     * visibility.
     */
    private boolean onMediatorCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VideoDataLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 is registered to videoData.avatarVisibility; its bit 0x20 drives avatarImage
     * visibility.
     */
    private boolean onMediatorIntChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VideoDataAvatarVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6 is registered to videoData.muteVisibility; its bit 0x40 drives muteIcon
     * visibility.
     */
    private boolean onBadgeChanged(androidx.lifecycle.LiveData<java.lang.Integer> VideoDataShowPlayer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7 is registered to videoData.playState; its bit 0x80 drives loadingFrame
     * visibility.
     */
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.PersonVideoData.PlayState> VideoDataPlayState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 9 is registered to videoData.likeText; its bit 0x200 drives likeText.
     */
    private boolean onTextChanged(androidx.lifecycle.LiveData<java.lang.String> VideoDataLikeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 8 is registered to AppSetting.getMuteIconRes(); its bit 0x100 drives the
     * background of backButton.
     */
    private boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> VideoDataPlayIconWidth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 10 is registered to videoData.shadowHidden; its bit 0x400 drives shadowView
     * visibility.
     */
    private boolean onHasMoreChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VideoDataShadowHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variable once into a local keeps every branch of this pass on the same
        // videoData, even if setVideoData runs concurrently.
        PersonVideoViewHolder.PersonVideoData videoData = mVideoData;
        java.lang.Integer muteIconResValue = null;
        // 0x1100 is this setting's own bit plus the full-invalidate bit; 0x800 is left out because
        // the value does not come from videoData.
        if ((dirtyFlags & 0x1100L) != 0) {
            // read AppSetting.getMuteIconRes()
            LiveData<java.lang.Integer> muteIconRes = AppSetting.getMuteIconRes();
            updateLiveDataRegistration(8, muteIconRes);
            if (muteIconRes != null) {
                muteIconResValue = muteIconRes.getValue();
            }
        }
        java.lang.String videoDataHeaderNote = null;
        int videoDataHeaderNoteVisibility = 0;
        java.lang.String videoDataUserEntityAgeText = null;
        int videoDataShowPlayerValue = 0;
        java.lang.String videoDataNicknameValue = null;
        int videoDataPlayVisibleValue = 0;
        int videoDataLoadingValue = 0;
        int videoDataAvatarVisibilityValue = 0;
        int videoDataMuteVisibilityValue = 0;
        int videoDataPlayStateVisibility = 0;
        java.lang.String videoDataLikeTextValue = null;
        int videoDataShadowVisibility = 0;

        // 0x1eff covers every bit except 0x100, so a change to the mute icon resource alone skips
        // all reads from videoData.
        if ((dirtyFlags & 0x1effL) != 0) {
            // The header is a plain field, not LiveData, so it is read again only for a new
            // videoData or a full invalidate (0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {
                HeaderItem videoDataHeader = null;
                if (videoData != null) {
                    // read videoData.header
                    videoDataHeader = videoData.header;
                }
                if (videoDataHeader != null) {
                    // read videoData.header.note
                    videoDataHeaderNote = videoDataHeader.note;
                }
                // TextUtils.isEmpty is true for null or zero-length text, so a missing header, a
                // missing note or an empty note all hide nameText2.
                boolean videoDataHeaderNoteIsEmpty = TextUtils.isEmpty(videoDataHeaderNote);
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (videoDataHeaderNoteIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                videoDataHeaderNoteVisibility = videoDataHeaderNoteIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                KeyedLiveMap<java.lang.String, UserEntity> videoDataUserEntity = null;
                if (videoData != null) {
                    // read videoData.userEntity
                    videoDataUserEntity = videoData.userEntity;
                }
                // Registering on every pass moves the observer to the current videoData's map;
                // when no videoData is set, null is registered for field 0.
                updateLiveDataRegistration(0, videoDataUserEntity);
                UserEntity videoDataUserEntityValue = null;
                if (videoDataUserEntity != null) {
                    // The map's value may still be null, in which case ageText is set to null.
                    videoDataUserEntityValue = (UserEntity) videoDataUserEntity.getValue();
                }
                if (videoDataUserEntityValue != null) {
                    // read videoData.userEntity.value.ageText
                    videoDataUserEntityAgeText = videoDataUserEntityValue.getAgeText();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<java.lang.Integer> videoDataShowPlayer = null;
                if (videoData != null) {
                    // read videoData.showPlayer
                    videoDataShowPlayer = videoData.showPlayer;
                }
                updateLiveDataRegistration(1, videoDataShowPlayer);
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so playerFrame
                // and topLayout stay shown until a value arrives.
                videoDataShowPlayerValue = ViewDataBinding.safeUnbox(videoDataShowPlayer != null ? videoDataShowPlayer.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<java.lang.String> videoDataNickname = null;
                if (videoData != null) {
                    // read videoData.nickname
                    videoDataNickname = videoData.nickname;
                }
                updateLiveDataRegistration(2, videoDataNickname);
                if (videoDataNickname != null) {
                    videoDataNicknameValue = videoDataNickname.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<java.lang.Integer> videoDataPlayVisible = null;
                if (videoData != null) {
                    // read videoData.playVisible
                    videoDataPlayVisible = videoData.playVisible;
                }
                updateLiveDataRegistration(3, videoDataPlayVisible);
                videoDataPlayVisibleValue = ViewDataBinding.safeUnbox(videoDataPlayVisible != null ? videoDataPlayVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<java.lang.Integer> videoDataLoading = null;
                if (videoData != null) {
                    // read videoData.loading
                    videoDataLoading = videoData.loading;
                }
                updateLiveDataRegistration(4, videoDataLoading);
                // As above, a missing loading value yields 0, which makes loadingView visible.
                videoDataLoadingValue = ViewDataBinding.safeUnbox(videoDataLoading != null ? videoDataLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<java.lang.Integer> videoDataAvatarVisibility = null;
                if (videoData != null) {
                    // read videoData.avatarVisibility
                    videoDataAvatarVisibility = videoData.avatarVisibility;
                }
                updateLiveDataRegistration(5, videoDataAvatarVisibility);
                videoDataAvatarVisibilityValue = ViewDataBinding.safeUnbox(videoDataAvatarVisibility != null ? videoDataAvatarVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<java.lang.Integer> videoDataMuteVisibility = null;
                if (videoData != null) {
                    // read videoData.muteVisibility
                    videoDataMuteVisibility = videoData.muteVisibility;
                }
                updateLiveDataRegistration(6, videoDataMuteVisibility);
                videoDataMuteVisibilityValue = ViewDataBinding.safeUnbox(videoDataMuteVisibility != null ? videoDataMuteVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<PersonVideoViewHolder.PersonVideoData.PlayState> videoDataPlayState = null;
                if (videoData != null) {
                    // read videoData.playState
                    videoDataPlayState = videoData.playState;
                }
                updateLiveDataRegistration(7, videoDataPlayState);
                // read videoData.playState.getValue() == PlayState.ERROR
                boolean videoDataPlayStateIsError = (videoDataPlayState != null ? videoDataPlayState.getValue() : null) == PersonVideoViewHolder.PersonVideoData.PlayState.ERROR;
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (videoDataPlayStateIsError) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // loadingFrame is shown only in the ERROR state; every other state hides it.
                videoDataPlayStateVisibility = videoDataPlayStateIsError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<java.lang.String> videoDataLikeText = null;
                if (videoData != null) {
                    // read videoData.likeText
                    videoDataLikeText = videoData.likeText;
                }
                updateLiveDataRegistration(9, videoDataLikeText);
                if (videoDataLikeText != null) {
                    videoDataLikeTextValue = videoDataLikeText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<java.lang.Boolean> videoDataShadowHidden = null;
                if (videoData != null) {
                    // read videoData.shadowHidden
                    videoDataShadowHidden = videoData.shadowHidden;
                }
                updateLiveDataRegistration(10, videoDataShadowHidden);
                // A null Boolean unboxes to false, so the shadow stays visible unless shadowHidden
                // holds true.
                boolean videoDataShadowHiddenValue = ViewDataBinding.safeUnbox(videoDataShadowHidden != null ? videoDataShadowHidden.getValue() : null);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (videoDataShadowHiddenValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                videoDataShadowVisibility = videoDataShadowHiddenValue ? View.GONE : View.VISIBLE;
            }
        }

        // Each view is written only when its mask matches, so an unrelated change leaves it
        // untouched.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, videoDataNicknameValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, videoDataUserEntityAgeText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.shadowView.setVisibility(videoDataShadowVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.muteIcon.setVisibility(videoDataMuteVisibilityValue);
        }
        // The listeners never change, so they are attached only on a full invalidate; setVideoData
        // alone (0x800) does not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.playIcon.setOnClickListener(this.mOnLikeClick);
            this.avatarImage.setOnClickListener(this.mOnRetryClick);
            this.backButton.setOnClickListener(this.mOnDislikeClick);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.playIcon.setVisibility(videoDataPlayVisibleValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.nameText2.setVisibility(videoDataHeaderNoteVisibility);
            TextViewBindingAdapter.setText(this.nameText2, videoDataHeaderNote);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.loadingView.setVisibility(videoDataLoadingValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, videoDataLikeTextValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Both views share the same showPlayer value.
            this.playerFrame.setVisibility(videoDataShowPlayerValue);
            this.topLayout.setVisibility(videoDataShowPlayerValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.avatarImage.setVisibility(videoDataAvatarVisibilityValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.loadingFrame.setVisibility(videoDataPlayStateVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // backButton's background follows the app-wide mute icon resource, so it is refreshed
            // on a full invalidate or when local field 8 changes.
            ViewBindingAdapters.bindRapidBackgroundResource(this.backButton, muteIconResValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickListener received in the constructor: 1, 2 or 3.
        switch(sourceId) {
            case 1: {
                com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.PersonVideoData videoData = mVideoData;
                // Clicks for ids 1 and 2 are ignored while no videoData is set.
                boolean videoDataBooleanDataBinderNotGenerated = (videoData) != (null);
                if(videoDataBooleanDataBinderNotGenerated) {
                    videoData.onRetry(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.PersonVideoData videoData = mVideoData;
                boolean videoDataBooleanDataBinderNotGenerated = (videoData) != (null);
                if(videoDataBooleanDataBinderNotGenerated) {
                    videoData.onLike(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Id 3 does not depend on videoData and still fires when none is set.
                com.tencent.rapidapp.base.setting.AppSetting.onMuteClick(callbackArg_0);
                break;
            }
        }
    }
}
