/*
 * Binds a party mini card view model and a profile card response onto a card of image, text and
 * button views. Setters and LiveData change handlers only set bits in the shared dirtyFlags mask
 * under the object lock and then ask for a rebind. executeBindings later takes and clears that
 * mask, recomputes only the values whose bits are set, and writes them to the views. Twelve
 * LiveData fields of the view model are observed under local ids 0 to 11, which map to bits 0x1 to
 * 0x800; profileCard, userInfo and a full invalidation use 0x1000, 0x2000 and 0x4000. Clicks on
 * three views reach _internalCallbackOnClick through ClickListener objects, and that method
 * forwards them to whatever view model is current.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.interested.PartyMiniCardViewModel;

import cyvetro.CommonUserInfo;

/**
 * Implements ClickCallback so that the three ClickListener objects built in the constructor can
 * call back into this binding with their source ids.
 */
public class MiniPartyUserCardBindingImpl extends MiniPartyUserCardBinding implements ClickListener.ClickCallback {
    /**
     * A null value tells mapBindings that this layout has no include slots to fill.
     */
    @androidx.annotation.Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Views that have an id but no binding expression go to slots 11 to 17 of the bindings array,
     * after the tagged views in slots 0 to 10. Together these fill the 18 slots requested by the
     * public constructor.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.background, 11);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.content, 12);
        viewIdMap.put(R.id.white_bg, 13);
        viewIdMap.put(R.id.jubao, 14);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.content_layout, 15);
        viewIdMap.put(R.id.nick_name_container, 16);
        viewIdMap.put(R.id.tag_container, 17);
    }

    // fields
    private long dirtyFlags = -1;
            // views
    @androidx.annotation.NonNull
    private final com.qmuiteam.qmui.layout.QMUIButton actionButton;
    /**
     * Each of these views is cast from a fixed slot of the bindings array in the constructor, for
     * example badgeIcon from slot 2 and actionButton from slot 10.
     */
    @androidx.annotation.NonNull
    private final ImageView badgeIcon;
    @androidx.annotation.NonNull
    private final TextView nickNameText;
    @androidx.annotation.NonNull
    private final ImageView tagIcon;
    @androidx.annotation.NonNull
    private final ImageView genderIcon;
    @androidx.annotation.NonNull
    private final ImageView vipIcon;
    @androidx.annotation.NonNull
    private final TextView subtitleText2;

    // listeners
    @androidx.annotation.Nullable
    private final  android.view.View.OnClickListener thirdClickListener;
    /**
     * Each listener carries a source id (first 1, second 2, third 3), and that id selects a case
     * in _internalCallbackOnClick.
     */
    @androidx.annotation.Nullable
    private final  android.view.View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final  android.view.View.OnClickListener secondClickListener;

        // OnClickListener
        @Override
        public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
            // Id 1 comes from avatar, 2 from closeButton and 3 from actionButton, as wired in
            // executeBindings. mUserInfo is read at click time, so a click before setUserInfo, or
            // after it was set to null, does nothing. An id outside 1 to 3 falls through the
            // switch with no effect.
            switch(sourceId) {
                case 1: {
                    // userInfo != null
                    boolean userInfoJavaLangObjectNull = false;
                    // userInfo
                    PartyMiniCardViewModel userInfo = mUserInfo;



                    userInfoJavaLangObjectNull = (userInfo) != (null);
                    if (userInfoJavaLangObjectNull) {

                        userInfo.onAvatarClick();
                    }
                    break;
                }
                case 2: {
                    // userInfo != null
                    boolean userInfoJavaLangObjectNull = false;
                    // userInfo
                    PartyMiniCardViewModel userInfo = mUserInfo;



                    userInfoJavaLangObjectNull = (userInfo) != (null);
                    if (userInfoJavaLangObjectNull) {

                        userInfo.onBottomButtonClick();
                    }
                    break;
                }
                case 3: {
                    // userInfo != null
                    boolean userInfoJavaLangObjectNull = false;
                    // userInfo
                    PartyMiniCardViewModel userInfo = mUserInfo;



                    userInfoJavaLangObjectNull = (userInfo) != (null);
                    if (userInfoJavaLangObjectNull) {

                        userInfo.onViewPartyCode();
                    }
                    break;
                }
            }
        }

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array, with tagged views in
     * 0 to 10 and the viewIdMap ids in 11 to 17. The private constructor then casts those slots
     * into fields.
     */
    public MiniPartyUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    private MiniPartyUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids the base class tracks, one for each LiveData
        // registered in executeBindings under ids 0 to 11.
        super(bindingComponent, root, 12
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tencent.rapidapp.business.interested.BottomDragOutLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.tencent.rapidapp.base.widgets.FlowLayout) bindings[17]
            , (android.view.View) bindings[13]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured, so they carry no tag afterwards.
        this.avatar.setTag(null);
        this.dragLayout.setTag(null);
        this.closeButton.setTag(null);
        this.nameText.setTag(null);
        this.actionButton = (com.qmuiteam.qmui.layout.QMUIButton) bindings[10];
        this.actionButton.setTag(null);
        this.badgeIcon = (android.widget.ImageView) bindings[2];
        this.badgeIcon.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.tagIcon = (android.widget.ImageView) bindings[4];
        this.tagIcon.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[5];
        this.genderIcon.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[6];
        this.vipIcon.setTag(null);
        this.subtitleText2 = (android.widget.TextView) bindings[7];
        this.subtitleText2.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the 0x4000 bit it sets makes the
        // first executeBindings attach them to avatar, closeButton and actionButton.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, so a new card shows its
        // initial values once that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 alone is enough for a full pass, because every mask tested in
                // executeBindings contains it; for example, 0x6001 & 0x4000 is non-zero. The
                // assignment also replaces the -1 the field starts with.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending, including bits set by the LiveData handlers. The
        // read is locked because setters and handlers write the mask under the same lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 30 is profileCard and id 1 is userInfo, matching the ids the setters pass to
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setProfileCard((sybevo.GetMiniProfileCardRsp) variable);
        }
        else if (1 == variableId) {
            setUserInfo((com.tencent.rapidapp.business.interested.PartyMiniCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileCard(@Nullable sybevo.GetMiniProfileCardRsp ProfileCard) {
        // Bit 0x1000 selects only the blocks under mask 0x5000, which cover the avatar image, the
        // nickname text and the charm level. The view model's LiveData registrations are left
        // untouched.
        this.mProfileCard = ProfileCard;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.tencent.rapidapp.business.interested.PartyMiniCardViewModel UserInfo) {
        // Bit 0x2000 is part of every 0x6xxx mask, so a new view model makes the next pass re-read
        // all twelve LiveData fields, move the observers onto them and refresh every view they
        // drive. The field is written before the bit is set, so the pass that the bit triggers
        // reads the new object.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the one passed to updateLiveDataRegistration in executeBindings: 0
        // partyCodeDesc, 1 isPartyOwner, 2 interestIcon, 3 genderIcon, 4 debugId, 5 actionVisible, 6
        // subText, 7 charmVisible, 8 actionText, 9 actionVisible, 10 partyCodeBgColor, 11
        // background. The handler for id n sets bit 1 << n, so id 3 sets 0x8 and id 11 sets
        // 0x800.
        switch (localFieldId) {
            case 0 :
                return onNickNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFollowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAvatarChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onBackgroundChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onVipChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onTagChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onBigTagEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onBadgeChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value itself changed, marks bit 0x1; any other field id
     * returns false and leaves the mask alone. Returning true lets the base ViewDataBinding
     * schedule a rebind. The eleven handlers below follow the same pattern with bits 0x2 to 0x800.
     */
    private boolean onNickNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> NickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Follow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * actionVisible is registered twice, under ids 5 and 9. One change to it therefore reaches
     * both onVisibleChanged and onBigTagEnableChanged, setting 0x20 and 0x200 together, so tagIcon
     * visibility and closeButton enabling refresh in the same pass.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Tag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBigTagEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BigTagEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, and all reads and view writes then use
        // the copy. A setter call or LiveData change that arrives during the pass sets fresh bits
        // in the field and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts at null, 0 or false, and it is computed and applied under the same
        // mask. A view is therefore written only with a value computed in this pass.
        int charmLevel = 0;
        java.lang.String ProfileCardUserInfoNickname = null;
        android.graphics.drawable.Drawable userInfoBackgroundGetValue = null;
        java.lang.String userInfoTagGetValue = null;
        sybevo.GetMiniProfileCardRsp ProfileCard = mProfileCard;
        java.lang.String userInfoActionTextGetValue = null;
        java.lang.String userInfoSubtitleGetValue = null;
        java.lang.String userInfoSubtitle2GetValue = null;
        java.lang.String ProfileCardUserInfoAvator = null;
        CommonUserInfo ProfileCardUserInfo = null;
        midedex.GetCharmValueRsp.Charm ProfileCardCharm = null;
        android.graphics.drawable.Drawable userInfoTagIconGetValue = null;
        android.graphics.drawable.Drawable userInfoGenderIconGetValue = null;
        boolean safeUnboxUserInfoFollowGetValue = false;
        int safeUnboxUserInfoTagActionColorGetValue = 0;
        int vipIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int subtitleText2VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int tagIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int nameTextVisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        int genderIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        PartyMiniCardViewModel userInfo = mUserInfo;
        // A null profile card, or one with a null userInfo, leaves the avatar URI and nickname
        // null, and a missing charm unboxes to a charmLevel of 0. For example, a card with
        // userInfo but no charm shows the name with charm level 0.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (ProfileCard != null) {
                    // read ProfileCard.userInfo
                    ProfileCardUserInfo = ProfileCard.userInfo;
                    // read ProfileCard.charm
                    ProfileCardCharm = ProfileCard.charm;
                }
                if (ProfileCardUserInfo != null) {
                    // read ProfileCard.userInfo.nickname
                    ProfileCardUserInfoNickname = ProfileCardUserInfo.nickname;
                    // read ProfileCard.userInfo.avator
                    ProfileCardUserInfoAvator = ProfileCardUserInfo.avator;
                }


                // read safeUnbox(ProfileCard.charm.charmLevel)
                charmLevel = androidx.databinding.ViewDataBinding.safeUnbox((ProfileCardCharm != null) ? ProfileCardCharm.charmLevel : null);
        }
        // 0x6fff covers bits 0x1 to 0x800 plus 0x2000 and 0x4000, so any LiveData change, a new
        // view model or a full invalidation enters this block, while a profileCard-only change
        // (0x1000) skips it. Each inner block tests its own bit plus 0x6000; for example, a
        // partyCodeDesc change (0x1) runs only the 0x6001 block.
        if ((dirtyFlags & 0x6fffL) != 0) {


                if ((dirtyFlags & 0x6001L) != 0) {
                        LiveData<java.lang.String> userInfoActionText = null;
                        if (userInfo != null) {
                            // read userInfo.partyCodeDesc
                            userInfoActionText = userInfo.partyCodeDesc;
                        }
                        // Registration runs even when userInfo is null. Passing null drops the
                        // observer on the previous view model's LiveData for id 0, and a non-null
                        // LiveData is observed so that later value changes arrive through
                        // onFieldChange with id 0. Every block below does the same for its own id.
                        updateLiveDataRegistration(0, userInfoActionText);


                        if (userInfoActionText != null) {
                            // read userInfo.partyCodeDesc.getValue()
                            userInfoActionTextGetValue = userInfoActionText.getValue();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        // isPartyOwner, registered under id 1, drives vipIcon visibility: true
                        // gives VISIBLE, while false or a missing value (safeUnbox turns null into
                        // false) gives GONE.
                        LiveData<java.lang.Boolean> userInfoIsPartyOwner = null;
                        if (userInfo != null) {
                            // read userInfo.isPartyOwner
                            userInfoIsPartyOwner = userInfo.isPartyOwner;
                        }
                        updateLiveDataRegistration(1, userInfoIsPartyOwner);


                        // read safeUnbox(userInfo.isPartyOwner.getValue())
                        boolean safeUnboxUserInfoIsPartyOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox((userInfoIsPartyOwner != null) ? userInfoIsPartyOwner.getValue() : null);
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(safeUnboxUserInfoIsPartyOwnerGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read safeUnbox(userInfo.isPartyOwner.getValue()) ? View.VISIBLE : View.GONE
                        vipIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((safeUnboxUserInfoIsPartyOwnerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // interestIcon is read here but applied to tagIcon near the end of the method. A
                // null LiveData or a null value yields a null drawable, which clears the image.
                if ((dirtyFlags & 0x6004L) != 0) {
                        LiveData<android.graphics.drawable.Drawable> userInfoRoleIcon = null;
                        if (userInfo != null) {
                            // read userInfo.interestIcon
                            userInfoRoleIcon = userInfo.interestIcon;
                        }
                        updateLiveDataRegistration(2, userInfoRoleIcon);


                        if (userInfoRoleIcon != null) {
                            // read userInfo.interestIcon.getValue()
                            userInfoTagIconGetValue = userInfoRoleIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        LiveData<android.graphics.drawable.Drawable> userInfoGenderIcon = null;
                        if (userInfo != null) {
                            // read userInfo.genderIcon
                            userInfoGenderIcon = userInfo.genderIcon;
                        }
                        updateLiveDataRegistration(3, userInfoGenderIcon);


                        if (userInfoGenderIcon != null) {
                            // read userInfo.genderIcon.getValue()
                            userInfoGenderIconGetValue = userInfoGenderIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        LiveData<java.lang.String> userInfoSubtitle2 = null;
                        if (userInfo != null) {
                            // read userInfo.debugId
                            userInfoSubtitle2 = userInfo.debugId;
                        }
                        updateLiveDataRegistration(4, userInfoSubtitle2);


                        // A null or empty debugId sets subtitleText2 to GONE, so it gives up its
                        // space in the layout.
                        if (userInfoSubtitle2 != null) {
                            // read userInfo.debugId.getValue()
                            userInfoSubtitle2GetValue = userInfoSubtitle2.getValue();
                        }

                        // read TextUtils.isEmpty(userInfo.debugId.getValue())
                        boolean subtitle2Empty = android.text.TextUtils.isEmpty(userInfoSubtitle2GetValue);
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(subtitle2Empty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read TextUtils.isEmpty(userInfo.debugId.getValue()) ? View.GONE : View.VISIBLE
                        subtitleText2VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((subtitle2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // actionVisible, registered under id 5, sets tagIcon visibility; false or a
                // missing value gives GONE.
                if ((dirtyFlags & 0x6020L) != 0) {
                        LiveData<java.lang.Boolean> userInfoTagVisible = null;
                        if (userInfo != null) {
                            // read userInfo.actionVisible
                            userInfoTagVisible = userInfo.actionVisible;
                        }
                        updateLiveDataRegistration(5, userInfoTagVisible);


                        // read safeUnbox(userInfo.actionVisible.getValue())
                        boolean safeUnboxUserInfoTagVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((userInfoTagVisible != null) ? userInfoTagVisible.getValue() : null);
                    if((dirtyFlags & 0x6020L) != 0) {
                        if(safeUnboxUserInfoTagVisibleGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read safeUnbox(userInfo.actionVisible.getValue()) ? View.VISIBLE : View.GONE
                        tagIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((safeUnboxUserInfoTagVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // subText feeds nameText. An empty or null value makes nameText INVISIBLE, so it
                // keeps its space in the layout, unlike subtitleText2, which uses GONE. For
                // example, "" gives INVISIBLE and "abc" gives VISIBLE.
                if ((dirtyFlags & 0x6040L) != 0) {
                        LiveData<java.lang.String> userInfoSubtitle = null;
                        if (userInfo != null) {
                            // read userInfo.subText
                            userInfoSubtitle = userInfo.subText;
                        }
                        updateLiveDataRegistration(6, userInfoSubtitle);


                        if (userInfoSubtitle != null) {
                            // read userInfo.subText.getValue()
                            userInfoSubtitleGetValue = userInfoSubtitle.getValue();
                        }

                        // read TextUtils.isEmpty(userInfo.subText.getValue())
                        boolean subtitleEmpty = android.text.TextUtils.isEmpty(userInfoSubtitleGetValue);
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(subtitleEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read TextUtils.isEmpty(userInfo.subText.getValue()) ? View.INVISIBLE : View.VISIBLE
                        nameTextVisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((subtitleEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // charmVisible, registered under id 7, drives genderIcon visibility; false or a
                // missing value gives GONE.
                if ((dirtyFlags & 0x6080L) != 0) {
                        LiveData<java.lang.Boolean> userInfoVipVisible = null;
                        if (userInfo != null) {
                            // read userInfo.charmVisible
                            userInfoVipVisible = userInfo.charmVisible;
                        }
                        updateLiveDataRegistration(7, userInfoVipVisible);


                        // read safeUnbox(userInfo.charmVisible.getValue())
                        boolean safeUnboxUserInfoVipVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((userInfoVipVisible != null) ? userInfoVipVisible.getValue() : null);
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(safeUnboxUserInfoVipVisibleGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read safeUnbox(userInfo.charmVisible.getValue()) ? View.VISIBLE : View.GONE
                        genderIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((safeUnboxUserInfoVipVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // actionText, registered under id 8, becomes the text of closeButton; a null
                // LiveData or value passes null text to the adapter.
                if ((dirtyFlags & 0x6100L) != 0) {
                        LiveData<java.lang.String> userInfoBigTag = null;
                        if (userInfo != null) {
                            // read userInfo.actionText
                            userInfoBigTag = userInfo.actionText;
                        }
                        updateLiveDataRegistration(8, userInfoBigTag);


                        if (userInfoBigTag != null) {
                            // read userInfo.actionText.getValue()
                            userInfoTagGetValue = userInfoBigTag.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        LiveData<java.lang.Boolean> userInfoBigTagEnable = null;
                        if (userInfo != null) {
                            // read userInfo.actionVisible
                            userInfoBigTagEnable = userInfo.actionVisible;
                        }
                        // A missing actionVisible value unboxes to false, which disables the
                        // closeButton view.
                        updateLiveDataRegistration(9, userInfoBigTagEnable);


                        // read safeUnbox(userInfo.actionVisible.getValue())
                        safeUnboxUserInfoFollowGetValue = androidx.databinding.ViewDataBinding.safeUnbox((userInfoBigTagEnable != null) ? userInfoBigTagEnable.getValue() : null);
                }
                // partyCodeBgColor, registered under id 10, becomes the text color of
                // actionButton. A null LiveData or value unboxes to 0, which as an ARGB color is
                // fully transparent; for example, a LiveData holding null leads to
                // setTextColor(0).
                if ((dirtyFlags & 0x6400L) != 0) {
                        LiveData<java.lang.Integer> userInfoActionTextColor = null;
                        if (userInfo != null) {
                            // read userInfo.partyCodeBgColor
                            userInfoActionTextColor = userInfo.partyCodeBgColor;
                        }
                        updateLiveDataRegistration(10, userInfoActionTextColor);


                        // read safeUnbox(userInfo.partyCodeBgColor.getValue())
                        safeUnboxUserInfoTagActionColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox((userInfoActionTextColor != null) ? userInfoActionTextColor.getValue() : null);
                }
                // background, registered under id 11, becomes the background drawable of
                // actionButton; a null value passes null to the adapter.
                if ((dirtyFlags & 0x6800L) != 0) {
                        LiveData<android.graphics.drawable.Drawable> userInfoActionBackground = null;
                        if (userInfo != null) {
                            // read userInfo.background
                            userInfoActionBackground = userInfo.background;
                        }
                        updateLiveDataRegistration(11, userInfoActionBackground);


                        if (userInfoActionBackground != null) {
                            // read userInfo.background.getValue()
                            userInfoBackgroundGetValue = userInfoActionBackground.getValue();
                        }
                }
        }
        // Bit 0x4000 is set only by invalidateAll, so the listeners are attached in the pass that
        // follows it, including the first pass triggered from the constructor. Ordinary data
        // changes do not attach them again.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.avatar.setOnClickListener(firstClickListener);
                this.closeButton.setOnClickListener(secondClickListener);
                this.actionButton.setOnClickListener(thirdClickListener);
        }
        // The avatar URI, nickname and charm level are written together whenever the profile card
        // changes or everything is invalidated. Null values go straight to the adapters.
        if ((dirtyFlags & 0x5000L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatar, ProfileCardUserInfoAvator);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, ProfileCardUserInfoNickname);
                com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel.setCharmLevel(this.genderIcon, charmLevel);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                // The closeButton view is enabled by actionVisible, and below it shows actionText as
                // its text.
                com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindEnabled(this.closeButton, safeUnboxUserInfoFollowGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, userInfoTagGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                this.nameText.setVisibility(nameTextVisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoSubtitleGetValue);
        }
        // actionButton takes its text color, background and text from three separate LiveData
        // fields, each under its own mask, so one change rewrites only the matching attribute.
        if ((dirtyFlags & 0x6400L) != 0) {

                this.actionButton.setTextColor(safeUnboxUserInfoTagActionColorGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, userInfoBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, userInfoActionTextGetValue);
        }
        // badgeIcon shows the genderIcon drawable, while tagIcon shows interestIcon.
        if ((dirtyFlags & 0x6008L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, userInfoGenderIconGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                this.tagIcon.setVisibility(tagIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagIcon, userInfoTagIconGetValue);
        }
        // genderIcon visibility follows charmVisible, and vipIcon visibility follows isPartyOwner.
        // genderIcon also receives the charm level above, under the separate mask 0x5000.
        if ((dirtyFlags & 0x6080L) != 0) {

                this.genderIcon.setVisibility(genderIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                this.vipIcon.setVisibility(vipIconVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Visibility and text both come from the same debugId value read in this pass, so a
        // debugId change updates them together.
        if ((dirtyFlags & 0x6010L) != 0) {

                this.subtitleText2.setVisibility(subtitleText2VisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText2, userInfoSubtitle2GetValue);
        }
    }

}
