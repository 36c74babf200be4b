package com.tencent.rapidapp.business.chat.conversation;

import android.content.Context;

import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;

/** The chat tab's conversation rows, as the list page's adapter shows them. */
public class AppConversationListAdapter extends ConversationListAdapter {

    public AppConversationListAdapter(AppConversationFragment fragment, Context context) {
        super(fragment, context);
    }
}
