/*
 * Abstract view holder for the mission item layout. It exposes six of the layout's views and keeps
 * the two bindable inputs that a subclass's setters assign. Its static factories either inflate
 * the layout or attach to a view already inflated, and each one ends in the base class's
 * inflateInternal or bind with the same layout resource.
 */
package app.mission.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;
import com.tencent.melonteam.ui.missionui.MissionStatusInfo;
import com.tencent.lovelyvoice.R;

public abstract class MissionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout missionContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final QMUIButton actionButton;

  @Bindable
  protected MissionUiPartInfo missionItem;

  @Bindable
  protected MissionStatusInfo missionResult;

  /**
   * The subclass passes in views it has already looked up; the local field count tells the base
   * class how many observable fields it tracks.
   */
  protected MissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout missionContent, TextView titleText, TextView actionText, TextView statusText,
      QMUIRelativeLayout rootLayout, QMUIButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missionContent = missionContent;
    this.titleText = titleText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  public abstract void setMissionItem(@Nullable MissionUiPartInfo missionItem);

  /**
   * Returns whatever the subclass setter last stored, or null before any set; reading it does not
   * trigger a rebind.
   */
  @Nullable
  public MissionUiPartInfo getMissionItem() {
    return missionItem;
  }

  public abstract void setMissionResult(@Nullable MissionStatusInfo missionResult);

  @Nullable
  public MissionStatusInfo getMissionResult() {
    return missionResult;
  }

  /**
   * Uses the default component. With attachToRoot true the new views are added to root, and
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionItemBinding>inflateInternal(inflater, R.layout.im_aio_mission_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MissionItemBinding>inflateInternal(inflater, R.layout.im_aio_mission_item, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one; the cast
   * assumes the resource matches.
   */
  public static MissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated overload taking the component explicitly; the other bind passes the default
    // component here.
    return (MissionItemBinding)bind(component, view, R.layout.im_aio_mission_item);
  }
}
