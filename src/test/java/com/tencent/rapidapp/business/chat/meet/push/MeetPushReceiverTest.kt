package com.tencent.rapidapp.business.chat.meet.push

import com.qq.jce.wup.UniAttribute
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.melonteam.framework.chat.model.ImTestSupport.push
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The meet push of scene 1000567033 (a friend's messages deleted) finds the conversation with the uid it carries and clears it. */
@RunWith(RobolectricTestRunner::class)
class MeetPushReceiverTest {

    @Test
    fun theDeletePushFindsTheConversationByUidAndClearsItsUnread() {
        val strangers = ImTestSupport.startChatService().conversationManager.groupList
        val unread = strangers.unreadCountLiveData
        unread.observeForever { }
        push("30003", "hi", 1000)
        assertEquals(1, unread.value)

        val meet = UniAttribute()
        meet.setEncodeName("utf-8")
        meet.put("sceneid", MeetPushReceiver.SCENE_CONVERSATION_DELETE)
        meet.put("busibuff", "30003")
        MeetPushReceiver().onPushReceived(1000567033L, meet.encode())
        idle()

        assertEquals(0, unread.value)
    }
}
