/*
 * Binds the fragment_profile_certification layout, which has fourteen view fields: the constraint
 * root, nine text views, a status row with two icons, and an action area. It also holds one
 * bindable MsgCertificationViewModel. Callers create it through inflate or bind, hand the model to
 * setViewModel so layout expressions can read it, and reach individual views through the final
 * fields. getViewModel returns the field as stored, which is null before a model is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationViewModel;

public abstract class FragmentProfileCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView idNumberText;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remarkText;

  @Bindable
  protected MsgCertificationViewModel mViewModel;

  /**
   * Parameters follow the order in which the concrete binding passes its views. Nine of them are
   * TextView, so swapping two would still compile but wire the wrong views to the wrong fields.
   */
  protected FragmentProfileCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView realNameText,
      TextView idNumberText, LinearLayout statusContainer, TextView statusText, TextView hintText,
      ImageView statusIcon, ImageView arrowIcon, RelativeLayout actionContainer,
      TextView actionText, TextView submitText, TextView tipText, TextView timeText,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.realNameText = realNameText;
    this.idNumberText = idNumberText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.hintText = hintText;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.submitText = submitText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.remarkText = remarkText;
  }

  @Nullable
  public MsgCertificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here, so storing the model and scheduling a rebind are left to the concrete binding
   * class.
   */
  public abstract void setViewModel(@Nullable MsgCertificationViewModel viewModel);

  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the tree and its binding together through ViewDataBinding; the caller reaches the
    // inflated root with getRoot().
    return ViewDataBinding.<FragmentProfileCertificationBinding>inflateInternal(inflater, R.layout.fragment_profile_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentProfileCertificationBinding>inflateInternal(inflater, R.layout.fragment_profile_certification, null, false, component);
  }

  public static FragmentProfileCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it for callers.
    return (FragmentProfileCertificationBinding)bind(component, view, R.layout.fragment_profile_certification);
  }
}
