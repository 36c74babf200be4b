/*
 * Declares the message-table operations as a typed interface. Writes are plain Unit functions.
 * Every read returns a SQLDelight Query, which runs only when the caller executes it (for example
 * with executeAsList or executeAsOne), not when the method is called. Most reads come in pairs: a
 * generic overload passes each row's columns to a caller-supplied mapper that builds T, and a
 * second overload returns a fixed row type such as MessageDB. Because the interface extends
 * Transacter, a caller can wrap several of these calls in one transaction so they commit or roll
 * back together.
 */
package com.tencent.hms.internal.repository.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Implementations must provide the Transacter methods as well as every query below, so callers
 * holding this type can group calls inside transaction { }.
 */
interface MessageDBQueries : Transacter {
  /**
   * The mapper receives 22 columns in the fixed order shown, with nullability as declared, and
   * must return a non-null T because T is bounded by Any. text and extension arrive as ByteArray
   * here, although the write methods take text as a String.
   */
  fun <T : Any> queryMessagesByClientKey(
    client_key: Collection<String>,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  /**
   * Same lookup as the mapper overload, with each row delivered as MessageDB; the result is a
   * Query of rows rather than one row.
   */
  fun queryMessagesByClientKey(client_key: Collection<String>): Query<MessageDB>

  /**
   * Takes a single client key, while the local delete below takes a collection of keys.
   */
  fun setMessageDelete(client_key: String)

  /**
   * Five of the six arguments are Long, and only sequence is nullable, so a swapped order still
   * compiles; named arguments guard against this. client_key comes last, after the values.
   */
  fun updateMessageStatus(
    sequence: Long?,
    count_sequence: Long,
    revoke_number: Long,
    timestamp: Long,
    status: Long,
    client_key: String
  )

  /**
   * Addresses a message by session id plus nullable sequence rather than by client key; it takes
   * no revoke count, which updateRevokeNum sets separately.
   */
  fun markMessageRevoked(
    sid: String,
    sequence: Long?
  )

  /**
   * Takes text and push_text as String, while the reads return them as ByteArray. data, reminds
   * and extension are nullable byte arrays, and data and reminds never appear among the read
   * mapper columns.
   */
  fun updateLocalMessage(
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    extension: ByteArray?,
    type: Long?,
    client_key: String
  )

  /**
   * Uses the same sid plus nullable sequence pair that queryMessageBySequence takes, so the same
   * two values can rewrite one message and then re-read it.
   */
  fun updateMessageContentBySequence(
    type: Long?,
    text: String,
    data: ByteArray?,
    update_timestamp: Long?,
    sequence: Long?,
    sid: String
  )

  /**
   * is_control and is_revoked are written as Boolean, which matches how the 22-column mapper reads
   * them back; update_timestamp and sequence are nullable here as well.
   */
  fun updateMessageInfoByClientKey(
    type: Long?,
    status: Long,
    timestamp: Long,
    update_timestamp: Long?,
    is_control: Boolean,
    is_revoked: Boolean,
    text: String,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long,
    revoke_number: Long,
    client_key: String
  )

  /**
   * Takes two separate status values of the same type, so their order is easy to swap without a
   * compile error.
   */
  fun changeAllMessageStatus(
    status: Long,
    status_: Long
  )

  /**
   * Unlike insertLocalMessage, this takes sequence, count_sequence, revoke_number and the control,
   * revoked and deleted flags, but no status, push_text or extension. is_deleted is written as
   * Boolean but comes back from the full-row mapper as Long.
   */
  fun insertMessage(
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    is_control: Boolean,
    is_revoked: Boolean,
    is_deleted: Boolean,
    text: String,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long,
    client_key: String,
    local_sequence: Long,
    revoke_number: Long,
    update_timestamp: Long?
  )

  /**
   * The local insert takes status, push_text and extension, but no sequence, count_sequence or
   * revoke_number; local_sequence is required in both inserts.
   */
  fun insertLocalMessage(
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    status: Long,
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    client_key: String,
    local_sequence: Long,
    extension: ByteArray?
  )

  /**
   * Removes by a collection of client keys, so one call can cover several messages.
   */
  fun deleteLocalMessagesByClientKey(client_key: Collection<String>)

  /**
   * The same deletion scoped by session id instead of by client keys.
   */
  fun deleteLocalMessagesBySid(sid: String)

  /**
   * A narrower read over the same key collection as queryMessagesByClientKey, returning only four
   * columns; is_revoked is a Long here, but a Boolean in the full-row mapper.
   */
  fun <T : Any> queryMessagesExistance(
    client_key: Collection<String>,
    mapper: (
      client_key: String,
      status: Long,
      sequence: Long,
      is_revoked: Long
    ) -> T
  ): Query<T>

  /**
   * Same existence read, with each row delivered as QueryMessagesExistance.
   */
  fun queryMessagesExistance(client_key: Collection<String>): Query<QueryMessagesExistance>

  /**
   * sequence is nullable and comes before sid, which matches the argument order of
   * updateMessageContentBySequence.
   */
  fun <T : Any> queryMessageBySequence(
    sequence: Long?,
    sid: String,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryMessageBySequence(sequence: Long?, sid: String): Query<MessageDB>

  /**
   * count is a Long, as are every other count and limit argument in this interface.
   */
  fun <T : Any> queryLastMessagesDesc(
    sid: String,
    count: Long,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryLastMessagesDesc(
    sid: String,
    count: Long
  ): Query<MessageDB>

  /**
   * Both bounds are nullable and both come before sid.
   */
  fun <T : Any> queryMessagesBySequenceRangeAsc(
    start_sequence: Long?,
    end_sequence: Long?,
    sid: String,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryMessagesBySequenceRangeAsc(
    start_sequence: Long?,
    end_sequence: Long?,
    sid: String
  ): Query<MessageDB>

  /**
   * Returns a scalar Query<Long> with no mapper overload, so it is read with executeAsOne rather
   * than as a list.
   */
  fun queryMessageCountBySid(sid: String): Query<Long>

  /**
   * local_sequence is a non-null Long, unlike the nullable sequence arguments elsewhere, and both
   * it and limit come before sid.
   */
  fun <T : Any> queryMessageByLocalSequence(
    local_sequence: Long,
    limit: Long,
    sid: String,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryMessageByLocalSequence(
    local_sequence: Long,
    limit: Long,
    sid: String
  ): Query<MessageDB>

  fun <T : Any> queryLastMessageBySidDesc(
    sid: String,
    count: Long,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryLastMessageBySidDesc(
    sid: String,
    count: Long
  ): Query<MessageDB>

  /**
   * Takes the same sid, start_sequence, last_sequence and local_sequence arguments as the three
   * FromIndex and IndexAfter reads below, plus a nullable sequence. Each mapped row pairs a
   * help_sequence with an is_hole flag.
   */
  fun <T : Any> queryHistoryHasHoleFromIndexDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    sequence: Long?,
    mapper: (
      help_sequence: Long,
      is_hole: Boolean
    ) -> T
  ): Query<T>

  fun queryHistoryHasHoleFromIndexDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    sequence: Long?
  ): Query<QueryHistoryHasHoleFromIndexDesc>

  /**
   * Each mapped row carries a single Long named min_key.
   */
  fun <T : Any> queryOneMessageBeforeSequence(
    sid: String,
    sequence: Long?,
    mapper: (min_key: Long) -> T
  ): Query<T>

  fun queryOneMessageBeforeSequence(
    sid: String,
    sequence: Long?
  ): Query<QueryOneMessageBeforeSequence>

  /**
   * Shares the four-value window with the hole query and limits the rows it returns with count.
   */
  fun <T : Any> queryHistoryMessagesFromIndexDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    count: Long,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryHistoryMessagesFromIndexDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    count: Long
  ): Query<MessageDB>

  /**
   * Takes start where queryHistoryMessagesFromIndexDesc takes count, and otherwise has the same
   * arguments.
   */
  fun <T : Any> queryLatestMessagesFromIndexDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    start: Long,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryLatestMessagesFromIndexDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    start: Long
  ): Query<MessageDB>

  /**
   * update_timestamp is a non-null Long in this mapper, while the full-row mapper declares it as
   * Long?.
   */
  fun <T : Any> queryMessagesIndexAfterDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    count: Long,
    mapper: (
      help_sequence: Long,
      timestamp: Long,
      update_timestamp: Long,
      updated: Boolean
    ) -> T
  ): Query<T>

  fun queryMessagesIndexAfterDesc(
    sid: String,
    start_sequence: Long,
    last_sequence: Long,
    local_sequence: Long,
    count: Long
  ): Query<QueryMessagesIndexAfterDesc>

  /**
   * Keyed only by session id; the four-column row echoes sid back alongside help_sequence and both
   * timestamps.
   */
  fun <T : Any> queryMessageIndex(sid: String, mapper: (
    sid: String,
    help_sequence: Long,
    timestamp: Long,
    update_timestamp: Long
  ) -> T): Query<T>

  fun queryMessageIndex(sid: String): Query<QueryMessageIndex>

  /**
   * Accepts a collection of session ids, so one call can cover several sessions.
   */
  fun setMessageReadBySid(sid: Collection<String>)

  /**
   * Takes two separate nullable sequences with the same type, so they must be passed in the
   * declared order; revoke_number comes first.
   */
  fun updateRevokeNum(
    revoke_number: Long,
    sid: String,
    sequence: Long?,
    sequence_: Long?
  )

  /**
   * Has exactly the same parameter list and order as updateMessageStatus.
   */
  fun updateMessageStatusOnSuccess(
    sequence: Long?,
    count_sequence: Long,
    revoke_number: Long,
    timestamp: Long,
    status: Long,
    client_key: String
  )

  /**
   * Takes only sid, with no count argument, unlike queryLastMessageBySidDesc.
   */
  fun <T : Any> queryLastOneMessageBySidDesc(
    sid: String,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryLastOneMessageBySidDesc(sid: String): Query<MessageDB>

  /**
   * Takes only sid; no sender or user identity is passed in.
   */
  fun <T : Any> queryLastOneNotMeMessageDesc(
    sid: String,
    mapper: (
      id: String,
      sequence: Long,
      operator: String,
      timestamp: Long,
      update_timestamp: Long?,
      is_control: Boolean,
      is_revoked: Boolean,
      updated: Boolean,
      is_search: Boolean,
      is_data_type: Boolean,
      sid: String,
      chat_type: String,
      text: ByteArray,
      extension: ByteArray,
      help_sequence: Long,
      count_sequence: Long,
      client_key: String,
      status: Long,
      revoke_number: Long,
      type: Long?,
      push_text: ByteArray?,
      is_deleted: Long
    ) -> T
  ): Query<T>

  fun queryLastOneNotMeMessageDesc(sid: String): Query<MessageDB>

  /**
   * Mirrors queryOneMessageBeforeSequence, with the same arguments and a single min_key column.
   */
  fun <T : Any> queryOneMessageAfterSequence(
    sid: String,
    sequence: Long?,
    mapper: (min_key: Long) -> T
  ): Query<T>

  fun queryOneMessageAfterSequence(
    sid: String,
    sequence: Long?
  ): Query<QueryOneMessageAfterSequence>
}
