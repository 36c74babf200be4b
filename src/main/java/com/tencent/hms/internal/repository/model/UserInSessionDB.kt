/*
 * Row type linking one uid to one sid, with per-session remarks, a buffer, timestamps, a ban
 * expiry and a role.
 */
package com.tencent.hms.internal.repository.model

public interface UserInSessionDB {
  public val uid: String

  public val sid: String

  public val remarks: String?

  public val busi_session_buff: ByteArray?

  public val join_timestamp: Long

  /**
   * join_timestamp is non-null, while update_timestamp, ban_expire_time and role may each be null.
   */
  public val update_timestamp: Long?

  public val ban_expire_time: Long?

  public val role: Long?

  public data class Impl(
    override val uid: String,
    override val sid: String,
    override val remarks: String?,
    override val busi_session_buff: ByteArray?,
    override val join_timestamp: Long,
    override val update_timestamp: Long?,
    override val ban_expire_time: Long?,
    override val role: Long?,
  ) : UserInSessionDB {
    // busi_session_buff prints as an array reference, and equals compares it by reference, not by
    // its bytes.
    public override fun toString(): String = """
    |UserInSessionDB.Impl [
    |  uid: $uid
    |  sid: $sid
    |  remarks: $remarks
    |  busi_session_buff: $busi_session_buff
    |  join_timestamp: $join_timestamp
    |  update_timestamp: $update_timestamp
    |  ban_expire_time: $ban_expire_time
    |  role: $role
    |]
    """.trimMargin()
  }
}
