/*
 * Routes protobuf field tags to decoders. Tag 1 reads a ControlElement.MemberInfo, tag 2 a Session
 * and tag 3 a 64-bit integer from the shared reader, and each value is stored in its caller-held
 * Ref cell.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

internal class ControlElementSessionInfoChangeAlertTagHandler
constructor(
    private val executor: Ref.ObjectRef<ControlElement.MemberInfo?>,
    private val reader: ProtoReader,
    private val session: Ref.ObjectRef<Session?>,
    private val flag: Ref.ObjectRef<Long?>
) : TagHandler {

    // A repeated tag overwrites the earlier value. Any other tag returns UNKNOWN_TAG without
    // reading from the reader.
    override fun decodeMessage(tag: Int): Any {
        return when (tag) {
            1 -> executor.element = ControlElement.MemberInfo.ADAPTER.decode(reader)
            2 -> session.element = Session.ADAPTER.decode(reader)
            3 -> flag.element = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
