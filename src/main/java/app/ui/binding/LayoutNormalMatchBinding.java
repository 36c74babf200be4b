/*
 * Binds the normal match card layout: avatar, name, info row, status text, an input field and a
 * button area. It also holds the MatchFemaleWithoutQuestionViewModel the layout reads from.
 * Instances come only from inflate or bind, which pass layout_normal_match to the ViewDataBinding
 * base. The base constructs a subclass with the views in the order the constructor declares. The
 * view model is null until setMatchItem is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.firstchat.MatchFemaleWithoutQuestionViewModel;

public abstract class LayoutNormalMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final QMUILinearLayout cardLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * Written by the subclass's setMatchItem and read by getMatchItem. The constructor leaves it
   * null.
   */
  @Bindable
  protected MatchFemaleWithoutQuestionViewModel matchItem;

  /**
   * nameText and statusText are both TextViews, so their positions in the call must match the
   * field order.
   */
  protected LayoutNormalMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, LinearLayout infoLayout,
      QMUILinearLayout cardLayout, TextView statusText, AppCompatEditText inputEdit,
      RelativeLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.cardLayout = cardLayout;
    this.statusText = statusText;
    this.inputEdit = inputEdit;
    this.buttonLayout = buttonLayout;
  }

  /**
   * Passing null clears the stored view model.
   */
  public abstract void setMatchItem(@Nullable MatchFemaleWithoutQuestionViewModel matchItem);

  @Nullable
  public MatchFemaleWithoutQuestionViewModel getMatchItem() {
    return matchItem;
  }

  @NonNull
  public static LayoutNormalMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. inflate(inflater, parent, false) uses the parent's layout params
    // without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutNormalMatchBinding>inflateInternal(inflater, R.layout.layout_normal_match, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutNormalMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the card's root element gets no layout params from a parent during
    // inflation.
    return ViewDataBinding.<LayoutNormalMatchBinding>inflateInternal(inflater, R.layout.layout_normal_match, null, false, bindingComponent);
  }

  public static LayoutNormalMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalMatchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view tree already inflated from layout_normal_match.
    return (LayoutNormalMatchBinding)bind(bindingComponent, view, R.layout.layout_normal_match);
  }
}
