/*
 * Maps a message to a numeric view type by the type of its last message, and builds the matching
 * view holder on a freshly inflated chat item binding. The two methods must agree, because
 * getItemViewType produces the codes that createViewHolder switches on. Any message type or code
 * without a match falls back to text.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import app.im.ImConstants;

public class ChatItemViewFactory {
    public static final int VIEW_TYPE_TEXT = 0;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_AUDIO = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    /**
     * Checks run in order and the first match wins. A last message of gray type or of type -1000
     * maps to VIEW_TYPE_3, and any type not listed renders as text.
     */
    public int getItemViewType(IMMessage message) {
        if (message.getLastMessage().getType() == ImConstants.MessageType.MESSAGE_TYPE_IMAGE) {
            return VIEW_TYPE_1;
        }
        if (message.getLastMessage().getType() == ImConstants.MessageType.MESSAGE_TYPE_TEXT) {
            return VIEW_TYPE_TEXT;
        }
        if (message.getLastMessage().getType() == ImConstants.MessageType.MESSAGE_TYPE_AUDIO) {
            return VIEW_TYPE_AUDIO;
        }
        if (message.getLastMessage().getType() == ImConstants.MessageType.MESSAGE_TYPE_GRAY || message.getLastMessage().getType() == -1000) {
            return VIEW_TYPE_3;
        }
        if (message.getLastMessage().getType() == ImConstants.MessageType.MESSAGE_TYPE_VIDEO) {
            return VIEW_TYPE_4;
        }
        if (message.getLastMessage().getType() == ImConstants.MessageType.MESSAGE_TYPE_LINK) {
            return VIEW_TYPE_5;
        }
        return VIEW_TYPE_TEXT;
    }

    public BaseItemViewHolder createViewHolder(ViewGroup parent, int viewType, ChatAIOAdapter adapter) {
        // The binding is inflated with parent for its layout params but is not attached to it.
        ChatAioItemBinding binding = ChatAioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // VIEW_TYPE_6 and any other unlisted code fall through to a TextItemViewHolder.
        return viewType == VIEW_TYPE_1 ? new ImageItemViewHolder(binding, adapter)
                : viewType == VIEW_TYPE_AUDIO ? new AudioItemViewHolder(binding, adapter)
                : viewType == VIEW_TYPE_TEXT ? new TextItemViewHolder(binding, adapter)
                : viewType == VIEW_TYPE_3 ? new GrayItemViewHolder(binding, adapter)
                : viewType == VIEW_TYPE_4 ? new VideoItemViewHolder(binding, adapter)
                : viewType == VIEW_TYPE_5 ? new LinkItemViewHolder(binding, adapter)
                : new TextItemViewHolder(binding, adapter);
    }
}
