/*
 * Declares the typed SQL operations on the session table. Writes take column values as parameters
 * and return nothing. Reads return an SQLDelight Query, which runs its statement each time the
 * caller executes it. Reads that select a custom column set come in two overloads: one returns a
 * named row type, the other passes those same columns to a caller-supplied mapper. Extending
 * Transacter lets a caller group several of these updates inside one transaction block.
 */
package com.tencent.hms.internal.repository.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SessionDBQueries : Transacter {
  /**
   * Has no parameter for draft, extension_busi_buff, local_read_sequence, disable_storage,
   * system_message_sequence or the delete timestamp, so this call does not supply those columns;
   * other methods here write or read them.
   */
  public fun insertSession(
    sid: String,
    type: Long,
    name: String?,
    avatar_url: String?,
    business_buffer: ByteArray?,
    to_uid: String?,
    owner_uid: String?,
    create_timestamp: Long,
    is_destroy: Boolean?,
    member_number: Long,
    session_basic_info_update_timestamp: Long,
    max_sequence: Long,
    read_max_sequence: Long,
    visible_sequence: Long,
    friend_type: Long?,
    message_alert_type: Long,
    user_related_session_info_update_timestamp: Long,
    server_reminds: ByteArray?,
    local_reminds: ByteArray?,
  )

  public fun updateSessionExtension(extension_busi_buff: ByteArray?, sid: String)

  public fun updateSessionMaxSequence(max_sequence: Long, sid: String)

  public fun updateSessionDraft(draft: ByteArray?, sid: String)

  public fun querySessionBySids(sids: Collection<String>): Query<SessionDB>

  public fun updateSessionFriendType(
    friend_type: Long?,
    to_uid: String?,
    type: Long,
  )

  public fun queryC2CSesssionByTouid(to_uid: String?, type: Long): Query<SessionDB>

  public fun updateSessionReadMaxSequence(read_max_sequence: Long, sid: String)

  public fun updateC2CSessionUid(to_uid: String?, sid: String)

  /**
   * session_basic_info_update_timestamp_ is bound separately from
   * session_basic_info_update_timestamp, so the caller must pass a value for each.
   */
  public fun updateSessionBasicInfo(
    name: String?,
    avatar_url: String?,
    business_buffer: ByteArray?,
    owner_uid: String?,
    create_timestamp: Long,
    is_destroy: Boolean?,
    member_number: Long,
    session_basic_info_update_timestamp: Long,
    sid: String,
    session_basic_info_update_timestamp_: Long,
  )

  public fun deleteSessionBysSids(sid: Collection<String>)

  public fun querySessionLocalColumnsForUnreadCount(sid: String):
      Query<QuerySessionLocalColumnsForUnreadCount>

  /**
   * The mapper receives disable_storage, read_max_sequence and local_read_sequence in that order,
   * and disable_storage may be null.
   */
  public fun <T : Any> querySessionLocalColumnsForUnreadCount(sid: String, mapper: (
    disable_storage: Boolean?,
    read_max_sequence: Long,
    local_read_sequence: Long,
  ) -> T): Query<T>

  /**
   * Takes sid first, unlike updateSessionReadMaxSequence; because one parameter is a String and
   * the other a Long, a swapped call does not compile.
   */
  public fun updateReadMaxSequence(sid: String, read_max_sequence: Long)

  public fun updateSessionUserRelatedInfo(
    friend_type: Long?,
    message_alert_type: Long,
    user_related_session_info_update_timestamp: Long,
    to_uid: String?,
    sid: String,
  )

  public fun querySessionVisibleSequence(sid: String): Query<Long>

  public fun querySessionExistanceBySid(sid: String): Query<String>

  public fun updateSessionVisibleSequence(visible_sequence: Long, sid: String)

  /**
   * Takes only the sids, so the new visible sequence comes from the statement itself and not from
   * the caller.
   */
  public fun updateSessionVisibleSeqAfterDelete(sid: Collection<String>)

  public fun querySessionMaxSequence(): Query<QuerySessionMaxSequence>

  /**
   * Has no filter parameter, so it yields a sid and max_sequence pair for each row the statement
   * selects.
   */
  public fun <T : Any> querySessionMaxSequence(mapper: (
    sid: String,
    max_sequence: Long,
  ) -> T): Query<T>

  public fun updateMaxSequenceBySid(max_sequence: Long, sid: String)

  public fun queryAllSession(): Query<SessionDB>

  public fun queryLatestMessageTimestamp(): Query<QueryLatestMessageTimestamp>

  /**
   * 查询最新消息的时间戳
   */
  public fun <T : Any> queryLatestMessageTimestamp(mapper: (server_timestamp: Long) -> T): Query<T>

  public fun queryAllSids(): Query<String>

  public fun queryServerReminds(sid: String): Query<QueryServerReminds>

  /**
   * server_reminds is nullable, so the mapper must handle a session with no stored bytes.
   */
  public fun <T : Any> queryServerReminds(sid: String, mapper: (server_reminds: ByteArray?) -> T):
      Query<T>

  public fun updateServerReminds(sid: String, server_reminds: ByteArray?)

  public fun queryLocalReminds(sid: String): Query<QueryLocalReminds>

  public fun <T : Any> queryLocalReminds(sid: String, mapper: (
    user_related_session_info_update_timestamp: Long,
    user_related_session_info_delete_timestamp: Long,
    system_message_sequence: Long,
    local_reminds: ByteArray?,
  ) -> T): Query<T>

  public fun updateLocalReminds(sid: String, local_reminds: ByteArray?)

  public fun updateLocalReadSequenceIncrement(local_read_sequence: Long, sid: String)

  /**
   * Takes no sequence value; the statement sets local_read_sequence from values already in the
   * row.
   */
  public fun updateLocalReadSequenceToMax(sid: String)

  /**
   * Takes sid first, unlike updateSessionVisibleSequence.
   */
  public fun updateVisibleSequence(sid: String, visible_sequence: Long)

  public fun queryMaxSequenceBySids(sid: Collection<String>): Query<QueryMaxSequenceBySids>

  public fun <T : Any> queryMaxSequenceBySids(sid: Collection<String>, mapper: (sid: String,
      max_sequence: Long) -> T): Query<T>

  public fun disableStorageBySids(sid: Collection<String>)

  public fun queryDisableStorageBySids(sid: Collection<String>): Query<SessionDB>

  public fun queryDisableStorage(): Query<SessionDB>
}
