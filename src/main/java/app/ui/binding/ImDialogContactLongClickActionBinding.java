/*
 * Wraps the long-click action dialog layout for a contact and exposes one TextView. There is no
 * bindable variable, so callers write the text to messageText directly. Instances come from
 * inflate or from bind through the ViewDataBinding base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ImDialogContactLongClickActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * The single view argument is stored as given, and the count and component go straight to the
   * base.
   */
  protected ImDialogContactLongClickActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. inflate(inflater, parent, false) borrows parent's
    // layout params without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImDialogContactLongClickActionBinding>inflateInternal(inflater, R.layout.im_dialog_contact_long_click_action, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, the layout's root view gets no layout params from a parent.
    return ViewDataBinding.<ImDialogContactLongClickActionBinding>inflateInternal(inflater, R.layout.im_dialog_contact_long_click_action, null, false, bindingComponent);
  }

  public static ImDialogContactLongClickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogContactLongClickActionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (ImDialogContactLongClickActionBinding)bind(bindingComponent, view, R.layout.im_dialog_contact_long_click_action);
  }
}
