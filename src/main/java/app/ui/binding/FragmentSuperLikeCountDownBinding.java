/*
 * Gives typed access to the fifteen views of the countdown card layout and holds one bindable
 * PersonCountDownItemViewModel. The layout id used throughout is
 * fragment_matchui_item_person_count_down_superlike, not a name derived from this class, so that
 * is the XML to open when changing the views. inflate creates the tree and bind wraps one already
 * created. The view model is stored by a subclass through the abstract setter and read back
 * through getViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.RecyclerViewBanner;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;

public abstract class FragmentSuperLikeCountDownBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout countdownPanel;

  @NonNull
  public final QMUIRoundAlphaButton likeButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout countdownLayout;

  /**
   * A RecyclerViewBanner placed among the views of this layout.
   */
  @NonNull
  public final RecyclerViewBanner bannerView;

  @NonNull
  public final QMUILinearLayout bottomBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final QMUIRoundAlphaButton superLikeButton;

  @Bindable
  protected PersonCountDownItemViewModel mViewModel;

  /**
   * Here the parameters follow the field declaration order, but several share a type: likeButton
   * and superLikeButton, the two ConstraintLayouts, the RelativeLayouts and the ImageViews. A
   * misordered call would compile and still bind the wrong view.
   */
  protected FragmentSuperLikeCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout rootLayout, RelativeLayout countdownPanel,
      QMUIRoundAlphaButton likeButton, ConstraintLayout cardLayout, LinearLayout infoRow,
      TextView nameText, ImageView avatarImage, RelativeLayout badgeLayout, ImageView badgeIcon,
      ConstraintLayout countdownLayout, RecyclerViewBanner bannerView, QMUILinearLayout bottomBar,
      Space spacer, TextView countdownText, QMUIRoundAlphaButton superLikeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countdownPanel = countdownPanel;
    this.likeButton = likeButton;
    this.cardLayout = cardLayout;
    this.infoRow = infoRow;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.badgeLayout = badgeLayout;
    this.badgeIcon = badgeIcon;
    this.countdownLayout = countdownLayout;
    this.bannerView = bannerView;
    this.bottomBar = bottomBar;
    this.spacer = spacer;
    this.countdownText = countdownText;
    this.superLikeButton = superLikeButton;
  }

  public abstract void setViewModel(@Nullable PersonCountDownItemViewModel viewModel);

  @Nullable
  public PersonCountDownItemViewModel getViewModel() {
    // Null until a subclass setter has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSuperLikeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot decides whether root gains the
    // view as a child or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLikeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLikeCountDownBinding>inflateInternal(inflater, R.layout.fragment_matchui_item_person_count_down_superlike, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperLikeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLikeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLikeCountDownBinding>inflateInternal(inflater, R.layout.fragment_matchui_item_person_count_down_superlike, null, false, component);
  }

  public static FragmentSuperLikeCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLikeCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view built from
    // fragment_matchui_item_person_count_down_superlike.
    return (FragmentSuperLikeCountDownBinding)bind(component, view, R.layout.fragment_matchui_item_person_count_down_superlike);
  }
}
