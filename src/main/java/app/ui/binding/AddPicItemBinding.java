/*
 * Exposes the three views of the item_add_pic_add layout as final fields and offers static
 * factories to create them. It declares no bindable variable, so callers work only with the view
 * references, for example by setting listeners on addButtonLayout or text on addText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;

public abstract class AddPicItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout addButtonLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The super call records the root, the component and the local field count before the three view
   * references are stored.
   */
  protected AddPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout addButtonLayout, TextView addText, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonLayout = addButtonLayout;
    this.addText = addText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static AddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPicItemBinding>inflateInternal(inflater, R.layout.item_add_pic_add, root, attachToRoot, component);
  }

  @NonNull
  public static AddPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant has no parent, so the root view comes back unattached and the caller adds it to
    // a container later.
    return ViewDataBinding.<AddPicItemBinding>inflateInternal(inflater, R.layout.item_add_pic_add, null, false, component);
  }

  public static AddPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_add_pic_add; the cast narrows ViewDataBinding's generic result
    // to this type.
    return (AddPicItemBinding)bind(component, view, R.layout.item_add_pic_add);
  }
}
