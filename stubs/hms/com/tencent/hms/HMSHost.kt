// Stand-in for the host-facing interfaces of the HMS IM SDK (com.tencent.hms): what the app hands the core at
// initialization (network transfer, serializer, log, SQL driver factory), the list callback, the new-message
// listener and the placeholders that mean "leave this field as it is". Written from the app's calls.
package com.tencent.hms

import com.squareup.sqldelight.db.SqlDriver
import com.tencent.hms.message.HMSMessage

/** The IM's way to its server: the core sends its requests through sendRequest; pushes that the host gets come in through notifyPushData. */
abstract class HMSNetworkTransfer {
    internal var core: HMSCore? = null
    internal var connected = true

    abstract fun sendRequest(requestType: HMSRequestType, body: ByteArray, timeout: Long,
                             callback: HMSDisposableCallback<HMSResult<ByteArray>>)

    abstract fun registerPushToken(token: HMSPushToken, callback: HMSDisposableCallback<HMSResult<Unit>>)

    fun notifyNetworkChange(connected: Boolean) {
        this.connected = connected
    }

    fun notifyPushData(data: ByteArray) {
        core?.onPushData(data)
    }
}

class HMSPushToken(val type: Int, val token: String)

/** The IM's server commands, named as their protocol messages (IMNetworkTransfer sends each as "hms.<name>"). */
enum class HMSRequestType {
    SendMessage, ReportRead, GetSessionList, GetSessionInfo, GetRangeMessage, CreateSession, QuitSession,
    GetSessionMemberList, ChangeMsgAlertType, UpdateSessionInfo
}

class HMSTransferException(code: Int, message: String) : HMSException(code, message)

interface HMSLogDelegate {
    enum class LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }

    val verbose: Boolean

    fun log(level: LogLevel, tag: String, log: String, t: Throwable?)
}

/** Turns the app's payloads, extensions and business buffers into bytes and back. */
abstract class HMSSerializer {
    abstract fun serializeSessionExtension(value: Any): ByteArray
    abstract fun serializeMessagePayload(sessionType: Int, value: Any): ByteArray
    abstract fun serializeMessageExtension(value: Any): ByteArray
    abstract fun serializeSessionBusinessBuffer(value: Any): ByteArray
    abstract fun serializeUserBusinessBuffer(value: Any): ByteArray
    abstract fun serializeUserInSessionBusinessBuffer(value: Any): ByteArray
    abstract fun deserializeMessagePayload(sessionType: Int, value: ByteArray): Any
    abstract fun deserializeMessageExtension(value: ByteArray): Any
    abstract fun deserializeSessionExtension(value: ByteArray): Any
    abstract fun deserializeSessionBusinessBuffer(value: ByteArray): Any
    abstract fun deserializeUserBusinessBuffer(value: ByteArray): Any
    abstract fun deserializeUserInSessionBusinessBuffer(value: ByteArray): Any
}

interface HMSSqlDriverFactory {
    fun createSqlDriver(config: SqlDriver.Schema, name: String): SqlDriver
}

/** Told of rows changed, inserted or removed in a session or message list. */
interface HMSListUpdateCallback {
    fun onChanged(position: Int, count: Int)
    fun onInserted(position: Int, count: Int)
    fun onRemoved(position: Int, count: Int)
}

interface HMSNewMessageListener {
    class NewMessages(val sessionId: String, val messages: List<HMSMessage>)

    fun onNewMessage(list: List<NewMessages>)
}

/** Values that an update call passes for a field it leaves unchanged; the core tells them by identity. */
object HMSCommon {
    private val STRING = String(charArrayOf('\u0000'))
    private val ANY = Any()
    private val LIST = ArrayList<String>()

    @JvmStatic fun STRING_PLACEHOLDER(): String = STRING
    @JvmStatic fun ANY_PLACEHOLDER(): Any = ANY
    @JvmStatic fun LIST_PLACEHOLDER(): List<String> = LIST

    internal fun isPlaceholder(value: Any?) = value === STRING || value === ANY || value === LIST
}
