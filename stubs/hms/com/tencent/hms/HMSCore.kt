// Stand-in for the HMS IM SDK's core (com.tencent.hms.HMSCore), whose own class the tree lacks. It keeps the
// sessions, members and messages in memory and answers the app's queries from them. What the SDK serves from its
// server goes out through the app's HMSNetworkTransfer as the tree's protocol request (internal/protocol), and the
// decoded reply updates the store and answers the app: a send (its sequence from SendMessageRsp), the session list,
// sessions unknown here, a session's messages, creating a group, quitting, member lists, the alert type, a session's
// name, avatar or business buffer, read reports. A transfer error or a refused send reaches the app's callback as an
// error. Pushes of the server come in through the transfer's notifyPushData (PushData: messages, group alerts that
// create or update their session, and notifies of new messages, which are then fetched). A group change that the
// user makes is kept as its alert and told to the new-message listener. Results reach their callbacks on the main
// thread, as the SDK's do. Written from the app's calls.
package com.tencent.hms

import com.squareup.wire.ProtoAdapter
import com.tencent.hms.internal.HMSExecutors
import com.tencent.hms.internal.protocol.ChangeMsgAlertTypeReq
import com.tencent.hms.internal.protocol.ChangeMsgAlertTypeRsp
import com.tencent.hms.internal.protocol.ControlElement
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.AlertData
import com.tencent.hms.internal.protocol.CreateSessionReq
import com.tencent.hms.internal.protocol.CreateSessionRsp
import com.tencent.hms.internal.protocol.GetRangeMessageReq
import com.tencent.hms.internal.protocol.GetRangeMessageRsp
import com.tencent.hms.internal.protocol.GetSessionInfoReq
import com.tencent.hms.internal.protocol.GetSessionInfoRsp
import com.tencent.hms.internal.protocol.GetSessionListReq
import com.tencent.hms.internal.protocol.GetSessionListRsp
import com.tencent.hms.internal.protocol.GetSessionMemberListReq
import com.tencent.hms.internal.protocol.GetSessionMemberListRsp
import com.tencent.hms.internal.protocol.HmsHeader
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.MsgAlertType
import com.tencent.hms.internal.protocol.Notify
import com.tencent.hms.internal.protocol.PermissionType
import com.tencent.hms.internal.protocol.PushData
import com.tencent.hms.internal.protocol.QuitSessionReq
import com.tencent.hms.internal.protocol.QuitSessionRsp
import com.tencent.hms.internal.protocol.ReportReadReq
import com.tencent.hms.internal.protocol.ReportReadRsp
import com.tencent.hms.internal.protocol.SendMessageReq
import com.tencent.hms.internal.protocol.SendMessageRsp
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.protocol.UpdateSessionInfoReq
import com.tencent.hms.internal.protocol.UpdateSessionInfoRsp
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.protocol.UserInSession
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
import okio.ByteString
import java.io.IOException
import java.util.UUID
import com.tencent.hms.internal.protocol.Message as ProtoMessage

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
        const val ERROR_NO_SESSION = -10319
        /** The protocol version that each request's header carries (as the SDK's read report sends it). */
        private const val PROTOCOL_VERSION = 281474976907377L
        private const val TIMEOUT = 15_000L

        fun initialize(args: InitializeArguments, callback: HMSDisposableCallback<HMSResult<HMSCore>>) {
            val core = HMSCore(args)
            args.networkTransfer.core = core
            core.log(HMSLogDelegate.LogLevel.INFO, "initialize uid:${args.uid}")
            core.reply(callback, HMSResult.success(core))
        }
    }

    private class SessionRecord(
        val sid: String, var type: HMSSession.Type, var toUid: String?, var ownerUid: String?,
        var name: String?, var avatar: String?, var businessBuffer: Any?, val createTimestamp: Long
    ) {
        var friendType = 0
        var extension: Any? = null
        var alertType = HMSMessageAlertType.Remind
        var unread = 0L
        var updateTimestamp = createTimestamp
        var destroyed = false
        /** The newest sequence that the server has told of. */
        var maxSequence = 0L
        val members = LinkedHashMap<String, HMSUserInSession>()
        val messages = ArrayList<HMSMessage>()
    }

    internal val executors = HMSExecutors(args.executorDelegate)
    private val sessions = LinkedHashMap<String, SessionRecord>()
    private val blackList = LinkedHashSet<String>()
    private val users = HashMap<String, HMSUser>()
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

    /** Sessions not kept here are asked of the server (GetSessionInfo) when fromServer is set. */
    fun getSessionListBySid(sids: List<String>, fromLocal: Boolean, fromServer: Boolean,
                            callback: HMSDisposableCallback<HMSResult<List<HMSSession>>>) {
        val missing = sids.filter { it !in sessions }
        if (fromServer && missing.isNotEmpty()) {
            fetchSessions(missing, false, callback) { sids.mapNotNull { sessions[it]?.let { r -> session(r, null) } } }
        } else {
            reply(callback, HMSResult.success(sids.mapNotNull { sessions[it]?.let { r -> session(r, null) } }))
        }
    }

    /** The one-to-one session with a peer; one that is not held fails with the SDK's -10319, and the app then creates it. */
    fun getC2CSession(toUid: String, callback: HMSDisposableCallback<HMSResult<HMSSession>>) {
        val record = heldC2CSession(toUid)
        reply(callback, if (record == null) HMSResult.fail(HMSException(ERROR_NO_SESSION, "c2c session of $toUid not found"))
            else HMSResult.success(session(record, null)))
    }

    /**
     * A one-to-one session is the two users' own (its sid is P and the two uids: the app tells one-to-one sessions by their P); a group or chat room
     * is created by the server (CreateSession), which gives its sid.
     */
    fun createSession(type: HMSSession.Type, uids: List<String>, name: String?, avatarUrl: String?, businessBuffer: Any?,
                      callback: HMSDisposableCallback<HMSResult<HMSSession>>) {
        if (type != HMSSession.Type.C2C) {
            val req = CreateSessionReq(header(), SessionType.valueOf(type.name), uids, avatarUrl, name,
                businessBuffer?.let { ByteString.of(*args.serializer.serializeSessionBusinessBuffer(it)) })
            request(HMSRequestType.CreateSession, CreateSessionReq.ADAPTER.encode(req), CreateSessionRsp.ADAPTER, callback) {
                session(save(it.session) ?: throw HMSIllegalServerResponseException(-1, "CreateSession without a session"), null)
            }
            return
        }
        val record = c2cSession(uids.first { it != uid })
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

    /** Name, avatar or business buffer (a placeholder leaves its field), set by the server (UpdateSessionInfo). */
    fun updateSessionInfo(sid: String, name: String?, avatar: String?, businessBuffer: Any?,
                          callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val fields = ArrayList<HMSAlertSessionInfoChange.ChangedSessionField>()
        if (!HMSCommon.isPlaceholder(name)) fields.add(HMSAlertSessionInfoChange.ChangedSessionField.NAME)
        if (!HMSCommon.isPlaceholder(avatar)) fields.add(HMSAlertSessionInfoChange.ChangedSessionField.AVATAR)
        if (!HMSCommon.isPlaceholder(businessBuffer)) fields.add(HMSAlertSessionInfoChange.ChangedSessionField.BUSINESS_BUFFER)
        val flag = fields.sumOf { 1L shl it.ordinal } // NAME_FIELD 1, AVATARURL_FIELD 2, BUSINESSBUFFER_FIELD 4
        val req = UpdateSessionInfoReq(header(), sid, name.takeUnless { HMSCommon.isPlaceholder(it) },
            avatar.takeUnless { HMSCommon.isPlaceholder(it) },
            businessBuffer.takeUnless { HMSCommon.isPlaceholder(it) }?.let { ByteString.of(*args.serializer.serializeSessionBusinessBuffer(it)) },
            flag)
        request(HMSRequestType.UpdateSessionInfo, UpdateSessionInfoReq.ADAPTER.encode(req), UpdateSessionInfoRsp.ADAPTER, callback) {
            save(it.session)
            sessions[sid]?.let { r ->
                if (HMSAlertSessionInfoChange.ChangedSessionField.NAME in fields) r.name = name
                if (HMSAlertSessionInfoChange.ChangedSessionField.AVATAR in fields) r.avatar = avatar
                if (HMSAlertSessionInfoChange.ChangedSessionField.BUSINESS_BUFFER in fields) r.businessBuffer = businessBuffer
                if (r.type != HMSSession.Type.C2C) addControl(r, HMSAlertSessionInfoChange(me(r), session(r, null), fields))
                changed(sid)
            }
        }
    }

    fun updateSessionFriendType(toUid: String, friendType: Int, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val record = c2cSession(toUid)
        record.friendType = friendType
        changed(record.sid)
        reply(callback, HMSResult.success(Unit))
    }

    /** Read here at once; the read position then goes to the server (ReportRead), whose failure is only logged. */
    fun setSessionRead(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) = updateSession(sid, callback) { r ->
        r.unread = 0
        val read = maxOf(r.maxSequence, nextSequence(r) - 1)
        if (read > 0) {
            request(HMSRequestType.ReportRead, ReportReadReq.ADAPTER.encode(ReportReadReq(header(), sid, read)),
                ReportReadRsp.ADAPTER, null) { }
        }
    }

    /** The server's sessions (GetSessionList, with the newest sequence kept of each) with their latest messages. */
    fun syncSessionList(callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val req = GetSessionListReq(header(), sessions.values.associate { it.sid to maxOf(it.maxSequence, nextSequence(it) - 1) })
        request(HMSRequestType.GetSessionList, GetSessionListReq.ADAPTER.encode(req), GetSessionListRsp.ADAPTER, callback) { rsp ->
            rsp.sessionAndMessageList.forEach { save(it.session, it.latestMessages) }
        }
    }

    /** Do-not-disturb or remind, set by the server (ChangeMsgAlertType). */
    fun updateMessageAlertType(sid: String, type: HMSMessageAlertType, callback: HMSDisposableCallback<HMSResult<Unit>>) {
        val req = ChangeMsgAlertTypeReq(header(), sid,
            if (type == HMSMessageAlertType.DoNotDisturb) MsgAlertType.Disturb else MsgAlertType.MessageRemind)
        request(HMSRequestType.ChangeMsgAlertType, ChangeMsgAlertTypeReq.ADAPTER.encode(req), ChangeMsgAlertTypeRsp.ADAPTER, callback) {
            save(it.session)
            sessions[sid]?.alertType = type
            changed(sid)
        }
    }

    // ---- messages

    fun createMessageListLogic(sessionId: String, startIndex: HMSMessageIndex?, pageSize: Int, prefetchDistance: Int,
                               maxSize: Int, loadNew: Boolean, filter: ((HMSMessage) -> Boolean)?): HMSMessageListLogic =
        HMSMessageListLogic(this, sessionId, pageSize, filter).also { messageLists.add(it) }

    /** Stored at once (sending), then sent to the server. */
    fun sendMessage(sessionId: String, type: Int, text: String?, pushText: String?, payload: Any?, reminds: List<String>?,
                    extension: Any?, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val message = store(sessionId, type, text, pushText, payload, reminds, extension)
        if (message == null) reply(callback, notFound("session $sessionId")) else send(message, callback)
    }

    fun addLocalMessage(sessionId: String, type: Int, text: String?, pushText: String?, payload: Any?, reminds: List<String>?,
                        extension: Any?, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val message = store(sessionId, type, text, pushText, payload, reminds, extension)
        reply(callback, if (message == null) notFound("session $sessionId") else HMSResult.success(message))
    }

    fun queryLocalMessage(index: HMSMessageIndex, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val message = find(index)
        reply(callback, if (message != null) HMSResult.success(message) else notFound("message ${index.clientKey}"))
    }

    fun sendLocalMessage(message: HMSMessage, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val stored = find(message.index) as? HMSPlainMessage
        if (stored == null) reply(callback, notFound("message ${message.index.clientKey}")) else send(stored, callback)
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

    /** The members as the server lists them (GetSessionMemberList); a kept session keeps them. */
    fun getSessionMemberList(sid: String, callback: HMSDisposableCallback<HMSResult<List<HMSMemberInfo>>>) {
        val req = GetSessionMemberListReq(header(), sid, GetSessionMemberListReq.Type.AllMember)
        request(HMSRequestType.GetSessionMemberList, GetSessionMemberListReq.ADAPTER.encode(req), GetSessionMemberListRsp.ADAPTER,
            callback) { rsp ->
            val members = rsp.memberList.map { memberOf(sid, it.user, it.userInSession) }
            sessions[sid]?.let { r ->
                r.members.clear()
                members.forEach { m -> r.members[m.user.uid] = m.userInSession!! }
                changed(sid)
            }
            members
        }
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

    fun quitSession(sid: String, callback: HMSDisposableCallback<HMSResult<Unit>>) =
        request(HMSRequestType.QuitSession, QuitSessionReq.ADAPTER.encode(QuitSessionReq(header(), sid)), QuitSessionRsp.ADAPTER,
            callback) {
            sessions[sid]?.let { r ->
                val exited = me(r)
                r.members.remove(uid)
                addControl(r, HMSAlertExitSession(exited))
                changed(sid)
            }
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

    /** Older messages of a session than those kept (GetRangeMessage), for its message list. */
    internal fun loadHistory(sid: String, count: Int) {
        val oldest = sessions[sid]?.messages?.mapNotNull { it.index.sequence }?.minOrNull() ?: return
        fetchMessages(sid, oldest - count, oldest - 1, false)
    }

    /** The newest messages that the server has told of and that are not kept yet. */
    internal fun loadLatest(sid: String, count: Int) {
        val record = sessions[sid] ?: return
        val kept = nextSequence(record) - 1
        fetchMessages(sid, maxOf(kept + 1, record.maxSequence - count + 1), record.maxSequence, false)
    }

    /** A push of the server: messages (NotifyData), or a notify of a session's newest sequence, whose news are fetched. */
    internal fun onPushData(data: ByteArray) {
        val push = PushData.ADAPTER.decode(data).data
        executors.postToMainThread {
            when (push) {
                is PushData.Data.NotifyData -> receive(push.notifyData.messages, push.notifyData.sessionID, true)
                is PushData.Data.Notify -> onNotify(push.notify)
                else -> Unit
            }
        }
    }

    private fun onNotify(notify: Notify) {
        val sid = notify.sessionID ?: return
        val record = sessions[sid]
        if (record == null) {
            fetchSessions(listOf(sid), true, null) { }
        } else if ((notify.maxSequence ?: 0) > nextSequence(record) - 1) {
            fetchMessages(sid, nextSequence(record), notify.maxSequence!!, true)
        }
    }

    // ---- inside

    private fun now() = System.currentTimeMillis()

    private fun header() = HmsHeader(args.appId, PROTOCOL_VERSION)

    /**
     * Sends a request through the host's transfer; on the main thread the decoded reply goes to [onReply], whose
     * value answers the callback. A transfer error, an undecodable reply or an error that [onReply] throws answers
     * it as a failure, after [onFail].
     */
    private fun <R, T : Any> request(type: HMSRequestType, body: ByteArray, adapter: ProtoAdapter<R>,
                                     callback: HMSDisposableCallback<HMSResult<T>>?, onFail: () -> Unit = {}, onReply: (R) -> T) {
        args.networkTransfer.sendRequest(type, body, TIMEOUT, HMSDisposableCallback { result ->
            executors.postToMainThread {
                val answer: HMSResult<T> = try {
                    when (result) {
                        is HMSResult.Success -> HMSResult.success(onReply(adapter.decode(result.data)))
                        is HMSResult.Fail -> HMSResult.fail(result.error)
                    }
                } catch (e: IOException) {
                    HMSResult.fail(HMSIllegalServerResponseException(-1, type.name, e))
                } catch (e: HMSException) {
                    HMSResult.fail(e)
                }
                if (answer is HMSResult.Fail) {
                    log(HMSLogDelegate.LogLevel.WARNING, "${type.name} failed: ${answer.error.message}")
                    onFail()
                }
                callback?.callback(answer)
            }
        })
    }

    /** A stored message goes out as a SendMessageReq; the server's result gives its sequence, or refuses it. */
    private fun send(message: HMSPlainMessage, callback: HMSDisposableCallback<HMSResult<HMSMessage>>) {
        val record = sessions.getValue(message.sessionId)
        val key = message.index.clientKey
        val body = ProtoMessage(clientKey = key, sessionID = record.sid, sender = User(uid = uid), type = message.type,
            text = message.text, pushText = message.pushText, reminds = ProtoMessage.Reminds(message.reminds),
            element = message.payload?.let {
                MessageElement(MessageElement.Element.Payload(ByteString.of(*args.serializer.serializeMessagePayload(record.type.ordinal, it))))
            })
        val req = SendMessageReq(header(), listOf(SendMessageReq.SendMessageStruct(body, record.maxSequence)))
        request(HMSRequestType.SendMessage, SendMessageReq.ADAPTER.encode(req), SendMessageRsp.ADAPTER, callback, onFail = {
            (find(message.index) as? HMSPlainMessage)?.let { replace(record, it, it.copy(status = HMSMessageStatus.SEND_FAILED)) }
        }) { rsp ->
            val result = rsp.results.firstOrNull { it.clientKey == key } ?: rsp.results.firstOrNull()
            if ((result?.returnCode ?: 0) != 0) throw HMSException(result!!.returnCode!!, "message $key refused")
            val stored = find(message.index) as? HMSPlainMessage ?: message
            val sent = stored.copy(index = stored.index.copy(sequence = result?.sequence), status = HMSMessageStatus.SUCCESS,
                updateTimeStamp = result?.timestamp ?: now())
            if (stored in record.messages) replace(record, stored, sent)
            record.maxSequence = maxOf(record.maxSequence, result?.sequence ?: 0)
            sent
        }
    }

    /** Asks the server for sessions (GetSessionInfo) and keeps them with their latest messages. */
    private fun <T : Any> fetchSessions(sids: List<String>, notify: Boolean, callback: HMSDisposableCallback<HMSResult<T>>?,
                                        answer: () -> T) {
        val req = GetSessionInfoReq(header(), sids)
        request(HMSRequestType.GetSessionInfo, GetSessionInfoReq.ADAPTER.encode(req), GetSessionInfoRsp.ADAPTER, callback) { rsp ->
            rsp.sessionAndMessageList.forEach { save(it.session, it.latestMessages, notify) }
            answer()
        }
    }

    /** Asks the server for a session's messages by sequence (GetRangeMessage) and keeps them. */
    private fun fetchMessages(sid: String, start: Long, end: Long, notify: Boolean) {
        if (end < maxOf(start, 1)) return
        val req = GetRangeMessageReq(header(), sid, listOf(GetRangeMessageReq.Range(maxOf(start, 1), end)))
        request(HMSRequestType.GetRangeMessage, GetRangeMessageReq.ADAPTER.encode(req), GetRangeMessageRsp.ADAPTER, null) {
            receive(it.messages, sid, notify)
        }
    }

    /** A session as the server tells it, with its latest messages: created here if new, else brought up to date. */
    private fun save(s: Session?, latest: List<ProtoMessage> = emptyList(), notify: Boolean = false): SessionRecord? {
        val info = s?.sessionBasicInfo ?: return null
        val sid = info.sid ?: return null
        val type = HMSSession.Type.valueOf((info.type ?: SessionType.C2C).name)
        val record = sessions.getOrPut(sid) { SessionRecord(sid, type, null, null, null, null, null, info.createTimestamp ?: now()) }
        record.toUid = info.toUid ?: s.userRelatedSessionInfo?.toUid ?: record.toUid.takeIf { type == HMSSession.Type.C2C }
        record.type = type
        record.ownerUid = info.ownerUid ?: record.ownerUid
        record.name = info.name ?: record.name
        record.avatar = info.avatarUrl ?: record.avatar
        info.businessBuffer?.let { record.businessBuffer = args.serializer.deserializeSessionBusinessBuffer(it.toByteArray()) }
        record.destroyed = info.isDestroy ?: record.destroyed
        record.updateTimestamp = maxOf(record.updateTimestamp, info.updateTimestamp ?: 0)
        s.userRelatedSessionInfo?.friendType?.let { record.friendType = it }
        s.userRelatedSessionInfo?.msgAlertType?.let {
            record.alertType = if (it == MsgAlertType.Disturb) HMSMessageAlertType.DoNotDisturb else HMSMessageAlertType.Remind
        }
        receive(latest, sid, notify)
        val max = s.userInSessionSequence?.maxSequence
        if (max != null) {
            record.maxSequence = maxOf(record.maxSequence, max)
            s.userInSessionSequence.readMaxSequence?.let { record.unread = maxOf(0L, max - it) }
        }
        changed(sid)
        return record
    }

    /**
     * Keeps the server's messages (pushed, fetched or a session's latest) in their sessions, in sequence order; a group
     * alert among them updates its session and members. [notify]: they are new, count as unread and go to the listener.
     * A message of a session not kept here starts it (a one-to-one with the sender) until the server tells what it is.
     */
    private fun receive(messages: List<ProtoMessage>, defaultSid: String?, notify: Boolean) {
        val received = ArrayList<HMSMessage>()
        for (m in messages) {
            val sid = m.sessionID ?: defaultSid ?: continue
            val senderUser = m.sender ?: continue
            val senderUid = senderUser.uid ?: continue
            val record = sessions[sid] ?: SessionRecord(sid, HMSSession.Type.C2C, senderUid, null, null, null, null, now()).also {
                sessions[sid] = it
                fetchSessions(listOf(sid), false, null) { }
            }
            val key = m.clientKey ?: UUID.randomUUID().toString()
            if (record.messages.any { it.index.clientKey == key }) continue
            val sender = HMSMemberInfo(HMSUser(senderUid, senderUser.name, senderUser.avatarUrl), record.members[senderUid])
            val time = m.messageTimestamp ?: now()
            val index = HMSMessageIndex(sid, key, m.sequence ?: nextSequence(record))
            val element = m.element?.element
            val alert = ((element as? MessageElement.Element.Control)?.control?.control as? ControlElement.Control.SystemAlert)
                ?.systemAlert?.alertData
            val message = if (alert != null) HMSControlMessage(index, senderUid, sender, time, alert(record, alert)) else {
                val payload = (element as? MessageElement.Element.Payload)?.payload?.toByteArray()
                HMSPlainMessage(index, senderUid, sender, senderUid == uid, time, m.updateTimestamp ?: time, HMSMessageStatus.SUCCESS,
                    m.text, m.isRevoked ?: false, m.type ?: 0, m.pushText,
                    payload?.let { args.serializer.deserializeMessagePayload(record.type.ordinal, it) }, m.reminds?.uids ?: emptyList(), null)
            }
            record.messages.add(message)
            record.messages.sortBy { it.index.sequence ?: Long.MAX_VALUE }
            record.maxSequence = maxOf(record.maxSequence, index.sequence ?: 0)
            if (notify && !message.isMine) record.unread++
            record.updateTimestamp = maxOf(record.updateTimestamp, time)
            received.add(message)
        }
        received.groupBy { it.sessionId }.keys.forEach { changed(it) }
        if (notify && received.isNotEmpty()) {
            newMessageListener?.onNewMessage(received.groupBy { it.sessionId }.map { (sid, list) ->
                HMSNewMessageListener.NewMessages(sid, list)
            })
        }
    }

    /** A group alert of the server: the session and its members as it tells them, and the alert as the app reads it. */
    private fun alert(r: SessionRecord, data: AlertData): HMSControlElement {
        fun member(m: ControlElement.MemberInfo?) = memberOf(r.sid, m?.user, m?.userInSession)
        fun keep(m: ControlElement.MemberInfo?) = member(m).also { r.members[it.user.uid] = it.userInSession!! }
        fun drop(m: ControlElement.MemberInfo?) = member(m).also { r.members.remove(it.user.uid) }
        return when (data) {
            is AlertData.JoinSession -> data.joinSession.run { save(session); HMSAlertJoinSession(member(inviter), joinUsers.map { keep(it) }) }
            is AlertData.ExitSession -> data.exitSession.run { save(session); HMSAlertExitSession(drop(exitUser)) }
            is AlertData.DeleteFromSession -> data.deleteFromSession.run { save(session); HMSAlertDeleteFromSession(member(executor), users.map { drop(it) }) }
            is AlertData.BecomeOwner -> data.becomeOwner.run { save(session); HMSAlertTransferSessionOwner(keep(oldOwner), keep(newOwner)) }
            is AlertData.PermissionChange -> data.permissionChange.run { HMSAlertRoleChange(member(executor), keep(user)) }
            is AlertData.SessionInfoChange -> data.sessionInfoChange.run { save(session); HMSAlertSessionInfoChange(member(executor), session(r, null), emptyList()) }
            is AlertData.BannedChange -> data.bannedChange.run { HMSAlertBannedChange(member(executor), keep(user)) }
            is AlertData.DestroySession -> data.destroySession.run { save(session); r.destroyed = true; HMSAlertDestroySession(member(executor)) }
        }
    }

    /** A member as the server tells it; the user's name and avatar are kept for the member lists and senders. */
    private fun memberOf(sid: String, user: User?, inSession: UserInSession?): HMSMemberInfo {
        val id = user?.uid ?: inSession?.uid ?: ""
        if (user != null) users[id] = HMSUser(id, user.name, user.avatarUrl)
        val role = when (inSession?.permission) {
            PermissionType.GroupOwner -> HMSUserRole.OWNER
            PermissionType.Administrator -> HMSUserRole.ADMINISTRATOR
            else -> HMSUserRole.NORMAL
        }
        return info(HMSUserInSession(id, sid, role, inSession?.joinTimestamp ?: 0, inSession?.remarks, null,
            inSession?.businessBuffer?.let { args.serializer.deserializeUserInSessionBusinessBuffer(it.toByteArray()) },
            inSession?.banExpirationTimestamp ?: 0))
    }

    private fun log(level: HMSLogDelegate.LogLevel, text: String) = args.logDelegate.log(level, "core", text, null)

    private fun <T : Any> reply(callback: HMSDisposableCallback<HMSResult<T>>, result: HMSResult<T>) {
        executors.postToMainThread { callback.callback(result) }
    }

    private fun <T : Any> notFound(what: String): HMSResult<T> = HMSResult.fail(HMSException(ERROR_NOT_FOUND, "$what not found"))

    private fun heldC2CSession(toUid: String): SessionRecord? =
        sessions.values.firstOrNull { it.type == HMSSession.Type.C2C && it.toUid == toUid }

    private fun c2cSession(toUid: String): SessionRecord =
        heldC2CSession(toUid)
            ?: SessionRecord("P" + listOf(uid, toUid).sorted().joinToString("_"), HMSSession.Type.C2C, toUid, null,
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

    /** A message of this user kept as sending (no sequence until the server gives it); null for an unknown session. */
    private fun store(sessionId: String, type: Int, text: String?, pushText: String?, payload: Any?, reminds: List<String>?,
                      extension: Any?): HMSPlainMessage? {
        val record = sessions[sessionId] ?: return null
        val time = now()
        val message = HMSPlainMessage(HMSMessageIndex(sessionId, UUID.randomUUID().toString(), null), uid,
            info(record.members[uid] ?: HMSUserInSession(uid, sessionId, HMSUserRole.NORMAL, time)), true, time, time,
            HMSMessageStatus.SENDING, text, false, type, pushText, payload, reminds ?: emptyList(), extension)
        record.messages.add(message)
        record.updateTimestamp = time
        changed(sessionId)
        return message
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

    private fun info(member: HMSUserInSession) =
        HMSMemberInfo(users[member.uid] ?: HMSUser(member.uid, member.nickname, member.avatar), member)

    private fun me(r: SessionRecord) = info(r.members[uid] ?: HMSUserInSession(uid, r.sid, HMSUserRole.NORMAL, now()))

    /** A change that this user made, kept in the session as its alert and told to the new-message listener. */
    private fun addControl(r: SessionRecord, element: HMSControlElement) {
        val time = now()
        val message = HMSControlMessage(HMSMessageIndex(r.sid, UUID.randomUUID().toString(), nextSequence(r)), uid, me(r), time, element)
        r.messages.add(message)
        r.updateTimestamp = time
        newMessageListener?.let { executors.postToMainThread { it.onNewMessage(listOf(HMSNewMessageListener.NewMessages(r.sid, listOf(message)))) } }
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
