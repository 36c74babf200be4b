/*
 * Binds the layout_publish_title_bar layout to a PublishViewModel exposed as titleBarData. It
 * declares no view fields, so callers reach the views only through getRoot. Data goes in through
 * setTitleBarData, which a subclass implements, and the static inflate and bind methods create the
 * binding.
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

import com.tencent.lovelyvoice.R;
import app.publish.viewmodel.PublishViewModel;

public abstract class PublishTitleBarBinding extends ViewDataBinding {
  @Bindable
  protected PublishViewModel mTitleBarData;

  /**
   * Only the base arguments are needed, since the layout contributes no named views.
   */
  protected PublishTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleBarData(@Nullable PublishViewModel titleBarData);

  @Nullable
  public PublishViewModel getTitleBarData() {
    // Returns null until a subclass has stored a view model.
    return mTitleBarData;
  }

  @NonNull
  public static PublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishTitleBarBinding>inflateInternal(inflater, R.layout.layout_publish_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PublishTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, for callers that attach the bar
    // themselves.
    return ViewDataBinding.<PublishTitleBarBinding>inflateInternal(inflater, R.layout.layout_publish_title_bar, null, false, component);
  }

  public static PublishTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishTitleBarBinding)bind(component, view, R.layout.layout_publish_title_bar);
  }
}
