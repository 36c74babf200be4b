/*
 * Pairs the title, text and icon views of the item_group_limit layout with a bindable UiCondition.
 * A concrete subclass implements setGroupLimit and the work of applying it to the views. This
 * class keeps the view references and the protected field that getGroupLimit reads. Instances are
 * created by an inflate overload from the layout, or by bindView over a view already inflated from
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.extras.condition.UiCondition;

public abstract class GroupLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView limitTitleText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final ImageView limitIcon;

  /**
   * Null until the subclass stores a condition, and getGroupLimit returns it without checks.
   */
  @Bindable
  protected UiCondition groupLimit;

  /**
   * The three views are stored as passed. The count is handed to ViewDataBinding to size its table
   * of observed local fields.
   */
  protected GroupLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView limitTitleText, TextView limitText, ImageView limitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitTitleText = limitTitleText;
    this.limitText = limitText;
    this.limitIcon = limitIcon;
  }

  /**
   * Implemented by the subclass. A null condition is allowed by the annotation.
   */
  public abstract void setGroupLimit(@Nullable UiCondition groupLimit);

  @Nullable
  public UiCondition getGroupLimit() {
    return groupLimit;
  }

  @NonNull
  public static GroupLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False only borrows root's layout parameters, the
    // usual choice inside adapters.
    return ViewDataBinding.<GroupLimitBinding>inflateInternal(inflater, R.layout.item_group_limit, root, attachToRoot, component);
  }

  @NonNull
  public static GroupLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the view has no parent until the caller adds it.
    return ViewDataBinding.<GroupLimitBinding>inflateInternal(inflater, R.layout.item_group_limit, null, false, component);
  }

  public static GroupLimitBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupLimitBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the item_group_limit binding for this view.
    return (GroupLimitBinding)bind(component, view, R.layout.item_group_limit);
  }
}
