/*
 * Binds the fragment_tinder_match_root layout, which nests three other bindings
 * (TinderMatchStackBinding, TinderGuideBinding and LayoutTinderuiSlideEffectBinding) next to its
 * own views, and carries a PersonMatchViewModel. The constructor registers each nested binding
 * with setContainedBinding so ViewDataBinding treats it as a child of this one. Callers obtain an
 * instance through inflate or bind, hand in the model through the abstract setModel, and read it
 * with getModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

public abstract class FragmentTinderMatchRootBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * headerBinding, bottomBinding and contentBinding are bindings of nested layouts, not views.
   * Reach their views through their own fields.
   */
  @NonNull
  public final TinderMatchStackBinding headerBinding;

  @NonNull
  public final TinderGuideBinding bottomBinding;

  @NonNull
  public final LayoutTinderuiSlideEffectBinding contentBinding;

  @NonNull
  public final QMUIWindowInsetRelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final FrameLayout cardLayout;

  @Bindable
  protected PersonMatchViewModel model;

  protected FragmentTinderMatchRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, TinderMatchStackBinding headerBinding,
      TinderGuideBinding bottomBinding, LayoutTinderuiSlideEffectBinding contentBinding,
      QMUIWindowInsetRelativeLayout rootLayout, TextView titleText, ImageView closeIcon,
      RelativeLayout topLayout, FrameLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.headerBinding = headerBinding;
    // Each nested binding is registered right after it is stored. Without setContainedBinding the
    // child would not be tied to this binding, so its rebinds would not be coordinated through the
    // parent.
    setContainedBinding(this.headerBinding);
    this.bottomBinding = bottomBinding;
    setContainedBinding(this.bottomBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.topLayout = topLayout;
    this.cardLayout = cardLayout;
  }

  /**
   * Abstract, so a concrete subclass decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable PersonMatchViewModel model);

  @Nullable
  public PersonMatchViewModel getModel() {
    return model;
  }

  @NonNull
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot false when the caller will add the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTinderMatchRootBinding>inflateInternal(inflater, R.layout.fragment_tinder_match_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTinderMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root. The nested bindings are created with it as
    // part of the same inflation.
    return ViewDataBinding.<FragmentTinderMatchRootBinding>inflateInternal(inflater, R.layout.fragment_tinder_match_root, null, false, component);
  }

  public static FragmentTinderMatchRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTinderMatchRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tinder_match_root, the only layout id this class uses.
    return (FragmentTinderMatchRootBinding)bind(component, view, R.layout.fragment_tinder_match_root);
  }
}
