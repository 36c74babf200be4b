/*
 * Wraps the cover review failure screen for callers that either inflate it fresh or already hold
 * its root view. The overloads that omit a component pass DataBindingUtil's default one. Every
 * path then ends in a ViewDataBinding base call keyed by fragment_cover_review_fail. The five view
 * fields are set once in the constructor and are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

/**
 * Binding for fragment_cover_review_fail that exposes the close and icon images, the reason and title texts,
 * and the action button. It has no bindable variables.
 */
public abstract class FragmentCoverReviewFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final TextView descText;

  @NonNull
  public final QMUIRoundButton actionButton;

  /**
   * Called by the concrete subclass with views it has already looked up. The base class receives
   * the root and the number of observed local fields before the views are stored.
   */
  protected FragmentCoverReviewFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView bottomImage, TextView failReason,
      TextView descText, QMUIRoundButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.bottomImage = bottomImage;
    this.failReason = failReason;
    this.descText = descText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static FragmentCoverReviewFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged. The view
    // joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverReviewFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverReviewFailBinding>inflateInternal(inflater, R.layout.fragment_cover_review_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoverReviewFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverReviewFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentCoverReviewFailBinding>inflateInternal(inflater, R.layout.fragment_cover_review_fail, null, false, component);
  }

  public static FragmentCoverReviewFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverReviewFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which has to come from fragment_cover_review_fail, and casts the
    // base result to this type.
    return (FragmentCoverReviewFailBinding)bind(component, view, R.layout.fragment_cover_review_fail);
  }
}
