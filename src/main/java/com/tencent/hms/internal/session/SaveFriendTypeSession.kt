/*
 * Writes a friend-type session into the local session table through the shared insert-or-update
 * helper.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.repository.insertOrUpdate

internal fun SessionManager.saveFriendTypeSession(session: Session) {
  hmsCore.database.sessionDBQueries.insertOrUpdate(session)
}
