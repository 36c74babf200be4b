/*
 * Binds the message_tab_title_bar_publish_btn layout, which holds one ImageView, and carries one
 * bindable FeedTabViewModel. The static inflate and bind methods build it through ViewDataBinding
 * with that layout id. Concrete subclasses implement setPublishInfo, which fills the field that
 * getPublishInfo returns; the getter returns null before that call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.meet.FeedTabViewModel;

public abstract class PublishButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView publishButton;

  /**
   * Holds a FeedTabViewModel under the name publishInfo; the setter and getter use the same name.
   */
  @Bindable
  protected FeedTabViewModel publishInfo;

  /**
   * Stores the single image view in a final field and forwards _localFieldCount to
   * ViewDataBinding.
   */
  protected PublishButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishButton = publishButton;
  }

  @Nullable
  public FeedTabViewModel getPublishInfo() {
    return publishInfo;
  }

  public abstract void setPublishInfo(@Nullable FeedTabViewModel publishInfo);

  /**
   * Uses the default binding component, then defers to the four-argument overload, which inflates
   * the layout into parent only when attachToParent is true.
   */
  @NonNull
  public static PublishButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PublishButtonBinding>inflateInternal(inflater, R.layout.message_tab_title_bar_publish_btn, parent, attachToParent, component);
  }

  /**
   * Passes a null parent and false through the two-argument overload, so the inflated root is
   * returned unattached.
   */
  @NonNull
  public static PublishButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishButtonBinding>inflateInternal(inflater, R.layout.message_tab_title_bar_publish_btn, null, false, component);
  }

  /**
   * Expects a view inflated from message_tab_title_bar_publish_btn; the cast throws
   * ClassCastException if the base class returns another binding type.
   */
  public static PublishButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishButtonBinding) ViewDataBinding.bind(component, view, R.layout.message_tab_title_bar_publish_btn);
  }
}
