/*
 * Persists the session carried in an update-session-info reply by inserting or updating its local
 * row.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.internal.protocol.UpdateSessionInfoRsp
import com.tencent.hms.internal.repository.insertOrUpdate

internal fun SessionManager.saveSessionInfoReply(reply: UpdateSessionInfoRsp) {
  hmsCore.database.sessionDBQueries.insertOrUpdate(reply.session)
}
