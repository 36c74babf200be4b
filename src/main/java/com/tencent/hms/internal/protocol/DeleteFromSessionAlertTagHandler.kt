/*
 * Decodes a delete-from-session alert. The executor and session are single fields that overwrite
 * their holders, while the removed users form a repeated field collected into a list.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.MemberInfo
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a DeleteFromSessionAlert by tag; each tag 2 adds one removed user.
internal class DeleteFromSessionAlertTagHandler(private val executor: Ref.ObjectRef<MemberInfo?>, private val reader: ProtoReader, private val users: MutableList<MemberInfo>, private val session: Ref.ObjectRef<Session?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            1 -> executor.element = MemberInfo.ADAPTER.decode(reader) 
            // Each occurrence of tag 2 appends one decoded member, so the list keeps wire order.
            // The list is never cleared here, and this branch evaluates to add's Boolean result
            // rather than Unit.
            2 -> users.add(MemberInfo.ADAPTER.decode(reader) )
            // Tags 3 and 4 are not matched, so they fall through to UNKNOWN_TAG.
            5 -> session.element = Session.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
