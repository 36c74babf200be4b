/*
 * Stores the session carried in a by-recipient C2C session lookup reply into the local session
 * table.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.internal.protocol.GetC2CSessionByToUidRsp
import com.tencent.hms.internal.repository.insertOrUpdate

internal class C2CSessionInsert(
    val reply: GetC2CSessionByToUidRsp,
    val manager: SessionManager,
    val toUid: String
) {
    fun run() {
        // The !! throws a NullPointerException when the reply holds no session, so nothing is
        // written.
        manager.hmsCore.database.sessionDBQueries.insertOrUpdate(reply.session!!)
    }
}
