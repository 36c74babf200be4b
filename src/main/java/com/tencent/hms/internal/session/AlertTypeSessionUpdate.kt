/*
 * Writes one session record into the local session table through insertOrUpdate, with no other
 * step or check.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.repository.insertOrUpdate

internal class AlertTypeSessionUpdate(
    val session: Session,
    val manager: SessionManager
) {
    fun run() {
        manager.hmsCore.database.sessionDBQueries.insertOrUpdate(session)
    }
}
