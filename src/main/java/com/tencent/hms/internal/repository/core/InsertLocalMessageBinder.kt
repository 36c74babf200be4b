/*
 * Binds twelve message values, sid through extension, to the 1-based placeholders of a prepared
 * statement in declaration order. Reordering a field would shift every later value into the wrong
 * column.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class InsertLocalMessageBinder(
  private val sid: String,
  private val timestamp: Long,
  private val sender: String,
  private val type: Long?,
  private val status: Long,
  private val text: String,
  private val pushText: String,
  private val data: ByteArray?,
  private val reminds: ByteArray?,
  private val clientKey: String,
  private val localSequence: Long,
  private val extension: ByteArray?
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(bindable: SqlPreparedStatement) = bindable.run {
    bindString(1, sid)
    bindLong(2, timestamp)
    bindString(3, sender)
    // type, data, reminds and extension are nullable; a null is bound as SQL NULL.
    bindLong(4, type)
    bindLong(5, status)
    bindString(6, text)
    bindString(7, pushText)
    bindBytes(8, data)
    bindBytes(9, reminds)
    bindString(10, clientKey)
    bindLong(11, localSequence)
    bindBytes(12, extension)
  }
}
