/*
 * Routes protobuf field tags to decoders. Tags 1 and 2 each read a ControlElement.MemberInfo, into
 * oldOwner and newOwner, and tag 3 reads a Session, all from the shared reader into caller-held
 * Ref cells.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

internal class ControlElementTransferGroupOwnerAlertTagHandler
/**
 * Parameter order differs from tag order: newOwner, the third parameter, receives tag 2.
 */
constructor(
    private val oldOwner: Ref.ObjectRef<ControlElement.MemberInfo?>,
    private val reader: ProtoReader,
    private val newOwner: Ref.ObjectRef<ControlElement.MemberInfo?>,
    private val session: Ref.ObjectRef<Session?>
) : TagHandler {

    override fun decodeMessage(tag: Int): Any {
        return when (tag) {
            1 -> oldOwner.element = ControlElement.MemberInfo.ADAPTER.decode(reader)
            2 -> newOwner.element = ControlElement.MemberInfo.ADAPTER.decode(reader)
            3 -> session.element = Session.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
