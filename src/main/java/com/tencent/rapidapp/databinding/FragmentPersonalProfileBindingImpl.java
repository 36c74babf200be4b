/*
 * Binds the personal-profile screen to one BsnssProfileViewModel: LiveData values become texts,
 * colours, drawables and visibilities, and view clicks are routed back to view-model methods.
 * setMViewModel, invalidateAll and onFieldChange record each change as a bit in mDirtyFlags. A
 * later executeBindings snapshots and clears those bits, recomputes only the affected values,
 * registers observers for the LiveData it read, writes the views and then flushes the seven
 * included bindings. LiveData is therefore only watched once a pass has run with a view model set.
 * Clicks go through ClickCallback objects, and _internalCallbackOnClick switches on their numeric
 * source id.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ContractVideoModel;
import com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel;
import com.tencent.rapidapp.business.user.profile.PImageViewModel;
import com.tencent.rapidapp.business.user.profile.PartyViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalInfoViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

import java.util.List;

/**
 * Implements ClickCallback.Listener so that the eighteen ClickCallback instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids 1 to 18.
 */
public class FragmentPersonalProfileBindingImpl extends FragmentPersonalProfileBinding implements ClickCallback.Listener {

    /**
     * Describes the included layouts. The view at index 1 hosts one include stored at index 35,
     * and the view at index 15 hosts six includes stored at indices 36 to 41.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression to the bindings-array slot
     * mapBindings should store them in. Slots 42 to 57 are reserved for these views and are handed
     * to the superclass constructor like the others.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total size of the bindings array and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(58);
        // Include name, target index and layout pair up by position; index 35 is later cast to
        // AppPersonalImageBinding in the private constructor.
        sIncludes.setIncludes(1, new String[]{"app_personal_image"}, new int[]{35},
                new int[]{R.layout.app_personal_image});
        // Order matters here: names, indices 36 to 41 and layouts pair up by position. Each index
        // is cast to the matching binding class: 36 tag info, 37 about me, 38 interest, 39 demand,
        // 40 contract and 41 feed.
        sIncludes.setIncludes(15,
                new String[]{"personal_taginfo_isme", "personal_aboutme", "personal_interest", "personal_demand",
                "personal_contract", "personal_feed"}, new int[]{36, 37, 38, 39, 40, 41},
                new int[]{R.layout.personal_taginfo_isme, R.layout.personal_aboutme, R.layout.personal_interest,
                R.layout.personal_demand, R.layout.personal_contract, R.layout.personal_feed});
        sViewsWithIds = new SparseIntArray();
        // Every index used here must be free of any expression-bound view or include, since
        // mapBindings places the found view at exactly that slot.
        sViewsWithIds.put(R.id.swipe_container, 42);
        sViewsWithIds.put(R.id.app_profile_sv, 43);
        sViewsWithIds.put(R.id.transition_video_container, 44);
        sViewsWithIds.put(R.id.album_mask_bg, 45);
        sViewsWithIds.put(R.id.person_masonry_gift_layout, 46);
        sViewsWithIds.put(R.id.avatar, 47);
        sViewsWithIds.put(R.id.p_image_below_layout, 48);
        sViewsWithIds.put(R.id.complete_bar, 49);
        sViewsWithIds.put(R.id.degree_bubble, 50);
        sViewsWithIds.put(R.id.complete_title, 51);
        sViewsWithIds.put(R.id.personal_sign_title, 52);
        sViewsWithIds.put(R.id.empty_notice_not_me, 53);
        sViewsWithIds.put(R.id.profile_collasp_title_bar, 54);
        sViewsWithIds.put(R.id.bottom_button, 55);
        sViewsWithIds.put(R.id.addFriendOrChat, 56);
        sViewsWithIds.put(R.id.like_bottom_button, 57);
    }
    /**
     * Bits 0 to 21 (0x1 to 0x200000) mirror the local field slots handled in onFieldChange.
     * 0x400000 marks a new view model from setMViewModel and 0x800000 a full invalidate. The field
     * is only read and written inside synchronized(this). The initial all-ones value is replaced
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Views at bindings indices 28, 32 and 34 that executeBindings writes to but that have no
     * field in the superclass, so they are held here. Index 28 shows the user name, while 32 and
     * 34 only receive click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton mboundView34;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * One click listener per clickable view. Each is a ClickCallback whose field-name number is
     * its source id plus 45, so mCallback47 carries id 2. They are built once in the constructor
     * and attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated root and fills a 58-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public FragmentPersonalProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed views. An index that does not match the view type at
     * that slot makes its cast throw ClassCastException while the binding is being constructed.
     */
    private FragmentPersonalProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable local field slots, matching cases 0 to 21 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 22
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.rapidapp.databinding.AppPersonalImageBinding) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.support.v4.widget.NestedScrollView) bindings[43]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[55]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[49]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[16]
            , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (com.tencent.rapidapp.databinding.PersonalFeedBinding) bindings[41]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[57]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.tencent.rapidapp.databinding.PersonalAboutmeBinding) bindings[37]
            , (com.tencent.rapidapp.databinding.PersonalContractBinding) bindings[40]
            , (com.tencent.rapidapp.databinding.PersonalDemandBinding) bindings[39]
            , (com.tencent.rapidapp.databinding.PersonalTaginfoIsmeBinding) bindings[36]
            , (com.tencent.rapidapp.databinding.PersonalInterestBinding) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[42]
            , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[31]
            , (android.view.View) bindings[14]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these
        // expression-bound views, leaving the tag free for other use.
        this.ageConstellationAddressId.setTag(null);
        this.appImageLayout.setTag(null);
        this.appProfileMore.setTag(null);
        this.appTitleProfileMore.setTag(null);
        this.avatarAgeId.setTag(null);
        this.avatorCopy.setTag(null);
        this.certificationBubble.setTag(null);
        this.certificationBubbleClose.setTag(null);
        this.certificationFlag.setTag(null);
        this.certificationIcon.setTag(null);
        this.certificationPanel.setTag(null);
        this.charm.setTag(null);
        this.completeDegreePart.setTag(null);
        this.completeProgressBar.setTag(null);
        this.completeTitleContent.setTag(null);
        this.completeTitleIcon.setTag(null);
        this.editProfile.setTag(null);
        this.editTitleProfile.setTag(null);
        this.groupGallery.setTag(null);
        this.likeBtn.setTag(null);
        this.likeNum.setTag(null);
        this.mainProfile.setTag(null);
        // Views without a superclass field are cast and kept here before their tags are cleared
        // like the rest.
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[34];
        this.mboundView34.setTag(null);
        this.name.setTag(null);
        this.partyListTitle.setTag(null);
        this.profileAvatar.setTag(null);
        this.profileClosePage.setTag(null);
        this.profileTitleClosePage.setTag(null);
        this.rootView.setTag(null);
        this.tvGiftValue.setTag(null);
        this.tvMasonryValue.setTag(null);
        this.unlikeBtn.setTag(null);
        this.viewBg.setTag(null);
        // Links this binding to its root view so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback49 = new ClickCallback(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on. Changing
        // an id here means changing the matching case there as well.
        mCallback47 = new ClickCallback(this, 2);
        mCallback59 = new ClickCallback(this, 14);
        mCallback48 = new ClickCallback(this, 3);
        mCallback57 = new ClickCallback(this, 12);
        mCallback58 = new ClickCallback(this, 13);
        mCallback46 = new ClickCallback(this, 1);
        mCallback55 = new ClickCallback(this, 10);
        mCallback56 = new ClickCallback(this, 11);
        mCallback52 = new ClickCallback(this, 7);
        mCallback54 = new ClickCallback(this, 9);
        mCallback53 = new ClickCallback(this, 8);
        mCallback50 = new ClickCallback(this, 5);
        mCallback62 = new ClickCallback(this, 17);
        mCallback63 = new ClickCallback(this, 18);
        mCallback51 = new ClickCallback(this, 6);
        mCallback60 = new ClickCallback(this, 15);
        mCallback61 = new ClickCallback(this, 16);
        // Schedules the first full bind. It must follow the callback assignments, because the
        // full-rebind pass attaches these callbacks to their views.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Only the 0x800000 bit is set, and every value group in
     * executeBindings tests 0xc00000, so all values are recomputed and all click listeners
     * attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since 0x800000 alone already triggers every
                // group that the other bits would.
                mDirtyFlags = 0x800000L;
        }
        // Each included binding is invalidated too, so its own next pass is also complete rather
        // than partial.
        appPersonalImage.invalidateAll();
        personalInfo2.invalidateAll();
        personalAboutme.invalidateAll();
        personalInterest.invalidateAll();
        personalDemand.invalidateAll();
        personalContract.invalidateAll();
        feedListContent.invalidateAll();
        // Only asks for a rebind; the view writes themselves happen later in executeBindings.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its seven included bindings has unapplied
     * changes, checking in order and stopping at the first hit. The own flags are read under the
     * same lock that guards every write to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appPersonalImage.hasPendingBindings()) {
            return true;
        }
        if (personalInfo2.hasPendingBindings()) {
            return true;
        }
        if (personalAboutme.hasPendingBindings()) {
            return true;
        }
        if (personalInterest.hasPendingBindings()) {
            return true;
        }
        if (personalDemand.hasPendingBindings()) {
            return true;
        }
        if (personalContract.hasPendingBindings()) {
            return true;
        }
        if (feedListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 29. Any other id returns false and changes nothing. A non-null
     * object of another type passed with id 29 fails the cast with ClassCastException, while null
     * is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then marks 0x400000 so the next executeBindings rereads every value
     * derived from it and re-registers each slot against the new model's LiveData.
     * notifyPropertyChanged(29) tells listeners on this binding that the variable was swapped.
     */
    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Hands the same owner to all seven included bindings so the LiveData they observe follows
     * this screen's lifecycle as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appPersonalImage.setLifecycleOwner(lifecycleOwner);
        personalInfo2.setLifecycleOwner(lifecycleOwner);
        personalAboutme.setLifecycleOwner(lifecycleOwner);
        personalInterest.setLifecycleOwner(lifecycleOwner);
        personalDemand.setLifecycleOwner(lifecycleOwner);
        personalContract.setLifecycleOwner(lifecycleOwner);
        feedListContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in one of the 22 slots reports a change. The slot selects a
     * handler, and each handler marks the bit 1 shifted left by the slot number; for example, slot
     * 9 sets 0x200. Slots 1, 3, 11, 12, 16, 20 and 21 hold included bindings, and the rest hold
     * LiveData. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMContractVideModelCanShowContractRegion((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppPersonalImage((com.tencent.rapidapp.databinding.AppPersonalImageBinding) object, fieldId);
            case 2 :
                return onChangeMViewModelMPartyViewModelCanShowPartyRegion((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePersonalInterest((com.tencent.rapidapp.databinding.PersonalInterestBinding) object, fieldId);
            case 4 :
                return onChangeMViewModelGetCertIconStringVisibility((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMViewModelGetCertificationString((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMViewModelGetCertificationBubbleText((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMViewModelMProfile((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 8 :
                return onChangeMViewModelGetCertificationBubbleBg((android.arch.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeMViewModelCompleteDegree((android.arch.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeMViewModelMUser((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
            case 11 :
                return onChangePersonalContract((com.tencent.rapidapp.databinding.PersonalContractBinding) object, fieldId);
            case 12 :
                return onChangeFeedListContent((com.tencent.rapidapp.databinding.PersonalFeedBinding) object, fieldId);
            case 13 :
                return onChangeMViewModelCertificationBubbleVisible((android.arch.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeMViewModelMContractVideModelMProfile((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 15 :
                return onChangeMViewModelGetCompleteTitleContent((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePersonalInfo2((com.tencent.rapidapp.databinding.PersonalTaginfoIsmeBinding) object, fieldId);
            case 17 :
                return onChangeMViewModelGetTogetherString((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeMViewModelLikeMeNumber((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeMViewModelGetCertificationIconVisibility((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangePersonalAboutme((com.tencent.rapidapp.databinding.PersonalAboutmeBinding) object, fieldId);
            case 21 :
                return onChangePersonalDemand((com.tencent.rapidapp.databinding.PersonalDemandBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observed object changed, counts here. Any other field id
     * leaves the flags alone and returns false, and every handler below follows the same pattern.
     */
    private boolean onChangeMViewModelMContractVideModelCanShowContractRegion(android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelContractVideModelCanShowContractRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits from included-binding slots such as 0x2 are outside executeBindings' value mask
     * 0xcee7f5, so they trigger no recomputation here. They only keep hasPendingBindings true
     * until the next pass clears them.
     */
    private boolean onChangeAppPersonalImage(com.tencent.rapidapp.databinding.AppPersonalImageBinding AppPersonalImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMPartyViewModelCanShowPartyRegion(android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelMPartyViewModelCanShowPartyRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalInterest(com.tencent.rapidapp.databinding.PersonalInterestBinding PersonalInterest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 feeds the certification flag's visibility, whose value is used directly as a View
     * visibility constant.
     */
    private boolean onChangeMViewModelGetCertIconStringVisibility(android.arch.lifecycle.LiveData<java.lang.Integer> MViewModelGetCertIconStringVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCertificationString(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetCertificationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCertificationBubbleText(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetCertificationBubbleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the main profile, which drives the own-profile visibilities and both certification
     * colour and icon.
     */
    private boolean onChangeMViewModelMProfile(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> MViewModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCertificationBubbleBg(android.arch.lifecycle.LiveData<android.graphics.drawable.Drawable> MViewModelGetCertificationBubbleBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The completeness degree arrives through a MediatorLiveData in slot 9, with bit 0x200.
     */
    private boolean onChangeMViewModelCompleteDegree(android.arch.lifecycle.MediatorLiveData<java.lang.Integer> MViewModelCompleteDegree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUser(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> MViewModelMUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalContract(com.tencent.rapidapp.databinding.PersonalContractBinding PersonalContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedListContent(com.tencent.rapidapp.databinding.PersonalFeedBinding FeedListContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCertificationBubbleVisible(android.arch.lifecycle.MediatorLiveData<java.lang.Integer> MViewModelCertificationBubbleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches the profile LiveData of the nested contract model, not the one in slot 7.
     * Separate bits let either change without the other being reread.
     */
    private boolean onChangeMViewModelMContractVideModelMProfile(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> MViewModelContractVideModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCompleteTitleContent(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetCompleteTitleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalInfo2(com.tencent.rapidapp.databinding.PersonalTaginfoIsmeBinding PersonalInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetTogetherString(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetTogetherString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * likeMeNumber is a MutableLiveData, so each new value set on it arrives here as slot 18.
     */
    private boolean onChangeMViewModelLikeMeNumber(android.arch.lifecycle.MutableLiveData<java.lang.Integer> MViewModelLikeMeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCertificationIconVisibility(android.arch.lifecycle.LiveData<java.lang.Integer> MViewModelGetCertificationIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalAboutme(com.tencent.rapidapp.databinding.PersonalAboutmeBinding PersonalAboutme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalDemand(com.tencent.rapidapp.databinding.PersonalDemandBinding PersonalDemand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in phases. It first copies and clears the dirty bits, then computes new values only
     * for groups whose bits are set, then writes each value under the same test, and finally
     * flushes the included bindings. Each group mask is 0xc00000 plus one slot bit, so a group
     * runs when its LiveData changed, the view model was replaced, or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while the views are written
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model even if setMViewModel runs
        // meanwhile.
        BsnssProfileViewModel viewModel = mMViewModel;
        // These defaults remain when the view model or a LiveData value is null: 0 for ints, which
        // equals View.VISIBLE, and null for texts, drawables and models.
        int hiddenIfMe = 0;
        int certificationFlagColor = 0;
        int certificationIconVisibility = 0;
        List<CustomProfileInfo.SkillItem> contractSkills = null;
        ContractVideoModel contractVideModel = null;
        PersonalInterestViewModel interestViewModel = null;
        String certificationBubbleText = null;
        int certIconStringVisibility = 0;
        String certificationString = null;
        PersonalInfoViewModel tagInfoViewModel = null;
        int otherUserVisibility = 0;
        String userName = null;
        String partyListTitleText = null;
        String avatarUrl = null;
        int shownIfMe = 0;
        Drawable certificationIconDrawable = null;
        int contractRegionVisibility = 0;
        Drawable certificationBubbleBg = null;
        MediatorLiveData<Integer> completeDegree = null;
        int completeTitleIconVisibility = 0;
        int completeTitleColor = 0;
        Drawable avatarAgeGenderDrawable = null;
        Drawable addressGenderDrawable = null;
        String completeTitleText = null;
        String togetherString = null;
        String likeMeNumberText = null;
        PersonalDemandViewModel demandViewModel = null;
        PImageViewModel pImageModel = null;
        int giftVisibility = 0;
        AboutMeViewModel aboutMeViewModel = null;
        int certificationBubbleVisibility = 0;
        int partyRegionVisibility = 0;

        // 0xcee7f5 is the union of all value groups below and leaves out the seven
        // included-binding bits. A pass started only by an included binding therefore skips every
        // computation and view write here and reaches the flush at the end.
        if ((dirtyFlags & 0xcee7f5L) != 0) {

            // Sub-view-models are only reread when the view model itself changes or on a full
            // invalidate. With a null view model they stay null, and that null is handed to the
            // included bindings further down.
            if ((dirtyFlags & 0xc00000L) != 0) {
                if (viewModel != null) {
                    aboutMeViewModel = viewModel.mAboutMeViewModel;
                    interestViewModel = viewModel.mInterestViewModel;
                    demandViewModel = viewModel.mDemandViewModel;
                    tagInfoViewModel = viewModel.mTagInfoViewModel;
                    pImageModel = viewModel.mPImageModel;
                }
            }
            // Each LiveData group does three steps: fetch the LiveData, register it in its slot so
            // later value changes reach onFieldChange, then read its current value. Passing null
            // clears the registration for that slot when no view model is set.
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<Integer> certIconStringVisibilityLive = null;
                if (viewModel != null) {
                    certIconStringVisibilityLive = viewModel.getCertIconStringVisibility();
                }
                updateLiveDataRegistration(4, certIconStringVisibilityLive);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so with no data
                // the certification flag is shown.
                certIconStringVisibility = ViewDataBinding.safeUnbox(certIconStringVisibilityLive != null ? certIconStringVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData<String> certificationStringLive = null;
                if (viewModel != null) {
                    certificationStringLive = viewModel.getCertificationString();
                }
                updateLiveDataRegistration(5, certificationStringLive);
                certificationString = certificationStringLive != null ? certificationStringLive.getValue() : null;
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                LiveData<String> certificationBubbleTextLive = null;
                if (viewModel != null) {
                    certificationBubbleTextLive = viewModel.getCertificationBubbleText();
                }
                updateLiveDataRegistration(6, certificationBubbleTextLive);
                certificationBubbleText = certificationBubbleTextLive != null ? certificationBubbleTextLive.getValue() : null;
            }
            // Profile group: one profile value yields the isMe visibilities, the flag text colour
            // and the certification icon together.
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<CustomProfileInfo> profileLive = null;
                if (viewModel != null) {
                    profileLive = viewModel.mProfile;
                }
                updateLiveDataRegistration(7, profileLive);
                // With no profile, both certification states stay 0 and isMe stays false. The
                // own-profile views then end up GONE and avatarAgeId VISIBLE.
                CustomProfileInfo profile = profileLive != null ? profileLive.getValue() : null;
                int flagCertificationState = 0;
                int iconCertificationState = 0;
                boolean isMe = false;
                if (profile != null) {
                    flagCertificationState = profile.getCertificationState();
                    iconCertificationState = profile.getCertificationState();
                    isMe = profile.isMe();
                }
                if ((dirtyFlags & 0xc00080L) != 0) {
                    if (isMe) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // State 5 gives red flag text and any other state white. State 4 gives the
                // certification_ok icon and any other state certification_not_ok. For example,
                // state 4 yields white text with the ok icon, and state 5 red text with the not-ok
                // icon.
                boolean certificationFlagRed = flagCertificationState == 5;
                boolean certified = iconCertificationState == 4;
                // isMe drives two opposite values. For the owner, shownIfMe is VISIBLE and
                // hiddenIfMe GONE; for anyone else it is the reverse.
                hiddenIfMe = isMe ? View.GONE : View.VISIBLE;
                shownIfMe = isMe ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc00080L) != 0) {
                    if (certificationFlagRed) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc00080L) != 0) {
                    if (certified) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // Colours and drawables are resolved through the view that will show them, so they
                // follow that view's context and theme resources.
                certificationFlagColor = certificationFlagRed ? getColorFromResource(this.certificationFlag, R.color.red) : getColorFromResource(this.certificationFlag, R.color.white);
                certificationIconDrawable = certified ? getDrawableFromResource(this.certificationIcon, R.drawable.certification_ok) : getDrawableFromResource(this.certificationIcon, R.drawable.certification_not_ok);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<Drawable> certificationBubbleBgLive = null;
                if (viewModel != null) {
                    certificationBubbleBgLive = viewModel.getCertificationBubbleBg();
                }
                updateLiveDataRegistration(8, certificationBubbleBgLive);
                certificationBubbleBg = certificationBubbleBgLive != null ? certificationBubbleBgLive.getValue() : null;
            }
            // Completeness group: one integer decides the progress bar input, the title colour and
            // whether the title icon shows.
            if ((dirtyFlags & 0xc00200L) != 0) {
                if (viewModel != null) {
                    // completeDegree is declared outside this block because the MediatorLiveData
                    // object itself, not its value, is later passed to
                    // CompleteDegreeSmallProgressBar.setProgress.
                    completeDegree = viewModel.completeDegree;
                }
                updateLiveDataRegistration(9, completeDegree);
                // The threshold is 40: a degree of 39 counts as low and 40 does not. A missing
                // value unboxes to 0, which also counts as low.
                boolean lowCompleteDegree = ViewDataBinding.safeUnbox(completeDegree != null ? completeDegree.getValue() : null) < 40;
                if ((dirtyFlags & 0xc00200L) != 0) {
                    if (lowCompleteDegree) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // A low degree shows the title in profile_complete_wording_color with its icon
                // visible. Otherwise the text is black and the icon is GONE.
                completeTitleColor = lowCompleteDegree ? getColorFromResource(this.completeTitleContent, R.color.profile_complete_wording_color) : getColorFromResource(this.completeTitleContent, R.color.black);
                completeTitleIconVisibility = lowCompleteDegree ? View.VISIBLE : View.GONE;
            }
            // User group: one UserInfo supplies the name, avatar URL, gift visibility, other-user
            // visibility, party title and the gender icon.
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<UserInfo> userLive = null;
                if (viewModel != null) {
                    userLive = viewModel.mUser;
                }
                updateLiveDataRegistration(10, userLive);
                // With no user, every flag unboxes to false and gender to 0. Gift views are then
                // hidden, the own-profile party title is chosen and the female icon is used, while
                // name and avatar URL stay null.
                UserInfo user = userLive != null ? userLive.getValue() : null;
                Boolean hasGift = null;
                Boolean isOtherUser = null;
                Integer gender = null;
                if (user != null) {
                    hasGift = user.hasGift();
                    userName = user.getName();
                    isOtherUser = user.isOtherUser();
                    avatarUrl = user.getAvatarUrl();
                    gender = user.getGender();
                }
                boolean showGift = ViewDataBinding.safeUnbox(hasGift);
                boolean otherUser = ViewDataBinding.safeUnbox(isOtherUser);
                int genderValue = ViewDataBinding.safeUnbox(gender);
                if ((dirtyFlags & 0xc00400L) != 0) {
                    if (showGift) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {
                    if (otherUser) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // showGift controls both gift value views together. otherUser controls the
                // title-bar close button and picks between the two fixed party list titles.
                giftVisibility = showGift ? View.VISIBLE : View.GONE;
                otherUserVisibility = otherUser ? View.VISIBLE : View.GONE;
                partyListTitleText = otherUser ? "他创建的Party" : "我创建的Party";
                // gender 1 is male
                boolean male = genderValue == 1;
                if ((dirtyFlags & 0xc00400L) != 0) {
                    if (male) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Only gender 1 selects profile_icon_male; 0, 2 or any other value gives
                // profile_icon_female. Both age views get the same choice, each resolved through
                // its own view.
                avatarAgeGenderDrawable = male ? getDrawableFromResource(this.avatarAgeId, R.drawable.profile_icon_male) : getDrawableFromResource(this.avatarAgeId, R.drawable.profile_icon_female);
                addressGenderDrawable = male ? getDrawableFromResource(this.ageConstellationAddressId, R.drawable.profile_icon_male) : getDrawableFromResource(this.ageConstellationAddressId, R.drawable.profile_icon_female);
            }
            // The party flag lives on a nested PartyViewModel. If either the view model or the
            // nested model is null, the flag reads false and the gallery and its title are hidden.
            if ((dirtyFlags & 0xc00004L) != 0) {
                PartyViewModel partyViewModel = null;
                if (viewModel != null) {
                    partyViewModel = viewModel.mPartyViewModel;
                }
                LiveData<Boolean> canShowPartyRegion = null;
                if (partyViewModel != null) {
                    canShowPartyRegion = partyViewModel.getCanShowPartyRegion();
                }
                updateLiveDataRegistration(2, canShowPartyRegion);
                boolean showPartyRegion = ViewDataBinding.safeUnbox(canShowPartyRegion != null ? canShowPartyRegion.getValue() : null);
                if ((dirtyFlags & 0xc00004L) != 0) {
                    if (showPartyRegion) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                partyRegionVisibility = showPartyRegion ? View.VISIBLE : View.GONE;
            }
            // certificationBubbleVisible already holds a visibility value. A null value becomes 0,
            // that is VISIBLE, for both the bubble and its close button.
            if ((dirtyFlags & 0xc02000L) != 0) {
                MediatorLiveData<Integer> certificationBubbleVisible = null;
                if (viewModel != null) {
                    certificationBubbleVisible = viewModel.certificationBubbleVisible;
                }
                updateLiveDataRegistration(13, certificationBubbleVisible);
                certificationBubbleVisibility = ViewDataBinding.safeUnbox(certificationBubbleVisible != null ? certificationBubbleVisible.getValue() : null);
            }
            // The completeness title text comes from its own slot, 15, apart from the colour
            // decided by the degree group.
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<String> completeTitleContentLive = null;
                if (viewModel != null) {
                    completeTitleContentLive = viewModel.getCompleteTitleContent();
                }
                updateLiveDataRegistration(15, completeTitleContentLive);
                completeTitleText = completeTitleContentLive != null ? completeTitleContentLive.getValue() : null;
            }
            // The together string feeds the text of both age views. Their visibility is decided
            // separately by the profile group.
            if ((dirtyFlags & 0xc20000L) != 0) {
                LiveData<String> togetherStringLive = null;
                if (viewModel != null) {
                    togetherStringLive = viewModel.getTogetherString();
                }
                updateLiveDataRegistration(17, togetherStringLive);
                togetherString = togetherStringLive != null ? togetherStringLive.getValue() : null;
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                MutableLiveData<Integer> likeMeNumber = null;
                if (viewModel != null) {
                    likeMeNumber = viewModel.likeMeNumber;
                }
                updateLiveDataRegistration(18, likeMeNumber);
                // The count is unboxed and then converted to text. A value of 12 shows "12", and a
                // missing value shows "0".
                likeMeNumberText = String.valueOf(ViewDataBinding.safeUnbox(likeMeNumber != null ? likeMeNumber.getValue() : null));
            }
            // contractVideModel is fetched whenever slot 0 or slot 14 changes, or on any
            // view-model change. Because 0xc04001 contains 0xc00000, it is always set before it is
            // handed to personalContract in the include block.
            if ((dirtyFlags & 0xc04001L) != 0) {
                if (viewModel != null) {
                    contractVideModel = viewModel.mContractVideModel;
                }
                // The inner tests split the two contract slots, so a change to one does not reread
                // the other's LiveData.
                if ((dirtyFlags & 0xc00001L) != 0) {
                    LiveData<Boolean> canShowContractRegion = null;
                    if (contractVideModel != null) {
                        canShowContractRegion = contractVideModel.getCanShowContractRegion();
                    }
                    updateLiveDataRegistration(0, canShowContractRegion);
                    // A null contract model or missing value unboxes to false, which hides the
                    // whole contract include.
                    boolean showContractRegion = ViewDataBinding.safeUnbox(canShowContractRegion != null ? canShowContractRegion.getValue() : null);
                    if ((dirtyFlags & 0xc00001L) != 0) {
                        if (showContractRegion) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    contractRegionVisibility = showContractRegion ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    LiveData<CustomProfileInfo> contractProfileLive = null;
                    if (contractVideModel != null) {
                        contractProfileLive = contractVideModel.mProfile;
                    }
                    updateLiveDataRegistration(14, contractProfileLive);
                    // A null contract profile leaves contractSkills null, and that null is passed
                    // to setSkills as is.
                    CustomProfileInfo contractProfile = contractProfileLive != null ? contractProfileLive.getValue() : null;
                    if (contractProfile != null) {
                        contractSkills = contractProfile.skills;
                    }
                }
            }
            // This is the visibility of the whole certification panel, taken directly from the
            // LiveData; null becomes VISIBLE.
            if ((dirtyFlags & 0xc80000L) != 0) {
                LiveData<Integer> certificationIconVisibilityLive = null;
                if (viewModel != null) {
                    certificationIconVisibilityLive = viewModel.getCertificationIconVisibility();
                }
                updateLiveDataRegistration(19, certificationIconVisibilityLive);
                certificationIconVisibility = ViewDataBinding.safeUnbox(certificationIconVisibilityLive != null ? certificationIconVisibilityLive.getValue() : null);
            }
        }
        // Write phase: each block uses the same mask as the group that computed its values, so a
        // view is only touched when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xc00400L) != 0) {
            // ageConstellationAddressId and avatarAgeId each take inputs from three groups: the
            // drawable from the user, the text from the together string and the visibility from
            // the profile. Any of the three can change on its own.
            TextViewBindingAdapter.setDrawableLeft(this.ageConstellationAddressId, addressGenderDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.avatarAgeId, avatarAgeGenderDrawable);
            // The avatar URL goes to two image views through PImageViewModel.setAvatarUrl, and
            // both receive null when there is no user.
            PImageViewModel.setAvatarUrl(this.avatorCopy, avatarUrl);
            // The same user name is shown in both mboundView28 and name.
            TextViewBindingAdapter.setText(this.mboundView28, userName);
            TextViewBindingAdapter.setText(this.name, userName);
            TextViewBindingAdapter.setText(this.partyListTitle, partyListTitleText);
            PImageViewModel.setAvatarUrl(this.profileAvatar, avatarUrl);
            // Only the title-bar close button depends on otherUser; the other close button is
            // always left as laid out.
            this.profileTitleClosePage.setVisibility(otherUserVisibility);
            this.tvGiftValue.setVisibility(giftVisibility);
            this.tvMasonryValue.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            TextViewBindingAdapter.setText(this.ageConstellationAddressId, togetherString);
            TextViewBindingAdapter.setText(this.avatarAgeId, togetherString);
        }
        // The owner-only views (address line, charm, completeness part and both edit buttons) use
        // shownIfMe; only avatarAgeId uses hiddenIfMe.
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.ageConstellationAddressId.setVisibility(shownIfMe);
            this.avatarAgeId.setVisibility(hiddenIfMe);
            this.certificationFlag.setTextColor(certificationFlagColor);
            ImageViewBindingAdapter.setImageDrawable(this.certificationIcon, certificationIconDrawable);
            this.charm.setVisibility(shownIfMe);
            this.completeDegreePart.setVisibility(shownIfMe);
            this.editProfile.setVisibility(shownIfMe);
            this.editTitleProfile.setVisibility(shownIfMe);
        }
        // Included bindings get their sub-view-models before the flush at the end, so their own
        // pass binds to the new models. feedListContent receives the whole view model rather than
        // a sub-model.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.appPersonalImage.setPImageModel(pImageModel);
            this.feedListContent.setProfileViewModel(viewModel);
            this.personalAboutme.setMViewModel(aboutMeViewModel);
            this.personalContract.setMContractVideModel(contractVideModel);
            this.personalDemand.setMViewModel(demandViewModel);
            this.personalInfo2.setMViewModel(tagInfoViewModel);
            this.personalInterest.setMViewModel(interestViewModel);
        }
        // click listeners are only bound on a full rebind
        if ((dirtyFlags & 0x800000L) != 0) {
            // Pairs of views share a handler through their source ids. Both more buttons call
            // onMoreClick, both edit buttons onEditClick and both close buttons onBackClick.
            // likeBtn and mboundView34 call onLikeClick, and unlikeBtn and mboundView32 call
            // onDislikeClick.
            this.appProfileMore.setOnClickListener(mCallback55);
            this.appTitleProfileMore.setOnClickListener(mCallback58);
            // certificationBubble (id 3) and certificationPanel (id 2) both end in
            // onCertificationClick, while certificationBubbleClose uses id 4.
            this.certificationBubble.setOnClickListener(mCallback48);
            this.certificationBubbleClose.setOnClickListener(mCallback49);
            this.certificationPanel.setOnClickListener(mCallback47);
            this.completeDegreePart.setOnClickListener(mCallback53);
            this.editProfile.setOnClickListener(mCallback56);
            this.editTitleProfile.setOnClickListener(mCallback59);
            this.likeBtn.setOnClickListener(mCallback62);
            this.mboundView32.setOnClickListener(mCallback61);
            this.mboundView34.setOnClickListener(mCallback63);
            this.profileAvatar.setOnClickListener(mCallback46);
            this.profileClosePage.setOnClickListener(mCallback54);
            this.profileTitleClosePage.setOnClickListener(mCallback57);
            // tvGiftValue and tvMasonryValue have separate ids, 6 and 5, and so separate handlers,
            // although they share one visibility value.
            this.tvGiftValue.setOnClickListener(mCallback51);
            this.tvMasonryValue.setOnClickListener(mCallback50);
            this.unlikeBtn.setOnClickListener(mCallback60);
            this.viewBg.setOnClickListener(mCallback52);
        }
        // The bubble's background, text and visibility come from three separate slots (8, 6 and
        // 13) and are written independently of one another.
        if ((dirtyFlags & 0xc00100L) != 0) {
            ViewBindingAdapter.setBackground(this.certificationBubble, certificationBubbleBg);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            TextViewBindingAdapter.setText(this.certificationBubble, certificationBubbleText);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // The bubble and its close button always receive the same visibility value in this
            // block.
            this.certificationBubble.setVisibility(certificationBubbleVisibility);
            this.certificationBubbleClose.setVisibility(certificationBubbleVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // certificationFlag takes its text from slot 5, its colour from slot 7 and its
            // visibility from slot 4.
            TextViewBindingAdapter.setText(this.certificationFlag, certificationString);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.certificationFlag.setVisibility(certIconStringVisibility);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            this.certificationPanel.setVisibility(certificationIconVisibility);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // setProgress receives the MediatorLiveData itself, which is null when there is no
            // view model.
            CompleteDegreeSmallProgressBar.setProgress(this.completeProgressBar, completeDegree);
            this.completeTitleContent.setTextColor(completeTitleColor);
            this.completeTitleIcon.setVisibility(completeTitleIconVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(this.completeTitleContent, completeTitleText);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // The party gallery and its title share one visibility, so the title never shows
            // without the gallery.
            this.groupGallery.setVisibility(partyRegionVisibility);
            this.partyListTitle.setVisibility(partyRegionVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // likeMeNumberText is never null here, since a missing count already became "0".
            TextViewBindingAdapter.setText(this.likeNum, likeMeNumberText);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // The contract include is shown or hidden as a whole through its root view, not
            // through a variable of the included binding.
            this.personalContract.getRoot().setVisibility(contractRegionVisibility);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // The skills list is taken from the contract model's own profile in slot 14, not from
            // the main profile in slot 7.
            this.personalContract.setSkills(contractSkills);
        }
        // Included bindings are flushed last, after their variables were set above, so they see
        // the new models in the same pass. This also applies changes they reported through their
        // own slots, which the value masks above skip.
        executeBindingsOn(appPersonalImage);
        executeBindingsOn(personalInfo2);
        executeBindingsOn(personalAboutme);
        executeBindingsOn(personalInterest);
        executeBindingsOn(personalDemand);
        executeBindingsOn(personalContract);
        executeBindingsOn(feedListContent);
    }

    /**
     * Maps each source id to a view-model method. The click is dropped when no view model is set,
     * and an id without a case does nothing. The ids here must stay in line with the callbacks
     * attached in executeBindings' full-rebind block.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel MViewModel = mMViewModel;
        boolean viewModelNotNull = false;

        switch(sourceId) {
            // Id 4 is the callback attached to certificationBubbleClose.
            case 4: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onCharmClick(callbackArg_0);
                }
                break;
            }
            // Id 15 comes from unlikeBtn and id 16 from mboundView32; both pass the clicked view
            // to onDislikeClick.
            case 15: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onDislikeClick(callbackArg_0);
                }
                break;
            }
            // Ids 2 and 3 (certification panel and bubble) share onCertificationClick and pass the
            // clicked view.
            case 2: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onCertificationClick(callbackArg_0);
                }
                break;
            }
            // Ids 11 and 14, the two edit buttons, call onEditClick, which takes no view.
            case 14: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onEditClick();
                }
                break;
            }
            // Id 5 is the callback attached to tvMasonryValue.
            case 5: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onRechargeClick(callbackArg_0);
                }
                break;
            }
            // Id 1 is the callback attached to profileAvatar.
            case 1: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onAvatarClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onCertificationClick(callbackArg_0);
                }
                break;
            }
            // Ids 9 and 12, the two close buttons, call onBackClick without the view.
            case 9: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onBackClick();
                }
                break;
            }
            case 16: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onDislikeClick(callbackArg_0);
                }
                break;
            }
            // Ids 10 and 13, the two more buttons, call onMoreClick without the view.
            case 10: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onMoreClick();
                }
                break;
            }
            // Id 6 is the callback attached to tvGiftValue.
            case 6: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onIncomeClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is the callback attached to viewBg.
            case 7: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onDestroyHook();
                }
                break;
            }
            // Ids 17 and 18 come from likeBtn and mboundView34 and pass the clicked view to
            // onLikeClick.
            case 17: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onLikeClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onBackClick();
                }
                break;
            }
            case 13: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onMoreClick();
                }
                break;
            }
            case 18: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onLikeClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onEditClick();
                }
                break;
            }
            // Id 8 comes from completeDegreePart, which is only visible when the profile is one's
            // own.
            case 8: {
                viewModelNotNull = (MViewModel) != (null);
                if (viewModelNotNull) {
                    MViewModel.onCompleteDegreeClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
