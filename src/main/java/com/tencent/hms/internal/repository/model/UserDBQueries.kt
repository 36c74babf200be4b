/*
 * Declares the insert, update and lookup-by-uid statements for users. The lookup has a row-type
 * overload and a mapper overload over the same six columns.
 */
package com.tencent.hms.internal.repository.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface UserDBQueries : Transacter {
  public fun insertUser(
    uid: String,
    name: String?,
    avatar_url: String?,
    remarks: String?,
    busi_buff: ByteArray?,
    update_timestamp: Long?,
  )

  /**
   * uid comes last here but first in insertUser, because it is the key argument rather than a
   * written column.
   */
  public fun updateUser(
    name: String?,
    avatar_url: String?,
    remarks: String?,
    busi_buff: ByteArray?,
    update_timestamp: Long?,
    uid: String,
  )

  public fun queryUserByUids(uid: Collection<String>): Query<UserDB>

  public fun <T : Any> queryUserByUids(uid: Collection<String>, mapper: (
    uid: String,
    name: String?,
    avatar_url: String?,
    remarks: String?,
    busi_buff: ByteArray?,
    update_timestamp: Long?,
  ) -> T): Query<T>
}
