/*
 * Holds typed references to the views and included sub-bindings of the fragment_personal_profile
 * layout, plus a bindable PersonalProfileViewModel applied by a concrete subclass. The fields fall
 * into two groups: the first set of names, then a second set under the names another fragment
 * reads. Where the layout has one view for both, the subclass passes the same object twice, so two
 * fields can alias one view. Included layouts are held as their own binding objects, and the
 * constructor links each to this binding as their container. Instances come from the inflate
 * overloads or from bindView over an existing view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.base.widgets.NestedScrollingView;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

import org.libpag.PAGView;

public abstract class PersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton followButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Binding of an included layout rather than a plain view. Its own fields reach the views inside,
   * and the constructor registers this binding as its container.
   */
  @NonNull
  public final AppPersonalImageBinding titleBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NestedScrollingView scrollView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView signText;

  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final QMUIRelativeLayout bottomLayout;

  @NonNull
  public final ImageView levelIcon;

  /**
   * Another included binding. It is linked to this binding in the constructor so rebind requests
   * it makes go through this parent.
   */
  @NonNull
  public final PersonalFeedBinding infoPanel;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * PAGView from libpag, which plays PAG animation files. Animation playback is left to whoever
   * holds this reference.
   */
  @NonNull
  public final PAGView animationView;

  @NonNull
  public final CompleteDegreeSmallProgressBar progressBar;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final QMUIFrameLayout photoFrame;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Included layout binding, linked to this binding in the constructor like the other included
   * bindings.
   */
  @NonNull
  public final PersonalContractBinding actionPanel;

  /**
   * Included binding of the same type as tagInfo. If the subclass passes one object for both, the
   * two fields alias it.
   */
  @NonNull
  public final PersonalTagInfoBinding editPanel;

  @NonNull
  public final CicrleAlphaNeoImageView badgeImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextureViewContainer videoContainer;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final LinearLayout giftPanel;

  @NonNull
  public final QMUIFrameLayout moodFrame;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final QMUIFrameLayout topLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView closeIcon;

  /*
   * The views and included layouts below are the ones that BsnssProfileFragment reads, under its
   * names; where the layout already has the view under one of the names above, the subclass passes
   * the same view for both.
   */
  @NonNull
  public final QMUIRoundButton btnAction;

  /**
   * Belongs to the second group of names, so a write through this field and one through an aliased
   * first-group field reach the same view when the subclass passed one view for both.
   */
  @NonNull
  public final RelativeLayout strangerBar;

  @NonNull
  public final LinearLayout friendBar;

  @NonNull
  public final QMUIAlphaImageButton btnCover;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Included binding that the constructor also links to this binding. When it is the same object
   * as editPanel, the link is simply set a second time.
   */
  @NonNull
  public final PersonalTagInfoBinding tagInfo;

  /**
   * Included binding for its own layout. It appears only in the second group of fields.
   */
  @NonNull
  public final PersonalSkillBinding skillInfo;

  /**
   * Same type as recyclerView. Whether both fields refer to one list depends on what the subclass
   * passes.
   */
  @NonNull
  public final RecyclerView profileList;

  /**
   * Same type as titleBar. If the same binding is passed for both, it is registered as contained
   * twice, with the same parent each time.
   */
  @NonNull
  public final AppPersonalImageBinding personalImage;

  @NonNull
  public final QMUIAlphaLinearLayout btnLevel;

  @NonNull
  public final CompleteDegreeSmallProgressBar levelProgress;

  @NonNull
  public final PAGView levelMedal;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final View levelBorder;

  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final RelativeLayout ivAvatar;

  @NonNull
  public final ConstraintLayout collapsedTitleBar;

  /**
   * Same type as infoPanel, with the same aliasing rule when the subclass passes one binding for
   * both.
   */
  @NonNull
  public final PersonalFeedBinding feedSection;

  @NonNull
  public final RelativeLayout pImageLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final QMUIAlphaImageButton ivBackCollapsed;

  @NonNull
  public final View pageBackground;

  /**
   * getProfile returns this as is. It is null until the subclass's setter stores a model.
   */
  @Bindable
  protected PersonalProfileViewModel profile;

  /**
   * The parameters come in the same order as the fields: first the original names, then the names
   * read elsewhere. A subclass that reorders them would put views in the wrong fields without any
   * type error whenever neighbouring parameters share a type.
   */
  protected PersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton followButton, TextView nameText, FrameLayout contentFrame,
      AppPersonalImageBinding titleBar, ImageView coverImage, NestedScrollingView scrollView,
      RelativeLayout headerLayout, TextView signText, CircleNeoImageView avatarImage,
      LinearLayout infoLayout, ImageView genderIcon, LinearLayout statsLayout,
      QMUIRelativeLayout bottomLayout, ImageView levelIcon, PersonalFeedBinding infoPanel,
      ImageView moreIcon, View divider, LinearLayout tagLayout, PAGView animationView,
      CompleteDegreeSmallProgressBar progressBar, TextView completeText,
      RelativeLayout photoLayout, QMUIFrameLayout photoFrame, TextView ageText,
      LinearLayout socialLayout, LinearLayout giftLayout, RelativeLayout vipLayout,
      RelativeLayout footerLayout, PersonalContractBinding actionPanel, PersonalTagInfoBinding editPanel,
      CicrleAlphaNeoImageView badgeImage, ImageView shareIcon, ConstraintLayout rootLayout,
      ImageView backIcon, RecyclerView recyclerView, RelativeLayout emptyLayout,
      SwipeRefreshLayout refreshLayout, TextureViewContainer videoContainer,
      LinearLayout voiceLayout, LinearLayout giftPanel, QMUIFrameLayout moodFrame,
      View shadowView, ImageView playIcon, QMUIFrameLayout topLayout, TextView hintText,
      ImageView closeIcon,
      QMUIRoundButton btnAction, RelativeLayout strangerBar, LinearLayout friendBar,
      QMUIAlphaImageButton btnCover, TextView videoTag, LinearLayout contentLayout,
      PersonalTagInfoBinding tagInfo, PersonalSkillBinding skillInfo, RecyclerView profileList,
      AppPersonalImageBinding personalImage, QMUIAlphaLinearLayout btnLevel,
      CompleteDegreeSmallProgressBar levelProgress, PAGView levelMedal, ImageView levelBg,
      TextView tvLevel, View levelBorder, LinearLayout tvName, RelativeLayout ivAvatar,
      ConstraintLayout collapsedTitleBar, PersonalFeedBinding feedSection, RelativeLayout
      pImageLayout, ImageView ivBack, ImageView ivSetting, ImageView ivEdit, ImageView ivWallet,
      QMUIAlphaImageButton ivBackCollapsed, View pageBackground) {
    // Runs before any field is assigned, because ViewDataBinding must be set up before
    // setContainedBinding can attach the included bindings to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.nameText = nameText;
    this.contentFrame = contentFrame;
    this.titleBar = titleBar;
    // setContainedBinding makes this binding the container of the included one, so that binding's
    // rebind requests are forwarded here. A null argument is ignored.
    setContainedBinding(this.titleBar);
    this.coverImage = coverImage;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.signText = signText;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.genderIcon = genderIcon;
    this.statsLayout = statsLayout;
    this.bottomLayout = bottomLayout;
    this.levelIcon = levelIcon;
    this.infoPanel = infoPanel;
    // Same linking for the included binding held in infoPanel.
    setContainedBinding(this.infoPanel);
    this.moreIcon = moreIcon;
    this.divider = divider;
    this.tagLayout = tagLayout;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.completeText = completeText;
    this.photoLayout = photoLayout;
    this.photoFrame = photoFrame;
    this.ageText = ageText;
    this.socialLayout = socialLayout;
    this.giftLayout = giftLayout;
    this.vipLayout = vipLayout;
    this.footerLayout = footerLayout;
    this.actionPanel = actionPanel;
    // Links the actionPanel binding to this one.
    setContainedBinding(this.actionPanel);
    this.editPanel = editPanel;
    // Links editPanel, which may be the same object tagInfo receives later.
    setContainedBinding(this.editPanel);
    this.badgeImage = badgeImage;
    this.shareIcon = shareIcon;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.videoContainer = videoContainer;
    this.voiceLayout = voiceLayout;
    this.giftPanel = giftPanel;
    this.moodFrame = moodFrame;
    this.shadowView = shadowView;
    this.playIcon = playIcon;
    this.topLayout = topLayout;
    this.hintText = hintText;
    this.closeIcon = closeIcon;
    this.btnAction = btnAction;
    this.strangerBar = strangerBar;
    this.friendBar = friendBar;
    this.btnCover = btnCover;
    this.videoTag = videoTag;
    this.contentLayout = contentLayout;
    this.tagInfo = tagInfo;
    // Registers tagInfo. If it is the editPanel object, this call sets the same container again
    // and changes nothing.
    setContainedBinding(this.tagInfo);
    this.skillInfo = skillInfo;
    // Links the skill section's included binding, which has no first-group counterpart.
    setContainedBinding(this.skillInfo);
    this.profileList = profileList;
    this.personalImage = personalImage;
    // Registers personalImage. A repeat call for an object already passed as titleBar leaves its
    // container unchanged.
    setContainedBinding(this.personalImage);
    this.btnLevel = btnLevel;
    this.levelProgress = levelProgress;
    this.levelMedal = levelMedal;
    this.levelBg = levelBg;
    this.tvLevel = tvLevel;
    this.levelBorder = levelBorder;
    this.tvName = tvName;
    this.ivAvatar = ivAvatar;
    this.collapsedTitleBar = collapsedTitleBar;
    this.feedSection = feedSection;
    // Links feedSection, possibly the same object as infoPanel, registered earlier at the same
    // parent.
    setContainedBinding(this.feedSection);
    this.pImageLayout = pImageLayout;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivEdit = ivEdit;
    this.ivWallet = ivWallet;
    this.ivBackCollapsed = ivBackCollapsed;
    this.pageBackground = pageBackground;
  }

  /**
   * The subclass implements this setter and applies the model to the views. Null is allowed.
   */
  public abstract void setProfile(@Nullable PersonalProfileViewModel profile);

  @Nullable
  public PersonalProfileViewModel getProfile() {
    return profile;
  }

  @NonNull
  public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the profile tree to root, while false
    // only takes layout parameters from it, as fragments do in onCreateView.
    return ViewDataBinding.<PersonalProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_profile, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned root view without layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<PersonalProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_profile, null, false, component);
  }

  public static PersonalProfileBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalProfileBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return the fragment_personal_profile binding for the given view.
    return (PersonalProfileBinding)bind(component, view, R.layout.fragment_personal_profile);
  }
}
