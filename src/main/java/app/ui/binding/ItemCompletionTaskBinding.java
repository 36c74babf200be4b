/*
 * Holds the views of the item_completion_task layout: two icons, a title, a description and two
 * round alpha buttons under a relative root. There are no bindable variables, so callers set
 * texts, icons and click handlers directly after creating the binding. Each of the inflate and
 * bind factories is tied to this layout id.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;

public abstract class ItemCompletionTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final QMUIRoundAlphaButton primaryButton;

  @NonNull
  public final QMUIAlphaTextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final QMUIRoundAlphaButton actionButton;

  /**
   * Parameters follow the order in which the concrete binding passes its views. The two ImageView
   * arguments share a type, as do the two QMUIRoundAlphaButton arguments, so swapping either pair
   * would compile yet wire each field to the other view.
   */
  protected ItemCompletionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, RelativeLayout rootLayout,
      QMUIRoundAlphaButton primaryButton, QMUIAlphaTextView titleText, TextView descText,
      QMUIRoundAlphaButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.descText = descText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ItemCompletionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root and attachToRoot are passed on to the
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompletionTaskBinding>inflateInternal(inflater, R.layout.item_completion_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompletionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is returned unattached, and its layout_ attributes stay unresolved
    // until it is added to a parent.
    return ViewDataBinding.<ItemCompletionTaskBinding>inflateInternal(inflater, R.layout.item_completion_task, null, false, component);
  }

  public static ItemCompletionTaskBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_completion_task instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompletionTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompletionTaskBinding)bind(component, view, R.layout.item_completion_task);
  }
}
