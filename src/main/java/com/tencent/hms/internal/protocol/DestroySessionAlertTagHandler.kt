/*
 * Decodes a destroy-session alert: the member who performed the action and the destroyed session,
 * each stored in its own holder.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.MemberInfo
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a DestroySessionAlert by tag.
internal class DestroySessionAlertTagHandler(private val executor: Ref.ObjectRef<MemberInfo?>, private val reader: ProtoReader, private val session: Ref.ObjectRef<Session?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            1 -> executor.element = MemberInfo.ADAPTER.decode(reader) 
            // The session is a nested message decoded through Session's adapter. If tag 2 repeats,
            // the last one read wins. Every other tag returns UNKNOWN_TAG.
            2 -> session.element = Session.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
