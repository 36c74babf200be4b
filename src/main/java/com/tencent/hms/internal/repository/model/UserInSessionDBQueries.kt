/*
 * Declares the SQLDelight queries for rows that pair a user (uid) with a session (sid): lookups of
 * one user or of several users in one session, plus insert, update and delete. Each lookup comes
 * in two forms. One passes the eight row columns to a mapper that the caller supplies. The other
 * yields UserInSessionDB values.
 */
package com.tencent.hms.internal.repository.model

public interface UserInSessionDBQueries : com.squareup.sqldelight.Transacter {
  /**
   * The mapper also receives seq, a column for which insertUserInSession takes no value.
   */
  public fun <T : Any> queryBySidUid(
    sid: String,
    uid: String,
    mapper: (
      uid_PK: String,
      sid_PK: String,
      remarks: String?,
      busi_session_buff: ByteArray?,
      join_timestamp: Long,
      update_timestamp: Long?,
      ban_expire_time: Long?,
      seq: Long?
    ) -> T
  ): com.squareup.sqldelight.Query<T>

  public fun queryBySidUid(sid: String, uid: String): com.squareup.sqldelight.Query<UserInSessionDB>

  /**
   * uids is a Collection, so one Query covers any number of users in the same session.
   */
  public fun <T : Any> queryUserInSessionByUids(
    sid: String,
    uids: Collection<String>,
    mapper: (
      uid_PK: String,
      sid_PK: String,
      remarks: String?,
      busi_session_buff: ByteArray?,
      join_timestamp: Long,
      update_timestamp: Long?,
      ban_expire_time: Long?,
      seq: Long?
    ) -> T
  ): com.squareup.sqldelight.Query<T>

  public fun queryUserInSessionByUids(sid: String, uids: Collection<String>):
      com.squareup.sqldelight.Query<UserInSessionDB>

  public fun insertUserInSession(
    uid: String,
    sid: String,
    remarks: String?,
    busi_session_buff: ByteArray?,
    join_timestamp: Long,
    update_timestamp: Long?,
    ban_expire_time: Long?
  )

  public fun updateUserInSessionByUid(
    remarks: String?,
    busi_session_buff: ByteArray?,
    update_timestamp: Long?,
    ban_expire_time: Long?,
    sid: String,
    uid: String
  )

  public fun deleteUserInSessionBySid(sid: String, uid: String)
}
