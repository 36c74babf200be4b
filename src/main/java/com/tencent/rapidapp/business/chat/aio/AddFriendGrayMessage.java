/*
 * A gray tip message whose type is set to ADD_FRIEND_GRAY_MSG, the value that
 * ChatItemViewHolderFactory maps to AddFriendGrayItemViewHolder.
 */
package com.tencent.rapidapp.business.chat.aio;

import com.tencent.melonteam.framework.chat.message.GrayMessage;

import java.util.List;

import app.chat.ExtensionMessageFactory;
import app.chat.elem.GrayElem;

public class AddFriendGrayMessage extends GrayMessage {

    public AddFriendGrayMessage(List<GrayElem> elems) {
        super(elems);
        msg.type = ExtensionMessageFactory.MessageTypes.ADD_FRIEND_GRAY_MSG;
    }


}
