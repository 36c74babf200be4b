/*
 * Decodes the fields of an update control into the holders given to the constructor: the sequence
 * number of the updated message and the new content.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.ControlUpdateElement.Update
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a ControlUpdateElement by tag.
internal class ControlUpdateElementTagHandler(private val updatedMessageSequence: Ref.ObjectRef<Long>, private val reader: ProtoReader, private val updateContent: Ref.ObjectRef<Update?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            1 -> updatedMessageSequence.element = ProtoAdapter.INT64.decode(reader) 
            // The content sub-message is decoded in full through Update's adapter before it is
            // stored. If tag 2 repeats, the later content replaces the earlier one. Tags other
            // than 1 and 2 return UNKNOWN_TAG.
            2 -> updateContent.element = Update.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
