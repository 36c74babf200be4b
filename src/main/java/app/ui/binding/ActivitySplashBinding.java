/*
 * Typed view binding for the activity_splash layout, holding its login, register and skip buttons
 * as final fields and one bindable LoginViewModel under the variable name loginState. An instance
 * comes from an inflate overload, which builds the view tree, or from bind, which wraps a view
 * already inflated from that layout. Both paths reach ViewDataBinding with the same layout id. The
 * buttons are fixed once the constructor runs, while the model is handed in later through the
 * abstract setter and read back through the getter.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button skipButton;

  /**
   * Read back by getLoginState; it stays null until a concrete setLoginState stores a value, so
   * callers of the getter must handle null.
   */
  @Bindable
  protected LoginViewModel mLoginState;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button registerButton, Button skipButton) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its array of
    // observed-field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.skipButton = skipButton;
  }

  public abstract void setLoginState(@Nullable LoginViewModel loginState);

  @Nullable
  public LoginViewModel getLoginState() {
    return mLoginState;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // gets no layout params from a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_splash inflation, since the lookup
    // is keyed by that layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
