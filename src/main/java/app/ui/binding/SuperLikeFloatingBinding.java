package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeFloatingViewModel;

import org.libpag.PAGView;

/**
 * Binding for R.layout.fragment_super_like_floating. Each final view field holds the view with the
 * matching id, and matchInfo is the layout's only bindable variable.
 */
public abstract class SuperLikeFloatingBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout bottomBar;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIAlphaImageButton micButton;

  @NonNull
  public final QMUIAlphaImageButton switchButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final PAGView effectView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIAlphaTextView subtitleText;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final QMUIButton likeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final QMUILinearLayout footerLayout;

  @NonNull
  public final View borderView;

  /**
   * Holds the last value passed to setMatchInfo. It stays null until a value is set.
   */
  @Bindable
  protected SuperLikeFloatingViewModel mMatchInfo;

  /**
   * This field is separate from getRoot(), which returns _root. The constructor stores whatever
   * view the subclass passes here.
   */
  @NonNull
  public final View rootView;

  /**
   * Views are passed by position. Swapping two parameters of the same type, such as the
   * QMUIAlphaImageButtons or RelativeLayouts, still compiles but binds the wrong fields.
   * _localFieldCount sizes the base class's observer tracking.
   */
  protected SuperLikeFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, QMUILinearLayout bottomBar, QMUIAlphaImageButton closeButton,
      QMUIAlphaImageButton micButton, QMUIAlphaImageButton switchButton,
      RelativeLayout topLayout, LinearLayout actionLayout, RelativeLayout cardLayout,
      View shadowView, RelativeLayout avatarLayout, CircleNeoImageView avatarImage,
      PAGView effectView, TextView titleText, QMUIAlphaTextView subtitleText,
      QMUIAlphaImageButton backButton, TextView countText, QMUIButton likeButton,
      TextView hintText, QMUILinearLayout footerLayout, View borderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.micButton = micButton;
    this.switchButton = switchButton;
    this.topLayout = topLayout;
    this.actionLayout = actionLayout;
    this.cardLayout = cardLayout;
    this.shadowView = shadowView;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.effectView = effectView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.countText = countText;
    this.likeButton = likeButton;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.borderView = borderView;
  }

  /**
   * Null is accepted and clears the variable.
   */
  public abstract void setMatchInfo(@Nullable SuperLikeFloatingViewModel matchInfo);

  @Nullable
  public SuperLikeFloatingViewModel getMatchInfo() {
    return mMatchInfo;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout params, and the caller must add the returned root view to a parent.
   */
  @NonNull
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperLikeFloatingBinding>inflateInternal(inflater, R.layout.fragment_super_like_floating, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout_* attributes are not applied at inflation.
   */
  @NonNull
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperLikeFloatingBinding>inflateInternal(inflater, R.layout.fragment_super_like_floating, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_super_like_floating layout. The result is
   * cast to this type.
   */
  public static SuperLikeFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperLikeFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuperLikeFloatingBinding)bind(component, view, R.layout.fragment_super_like_floating);
  }
}
