/*
 * Turns inflated views of nine layouts into their binding objects, and answers the reverse lookups
 * from tag to layout resource and from variable id to variable name. A layout resource id is first
 * translated through resIdToLayoutId into a local number from 1 to 9. The view's tag is then
 * checked against the one tag string that layout must carry, and only then is the matching binding
 * class built. The tag table in LayoutIdHolder and the switch cases must list the same tag string
 * for each layout. The holder classes fill their tables only on first use, and collectDependencies
 * lists three other mappers to consult for layouts this one does not know.
 */
package com.tencent.melonteam.ui.chatui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.ui.chatui.databinding.ImAioAudioItemSenderBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ImAioVideoItemBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ImChatAioItemBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ImConversationListEmptyHolderBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ImFragmentC2cchatBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.ImListItemConversationBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionGridBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconItemBindingImpl;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because 0 is what SparseIntArray.get returns on a miss.
     * These numbers are used only as the values stored in resIdToLayoutId and as the switch
     * labels.
     */
    private static final int LAYOUT_IM_AIO_AUDIO_ITEM_SENDER = 1;
    private static final int LAYOUT_IM_AIO_VIDEO_ITEM = 2;
    private static final int LAYOUT_IM_CHAT_AIO_ITEM = 3;
    private static final int LAYOUT_IM_CONVERSATION_LIST_EMPTY_HOLDER = 4;
    private static final int LAYOUT_IM_FRAGMENT_C2CCHAT = 5;
    private static final int LAYOUT_IM_LIST_ITEM_CONVERSATION = 6;
    private static final int LAYOUT_LAYOUTBASICEMOTIONGRID = 7;
    private static final int LAYOUT_LAYOUTBASICEMOTIONICONITEM = 8;
    private static final int LAYOUT_LAYOUTBASICEMOTIONICONPANEL = 9;
    /**
     * Maps each layout resource id to the local number that matches its LAYOUT_ constant. A result
     * of 0, which SparseIntArray.get returns for an absent key, therefore means the layout is not
     * one of this mapper's nine.
     */
    private static final SparseIntArray resIdToLayoutId;

    static {
        resIdToLayoutId = new SparseIntArray(9);
        resIdToLayoutId.put(R.layout.im_aio_audio_item_sender, 1);
        resIdToLayoutId.put(R.layout.im_aio_video_item, 2);
        resIdToLayoutId.put(R.layout.im_chat_aio_item, 3);
        resIdToLayoutId.put(R.layout.im_conversation_list_empty_holder, 4);
        resIdToLayoutId.put(R.layout.im_fragment_c2cchat, 5);
        resIdToLayoutId.put(R.layout.im_list_item_conversation, 6);
        resIdToLayoutId.put(R.layout.layout_basic_emotion_grid, 7);
        resIdToLayoutId.put(R.layout.layout_basic_emotion_icon_item, 8);
        resIdToLayoutId.put(R.layout.layout_basic_emotion_icon_panel, 9);
    }

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: passing R.layout.im_chat_aio_item gives 3, the view's tag must then equal
        // "layout/im_chat_aio_item_0", and an ImChatAioItemBindingImpl is returned. An unknown
        // resource id gives 0 and falls through to return null.
        int localizedLayoutId = resIdToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view has no tag is treated as an error rather than a miss,
            // so this throws instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case accepts exactly one tag string. Any other tag for a known layout throws
            // IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_IM_AIO_AUDIO_ITEM_SENDER:
                    if ("layout/im_aio_audio_item_sender_0".equals(tag)) {
                        return new ImAioAudioItemSenderBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for im_aio_audio_item_sender is invalid. Received: " + tag);
                case LAYOUT_IM_AIO_VIDEO_ITEM:
                    if ("layout/im_aio_video_item_0".equals(tag)) {
                        return new ImAioVideoItemBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for im_aio_video_item is invalid. Received: " + tag);
                case LAYOUT_IM_CHAT_AIO_ITEM:
                    if ("layout/im_chat_aio_item_0".equals(tag)) {
                        return new ImChatAioItemBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for im_chat_aio_item is invalid. Received: " + tag);
                case LAYOUT_IM_CONVERSATION_LIST_EMPTY_HOLDER:
                    if ("layout/im_conversation_list_empty_holder_0".equals(tag)) {
                        return new ImConversationListEmptyHolderBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for im_conversation_list_empty_holder is invalid. Received: " + tag);
                case LAYOUT_IM_FRAGMENT_C2CCHAT:
                    if ("layout/im_fragment_c2cchat_0".equals(tag)) {
                        return new ImFragmentC2cchatBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for im_fragment_c2cchat is invalid. Received: " + tag);
                case LAYOUT_IM_LIST_ITEM_CONVERSATION:
                    if ("layout/im_list_item_conversation_0".equals(tag)) {
                        return new ImListItemConversationBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for im_list_item_conversation is invalid. Received: " + tag);
                case LAYOUT_LAYOUTBASICEMOTIONGRID:
                    if ("layout/layout_basic_emotion_grid_0".equals(tag)) {
                        return new LayoutBasicEmotionGridBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_basic_emotion_grid is invalid. Received: " + tag);
                case LAYOUT_LAYOUTBASICEMOTIONICONITEM:
                    if ("layout/layout_basic_emotion_icon_item_0".equals(tag)) {
                        return new LayoutBasicEmotionIconItemBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_item is invalid. Received: " + tag);
                case LAYOUT_LAYOUTBASICEMOTIONICONPANEL:
                    if ("layout/layout_basic_emotion_icon_panel_0".equals(tag)) {
                        // This binding's constructor takes an array of root views, so the single
                        // view is wrapped in a one-element array.
                        return new LayoutBasicEmotionIconPanelBindingImpl(component, new View[]{view});
                    }

                    throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_panel is invalid. Received: " + tag);
            }
        }

        return null;
    }

    /**
     * Handles layouts whose binding takes several root views, and only views[0] carries the tag
     * that is checked. A null or empty array returns null before any lookup.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = resIdToLayoutId.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // Only the emotion icon panel is handled here; any other known local number leaves
                // the switch and returns null.
                switch (localizedLayoutId) {
                    case LAYOUT_LAYOUTBASICEMOTIONICONPANEL:
                        if ("layout/layout_basic_emotion_icon_panel_0".equals(tag)) {
                            return new LayoutBasicEmotionIconPanelBindingImpl(component, views);
                        }

                        throw new IllegalArgumentException("The tag for layout_basic_emotion_icon_panel is invalid. Received: " + tag);
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Reverse lookup from a tag string such as "layout/im_fragment_c2cchat_0" to
     * R.layout.im_fragment_c2cchat. A null or unknown tag gives 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int localId) {
        // Gives null for any id outside 0 to 6, since SparseArray.get returns null on a missing
        // key.
        String tmpVal = BrIdHolder.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Returns new instances of the three other mappers this one depends on, in the order base
     * adapters, basicmodule, richmedia. The list is built fresh on each call.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tencent.melonteam.basicmodule.DataBinderMapperImpl());
        result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeping the tag table in a nested class means it is built when getLayoutId first reads it,
     * not when the outer class loads.
     */
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(9);

        private LayoutIdHolder() {
        }

        static {
            // Every key here must match the tag string checked in the corresponding getDataBinder
            // case, or getLayoutId and getDataBinder will disagree about a layout.
            layoutIds.put("layout/im_aio_audio_item_sender_0", R.layout.im_aio_audio_item_sender);
            layoutIds.put("layout/im_aio_video_item_0", R.layout.im_aio_video_item);
            layoutIds.put("layout/im_chat_aio_item_0", R.layout.im_chat_aio_item);
            layoutIds.put("layout/im_conversation_list_empty_holder_0", R.layout.im_conversation_list_empty_holder);
            layoutIds.put("layout/im_fragment_c2cchat_0", R.layout.im_fragment_c2cchat);
            layoutIds.put("layout/im_list_item_conversation_0", R.layout.im_list_item_conversation);
            layoutIds.put("layout/layout_basic_emotion_grid_0", R.layout.layout_basic_emotion_grid);
            layoutIds.put("layout/layout_basic_emotion_icon_item_0", R.layout.layout_basic_emotion_icon_item);
            layoutIds.put("layout/layout_basic_emotion_icon_panel_0", R.layout.layout_basic_emotion_icon_panel);
        }
    }

    private static class BrIdHolder {
        /**
         * Seven names indexed 0 to 6, built on first access like LayoutIdHolder and read only by
         * convertBrIdToString.
         */
        static final SparseArray<String> brNames = new SparseArray<>(8);

        private BrIdHolder() {
        }

        static {
            brNames.put(0, "_all");
            brNames.put(1, "userViewModel");
            brNames.put(2, "data");
            brNames.put(3, "rowNum");
            brNames.put(4, "colNum");
            brNames.put(5, "viewModel");
            brNames.put(6, "text");
        }
    }
}
