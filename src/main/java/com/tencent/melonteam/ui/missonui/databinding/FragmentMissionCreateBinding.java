/*
 * Exposes the views of the fragment_mission_create layout as final fields: a category
 * RecyclerView, a scrolling list, a submit button and a top bar. It also holds the
 * MissionCreateViewModel they are bound to. Every static inflate and bind factory passes the same
 * layout id to DataBindingUtil; they differ only in the parent, the attach flag and the
 * DataBindingComponent they pass. Overloads without a component use the default one. The concrete
 * subclass supplies setViewModel and decides how the model reaches the views.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.ui.missionui.MissionCreateViewModel;

public abstract class FragmentMissionCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryContainer;

  @NonNull
  public final SpeedFlexibleRecyclerView list;

  @NonNull
  public final QMUIButton submit;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @Bindable
  protected MissionCreateViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the binding tracks, which the subclass sets to one.
   */
  protected FragmentMissionCreateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryContainer, SpeedFlexibleRecyclerView list,
      QMUIButton submit, QMUITopBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.list = list;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MissionCreateViewModel viewModel);

  @Nullable
  public MissionCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the process-wide default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent component) {
    // Whether the new root is added to root depends on attachToRoot, exactly as with
    // LayoutInflater.
    return android.databinding.DataBindingUtil.<FragmentMissionCreateBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.fragment_mission_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return android.databinding.DataBindingUtil.<FragmentMissionCreateBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.fragment_mission_create, null, false, component);
  }

  public static FragmentMissionCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMissionCreateBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent component) {
    // Binds to a view that is already inflated instead of inflating; the cast assumes the view
    // came from this same layout id.
    return (FragmentMissionCreateBinding)bind(component, view, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.fragment_mission_create);
  }
}
