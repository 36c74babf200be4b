/*
 * Wraps the audio sub-layout used in a review item. It exposes the root, a duration text and a
 * play icon, and holds the AudioReviewModel that the layout binds to. Callers create instances
 * through inflate or bind, which hand the item_sublayout_review_audio resource to the
 * ViewDataBinding base. The model field starts null and changes only through setAudioItem.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder;

public abstract class ItemSublayoutReviewAudioBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout rootLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  /**
   * The type is nested in AudioItemHolder. Nothing here assigns it except the subclass's
   * setAudioItem.
   */
  @Bindable
  protected AudioItemHolder.AudioReviewModel audioItem;

  /**
   * Each of the three views has its own type, so an argument in the wrong position fails to
   * compile rather than binding the wrong view.
   */
  protected ItemSublayoutReviewAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout rootLayout, TextView durationText,
      ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.playIcon = playIcon;
  }

  /**
   * The subclass stores the model in audioItem, and getAudioItem returns that value, or null
   * before the first call.
   */
  public abstract void setAudioItem(@Nullable AudioItemHolder.AudioReviewModel audioItem);

  @Nullable
  public AudioItemHolder.AudioReviewModel getAudioItem() {
    return audioItem;
  }

  @NonNull
  public static ItemSublayoutReviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot false leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSublayoutReviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSublayoutReviewAudioBinding>inflateInternal(inflater, R.layout.item_sublayout_review_audio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSublayoutReviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSublayoutReviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false: no parent layout params are applied during inflation.
    return ViewDataBinding.<ItemSublayoutReviewAudioBinding>inflateInternal(inflater, R.layout.item_sublayout_review_audio, null, false, bindingComponent);
  }

  public static ItemSublayoutReviewAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSublayoutReviewAudioBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing view inflated from this layout. The cast narrows the base result.
    return (ItemSublayoutReviewAudioBinding)bind(bindingComponent, view, R.layout.item_sublayout_review_audio);
  }
}
