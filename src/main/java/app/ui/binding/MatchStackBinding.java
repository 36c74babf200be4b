/*
 * Binds the fragment_better_match_stack layout to a PersonMatchViewModel. It gives typed access to
 * a window-inset root layout, a prefetching card list, a PAG animation view, two buttons and four
 * image views. Callers create it with inflate or wrap an existing hierarchy with bind, then pass
 * the model to setData. The concrete subclass implements setData and keeps the model in data for
 * getData.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.OnePagePrefetchRecyclerView;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

import org.libpag.PAGView;

public abstract class MatchStackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final QMUIButton confirmButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final QMUIButton retryButton;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final QMUIWindowInsetLayout rootLayout;

  @NonNull
  public final OnePagePrefetchRecyclerView cardList;

  @Bindable
  protected PersonMatchViewModel data;

  /**
   * Nine views arrive already located in the inflated hierarchy. They are stored unchanged after
   * the super call registers the root and its observed-field count.
   */
  protected MatchStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, QMUIButton confirmButton, ImageView firstImage, ImageView secondImage,
      QMUIButton retryButton, PAGView animationView, ImageView coverImage,
      QMUIWindowInsetLayout rootLayout, OnePagePrefetchRecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.confirmButton = confirmButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.retryButton = retryButton;
    this.animationView = animationView;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.cardList = cardList;
  }

  public abstract void setData(@Nullable PersonMatchViewModel data);

  @Nullable
  public PersonMatchViewModel getData() {
    return data;
  }

  @NonNull
  public static MatchStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here is fragment_better_match_stack, and every inflate and bind overload in
    // this class uses that same id.
    return ViewDataBinding.<MatchStackBinding>inflateInternal(inflater, R.layout.fragment_better_match_stack, null, false, component);
  }

  @NonNull
  public static MatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, which DataBindingUtil
    // returns as null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchStackBinding>inflateInternal(inflater, R.layout.fragment_better_match_stack, root, attachToRoot, component);
  }

  public static MatchStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchStackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_better_match_stack hierarchy. The result is cast from
    // the base binding type that ViewDataBinding.bind returns.
    return (MatchStackBinding)bind(component, view, R.layout.fragment_better_match_stack);
  }
}
