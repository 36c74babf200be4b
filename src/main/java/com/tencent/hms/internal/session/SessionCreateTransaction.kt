/*
 * Saves a newly created session locally inside one database transaction. For C2C sessions it also
 * points the peer's UID mapping at the new sid. It may then remove that session again when it
 * holds no messages.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.repository.insertOrUpdate
import okio.ByteString

internal class SessionCreateTransaction(
    private val session: Session,
    private val sid: String,
    private val manager: SessionManager,
    private val type: SessionType,
    private val uids: List<String>,
    private val avatar: String,
    private val name: String,
    private val businessBuffer: ByteString
){
    fun run() {
       // All steps share one transaction, so an exception in any of them leaves none of the writes
       // applied.
       manager.hmsCore.database.sessionDBQueries.transaction {
            manager.hmsCore.database.sessionDBQueries.insertOrUpdate(session)
            // c2c会话需要删除原有的UID_sid，重插入新sid的记录
            if (type == SessionType.C2C) {
                // uids[0] is taken as the peer's UID, so an empty uids list throws here and rolls
                // back the insert.
                manager.hmsCore.database.sessionDBQueries.updateC2CSessionUid(uids[0], sid)

                // 如果有会话又没有消息，需要删除这个会话
                if (!manager.hmsCore.isEmptyC2CSessionShow()) {
                    // A null count is treated as 0, so the session just inserted is deleted. When
                    // isEmptyC2CSessionShow is true, an empty session is kept.
                    if ((manager.hmsCore.database.messageDBQueries.queryMessageCountBySid(
                            sid
                        ).executeAsOneOrNull() ?: 0L) <= 0L)
                        manager.hmsCore.database.sessionDBQueries.deleteSessionBysSids(
                            listOf(
                                sid
                            )
                        )
                }
            }
        }
    }
}
