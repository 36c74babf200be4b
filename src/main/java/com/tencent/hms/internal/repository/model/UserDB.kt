/*
 * Row type for one user, keyed by a non-null uid; every other column is nullable.
 */
package com.tencent.hms.internal.repository.model

public interface UserDB {
  public val uid: String

  public val name: String?

  public val avatar_url: String?

  public val remarks: String?

  public val busi_buff: ByteArray?

  public val update_timestamp: Long?

  public data class Impl(
    override val uid: String,
    override val name: String?,
    override val avatar_url: String?,
    override val remarks: String?,
    override val busi_buff: ByteArray?,
    override val update_timestamp: Long?,
  ) : UserDB {
    // busi_buff prints as an array reference, not its bytes, and the data-class equals compares it
    // by reference.
    public override fun toString(): String = """
    |UserDB.Impl [
    |  uid: $uid
    |  name: $name
    |  avatar_url: $avatar_url
    |  remarks: $remarks
    |  busi_buff: $busi_buff
    |  update_timestamp: $update_timestamp
    |]
    """.trimMargin()
  }
}
