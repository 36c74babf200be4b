/*
 * Holds typed references to the views of the item_person_profile_tinder_match2 layout and one
 * bindable PersonVideoViewHolder.MatchItemViewModel variable. The views include text views, image
 * views, several frame, linear and relative layouts, a QMUI relative layout, a PAGView, a
 * HeartAnimatedView, a TextureViewContainer, a button and a QMUI alpha image button. An instance
 * comes from the static inflate or bindView factories, and the data is then supplied through
 * setVideoData, which a subclass implements. The factories without a component argument fill in
 * the default binding component and forward to the ones that take it. All view fields are final
 * and set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.base.widgets.HeartAnimatedView;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder;

import org.libpag.PAGView;

public abstract class ItemPersonProfileTinderMatch2Binding extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final QMUIRelativeLayout cardLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final PAGView heartAnimation;

  @NonNull
  public final HeartAnimatedView heartView;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final NeoImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button followButton;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final TextureViewContainer textureContainer;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  /**
   * Keeps the view model last handed to the binding; it starts as null and getVideoData returns it
   * unchanged.
   */
  @Bindable
  protected PersonVideoViewHolder.MatchItemViewModel mVideoData;

  /**
   * Takes 29 view arguments, one per final field, in the same order as the assignments below;
   * several share a type, such as the TextViews and FrameLayouts, so a swapped argument compiles
   * but binds the wrong view.
   */
  protected ItemPersonProfileTinderMatch2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nicknameText, TextView ageText, TextView distanceText,
      QMUIRelativeLayout cardLayout, ImageView coverImage, LinearLayout infoLayout,
      TextView scoreText, RelativeLayout videoLayout, View shadowView, PAGView heartAnimation,
      HeartAnimatedView heartView, ImageView muteIcon, LinearLayout actionLayout,
      ImageView playIcon, TextView likeText, TextView commentText, LinearLayout bottomLayout,
      ImageView closeIcon, FrameLayout playerFrame, TextView timeText, TextView titleText,
      RelativeLayout topLayout, NeoImageView avatarImage, TextView nameText, Button followButton,
      FrameLayout containerFrame, FrameLayout loadingFrame, TextureViewContainer textureContainer,
      QMUIAlphaImageButton backButton) {
    // The binding component, root and local field count pass straight to ViewDataBinding before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = nicknameText;
    this.ageText = ageText;
    this.distanceText = distanceText;
    this.cardLayout = cardLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.scoreText = scoreText;
    this.videoLayout = videoLayout;
    this.shadowView = shadowView;
    // heartAnimation and heartView are separate views: the first is the PAGView and the second the
    // HeartAnimatedView, so code that drives one does not touch the other.
    this.heartAnimation = heartAnimation;
    this.heartView = heartView;
    this.muteIcon = muteIcon;
    this.actionLayout = actionLayout;
    this.playIcon = playIcon;
    this.likeText = likeText;
    this.commentText = commentText;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.playerFrame = playerFrame;
    this.timeText = timeText;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.followButton = followButton;
    this.containerFrame = containerFrame;
    this.loadingFrame = loadingFrame;
    // textureContainer is the TextureViewContainer instance from the layout; this class only
    // stores the reference and does not configure it.
    this.textureContainer = textureContainer;
    this.backButton = backButton;
  }

  /**
   * Abstract: the subclass defines how the view model, or null, reaches the views.
   */
  public abstract void setVideoData(@Nullable PersonVideoViewHolder.MatchItemViewModel VideoData);

  /**
   * Gives null until a view model has been stored in mVideoData.
   */
  @Nullable
  public PersonVideoViewHolder.MatchItemViewModel getVideoData() {
    return mVideoData;
  }

  @NonNull
  public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false leaves it detached, with root, if
    // present, only used for layout parameters.
    return ViewDataBinding.<ItemPersonProfileTinderMatch2Binding>inflateInternal(inflater, R.layout.item_person_profile_tinder_match2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonProfileTinderMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the result has no parent layout parameters until it is placed in
    // a container.
    return ViewDataBinding.<ItemPersonProfileTinderMatch2Binding>inflateInternal(inflater, R.layout.item_person_profile_tinder_match2, null, false, component);
  }

  public static ItemPersonProfileTinderMatch2Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonProfileTinderMatch2Binding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so view has to be the root of an
    // item_person_profile_tinder_match2 layout.
    return (ItemPersonProfileTinderMatch2Binding) ViewDataBinding.bind(component, view, R.layout.item_person_profile_tinder_match2);
  }
}
