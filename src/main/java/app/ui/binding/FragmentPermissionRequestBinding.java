/*
 * Provides typed references to the eleven views of the fragment_permission_request layout. They
 * include camera and location rows, each held as a RelativeLayout and an icon, an album icon,
 * title, hint and description text, a submit button, and close and back icons. No model is bound.
 * Callers use inflate when they need fresh views and bind when the views already exist. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class FragmentPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  /**
   * Five ImageView and three TextView parameters sit side by side, so a reordered argument list
   * would still compile. Keep this order matching the assignments below.
   */
  protected FragmentPermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, QMUIRoundButton submitButton, TextView hintText,
      ImageView cameraIcon, RelativeLayout cameraLayout, ImageView albumIcon,
      TextView descriptionText, ImageView locationIcon, RelativeLayout locationLayout,
      ImageView closeIcon, ImageView backIcon) {
    // ViewDataBinding keeps the root and component first. The views are stored after, before the
    // instance reaches any caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.cameraIcon = cameraIcon;
    this.cameraLayout = cameraLayout;
    this.albumIcon = albumIcon;
    this.descriptionText = descriptionText;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
  }

  @NonNull
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves attachToRoot to the caller. True adds the inflated root to root at once. False only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null, and the helper then inflates with no custom component.
    return ViewDataBinding.<FragmentPermissionRequestBinding>inflateInternal(inflater, R.layout.fragment_permission_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root has no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentPermissionRequestBinding>inflateInternal(inflater, R.layout.fragment_permission_request, null, false, component);
  }

  public static FragmentPermissionRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree from fragment_permission_request instead of inflating a new copy.
    return (FragmentPermissionRequestBinding)bind(component, view, R.layout.fragment_permission_request);
  }
}
