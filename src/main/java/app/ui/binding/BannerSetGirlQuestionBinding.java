/*
 * Exposes typed references to the four views of the layout_banner_set_girlquestion layout and
 * declares no bindable variable. Callers therefore set images and listeners on the views directly
 * instead of handing in a model. An instance comes from an inflate overload, which builds the
 * views from the layout, or from bindView, which wraps a hierarchy already inflated from it. In
 * each pair, the shorter overload forwards the default binding component to the deprecated form
 * that takes one explicitly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class BannerSetGirlQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout container;

  /**
   * Without a bindable variable, ViewDataBinding is given _localFieldCount only to size its
   * observer table. The four views are kept exactly as passed.
   */
  protected BannerSetGirlQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, CircleNeoImageView avatarImage, ImageView closeImage,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.container = container;
  }

  @NonNull
  public static BannerSetGirlQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component so that root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerSetGirlQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only provides
    // layout parameters for it.
    return ViewDataBinding.<BannerSetGirlQuestionBinding>inflateInternal(inflater, R.layout.layout_banner_set_girlquestion, root, attachToRoot, component);
  }

  @NonNull
  public static BannerSetGirlQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerSetGirlQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container before it is
    // laid out.
    return ViewDataBinding.<BannerSetGirlQuestionBinding>inflateInternal(inflater, R.layout.layout_banner_set_girlquestion, null, false, component);
  }

  public static BannerSetGirlQuestionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerSetGirlQuestionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for layout_banner_set_girlquestion.
    return (BannerSetGirlQuestionBinding)bind(component, view, R.layout.layout_banner_set_girlquestion);
  }
}
