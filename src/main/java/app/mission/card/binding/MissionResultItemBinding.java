/*
 * Abstract view holder for the mission result item layout. It exposes eleven of the layout's views
 * and holds a MissionUiPartInfo and a MissionVoiceInfo as bindable inputs, which a subclass's
 * setters assign. Static factories either inflate the layout or attach to an existing view, and
 * each one ends in the base class's inflateInternal or bind with the same layout resource. The
 * getters only return the stored inputs; updating views is left to the subclass.
 */
package app.mission.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;
import com.tencent.melonteam.ui.missionui.MissionVoiceInfo;
import com.tencent.lovelyvoice.R;

public abstract class MissionResultItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout rootLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final QMUIRelativeLayout bottomLayout;

  @NonNull
  public final QMUILinearLayout footerLayout;

  @Bindable
  protected MissionUiPartInfo missionItem;

  @Bindable
  protected MissionVoiceInfo missionDetail;

  /**
   * The subclass passes views it has already mapped; the local field count sizes the base class's
   * table of observed fields.
   */
  protected MissionResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout rootLayout, ImageView statusIcon, FrameLayout iconContainer,
      QMUILinearLayout contentLayout, ImageView arrowIcon, TextView titleText,
      TextView subtitleText, LinearLayout actionLayout, TextView actionText,
      QMUIRelativeLayout bottomLayout, QMUILinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.iconContainer = iconContainer;
    this.contentLayout = contentLayout;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setMissionItem(@Nullable MissionUiPartInfo missionItem);

  /**
   * Returns the last stored item, or null before any set; reading it does not request a rebind.
   */
  @Nullable
  public MissionUiPartInfo getMissionItem() {
    return missionItem;
  }

  public abstract void setMissionDetail(@Nullable MissionVoiceInfo missionDetail);

  /**
   * Returns the last stored detail, or null before any set; only a subclass setter changes it.
   */
  @Nullable
  public MissionVoiceInfo getMissionDetail() {
    return missionDetail;
  }

  /**
   * Takes the default component. When attachToRoot is true the inflated views join root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static MissionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionResultItemBinding>inflateInternal(inflater, R.layout.im_aio_mission_result_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static MissionResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component explicitly; the overloads without it pass the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static MissionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MissionResultItemBinding>inflateInternal(inflater, R.layout.im_aio_mission_result_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MissionResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MissionResultItemBinding)bind(component, view, R.layout.im_aio_mission_result_item);
  }
}
