/*
 * Abstract binding for the personal profile layout. Public final fields hold its views and seven
 * nested bindings for included layouts, and a bindable view model field backs getMViewModel, whose
 * setter is left to the subclass. The constructor takes every view from the subclass, assigns each
 * field once, and registers each nested binding with this one right after that binding's field is
 * set. The static inflate and bind overloads all resolve to layout fragment_personal_profile, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

/**
 * Extends ViewDataBinding, which supplies root handling, rebind scheduling and the static bind
 * helper used below.
 */
public abstract class FragmentPersonalProfileBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton addFriendOrChat;
    @NonNull
    public final TextView ageConstellationAddressId;
    @NonNull
    public final ImageView albumMaskBg;
    @NonNull
    public final LinearLayout appImageLayout;
    /**
     * A nested binding for an included layout, not a view; its own views are reached through its
     * fields.
     */
    @NonNull
    public final AppPersonalImageBinding appPersonalImage;
    @NonNull
    public final ImageView appProfileMore;
    @NonNull
    public final NestedScrollView appProfileSv;
    @NonNull
    public final QMUIAlphaImageButton appTitleProfileMore;
    @NonNull
    public final RelativeLayout avatar;
    @NonNull
    public final TextView avatarAgeId;
    @NonNull
    public final CircleNeoImageView avatorCopy;
    @NonNull
    public final LinearLayout bottomButton;
    @NonNull
    public final QMUIAlphaTextView certificationBubble;
    @NonNull
    public final ImageView certificationBubbleClose;
    @NonNull
    public final TextView certificationFlag;
    @NonNull
    public final ImageView certificationIcon;
    @NonNull
    public final QMUILinearLayout certificationPanel;
    @NonNull
    public final LinearLayout charm;
    @NonNull
    public final QMUIRelativeLayout completeBar;
    @NonNull
    public final QMUIRelativeLayout completeDegreePart;
    /**
     * A custom progress view; nothing in this class sets its value.
     */
    @NonNull
    public final CompleteDegreeSmallProgressBar completeProgressBar;
    @NonNull
    public final LinearLayout completeTitle;
    @NonNull
    public final TextView completeTitleContent;
    @NonNull
    public final ImageView completeTitleIcon;
    @NonNull
    public final TextView degreeBubble;
    @NonNull
    public final TextView editProfile;
    @NonNull
    public final TextView editTitleProfile;
    @NonNull
    public final TextView emptyNoticeNotMe;
    /**
     * Another nested binding; like appPersonalImage, it is passed to setContainedBinding in the
     * constructor.
     */
    @NonNull
    public final PersonalFeedBinding feedListContent;
    @NonNull
    public final SpeedFlexibleRecyclerView groupGallery;
    @NonNull
    public final RelativeLayout likeBottomButton;
    @NonNull
    public final QMUIFrameLayout likeBtn;
    @NonNull
    public final TextView likeNum;
    @NonNull
    public final LinearLayout mainProfile;
    /**
     * The only field here that is neither final nor a view. It stays null until a setter assigns
     * it, and it is protected so the subclass setter can write it.
     */
    @Bindable
    protected BsnssProfileViewModel mMViewModel;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout pImageBelowLayout;
    @NonNull
    public final TextView partyListTitle;
    @NonNull
    public final RelativeLayout personMasonryGiftLayout;
    /**
     * This field and the next four are nested bindings too, each registered with
     * setContainedBinding.
     */
    @NonNull
    public final PersonalAboutmeBinding personalAboutme;
    @NonNull
    public final PersonalContractBinding personalContract;
    @NonNull
    public final PersonalDemandBinding personalDemand;
    @NonNull
    public final PersonalTaginfoIsmeBinding personalInfo2;
    @NonNull
    public final PersonalInterestBinding personalInterest;
    @NonNull
    public final TextView personalSignTitle;
    @NonNull
    public final CicrleAlphaNeoImageView profileAvatar;
    @NonNull
    public final ImageView profileClosePage;
    @NonNull
    public final ConstraintLayout profileCollaspTitleBar;
    @NonNull
    public final ImageView profileTitleClosePage;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextureViewContainer transitionVideoContainer;
    @NonNull
    public final LinearLayout tvGiftValue;
    @NonNull
    public final LinearLayout tvMasonryValue;
    @NonNull
    public final QMUIFrameLayout unlikeBtn;
    @NonNull
    public final View viewBg;

    /**
     * Abstract, so assigning mMViewModel and scheduling a rebind is up to the subclass;
     * getMViewModel only reads the field.
     */
    public abstract void setMViewModel(@Nullable BsnssProfileViewModel viewModel);

    /**
     * Parameters are taken in the order the subclass passes them. Many share a type, such as the
     * TextView and ImageView arguments, so swapping two still compiles but wires the wrong view to
     * a field.
     */
    protected FragmentPersonalProfileBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, QMUIRoundButton addFriendOrChat, TextView ageConstellationAddressId, ImageView albumMaskBg, LinearLayout appImageLayout, AppPersonalImageBinding appPersonalImage, ImageView appProfileMore, NestedScrollView appProfileSv, QMUIAlphaImageButton appTitleProfileMore, RelativeLayout avatar, TextView avatarAgeId, CircleNeoImageView avatorCopy, LinearLayout bottomButton, QMUIAlphaTextView certificationBubble, ImageView certificationBubbleClose, TextView certificationFlag, ImageView certificationIcon, QMUILinearLayout certificationPanel, LinearLayout charm, QMUIRelativeLayout completeBar, QMUIRelativeLayout completeDegreePart, CompleteDegreeSmallProgressBar completeProgressBar, LinearLayout completeTitle, TextView completeTitleContent, ImageView completeTitleIcon, TextView degreeBubble, TextView editProfile, TextView editTitleProfile, TextView emptyNoticeNotMe, PersonalFeedBinding feedListContent, SpeedFlexibleRecyclerView groupGallery, RelativeLayout likeBottomButton, QMUIFrameLayout likeBtn, TextView likeNum, LinearLayout mainProfile, TextView name, RelativeLayout pImageBelowLayout, TextView partyListTitle, RelativeLayout personMasonryGiftLayout, PersonalAboutmeBinding personalAboutme, PersonalContractBinding personalContract, PersonalDemandBinding personalDemand, PersonalTaginfoIsmeBinding personalInfo2, PersonalInterestBinding personalInterest, TextView personalSignTitle, CicrleAlphaNeoImageView profileAvatar, ImageView profileClosePage, ConstraintLayout profileCollaspTitleBar, ImageView profileTitleClosePage, RelativeLayout rootView, SwipeRefreshLayout swipeContainer, TextureViewContainer transitionVideoContainer, LinearLayout tvGiftValue, LinearLayout tvMasonryValue, QMUIFrameLayout unlikeBtn, View viewBg) {
        // localFieldCount tells the base how many observable fields the subclass tracks.
        super(dataBindingComponent, view, localFieldCount);
        // Plain view fields are only stored here; their contents are set elsewhere, not by this
        // class.
        this.addFriendOrChat = addFriendOrChat;
        this.ageConstellationAddressId = ageConstellationAddressId;
        this.albumMaskBg = albumMaskBg;
        this.appImageLayout = appImageLayout;
        this.appPersonalImage = appPersonalImage;
        // This call must follow the assignment above because it registers the field's current
        // value. setContainedBinding links the nested binding to this one, so a rebind it requests
        // is forwarded here.
        setContainedBinding(this.appPersonalImage);
        this.appProfileMore = appProfileMore;
        this.appProfileSv = appProfileSv;
        this.appTitleProfileMore = appTitleProfileMore;
        this.avatar = avatar;
        this.avatarAgeId = avatarAgeId;
        this.avatorCopy = avatorCopy;
        this.bottomButton = bottomButton;
        this.certificationBubble = certificationBubble;
        this.certificationBubbleClose = certificationBubbleClose;
        this.certificationFlag = certificationFlag;
        this.certificationIcon = certificationIcon;
        this.certificationPanel = certificationPanel;
        this.charm = charm;
        this.completeBar = completeBar;
        this.completeDegreePart = completeDegreePart;
        this.completeProgressBar = completeProgressBar;
        this.completeTitle = completeTitle;
        this.completeTitleContent = completeTitleContent;
        this.completeTitleIcon = completeTitleIcon;
        this.degreeBubble = degreeBubble;
        this.editProfile = editProfile;
        this.editTitleProfile = editTitleProfile;
        this.emptyNoticeNotMe = emptyNoticeNotMe;
        this.feedListContent = feedListContent;
        // The same registration for the feed binding, again made after its field is set.
        setContainedBinding(this.feedListContent);
        this.groupGallery = groupGallery;
        this.likeBottomButton = likeBottomButton;
        this.likeBtn = likeBtn;
        this.likeNum = likeNum;
        this.mainProfile = mainProfile;
        this.name = name;
        this.pImageBelowLayout = pImageBelowLayout;
        this.partyListTitle = partyListTitle;
        this.personMasonryGiftLayout = personMasonryGiftLayout;
        this.personalAboutme = personalAboutme;
        // Each of the five nested bindings from here down is registered right after it is
        // assigned, which keeps every included layout tied to this binding.
        setContainedBinding(this.personalAboutme);
        this.personalContract = personalContract;
        setContainedBinding(this.personalContract);
        this.personalDemand = personalDemand;
        setContainedBinding(this.personalDemand);
        this.personalInfo2 = personalInfo2;
        setContainedBinding(this.personalInfo2);
        this.personalInterest = personalInterest;
        setContainedBinding(this.personalInterest);
        this.personalSignTitle = personalSignTitle;
        this.profileAvatar = profileAvatar;
        this.profileClosePage = profileClosePage;
        this.profileCollaspTitleBar = profileCollaspTitleBar;
        this.profileTitleClosePage = profileTitleClosePage;
        this.rootView = rootView;
        this.swipeContainer = swipeContainer;
        this.transitionVideoContainer = transitionVideoContainer;
        this.tvGiftValue = tvGiftValue;
        this.tvMasonryValue = tvMasonryValue;
        this.unlikeBtn = unlikeBtn;
        // Every public final field is assigned exactly once above; Java rejects the constructor if
        // one is missed.
        this.viewBg = viewBg;
    }

    @Nullable
    public BsnssProfileViewModel getMViewModel() {
        // May return null, since the field starts null and nothing in this class assigns it.
        return this.mMViewModel;
    }

    @NonNull
    public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with the default component, so a caller with a custom component must use the
        // four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup; when it is false,
        // viewGroup only supplies layout parameters and the caller attaches the root. The cast
        // assumes the library maps this layout to a subclass of this type.
        return (FragmentPersonalProfileBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_personal_profile, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The parentless form, again using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // With no parent, the root is returned detached, and its own layout parameters from the
        // layout are not applied until the caller adds it somewhere.
        return (FragmentPersonalProfileBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_personal_profile, null, false, dataBindingComponent);
    }

    public static FragmentPersonalProfileBinding bind(@NonNull View view) {
        // For views already inflated from this layout, instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonalProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with the layout id; the cast assumes the
        // view came from this layout.
        return (FragmentPersonalProfileBinding) bind(dataBindingComponent, view, R.layout.fragment_personal_profile);
    }
}
