/*
 * Builds a User_in_session_table_log.Impl from sid and uid, and can serve as
 * QueryUserInSessionLogMapper's mapper.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.User_in_session_table_log

internal object QueryUserInSessionLogConstructor : (String, String) ->
    User_in_session_table_log.Impl {
  override fun invoke(
    sid: String,
    uid: String
  ): User_in_session_table_log.Impl = User_in_session_table_log.Impl(sid, uid)
}
