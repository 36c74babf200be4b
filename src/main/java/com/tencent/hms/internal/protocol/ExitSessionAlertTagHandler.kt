/*
 * Decodes an exit-session alert into two holders: the member who left and the session they left.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.MemberInfo
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of an ExitSessionAlert by tag.
internal class ExitSessionAlertTagHandler(private val exitUser: Ref.ObjectRef<MemberInfo?>, private val reader: ProtoReader, private val session: Ref.ObjectRef<Session?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            1 -> exitUser.element = MemberInfo.ADAPTER.decode(reader) 
            // The session is carried on tag 4. Tags 2 and 3 are not matched here, so they return
            // UNKNOWN_TAG along with any other unknown tag.
            4 -> session.element = Session.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
