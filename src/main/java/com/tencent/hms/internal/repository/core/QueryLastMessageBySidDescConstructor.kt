/*
 * Builds rows for the last-message-by-sid query. Its function type matches the mapper parameter of
 * QueryLastMessageBySidDescRowMapper, which hands it the 22 converted column values for wrapping
 * in a MessageDB.Impl.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.MessageDB

/**
 * Passes sid to update_timestamp to MessageDB.Impl in the same order. Each parameter's position is
 * one above its cursor column; for example, extension is column 20.
 */
internal object QueryLastMessageBySidDescConstructor : (String, Long, String, Long?, Long,
    Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?,
    Long?, Long, String, Long, Long, Long, ByteArray?, Long?) -> MessageDB.Impl {
  /**
   * Only forwards values; nullability and flag decoding are settled by the row mapper beforehand.
   * Because several neighbouring parameters share a type, such as the four Long values
   * count_sequence, local_sequence, help_sequence and revoke_number, a reordering would compile
   * but corrupt fields.
   */
  override fun invoke(
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    status: Long,
    is_control: Boolean,
    is_read: Boolean,
    is_deleted: Boolean,
    is_revoked: Boolean,
    has_hole: Boolean,
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long,
    client_key: String,
    local_sequence: Long,
    help_sequence: Long,
    revoke_number: Long,
    extension: ByteArray?,
    update_timestamp: Long?
  ): MessageDB.Impl = MessageDB.Impl (
    sid,
    timestamp,
    sender,
    type,
    status,
    is_control,
    is_read,
    is_deleted,
    is_revoked,
    has_hole,
    text,
    push_text,
    data,
    reminds,
    sequence,
    count_sequence,
    client_key,
    local_sequence,
    help_sequence,
    revoke_number,
    extension,
    update_timestamp
  )
}
