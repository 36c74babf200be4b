/*
 * Binds the fragment_super_like_word layout and keeps references to ten views: an overlay, back
 * and submit buttons, an avatar in its container, a text input, a divider and the layouts around
 * them. It also holds one observable SuperLikeWordViewModel, which enters through the abstract
 * setViewModel and is read back with getViewModel. Instances come from inflating the layout,
 * attached to a parent or not, or from binding an existing tree. The short factory forms supply
 * the default component and forward to the deprecated forms.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeWordViewModel;

public abstract class SuperLikeWordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * dividerView.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CircleNeoImageView avatarImage;

  /**
   * A reference to the live input widget, so calling getText on it returns what is in the field at
   * the moment of the call.
   */
  @NonNull
  public final EditText wordInput;

  @NonNull
  public final QMUIAlphaButton submitButton;

  @NonNull
  public final View dividerView;

  @Bindable
  protected SuperLikeWordViewModel viewModel;

  /**
   * Two pairs of arguments share a type: rootLayout and headerLayout, and overlayView and
   * dividerView. Their positions must match the field order, or the wrong view is stored without
   * any compile error.
   */
  protected SuperLikeWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, QMUIAlphaImageButton backButton, RelativeLayout rootLayout,
      LinearLayout actionLayout, FrameLayout avatarContainer, RelativeLayout headerLayout,
      CircleNeoImageView avatarImage, EditText wordInput, QMUIAlphaButton submitButton,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.avatarContainer = avatarContainer;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.wordInput = wordInput;
    this.submitButton = submitButton;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable SuperLikeWordViewModel viewModel);

  @Nullable
  public SuperLikeWordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SuperLikeWordBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperLikeWordBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperLikeWordBinding>inflateInternal(inflater, R.layout.fragment_super_like_word, root, attachToRoot, component);
  }

  @NonNull
  public static SuperLikeWordBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperLikeWordBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperLikeWordBinding>inflateInternal(inflater, R.layout.fragment_super_like_word, null, false, component);
  }

  public static SuperLikeWordBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperLikeWordBinding fromViewWith(@NonNull View view, @Nullable Object component) {
    return (SuperLikeWordBinding)bind(component, view, R.layout.fragment_super_like_word);
  }
}
