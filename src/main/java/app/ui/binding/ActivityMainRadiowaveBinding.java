/*
 * Connects the activity_main_radiowave layout to code. It holds the login and register buttons
 * found in the inflated tree, plus two bindable values that the layout's expressions can read: a
 * text string and a LoginViewModel. A caller first gets an instance through inflate or bind, then
 * supplies data through setText and setLoginInfo. The getters only return what the protected
 * fields hold, which is null until something is stored. All six factory methods end in
 * ViewDataBinding's inflateInternal or bind with this layout id; they differ only in parent,
 * attach flag and binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.LoginViewModel;

public abstract class ActivityMainRadiowaveBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @Bindable
  protected String mText;

  @Bindable
  protected LoginViewModel mLoginInfo;

  protected ActivityMainRadiowaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button registerButton) {
    // ViewDataBinding keeps the root view and the binding component, and uses _localFieldCount to
    // size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public LoginViewModel getLoginInfo() {
    return mLoginInfo;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setLoginInfo(@Nullable LoginViewModel loginInfo);

  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainRadiowaveBinding>inflateInternal(inflater, R.layout.activity_main_radiowave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainRadiowaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainRadiowaveBinding>inflateInternal(inflater, R.layout.activity_main_radiowave, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main_radiowave instead of inflating a new one. The
   * default component is whatever DataBindingUtil.setDefaultComponent last set, and it may be
   * null.
   */
  public static ActivityMainRadiowaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainRadiowaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainRadiowaveBinding)bind(component, view, R.layout.activity_main_radiowave);
  }
}
