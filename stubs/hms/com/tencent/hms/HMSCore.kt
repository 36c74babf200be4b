// Stand-in for the HMS IM SDK's core (com.tencent.hms.HMSCore), whose own class the tree lacks. It keeps the
// sessions, members and messages that the app gives it, in memory, and answers the app's queries from them; a send
// is done locally (the message gets its sequence at once, no request goes out); messages pushed by the server come
// in through the network transfer's notifyPushData (the tree's PushData/NotifyData protocol). Results reach their
// callbacks on the main thread, as the SDK's do. Written from the app's calls.
package com.tencent.hms

import com.tencent.hms.internal.HMSExecutors
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.PushData
import com.tencent.hms.message.HMSAlertBannedChange
import com.tencent.hms.message.HMSAlertDeleteFromSession
import com.tencent.hms.message.HMSAlertDestroySession
import com.tencent.hms.message.HMSAlertExitSession
import com.tencent.hms.message.HMSAlertJoinSession
import com.tencent.hms.message.HMSAlertRoleChange
import com.tencent.hms.message.HMSAlertSessionInfoChange
import com.tencent.hms.message.HMSAlertTransferSessionOwner
import com.tencent.hms.message.HMSControlElement
import com.tencent.hms.message.HMSControlMessage
import com.tencent.hms.message.HMSMessage
import com.tencent.hms.message.HMSMessageIndex
import com.tencent.hms.message.HMSMessageListLogic
import com.tencent.hms.message.HMSMessageStatus
import com.tencent.hms.message.HMSPlainMessage
import com.tencent.hms.profile.HMSMemberInfo
import com.tencent.hms.profile.HMSUser
import com.tencent.hms.profile.HMSUserInSession
import com.tencent.hms.profile.HMSUserRole
import com.tencent.hms.session.HMSAddToSessionResultItem
import com.tencent.hms.session.HMSDeleteSessionMemberResultItem
import com.tencent.hms.session.HMSMessageAlertType
import com.tencent.hms.session.HMSSession
import com.tencent.hms.session.HMSSessionListLogic
import java.util.UUID

class HMSCore private constructor(private val args: InitializeArguments) {

    class InitializeArguments(
        val appId: String,
        val uid: String,
        val executorDelegate: HMSExecutorDelegate,
        val networkTransfer: HMSNetworkTransfer,
        val sqlDriverFactory: HMSSqlDriverFactory,
        val serializer: HMSSerializer,
        val logDelegate: HMSLogDelegate,
        val debug: Boolean
    )

    companion object {
        const val ERROR_NOT_FOUND = 404
        const val ERROR_DESTROYED = 410

        fun initialize(args: InitializeArguments, callback: HMSDisposableCallback<HMSResult<HMSCore>>) {
            val core = HMSCore(args)
            args.networkTransfer.core = core
            core.log(HMSLogDelegate.LogLevel.INFO, "initialize uid:${args.uid}")
            core.reply(callback, HMSResult.success(core))
        }
    }

    private class SessionRecord(
        val sid: String, val type: HMSSession.Type, var toUid: String?, var ownerUid: String?,
        var name: String?, var avatar: String?, var businessBuffer: Any?, val createTimestamp: Long
    ) {
        var friendType = 0
        var extension: Any? = null
        var alertType = HMSMessageAlertType.Remind
        var unread = 0L
        var updateTimestamp = createTimestamp
        var destroyed = false
        val members = LinkedHashMap<String, HMSUserInSession>()
        val messages = ArrayList<HMSMessage>()
    }

    internal val executors = HMSExecutors(args.executorDelegate)
    private val sessions = LinkedHashMap<String, SessionRecord>()
    private val blackList = LinkedHashSet<String>()
    internal val sessionLists = ArrayList<HMSSessionListLogic>()
    internal val messageLists = ArrayList<HMSMessageListLogic>()
    private val unreadCounts = ArrayList<Pair<(HMSSession) -> Boolean, HMSObservableData<Long>>>()
    private var newMessageListener: HMSNewMessageListener? = null
    private var foreground = true

    val uid: String get() = args.uid
    var isDestroyed = false
        private set

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    fun setNewMessageListener(listener: HMSNewMessageListener?) {
        newMessageListener = listener
    }

    fun destroy(callback: HMSDisposableCallback<HMSResult<Unit>>) {
        isDestroyed = true
        args.networkTransfer.core = null
        reply(callback, HMSResult.success(Unit))
    }

    // ---- sessions

    fun createSessionListLogic(filter: (HMSSession) -> Boolean) = createSessionListLogic(filter, null, null)

    fun createSessionListLogic(filter: (HMSSession) -> Boolean, comparator: Comparator<HMSSession>?,
                               messageFilter: ((HMSMessage) -> Boolean)?): HMSSessionListLogic =
        HMSSessionListLogic(this, filter, comparator, messageFilter).also { sessionLists.add(it) }

    fun getAllSessionUnreadCount(filter: (HMSSession) -> Boolean): HMSObservableData<Long> {
        val data = HMSObservableData(executors, unreadOf(filter))
        unreadCounts.add(filter to data)
        return data
    }

    fun getSessionListBySid(sids: List<String>, fromLocal: Boolean, fromServer: Boolean,
                            callback: HMSDisposableCallback<HMSResult<List<HMSSession>>>) {
        reply(callback, HMSResult.success(sids.mapNotNull { sessions[it]?.let { r -> session(r, null) } }))
    }

    fun getC2CSession(toUid: String, callback: HMSDisposableCallback<HMSResult<HMSSession>>) {
        reply(callback, HMSResult.success(session(c2cSession(toUid), null)))
    }

    fun createSession(type: HMSSession.Type, uids: List<String>, sid: String?, name: String?, businessBuffer: Any?,
                      callback: HMSDisposableCallback<HMSResult<HMSSession>>) {
        val record = if (type == HMSSession.Type.C2C) {
            c2cSession(uids.first { it != uid })
        } else {
            val id = if (sid.isNullOrEmpty()) UUID.randomUUID().toString() else sid
            sessions.getOrPut(id) {
                SessionRecord(id, type, null, uid, name, null, businessBuffer, now()).also { r ->
                    (listOf(uid) + uids).distinct().forEach { addMember(r, it, if (it == uid) HMSUserRole.OWNER else HMSUserRole.NORMAL) }
                }
            }
        }
        if (businessBuffer != null) record.businessBuffer = businessBuffer
        changed(record.sid)
        reply(callback, HMSResult.success(session(record, null)))
    }

    fun deleteSession(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        sessions.remove(sid)
        changed(sid)
        reply(callback, HMSResult.success(Unit))
    }

    fun updateSessionExtension(sid: String, extension: Any?, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        updateSession(sid, callback) { it.extension = extension }

    fun updateSessionInfo(sid: String, name: String?, avatar: String?, businessBuffer: Any?,
                          callback: HMSDisposableCallback<HMSResult<Unit>>) = updateSession(sid, callback) { r ->
        val fields = ArrayList<HMSAlertSessionInfoChange.ChangedSessionField>()
        if (!HMSCommon.isPlaceholder(name)) { r.name = name; fields.add(HMSAlertSessionInfoChange.ChangedSessionField.NAME) }
        if (!HMSCommon.isPlaceholder(avatar)) { r.avatar = avatar; fields.add(HMSAlertSessionInfoChange.ChangedSessionField.AVATAR) }
        if (!HMSCommon.isPlaceholder(businessBuffer)) {
            r.businessBuffer = businessBuffer
            fields.add(HMSAlertSessionInfoChange.ChangedSessionField.BUSINESS_BUFFER)
        }
        if (r.type != HMSSession.Type.C2C) addControl(r, HMSAlertSessionInfoChange(me(r), session(r, null), fields))
    }

    fun updateSessionFriendType(toUid: String, friendType: Int, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val record = c2cSession(toUid)
        record.friendType = friendType
        changed(record.sid)
        reply(callback, HMSResult.success(Unit))
    }

    fun setSessionRead(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        updateSession(sid, callback) { it.unread = 0 }

    /** Nothing to fetch: the sessions are the ones kept here. */
    fun syncSessionList(callback: HMSDisposableCallback<HMSResult<Unit>>) = reply(callback, HMSResult.success(Unit))

    // ---- messages

    fun createMessageListLogic(sessionId: String, startIndex: HMSMessageIndex?, pageSize: Int, prefetchDistance: Int,
                               maxSize: Int, loadNew: Boolean, filter: ((HMSMessage) -> Boolean)?): HMSMessageListLogic =
        HMSMessageListLogic(this, sessionId, pageSize, filter).also { messageLists.add(it) }

    fun sendMessage(sessionId: String, type: Int, text: String?, pushText: String?, payload: Any?, reminds: List<String>?,
                    extension: Any?, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) =
        store(sessionId, type, text, pushText, payload, reminds, extension, HMSMessageStatus.SUCCESS, callback)

    fun addLocalMessage(sessionId: String, type: Int, text: String?, pushText: String?, payload: Any?, reminds: List<String>?,
                        extension: Any?, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) =
        store(sessionId, type, text, pushText, payload, reminds, extension, HMSMessageStatus.SENDING, callback)

    fun queryLocalMessage(index: HMSMessageIndex, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val message = find(index)
        reply(callback, if (message != null) HMSResult.success(message) else notFound("message ${index.clientKey}"))
    }

    fun sendLocalMessage(message: HMSMessage, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val stored = find(message.index) as? HMSPlainMessage
        val record = sessions[message.sessionId]
        if (stored == null || record == null) {
            reply(callback, notFound("message ${message.index.clientKey}"))
            return
        }
        val sent = stored.copy(index = stored.index.copy(sequence = stored.index.sequence ?: nextSequence(record)),
            status = HMSMessageStatus.SUCCESS, updateTimeStamp = now())
        replace(record, stored, sent)
        reply(callback, HMSResult.success(sent))
    }

    fun updateLocalMessage(index: HMSMessageIndex, type: Int, text: String?, pushText: String?, payload: Any?,
                           reminds: List<String>?, extension: Any?, callback: HMSDisposableCallback<HMSResult<HMSMessageIndex>>) {
        val stored = find(index) as? HMSPlainMessage
        val record = sessions[index.sessionId]
        if (stored == null || record == null) {
            reply(callback, notFound("message ${index.clientKey}"))
            return
        }
        val updated = stored.copy(type = type, updateTimeStamp = now(),
            text = if (HMSCommon.isPlaceholder(text)) stored.text else text,
            pushText = if (HMSCommon.isPlaceholder(pushText)) stored.pushText else pushText,
            payload = if (HMSCommon.isPlaceholder(payload)) stored.payload else payload,
            reminds = if (reminds == null || HMSCommon.isPlaceholder(reminds)) stored.reminds else reminds,
            extension = if (HMSCommon.isPlaceholder(extension)) stored.extension else extension)
        replace(record, stored, updated)
        reply(callback, HMSResult.success(updated.index))
    }

    fun deleteLocalMessage(index: HMSMessageIndex, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val record = sessions[index.sessionId]
        val stored = find(index)
        if (record == null || stored == null) {
            reply(callback, notFound("message ${index.clientKey}"))
            return
        }
        record.messages.remove(stored)
        changed(record.sid)
        reply(callback, HMSResult.success(Unit))
    }

    fun deleteAllLocalMessages(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        updateSession(sid, callback) { it.messages.clear() }

    fun revokeMessage(index: HMSMessageIndex, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val stored = find(index) as? HMSPlainMessage
        val record = sessions[index.sessionId]
        if (stored == null || record == null) {
            reply(callback, notFound("message ${index.clientKey}"))
            return
        }
        replace(record, stored, stored.copy(isRevoked = true, updateTimeStamp = now()))
        reply(callback, HMSResult.success(Unit))
    }

    // ---- members and groups

    fun getSessionMemberList(sid: String, callback: HMSDisposableCallback<HMSResult<List<HMSMemberInfo>>>) {
        val record = sessions[sid]
        reply(callback, if (record == null) notFound("session $sid") else HMSResult.success(record.members.values.map { info(it) }))
    }

    fun addUserToSession(sid: String, uids: List<String>, callback: HMSDisposableCallback<HMSResult<List<HMSAddToSessionResultItem>>>) =
        groupUpdate(sid, callback) { r ->
            val joined = uids.filter { it !in r.members }.map { info(addMember(r, it, HMSUserRole.NORMAL)) }
            addControl(r, HMSAlertJoinSession(me(r), joined))
            uids.map { HMSAddToSessionResultItem(it, 0) }
        }

    fun deleteSessionMember(sid: String, uids: List<String>,
                            callback: HMSDisposableCallback<HMSResult<List<HMSDeleteSessionMemberResultItem>>>) =
        groupUpdate(sid, callback) { r ->
            val deleted = uids.mapNotNull { r.members.remove(it) }.map { info(it) }
            addControl(r, HMSAlertDeleteFromSession(me(r), deleted))
            uids.map { HMSDeleteSessionMemberResultItem(it, 0) }
        }

    fun quitSession(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) = groupUpdate(sid, callback) { r ->
        val exited = me(r)
        r.members.remove(uid)
        addControl(r, HMSAlertExitSession(exited))
    }

    fun destroySession(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) = groupUpdate(sid, callback) { r ->
        r.destroyed = true
        addControl(r, HMSAlertDestroySession(me(r)))
    }

    fun transferSessionOwner(sid: String, newOwner: String, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        groupUpdate(sid, callback) { r ->
            val old = me(r)
            r.members[uid]?.let { r.members[uid] = it.copy(role = HMSUserRole.NORMAL) }
            r.ownerUid = newOwner
            val owner = info(setRole(r, newOwner, HMSUserRole.OWNER))
            addControl(r, HMSAlertTransferSessionOwner(old, owner))
        }

    fun updateRoleInSession(sid: String, memberUid: String, role: HMSUserRole, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        groupUpdate(sid, callback) { r -> addControl(r, HMSAlertRoleChange(me(r), info(setRole(r, memberUid, role)))) }

    fun updateSessionBannedStatus(sid: String, memberUid: String, duration: Long, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        groupUpdate(sid, callback) { r ->
            val member = r.members[memberUid] ?: addMember(r, memberUid, HMSUserRole.NORMAL)
            val banned = member.copy(banExpirationTimestamp = if (duration > 0) now() + duration else 0)
            r.members[memberUid] = banned
            addControl(r, HMSAlertBannedChange(me(r), info(banned)))
        }

    fun updaterUserInSession(sid: String, nickname: String?, avatar: String?, businessBuffer: Any?,
                             callback: HMSDisposableCallback<HMSResult<Unit>>) = groupUpdate(sid, callback) { r ->
        val member = r.members[uid] ?: addMember(r, uid, HMSUserRole.NORMAL)
        r.members[uid] = member.copy(
            nickname = if (HMSCommon.isPlaceholder(nickname)) member.nickname else nickname,
            avatar = if (HMSCommon.isPlaceholder(avatar)) member.avatar else avatar,
            businessBuffer = if (businessBuffer == null || HMSCommon.isPlaceholder(businessBuffer)) member.businessBuffer else businessBuffer)
    }

    // ---- black list

    fun addToBlackList(uid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        blackList.add(uid)
        reply(callback, HMSResult.success(Unit))
    }

    fun removeFromBlackList(uid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        blackList.remove(uid)
        reply(callback, HMSResult.success(Unit))
    }

    fun getBlackList(callback: HMSDisposableCallback<HMSResult<List<String>>>) =
        reply(callback, HMSResult.success(ArrayList(blackList)))

    // ---- for the list logics and the transfer

    internal fun messagesOf(sid: String): List<HMSMessage> = sessions[sid]?.messages?.toList() ?: emptyList()

    internal fun sessionsFor(messageFilter: ((HMSMessage) -> Boolean)?): List<HMSSession> =
        sessions.values.map { session(it, messageFilter) }

    /** A push of the server: the messages of a NotifyData are stored in their sessions and handed to the listener. */
    internal fun onPushData(data: ByteArray) {
        val notify = (PushData.ADAPTER.decode(data).data as? PushData.Data.NotifyData)?.notifyData ?: return
        executors.postToMainThread {
            val received = ArrayList<HMSMessage>()
            for (m in notify.messages) {
                val sid = m.sessionID ?: notify.sessionID ?: continue
                val senderUser = m.sender ?: continue
                val senderUid = senderUser.uid ?: continue
                val record = sessions.getOrPut(sid) {
                    SessionRecord(sid, HMSSession.Type.C2C, senderUid, null, null, null, null, now())
                }
                val key = m.clientKey ?: UUID.randomUUID().toString()
                if (record.messages.any { it.index.clientKey == key }) continue
                val payload = (m.element?.element as? MessageElement.Element.Payload)?.payload?.toByteArray()
                val sender = HMSMemberInfo(HMSUser(senderUid, senderUser.name, senderUser.avatarUrl), record.members[senderUid])
                val time = m.messageTimestamp ?: now()
                val message = HMSPlainMessage(HMSMessageIndex(sid, key, m.sequence ?: nextSequence(record)), senderUid, sender,
                    senderUid == uid, time, m.updateTimestamp ?: time, HMSMessageStatus.SUCCESS, m.text, m.isRevoked ?: false,
                    m.type ?: 0, m.pushText, payload?.let { args.serializer.deserializeMessagePayload(record.type.ordinal, it) },
                    m.reminds?.uids ?: emptyList(), null)
                record.messages.add(message)
                if (!message.isMine) record.unread++
                record.updateTimestamp = maxOf(record.updateTimestamp, time)
                received.add(message)
            }
            received.groupBy { it.sessionId }.keys.forEach { changed(it) }
            if (received.isNotEmpty()) {
                newMessageListener?.onNewMessage(received.groupBy { it.sessionId }.map { (sid, list) ->
                    HMSNewMessageListener.NewMessages(sid, list)
                })
            }
        }
    }

    // ---- inside

    private fun now() = System.currentTimeMillis()

    private fun log(level: HMSLogDelegate.LogLevel, text: String) = args.logDelegate.log(level, "core", text, null)

    private fun <T : Any> reply(callback: HMSDisposableCallback<HMSResult<T>>, result: HMSResult<T>) {
        executors.postToMainThread { callback.callback(result) }
    }

    private fun <T : Any> notFound(what: String): HMSResult<T> = HMSResult.fail(HMSException(ERROR_NOT_FOUND, "$what not found"))

    private fun c2cSession(toUid: String): SessionRecord =
        sessions.values.firstOrNull { it.type == HMSSession.Type.C2C && it.toUid == toUid }
            ?: SessionRecord("c2c_" + listOf(uid, toUid).sorted().joinToString("_"), HMSSession.Type.C2C, toUid, null,
                null, null, null, now()).also { sessions[it.sid] = it }

    private fun session(r: SessionRecord, messageFilter: ((HMSMessage) -> Boolean)?) = HMSSession(
        r.sid, r.type, r.toUid, r.ownerUid, r.name, r.avatar, r.friendType, r.businessBuffer, r.extension, r.alertType,
        r.unread, r.messages.lastOrNull { messageFilter?.invoke(it) ?: true }, r.createTimestamp, r.updateTimestamp, r.destroyed)

    private fun unreadOf(filter: (HMSSession) -> Boolean) = sessionsFor(null).filter(filter).sumOf { it.unreadCount }

    private fun nextSequence(r: SessionRecord) = (r.messages.mapNotNull { it.index.sequence }.maxOrNull() ?: 0L) + 1

    private fun find(index: HMSMessageIndex) = sessions[index.sessionId]?.messages?.firstOrNull { it.index.clientKey == index.clientKey }

    private fun replace(r: SessionRecord, old: HMSMessage, new: HMSMessage) {
        r.messages[r.messages.indexOf(old)] = new
        changed(r.sid)
    }

    private fun store(sessionId: String, type: Int, text: String?, pushText: String?, payload: Any?, reminds: List<String>?,
                      extension: Any?, status: HMSMessageStatus, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val record = sessions[sessionId]
        if (record == null) {
            reply(callback, notFound("session $sessionId"))
            return
        }
        val time = now()
        val sequence = if (status == HMSMessageStatus.SUCCESS) nextSequence(record) else null
        val message = HMSPlainMessage(HMSMessageIndex(sessionId, UUID.randomUUID().toString(), sequence), uid,
            info(record.members[uid] ?: HMSUserInSession(uid, sessionId, HMSUserRole.NORMAL, time)), true, time, time,
            status, text, false, type, pushText, payload, reminds ?: emptyList(), extension)
        record.messages.add(message)
        record.updateTimestamp = time
        changed(sessionId)
        reply(callback, HMSResult.success(message))
    }

    private fun updateSession(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>, change: (SessionRecord) -> Unit) {
        val record = sessions[sid]
        if (record == null) {
            reply(callback, notFound("session $sid"))
            return
        }
        change(record)
        changed(sid)
        reply(callback, HMSResult.success(Unit))
    }

    private fun <T : Any> groupUpdate(sid: String, callback: HMSDisposableCallback<HMSResult<T>>, change: (SessionRecord) -> T) {
        val record = sessions[sid]
        when {
            record == null -> reply(callback, notFound("session $sid"))
            record.destroyed -> reply(callback, HMSResult.fail(HMSException(ERROR_DESTROYED, "session $sid destroyed")))
            else -> {
                val result = change(record)
                changed(sid)
                reply(callback, HMSResult.success(result))
            }
        }
    }

    private fun addMember(r: SessionRecord, memberUid: String, role: HMSUserRole) =
        HMSUserInSession(memberUid, r.sid, role, now()).also { r.members[memberUid] = it }

    private fun setRole(r: SessionRecord, memberUid: String, role: HMSUserRole): HMSUserInSession {
        val member = (r.members[memberUid] ?: addMember(r, memberUid, role)).copy(role = role)
        r.members[memberUid] = member
        return member
    }

    private fun info(member: HMSUserInSession) = HMSMemberInfo(HMSUser(member.uid, member.nickname, member.avatar), member)

    private fun me(r: SessionRecord) = info(r.members[uid] ?: HMSUserInSession(uid, r.sid, HMSUserRole.NORMAL, now()))

    private fun addControl(r: SessionRecord, element: HMSControlElement) {
        val time = now()
        r.messages.add(HMSControlMessage(HMSMessageIndex(r.sid, UUID.randomUUID().toString(), nextSequence(r)), uid,
            me(r), time, element))
        r.updateTimestamp = time
    }

    /** After a change of the session: the lists and unread counts that show it are brought up to date. */
    private fun changed(sid: String) {
        executors.postToMainThread {
            sessionLists.toList().forEach { it.update() }
            messageLists.filter { it.sessionId == sid }.forEach { it.update() }
            unreadCounts.forEach { (filter, data) -> data.setData(unreadOf(filter)) }
        }
    }
}
