/*
 * Binds the item_group_limit_bi_select layout, which exposes a Switch, a label and an icon, to a
 * UiCondition model. Callers inflate or bind through the static factories, then call setModel, and
 * getModel returns the held condition. The class is abstract because setModel has no body here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.extras.condition.UiCondition;

public abstract class ItemGroupLimitBiSelectBinding extends ViewDataBinding {
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected UiCondition model;

  protected ItemGroupLimitBiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch enableSwitch, TextView labelText, ImageView iconImage) {
    // The root and component go to ViewDataBinding unchanged. The three views are then stored in
    // the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.enableSwitch = enableSwitch;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  public abstract void setModel(@Nullable UiCondition model);

  @Nullable
  public UiCondition getModel() {
    return model;
  }

  @NonNull
  public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Pass a parent with attachToRoot false to get its layout
    // parameters without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupLimitBiSelectBinding>inflateInternal(inflater, R.layout.item_group_limit_bi_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupLimitBiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemGroupLimitBiSelectBinding>inflateInternal(inflater, R.layout.item_group_limit_bi_select, null, false, component);
  }

  public static ItemGroupLimitBiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupLimitBiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from item_group_limit_bi_select instead of inflating
    // another.
    return (ItemGroupLimitBiSelectBinding)bind(component, view, R.layout.item_group_limit_bi_select);
  }
}
