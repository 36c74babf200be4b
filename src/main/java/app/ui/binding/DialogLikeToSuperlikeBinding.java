/*
 * Binds the dialog_like_to_superlike layout. A frame root, two round buttons and two text views
 * are stored as final fields, and one bindable GenderChoiceViewModel is held in mLikeState for
 * layout expressions to read. The caller creates the binding with a factory method, then passes
 * the model to setLikeState. getLikeState returns the stored field, which is null until a model
 * has been set. The overloads that take a component are marked deprecated; the others pass
 * DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.like.superlike.guide.GenderChoiceViewModel;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class DialogLikeToSuperlikeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFrameLayout rootLayout;

  @NonNull
  public final QMUIRoundButton likeButton;

  @NonNull
  public final QMUIRoundButton superLikeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected GenderChoiceViewModel mLikeState;

  protected DialogLikeToSuperlikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIFrameLayout rootLayout, QMUIRoundButton likeButton,
      QMUIRoundButton superLikeButton, TextView titleText, TextView messageText) {
    // Views arrive already located in the inflated tree, and the constructor only stores them.
    // Each field therefore keeps the same view object for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.likeButton = likeButton;
    this.superLikeButton = superLikeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Nullable
  public GenderChoiceViewModel getLikeState() {
    return mLikeState;
  }

  /**
   * Abstract here, so how the model is stored and when the layout is refreshed are decided by the
   * concrete binding class.
   */
  public abstract void setLikeState(@Nullable GenderChoiceViewModel likeState);

  @NonNull
  public static DialogLikeToSuperlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLikeToSuperlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than a bare View; call getRoot() on it to get the inflated dialog
    // content.
    return ViewDataBinding.<DialogLikeToSuperlikeBinding>inflateInternal(inflater, R.layout.dialog_like_to_superlike, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLikeToSuperlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLikeToSuperlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLikeToSuperlikeBinding>inflateInternal(inflater, R.layout.dialog_like_to_superlike, null, false, component);
  }

  public static DialogLikeToSuperlikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeToSuperlikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLikeToSuperlikeBinding)bind(component, view, R.layout.dialog_like_to_superlike);
  }
}
