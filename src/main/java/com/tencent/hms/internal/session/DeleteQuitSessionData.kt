/*
 * Deletes local data of a session the user has quit: its messages, its session row, then the
 * current user's membership row in it.
 */
package com.tencent.hms.internal.session

/**
 * 删除已退出的session在本地的消息、session及成员数据
 *
 * @param sessionID 要删除消息的session ID
 */
internal fun SessionManager.deleteQuitSessionData(sessionID: String) {
  val session =
      hmsCore.database.sessionDBQueries
          .queryDisableStorageBySids(listOf(sessionID))
          .executeAsOneOrNull()
  // Messages are removed only when the disable-storage query finds the session.
  if (session != null) {
    hmsCore.database.messageDBQueries.deleteLocalMessagesBySid(session.sid)
  }
  hmsCore.database.sessionDBQueries.deleteSessionBysSids(listOf(sessionID))
  // delete user in session db
  hmsCore.database.userInSessionDBQueries.deleteUserInSessionBySid(sessionID, hmsCore.uid)
}
