/*
 * Decodes the single field of a revoke control: the sequence number of the message being revoked,
 * written into the shared holder.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a ControlRevokeElement by tag.
internal class ControlRevokeElementTagHandler(private val revokedMessageSequence: Ref.ObjectRef<Long>, private val reader: ProtoReader) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            // The value is read as a 64-bit varint. A repeated tag 1 replaces the earlier value,
            // and every other tag returns UNKNOWN_TAG.
            1 -> revokedMessageSequence.element = ProtoAdapter.INT64.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
