/*
 * Resolves layout resource ids and root-view tags to the chat UI's binding classes. A static
 * SparseIntArray maps each R.layout id to a local constant from 1 to 9, which both getDataBinder
 * methods switch on, and a binding is built only when the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId goes the other way, from tag to R.layout id, and
 * convertBrIdToString turns binding variable ids into names. Layouts this mapper does not know
 * give null or 0, so the caller can fall back to the mappers returned by collectDependencies.
 */
package com.tencent.melonteam.ui.chatui;

import com.tencent.lovelyvoice.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.tencent.melonteam.ui.chatui.databinding.AudioItemSenderBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.BasicEmotionIconPanelBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ConversationListEmptyHolderBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.EmoticonItemBinding;
import com.tencent.melonteam.ui.chatui.databinding.FragmentC2cChatBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionGridBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ListItemConversationBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.VideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AppDataBinderMapper;

public class ChatUiDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_AUDIOITEMSENDER = 1;

  private static final int LAYOUT_VIDEOITEM = 2;

  private static final int LAYOUT_CHATAIOITEM = 3;

  private static final int LAYOUT_CONVERSATIONEMPTYHOLDER = 4;

  private static final int LAYOUT_FRAGMENTC2CCHAT = 5;

  private static final int LAYOUT_LISTITEMCONVERSATION = 6;

  private static final int LAYOUT_LAYOUTBASICEMOTIONGRID = 7;

  private static final int LAYOUT_LAYOUTBASICEMOTIONICONITEM = 8;

  private static final int LAYOUT_LAYOUTBASICEMOTIONICONPANEL = 9;

  /**
   * Keyed by R.layout id; values are the LAYOUT_* constants above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.im_aio_audio_item_sender, LAYOUT_AUDIOITEMSENDER);
    layoutIds.put(R.layout.im_aio_video_item, LAYOUT_VIDEOITEM);
    layoutIds.put(R.layout.im_chat_aio_item, LAYOUT_CHATAIOITEM);
    layoutIds.put(R.layout.im_conversation_list_empty_holder, LAYOUT_CONVERSATIONEMPTYHOLDER);
    layoutIds.put(R.layout.im_fragment_c2cchat, LAYOUT_FRAGMENTC2CCHAT);
    layoutIds.put(R.layout.im_list_item_conversation, LAYOUT_LISTITEMCONVERSATION);
    layoutIds.put(R.layout.layout_basic_emotion_grid, LAYOUT_LAYOUTBASICEMOTIONGRID);
    layoutIds.put(R.layout.layout_basic_emotion_icon_item, LAYOUT_LAYOUTBASICEMOTIONICONITEM);
    layoutIds.put(R.layout.layout_basic_emotion_icon_panel, LAYOUT_LAYOUTBASICEMOTIONICONPANEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new app.databinding2.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.im_chat_aio_item gives 3 and then a ChatAioItemBindingImpl, while an
    // unregistered layout id gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before any binding is created. A null tag throws RuntimeException, and
      // a tag for a different layout throws IllegalArgumentException that names the expected
      // layout, so a view is never bound with a class built for another layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUDIOITEMSENDER: {
          if ("layout/im_aio_audio_item_sender_0".equals(tag)) {
            return new AudioItemSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_audio_item_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOITEM: {
          if ("layout/im_aio_video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATAIOITEM: {
          if ("layout/im_chat_aio_item_0".equals(tag)) {
            return new ChatAioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_aio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONEMPTYHOLDER: {
          if ("layout/im_conversation_list_empty_holder_0".equals(tag)) {
            return new ConversationListEmptyHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_conversation_list_empty_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTC2CCHAT: {
          if ("layout/im_fragment_c2cchat_0".equals(tag)) {
            return new FragmentC2cChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_c2cchat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONVERSATION: {
          if ("layout/im_list_item_conversation_0".equals(tag)) {
            return new ListItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_list_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICEMOTIONGRID: {
          if ("layout/layout_basic_emotion_grid_0".equals(tag)) {
            return new LayoutBasicEmotionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICEMOTIONICONITEM: {
          if ("layout/layout_basic_emotion_icon_item_0".equals(tag)) {
            return new EmoticonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_item is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root view is wrapped in a
        // one-element array.
        case  LAYOUT_LAYOUTBASICEMOTIONICONPANEL: {
          if ("layout/layout_basic_emotion_icon_panel_0".equals(tag)) {
            return new BasicEmotionIconPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_panel is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup map is built the first time InnerLayoutIdLookup is touched, which is on the first
    // getLayoutId call. An unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so it gives null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. In this multi-view form only the emotion icon panel
      // is accepted; any other registered layout falls through the switch and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBASICEMOTIONICONPANEL: {
          if ("layout/layout_basic_emotion_icon_panel_0".equals(tag)) {
            return new BasicEmotionIconPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_panel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holder class, so the tag-to-layout map is built only when it is first needed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/im_aio_audio_item_sender_0", R.layout.im_aio_audio_item_sender);
      sKeys.put("layout/im_aio_video_item_0", R.layout.im_aio_video_item);
      sKeys.put("layout/im_chat_aio_item_0", R.layout.im_chat_aio_item);
      sKeys.put("layout/im_conversation_list_empty_holder_0", R.layout.im_conversation_list_empty_holder);
      sKeys.put("layout/im_fragment_c2cchat_0", R.layout.im_fragment_c2cchat);
      sKeys.put("layout/im_list_item_conversation_0", R.layout.im_list_item_conversation);
      sKeys.put("layout/layout_basic_emotion_grid_0", R.layout.layout_basic_emotion_grid);
      sKeys.put("layout/layout_basic_emotion_icon_item_0", R.layout.layout_basic_emotion_icon_item);
      sKeys.put("layout/layout_basic_emotion_icon_panel_0", R.layout.layout_basic_emotion_icon_panel);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 6 are filled, and id 0 maps to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "userViewModel");
      sKeys.put(2, "data");
      sKeys.put(3, "rowNum");
      sKeys.put(4, "colNum");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "text");
    }
  }
}
