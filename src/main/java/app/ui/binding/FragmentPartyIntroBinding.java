/*
 * Wraps the fragment_party_intro layout and exposes its two image views as typed fields. It
 * declares no bound variable and no setData, so it carries only view references. Instances come
 * from the inflate overloads, which create the hierarchy, or from bind, which attaches to an
 * existing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class FragmentPartyIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Passes the root and the local field count to ViewDataBinding before storing the two views.
   * With no bound variable there is nothing else to set up.
   */
  protected FragmentPartyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyIntroBinding>inflateInternal(inflater, R.layout.fragment_party_intro, null, false, component);
  }

  @NonNull
  public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate routes
    // use the same layout id and parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyIntroBinding>inflateInternal(inflater, R.layout.fragment_party_intro, root, attachToRoot, component);
  }

  public static FragmentPartyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartyIntroBinding)bind(component, view, R.layout.fragment_party_intro);
  }
}
