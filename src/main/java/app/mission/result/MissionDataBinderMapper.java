/*
 * Maps layout resource ids and view tags to the binding classes of six mission layouts, and names
 * its binding variable ids. getDataBinder turns a resource id into a local id from 1 to 6 through
 * layoutIdMap. It then checks the root view's tag against the expected layout/<name>_0 string and
 * constructs the matching implementation. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies lists the other mappers that the data binding framework also consults.
 */
package app.mission.result;

import com.tencent.lovelyvoice.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.mission.card.binding.AudioRecordFragmentBindingImpl;
import app.mission.card.binding.MissionResultItemBindingImpl;
import app.mission.card.binding.MissionAudioResultFragmentBindingImpl;
import app.mission.card.binding.MissionCreateCardLayoutBindingImpl;
import app.mission.card.binding.FragmentMissionCreateBindingImpl;
import app.mission.card.binding.MissionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MissionDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int audioRecordFragmentLayoutId = 1;

  private static final int fragmentMissionCreateLayoutId = 2;

  private static final int imAioMissionItemLayoutId = 3;

  private static final int imAioMissionResultItemLayoutId = 4;

  private static final int missionAudioResultFragmentLayoutId = 5;

  private static final int missionCreateCardLayoutId = 6;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(com.tencent.lovelyvoice.R.layout.audio_record_fragment, audioRecordFragmentLayoutId);
    layoutIdMap.put(com.tencent.lovelyvoice.R.layout.fragment_mission_create, fragmentMissionCreateLayoutId);
    layoutIdMap.put(com.tencent.lovelyvoice.R.layout.im_aio_mission_item, imAioMissionItemLayoutId);
    layoutIdMap.put(com.tencent.lovelyvoice.R.layout.im_aio_mission_result_item, imAioMissionResultItemLayoutId);
    layoutIdMap.put(com.tencent.lovelyvoice.R.layout.mission_audio_result_fragment, missionAudioResultFragmentLayoutId);
    layoutIdMap.put(com.tencent.lovelyvoice.R.layout.mission_create_card_layout, missionCreateCardLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four mappers returned here let the framework resolve layouts and variable ids that this
    // mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.databinding2.AppDataBinderMapper());
    result.add(new com.tencent.melonteam.ui.chatui.ChatUiDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table, since SparseArray.get does so.
    return BindingVariableNames.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.audio_record_fragment maps to 1, so a root tagged
    // layout/audio_record_fragment_0 yields an AudioRecordFragmentBindingImpl; an unknown resource
    // id maps to 0 and falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this fails instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  audioRecordFragmentLayoutId: {
          // A tag naming a different layout than the resource id is rejected with
          // IllegalArgumentException instead of producing a binding of the wrong class.
          if ("layout/audio_record_fragment_0".equals(tag)) {
            return new AudioRecordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audio_record_fragment is invalid. Received: " + tag);
        }
        case  fragmentMissionCreateLayoutId: {
          if ("layout/fragment_mission_create_0".equals(tag)) {
            return new FragmentMissionCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_create is invalid. Received: " + tag);
        }
        case  imAioMissionItemLayoutId: {
          if ("layout/im_aio_mission_item_0".equals(tag)) {
            return new MissionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_mission_item is invalid. Received: " + tag);
        }
        case  imAioMissionResultItemLayoutId: {
          if ("layout/im_aio_mission_result_item_0".equals(tag)) {
            return new MissionResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_mission_result_item is invalid. Received: " + tag);
        }
        case  missionAudioResultFragmentLayoutId: {
          if ("layout/mission_audio_result_fragment_0".equals(tag)) {
            return new MissionAudioResultFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_audio_result_fragment is invalid. Received: " + tag);
        }
        case  missionCreateCardLayoutId: {
          if ("layout/mission_create_card_layout_0".equals(tag)) {
            return new MissionCreateCardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mission_create_card_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value that layoutIdMap yields for a layout id it
    // does not handle.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutPathIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null; a known layout id whose first view has no tag throws, as
    // in the single-view overload.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class BindingVariableNames {
    /**
     * Indexed by numeric variable id; 0 is _all, the id the bindings compare against in their
     * field-change handlers.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(11);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "userViewModel");
      variableNames.put(2, "data");
      variableNames.put(3, "rowNum");
      variableNames.put(4, "colNum");
      variableNames.put(5, "viewModel");
      variableNames.put(6, "text");
      variableNames.put(7, "missionInfo");
      variableNames.put(8, "missionStatus");
      variableNames.put(9, "missionResult");
    }
  }

  private static class LayoutIdMap {
    /**
     * Keys are the root tag strings checked in getDataBinder; values are the matching layout
     * resource ids.
     */
    static final HashMap<String, Integer> layoutPathIds = new HashMap<String, Integer>(6);

    static {
      layoutPathIds.put("layout/audio_record_fragment_0", com.tencent.lovelyvoice.R.layout.audio_record_fragment);
      layoutPathIds.put("layout/fragment_mission_create_0", com.tencent.lovelyvoice.R.layout.fragment_mission_create);
      layoutPathIds.put("layout/im_aio_mission_item_0", com.tencent.lovelyvoice.R.layout.im_aio_mission_item);
      layoutPathIds.put("layout/im_aio_mission_result_item_0", com.tencent.lovelyvoice.R.layout.im_aio_mission_result_item);
      layoutPathIds.put("layout/mission_audio_result_fragment_0", com.tencent.lovelyvoice.R.layout.mission_audio_result_fragment);
      layoutPathIds.put("layout/mission_create_card_layout_0", com.tencent.lovelyvoice.R.layout.mission_create_card_layout);
    }
  }
}
