/*
 * Deletes one session row by its ID and touches no message data here.
 */
package com.tencent.hms.internal.session

internal class SessionDestroyTransaction(
    private val manager: SessionManager,
    private val sessionID: String
) {
    fun run() {
        manager.hmsCore.database.sessionDBQueries.deleteSessionBysSids(listOf(sessionID))
    }
}
