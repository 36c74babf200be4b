/*
 * Decodes the fields of a banned-change alert one tag at a time: each call to decodeMessage reads
 * the field's value from the shared reader and stores it in the matching holder given to the
 * constructor. Once reading is done, the holders contain the decoded fields.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.MemberInfo
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a BannedChangeAlert by tag.
internal class BannedChangeAlertTagHandler(private val executor: Ref.ObjectRef<MemberInfo?>, private val reader: ProtoReader, private val user: Ref.ObjectRef<MemberInfo?>, private val durationTimestampOfBan: Ref.ObjectRef<Long>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            // Handled tags yield Unit from the assignment. Any other tag returns the UNKNOWN_TAG
            // sentinel, which tells the caller this handler did not consume the field.
            1 -> executor.element = MemberInfo.ADAPTER.decode(reader) 
            2 -> user.element = MemberInfo.ADAPTER.decode(reader) 
            // Tag 3 is decoded as a 64-bit varint. If a tag repeats, the later value overwrites
            // the earlier one.
            3 -> durationTimestampOfBan.element = ProtoAdapter.INT64.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
