/*
 * Removes one session locally: its session row first, then its visible sequence data, then its
 * local messages.
 */
package com.tencent.hms.internal.session

internal class SessionDeleteTransaction(val manager: SessionManager, val sid: String) {
    fun run() {
        manager.hmsCore.database.sessionDBQueries.deleteSessionBysSids(listOf(sid))
        manager.hmsCore.database.sessionDBQueries.updateSessionVisibleSeqAfterDelete(listOf(sid))
        manager.hmsCore.database.messageDBQueries.deleteLocalMessagesBySid(sid)
    }
}
