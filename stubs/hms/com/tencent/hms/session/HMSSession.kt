// Stand-in for the HMS IM SDK's sessions (com.tencent.hms.session): a session as the app reads it, the results of
// adding and removing group members, and the session list that the conversation lists rest on. Written from the
// app's calls.
package com.tencent.hms.session

import com.tencent.hms.HMSCore
import com.tencent.hms.HMSListUpdateCallback
import com.tencent.hms.message.HMSMessage

enum class HMSMessageAlertType { Remind, DoNotDisturb }

/** A session as it stands when read; the core builds a new one on each change. */
data class HMSSession(
    val sid: String,
    val type: Type,
    val toUid: String?,
    val ownerUid: String?,
    val name: String?,
    val avatarUrl: String?,
    val friendType: Int,
    val businessBuffer: Any?,
    val extension: Any?,
    val messageAlertType: HMSMessageAlertType,
    val unreadCount: Long,
    val lastMessage: HMSMessage?,
    val createTimestamp: Long,
    val updateTimestamp: Long,
    val isDestroyed: Boolean
) {
    enum class Type { C2C, GROUP, CHAT_ROOM }
}

data class HMSAddToSessionResultItem(val uid: String, val code: Int)

data class HMSDeleteSessionMemberResultItem(val uid: String, val code: Int)

/**
 * The sessions that pass the filter, newest activity first (the last shown message's time, else the
 * session's own), each with the last message that passes the message filter.
 */
class HMSSessionListLogic internal constructor(
    private val core: HMSCore,
    private val filter: (HMSSession) -> Boolean,
    private val comparator: Comparator<HMSSession>?,
    private val messageFilter: ((HMSMessage) -> Boolean)?
) {
    private var rows: List<HMSSession> = compute()
    private var callback: HMSListUpdateCallback? = null

    private fun compute(): List<HMSSession> {
        val sessions = core.sessionsFor(messageFilter).filter(filter)
        return sessions.sortedWith(comparator ?: compareByDescending<HMSSession> {
            it.lastMessage?.timestamp ?: it.updateTimestamp
        })
    }

    fun setUpdateCallback(callback: HMSListUpdateCallback?) {
        this.callback = callback
    }

    val size: Int get() = rows.size

    fun snapshot(): List<HMSSession> = ArrayList(rows)

    internal fun update() {
        val old = rows
        rows = compute()
        val cb = callback ?: return
        val common = minOf(old.size, rows.size)
        if (common > 0 && (0 until common).any { old[it] != rows[it] }) cb.onChanged(0, common)
        if (rows.size > old.size) cb.onInserted(old.size, rows.size - old.size)
        if (rows.size < old.size) cb.onRemoved(rows.size, old.size - rows.size)
    }

    fun dispose() {
        callback = null
        core.sessionLists.remove(this)
    }
}
