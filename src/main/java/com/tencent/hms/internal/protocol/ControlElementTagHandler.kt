/*
 * Decodes which control variant a control element carries. Each recognised tag decodes its
 * sub-message through that message's own adapter, wraps it in the matching Control case and stores
 * the result in the single shared holder.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.Control
import com.tencent.hms.internal.protocol.ControlElement.ControlRevokeElement
import com.tencent.hms.internal.protocol.ControlElement.ControlUpdateElement
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the control variant of a ControlElement by tag; unmatched tags are left to the reader.
internal class ControlElementTagHandler(private val control: Ref.ObjectRef<Control>, private val reader: ProtoReader) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            // Tags 1, 2 and 3 all write to the same holder. If more than one of them appears, the
            // last one read decides the variant. For example, tag 1 followed by tag 3 leaves a
            // SystemAlert in the holder.
            1 -> control.element = Control.Revoke(
                ControlRevokeElement.ADAPTER.decode(reader) )
            2 -> control.element = Control.Update(
                ControlUpdateElement.ADAPTER.decode(reader) )
            // Assigned branches evaluate to Unit. Only unmatched tags return the UNKNOWN_TAG
            // sentinel.
            3 -> control.element = Control.SystemAlert(
                SystemAlertElement.ADAPTER.decode(reader) )
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
