/*
 * Binds the fragment_super_like_floating layout to a SuperLikeFloatingViewModel exposed as
 * matchInfo. It hands callers typed references to the layout's views, including the recharge,
 * plus, minus, close, guide and send buttons, the avatar, a PAGView animation view and several
 * texts. A screen inflates or binds it through the static methods, sets matchInfo through the
 * subclass-implemented setter, and attaches listeners or content to the exposed views directly.
 * The constructor takes background first, then the remaining views, and stores each once in a
 * final field.
 */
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

public abstract class SuperLikeFloatingBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout rechargeButton;

  @NonNull
  public final QMUIAlphaImageButton minusButton;

  @NonNull
  public final QMUIAlphaImageButton plusButton;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * guideMask and borderView are typed as plain View, so without a cast callers can only use
   * generic View operations, such as visibility, on them.
   */
  @NonNull
  public final View guideMask;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final CircleNeoImageView avatarImage;

  /**
   * PAGView from libpag, held as a final reference so the same animation view serves the binding
   * for its whole life.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView freeCountText;

  @NonNull
  public final QMUIAlphaTextView inviteText;

  @NonNull
  public final QMUIAlphaImageButton guideButton;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final QMUIButton sendButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final QMUILinearLayout superLikeWordView;

  @NonNull
  public final View borderView;

  /**
   * Holds the last matchInfo a subclass stored; getMatchInfo returns null before that.
   */
  @Bindable
  protected SuperLikeFloatingViewModel mMatchInfo;

  /**
   * The dimmed view behind the panel (R.id.background); getRoot() returns _root.
   */
  @NonNull
  public final View background;

  /**
   * The parameter order differs from the field declaration order: background comes first here even
   * though its field is declared last, so a subclass must pass the views in this constructor's
   * order.
   */
  protected SuperLikeFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, QMUILinearLayout rechargeButton, QMUIAlphaImageButton minusButton,
      QMUIAlphaImageButton plusButton, QMUIAlphaImageButton closeButton,
      RelativeLayout contentPanel, LinearLayout actionLayout, RelativeLayout cardLayout,
      View guideMask, RelativeLayout avatarLayout, CircleNeoImageView avatarImage,
      PAGView pagView, TextView freeCountText, QMUIAlphaTextView inviteText,
      QMUIAlphaImageButton guideButton, TextView originalPriceText, QMUIButton sendButton,
      TextView hintText, QMUILinearLayout superLikeWordView, View borderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.rechargeButton = rechargeButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.closeButton = closeButton;
    this.contentPanel = contentPanel;
    this.actionLayout = actionLayout;
    this.cardLayout = cardLayout;
    this.guideMask = guideMask;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.pagView = pagView;
    this.freeCountText = freeCountText;
    this.inviteText = inviteText;
    this.guideButton = guideButton;
    this.originalPriceText = originalPriceText;
    this.sendButton = sendButton;
    this.hintText = hintText;
    this.superLikeWordView = superLikeWordView;
    this.borderView = borderView;
  }

  public abstract void setMatchInfo(@Nullable SuperLikeFloatingViewModel matchInfo);

  @Nullable
  public SuperLikeFloatingViewModel getMatchInfo() {
    return mMatchInfo;
  }

  @NonNull
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_super_like_floating. With attachToRoot true and a non-null root, the view
    // is added to root; otherwise root only provides layout parameters.
    return ViewDataBinding.<SuperLikeFloatingBinding>inflateInternal(inflater, R.layout.fragment_super_like_floating, root, attachToRoot, component);
  }

  @NonNull
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperLikeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, for callers that add the floating panel to a container
    // later.
    return ViewDataBinding.<SuperLikeFloatingBinding>inflateInternal(inflater, R.layout.fragment_super_like_floating, null, false, component);
  }

  public static SuperLikeFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperLikeFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_super_like_floating; the cast narrows the generic
    // result to this type.
    return (SuperLikeFloatingBinding)bind(component, view, R.layout.fragment_super_like_floating);
  }
}
