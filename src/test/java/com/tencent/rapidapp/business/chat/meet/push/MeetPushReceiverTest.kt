package com.tencent.rapidapp.business.chat.meet.push

import android.app.NotificationManager
import android.content.Context
import com.qq.jce.wup.UniAttribute
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.melonteam.framework.chat.model.ImTestSupport.push
import com.tencent.melonteam.util.app.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The meet push of scene 1000567033 (a friend's messages deleted) finds the conversation with the uid it carries and clears
 * it; one of scene 1000567034 (now friends) without a schema posts no notification in the background.
 */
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

    /** In the background a friend-type push without a schema posts no notification, rather than failing. */
    @Test
    fun aBackgroundFriendTypePushWithoutSchemaPostsNoNotification() {
        ImTestSupport.startChatService()
        val current = AppGlobals::class.java.getDeclaredField("currentActivity")
        current.isAccessible = true
        current.set(null, null)
        val meet = UniAttribute()
        meet.setEncodeName("utf-8")
        meet.put("sceneid", MeetPushReceiver.SCENE_FRIEND_TYPE_UPDATE)
        meet.put("title", "邂逅成功")
        meet.put("busibuff", "30004")

        MeetPushReceiver().onPushReceived(1000567034L, meet.encode())
        idle()

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
