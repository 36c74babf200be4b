/*
 * Maps layout resource ids and binding tags to the binding classes of six mission screens, and
 * names the other modules' mappers this one depends on. The static table layoutIdMap turns a
 * layout resource id into a small local code from 1 to 6. getDataBinder switches on that code,
 * checks that the root view's tag names the same layout, and builds the matching binding class.
 * getLayoutId does the reverse lookup from tag to resource id through LayoutIdMap, and
 * convertBrIdToString turns a bindable id into its variable name through BrNameMap. Both nested
 * maps fill in their static blocks the first time their class is used.
 */
package com.tencent.melonteam.ui.missonui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.ui.missonui.databinding.AudioRecordFragmentBindingImpl;
import com.tencent.melonteam.ui.missonui.databinding.FragmentMissionCreateBindingImpl;
import com.tencent.melonteam.ui.missonui.databinding.ImAioMissionItemBindingImpl;
import com.tencent.melonteam.ui.missonui.databinding.ImAioMissionResultItemBindingImpl;
import com.tencent.melonteam.ui.missonui.databinding.MissionAudioResultFragmentBindingImpl;
import com.tencent.melonteam.ui.missonui.databinding.MissionCreateCardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Takes no constructor arguments and keeps no instance state, so every instance answers the same
 * way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int audioRecordFragmentLayout = 1;

  private static final int fragmentMissionCreateLayout = 2;

  private static final int imAioMissionItemLayout = 3;

  private static final int imAioMissionResultItemLayout = 4;

  private static final int missionAudioResultFragmentLayout = 5;

  private static final int missionCreateCardLayout = 6;

  /**
   * Sized for the six layouts and filled once in the static block below, so the table is complete
   * before any getDataBinder call.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(ResourceIds.LayoutIds.audio_record_fragment, audioRecordFragmentLayout);
    layoutIdMap.put(ResourceIds.LayoutIds.fragment_mission_create, fragmentMissionCreateLayout);
    layoutIdMap.put(ResourceIds.LayoutIds.im_aio_mission_item, imAioMissionItemLayout);
    layoutIdMap.put(ResourceIds.LayoutIds.im_aio_mission_result_item, imAioMissionResultItemLayout);
    layoutIdMap.put(ResourceIds.LayoutIds.mission_audio_result_fragment, missionAudioResultFragmentLayout);
    layoutIdMap.put(ResourceIds.LayoutIds.mission_create_card_layout, missionCreateCardLayout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id from another module the lookup gives 0, the check below fails, and the
    // method returns null without reading the view at all.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag set on the inflated root is what tells the mapper which layout variant it got, so
      // a view with no tag cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  audioRecordFragmentLayout: {
          // The tag has to match this exact string. A view of the right layout id whose tag is
          // different, for example "layout/audio_record_fragment_1", falls through to the
          // IllegalArgumentException rather than returning null.
          if ("layout/audio_record_fragment_0".equals(tag)) {
            return new AudioRecordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audio_record_fragment is invalid. Received: " + tag);
        }
        case  fragmentMissionCreateLayout: {
          if ("layout/fragment_mission_create_0".equals(tag)) {
            return new FragmentMissionCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_create is invalid. Received: " + tag);
        }
        case  imAioMissionItemLayout: {
          if ("layout/im_aio_mission_item_0".equals(tag)) {
            return new ImAioMissionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_mission_item is invalid. Received: " + tag);
        }
        case  imAioMissionResultItemLayout: {
          if ("layout/im_aio_mission_result_item_0".equals(tag)) {
            return new ImAioMissionResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_mission_result_item is invalid. Received: " + tag);
        }
        case  missionAudioResultFragmentLayout: {
          if ("layout/mission_audio_result_fragment_0".equals(tag)) {
            return new MissionAudioResultFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_audio_result_fragment is invalid. Received: " + tag);
        }
        case  missionCreateCardLayout: {
          if ("layout/mission_create_card_layout_0".equals(tag)) {
            return new MissionCreateCardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_create_card_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdMap, because every known code either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot throw an index or
    // null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is checked for a tag. A missing tag throws just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, and HashMap.get is never reached.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded so that an unknown tag returns 0 rather than throwing a
    // NullPointerException. For example, "layout/mission_create_card_layout_0" returns
    // ResourceIds.LayoutIds.mission_create_card_layout.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15, so callers get null rather than an
    // exception for unknown ids.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with five new mapper instances on each call, one for each module whose
    // layouts or bindable ids this module relies on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.basicmodule.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.ui.chatui.DataBinderMapperImpl());
    result.add(new com.tencent.timeline.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is only built on the first convertBrIdToString
   * call. Id 0, "_all", is the id that the field-change handlers elsewhere compare against as
   * BindingIds.all.
   */
  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(17);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "userViewModel");
      brNames.put(2, "data");
      brNames.put(3, "rowNum");
      brNames.put(4, "colNum");
      brNames.put(5, "viewModel");
      brNames.put(6, "text");
      brNames.put(7, "publishViewModel");
      brNames.put(8, "feed");
      brNames.put(9, "comment");
      brNames.put(10, "commentNotifyItem");
      brNames.put(11, "poi");
      brNames.put(12, "poiListViewModel");
      brNames.put(13, "missionInfo");
      brNames.put(14, "missionStatus");
      brNames.put(15, "missionResult");
    }
  }

  /**
   * Holds the same six layouts as layoutIdMap, keyed by the "_0" tag strings that getDataBinder
   * accepts. Changing a tag in one place without the other would make getLayoutId and
   * getDataBinder disagree.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put("layout/audio_record_fragment_0", com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.audio_record_fragment);
      layoutIds.put("layout/fragment_mission_create_0", com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.fragment_mission_create);
      layoutIds.put("layout/im_aio_mission_item_0", com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_item);
      layoutIds.put("layout/im_aio_mission_result_item_0", com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_result_item);
      layoutIds.put("layout/mission_audio_result_fragment_0", com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_audio_result_fragment);
      layoutIds.put("layout/mission_create_card_layout_0", com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_create_card_layout);
    }
  }
}
