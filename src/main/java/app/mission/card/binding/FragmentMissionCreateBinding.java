/*
 * Base binding for the mission creation layout, exposing a plain list, a speed-adjustable list, a
 * button and a top bar, plus one bindable MissionCreateViewModel; instances come from inflate or
 * bind, and a concrete subclass implements the setter.
 */
package app.mission.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.ui.missionui.MissionCreateViewModel;

public abstract class FragmentMissionCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpeedFlexibleRecyclerView speedRecyclerView;

  @NonNull
  public final QMUIButton button;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Changed only through setViewModel; null until the first call.
   */
  @Bindable
  protected MissionCreateViewModel viewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the four view arguments
   * come from the mapped layout.
   */
  protected FragmentMissionCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      SpeedFlexibleRecyclerView speedRecyclerView, QMUIButton button, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.speedRecyclerView = speedRecyclerView;
    this.button = button;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable MissionCreateViewModel viewModel);

  @Nullable
  public MissionCreateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default one for this binding only.
    return ViewDataBinding.<FragmentMissionCreateBinding>inflateInternal(inflater, R.layout.fragment_mission_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentMissionCreateBinding>inflateInternal(inflater, R.layout.fragment_mission_create, null, false, component);
  }

  public static FragmentMissionCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissionCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of fragment_mission_create; the mapper picks the class
    // from the view's tag.
    return (FragmentMissionCreateBinding)bind(component, view, R.layout.fragment_mission_create);
  }
}
