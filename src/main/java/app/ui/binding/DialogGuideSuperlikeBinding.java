/*
 * Holds typed references to the views of the dialog_guide_superlike layout and the
 * SuperLikeGuideViewModel they show, on top of ViewDataBinding. Callers get an instance from a
 * static inflate method, which builds the layout, or from bind, which wraps a view tree already
 * built from it. Every overload ends in one of two ViewDataBinding helpers with the same layout
 * id. After that a caller passes a model through setModel, whose body a concrete subclass
 * supplies, and reads it back through getModel. The view fields are final and are set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;

import org.libpag.PAGView;

import app.like.superlike.guide.SuperLikeGuideViewModel;

/**
 * Abstract because setModel has no body here, and the constructor is protected, so instances come
 * from a subclass reached through the static factories below.
 */
public abstract class DialogGuideSuperlikeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIFrameLayout contentLayout;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final NeoImageView avatarImage;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final QMUIButton confirmButton;

  /**
   * animationView and secondAnimationView are both PAGView. A swapped pair of arguments in the
   * constructor would still compile, so keep the parameter order and the assignments in step.
   */
  @NonNull
  public final PAGView animationView;

  @NonNull
  public final PAGView secondAnimationView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final QMUIFrameLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIAlphaTextView descriptionText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected SuperLikeGuideViewModel model;

  protected DialogGuideSuperlikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, QMUIFrameLayout contentLayout,
      QMUIRelativeLayout rootLayout, NeoImageView avatarImage, FrameLayout containerLayout,
      QMUIButton confirmButton, PAGView animationView, PAGView secondAnimationView,
      RelativeLayout bottomLayout, QMUIFrameLayout cardLayout, TextView titleText,
      QMUIAlphaTextView descriptionText, TextView actionText) {
    // _bindingComponent and _localFieldCount go to ViewDataBinding unchanged, and _root is the
    // layout's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.confirmButton = confirmButton;
    this.animationView = animationView;
    this.secondAnimationView = secondAnimationView;
    this.bottomLayout = bottomLayout;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public abstract void setModel(@Nullable SuperLikeGuideViewModel model);

  @Nullable
  public SuperLikeGuideViewModel getModel() {
    return model;
  }

  @NonNull
  public static DialogGuideSuperlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers use this overload unless they need
    // a custom component. With attachToRoot false, root only lends layout parameters and the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideSuperlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuideSuperlikeBinding>inflateInternal(inflater, R.layout.dialog_guide_superlike, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideSuperlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideSuperlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no layout parameters
    // from one. The caller must add getRoot() to a container.
    return ViewDataBinding.<DialogGuideSuperlikeBinding>inflateInternal(inflater, R.layout.dialog_guide_superlike, null, false, component);
  }

  public static DialogGuideSuperlikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideSuperlikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from dialog_guide_superlike, since
    // that is the layout id handed to the helper.
    return (DialogGuideSuperlikeBinding)bind(component, view, R.layout.dialog_guide_superlike);
  }
}
