/*
 * Decodes a join-session alert. The inviter and session are single fields stored in holders, and
 * the joined users come from a repeated field collected into the given list.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.MemberInfo
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a JoinSessionAlert by tag; each tag 2 adds one joined user.
internal class JoinSessionAlertTagHandler(private val inviter: Ref.ObjectRef<MemberInfo?>, private val reader: ProtoReader, private val joinUsers: MutableList<MemberInfo>, private val session: Ref.ObjectRef<Session?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            1 -> inviter.element = MemberInfo.ADAPTER.decode(reader) 
            // Each tag 2 appends one decoded member, in wire order. For example, three tag-2
            // fields add three entries.
            2 -> joinUsers.add(MemberInfo.ADAPTER.decode(reader) )
            // Tags 3 and 4 go to UNKNOWN_TAG.
            5 -> session.element = Session.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
