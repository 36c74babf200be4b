// Stand-in for the HMS IM SDK's messages (com.tencent.hms.message): plain messages with the app's payload and
// extension, control messages with the group alerts, the message index and status, and the message list that a
// chat page reads. Written from the app's calls.
package com.tencent.hms.message

import com.tencent.hms.HMSListUpdateCallback
import com.tencent.hms.HMSObservableData
import com.tencent.hms.HMSCore
import com.tencent.hms.profile.HMSMemberInfo
import com.tencent.hms.session.HMSSession

/** Where a message stands: its session, its client key and, once the send is done, its sequence. */
data class HMSMessageIndex(val sessionId: String, val clientKey: String, val sequence: Long?)

enum class HMSMessageStatus { SENDING, SEND_FAILED, SUCCESS }

abstract class HMSMessage internal constructor(
    val index: HMSMessageIndex,
    val sender: String,
    val senderInfo: HMSMemberInfo,
    val isMine: Boolean,
    val timestamp: Long,
    val updateTimeStamp: Long,
    val status: HMSMessageStatus,
    val text: String?,
    val isRevoked: Boolean
) {
    val sessionId: String get() = index.sessionId
    val isControlMessage: Boolean get() = this is HMSControlMessage
}

class HMSPlainMessage internal constructor(
    index: HMSMessageIndex, sender: String, senderInfo: HMSMemberInfo, isMine: Boolean, timestamp: Long,
    updateTimeStamp: Long, status: HMSMessageStatus, text: String?, isRevoked: Boolean,
    val type: Int,
    val pushText: String?,
    val payload: Any?,
    val reminds: List<String>,
    val extension: Any?
) : HMSMessage(index, sender, senderInfo, isMine, timestamp, updateTimeStamp, status, text, isRevoked) {
    internal fun copy(index: HMSMessageIndex = this.index, status: HMSMessageStatus = this.status,
                      updateTimeStamp: Long = this.updateTimeStamp, isRevoked: Boolean = this.isRevoked, type: Int = this.type, text: String? = this.text,
                      pushText: String? = this.pushText, payload: Any? = this.payload,
                      reminds: List<String> = this.reminds, extension: Any? = this.extension) =
        HMSPlainMessage(index, sender, senderInfo, isMine, timestamp, updateTimeStamp, status, text, isRevoked,
            type, pushText, payload, reminds, extension)

    override fun toString() = "HMSPlainMessage(index=$index, type=$type, sender=$sender, status=$status)"
}

class HMSControlMessage internal constructor(
    index: HMSMessageIndex, sender: String, senderInfo: HMSMemberInfo, timestamp: Long,
    val control: HMSControlElement
) : HMSMessage(index, sender, senderInfo, false, timestamp, timestamp, HMSMessageStatus.SUCCESS, null, false)

open class HMSControlElement internal constructor()

/** A control element that tells the members of a change in the session. */
open class HMSAlertControl internal constructor() : HMSControlElement()

class HMSAlertJoinSession(val inviter: HMSMemberInfo?, val joinUsers: List<HMSMemberInfo>) : HMSAlertControl()
class HMSAlertExitSession(val exitedUser: HMSMemberInfo) : HMSAlertControl()
class HMSAlertDeleteFromSession(val executor: HMSMemberInfo, val deletedUsers: List<HMSMemberInfo>) : HMSAlertControl()
class HMSAlertTransferSessionOwner(val oldOwner: HMSMemberInfo, val newOwner: HMSMemberInfo) : HMSAlertControl()
class HMSAlertRoleChange(val executor: HMSMemberInfo, val changedUser: HMSMemberInfo) : HMSAlertControl()
class HMSAlertDestroySession(val executor: HMSMemberInfo) : HMSAlertControl()
class HMSAlertBannedChange(val executor: HMSMemberInfo, val changedUser: HMSMemberInfo) : HMSAlertControl()
class HMSAlertSessionInfoChange(
    val executor: HMSMemberInfo,
    val sessionInfo: HMSSession,
    val changedFields: List<ChangedSessionField>
) : HMSAlertControl() {
    enum class ChangedSessionField { NAME, AVATAR, BUSINESS_BUFFER }
}

/**
 * One session's messages that pass the filter, newest first (the app's message list turns them round): the newest
 * pageSize at first, more history on loadMoreHistoryMessages. New messages of the session come in as they are stored;
 * those that the core does not keep yet are asked of the server.
 */
class HMSMessageListLogic internal constructor(
    private val core: HMSCore,
    val sessionId: String,
    private val pageSize: Int,
    private val filter: ((HMSMessage) -> Boolean)?
) {
    private var shown = pageSize
    private var rows: List<HMSMessage> = compute()
    private var callback: HMSListUpdateCallback? = null
    val hasDiscontinuousNewMessages = HMSObservableData(core.executors, false)

    init {
        core.loadLatest(sessionId, pageSize)
    }

    private fun compute(): List<HMSMessage> {
        val all = core.messagesOf(sessionId).filter { filter?.invoke(it) ?: true }
        return all.takeLast(shown).asReversed()
    }

    fun setUpdateCallback(callback: HMSListUpdateCallback?) {
        this.callback = callback
    }

    val size: Int get() = rows.size

    fun get(index: Int): HMSMessage = rows[index]

    fun loadMoreHistoryMessages() {
        shown += pageSize
        if (core.messagesOf(sessionId).size < shown) core.loadHistory(sessionId, pageSize)
        update()
    }

    fun loadMoreNewMessages() {
        core.loadLatest(sessionId, pageSize)
        update()
    }

    internal fun update() {
        val old = rows
        val new = compute()
        rows = new
        val cb = callback ?: return
        // rows keep their order, newest first: newer ones come in at the top, older ones at the bottom
        val oldKeys = old.map { it.index.clientKey }
        val newKeys = new.map { it.index.clientKey }
        val first = if (oldKeys.isEmpty()) -1 else newKeys.indexOf(oldKeys[0])
        if (first < 0 || newKeys.size < oldKeys.size || newKeys.subList(first, first + oldKeys.size) != oldKeys) {
            if (old.isNotEmpty()) cb.onRemoved(0, old.size)
            if (new.isNotEmpty()) cb.onInserted(0, new.size)
            return
        }
        if (first > 0) cb.onInserted(0, first)
        val changed = old.indices.filter { old[it] !== new[first + it] }
        changed.forEach { cb.onChanged(first + it, 1) }
        val tail = first + old.size
        if (new.size > tail) cb.onInserted(tail, new.size - tail)
    }

    fun dispose() {
        callback = null
        core.messageLists.remove(this)
    }
}
