/*
 * Exposes the views of the match-stack screen — two action buttons, a content frame, a
 * window-inset layout and a CardStackView — together with a bindable PersonMatchViewModel. A
 * concrete subclass implements setMatchItem and applies the model to these views. This class keeps
 * the references and the protected field that getMatchItem reads back. Instances are made either
 * by inflating the layout with one of the inflate overloads or by wrapping an already inflated
 * view tree with bindView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class TinderMatchStackBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton cancelButton;

  @NonNull
  public final QMUIFrameLayout contentFrame;

  @NonNull
  public final QMUIButton likeButton;

  @NonNull
  public final QMUIWindowInsetLayout insetLayout;

  /**
   * CardStackView from the card stack library. Its adapter and card layout manager are configured
   * elsewhere, not by this binding.
   */
  @NonNull
  public final CardStackView cardStackView;

  /**
   * null until the subclass's setter stores a model, and getMatchItem returns it without checks.
   */
  @Bindable
  protected PersonMatchViewModel matchItem;

  /**
   * ViewDataBinding sizes its observer table from _localFieldCount. The buttons, layouts and card
   * stack are then stored as passed.
   */
  protected TinderMatchStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton cancelButton, QMUIFrameLayout contentFrame, QMUIButton likeButton,
      QMUIWindowInsetLayout insetLayout, CardStackView cardStackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentFrame = contentFrame;
    this.likeButton = likeButton;
    this.insetLayout = insetLayout;
    this.cardStackView = cardStackView;
  }

  /**
   * Implemented by the subclass. A null model is allowed by the annotation.
   */
  public abstract void setMatchItem(@Nullable PersonMatchViewModel matchItem);

  @Nullable
  public PersonMatchViewModel getMatchItem() {
    return matchItem;
  }

  @NonNull
  public static TinderMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TinderMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater, root provides layout parameters and attachToRoot decides whether the
    // view is added to it. A fragment passes its container with false and returns the root view.
    return ViewDataBinding.<TinderMatchStackBinding>inflateInternal(inflater, R.layout.fragment_tinder_match_stack, root, attachToRoot, component);
  }

  @NonNull
  public static TinderMatchStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TinderMatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no layout parameters until a container adds the root view.
    return ViewDataBinding.<TinderMatchStackBinding>inflateInternal(inflater, R.layout.fragment_tinder_match_stack, null, false, component);
  }

  public static TinderMatchStackBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TinderMatchStackBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this screen's layout id when given this
    // view.
    return (TinderMatchStackBinding)bind(component, view, R.layout.fragment_tinder_match_stack);
  }
}
