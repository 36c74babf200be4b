/*
 * Decodes the content of an update into three holders: a numeric type, optional text and an
 * optional raw byte payload.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref
import okio.ByteString

// Reads the fields of an update's content by tag.
internal class UpdateTagHandler(private val type: Ref.ObjectRef<Int>, private val reader: ProtoReader, private val text: Ref.ObjectRef<String?>, private val payload: Ref.ObjectRef<ByteString?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            // SINT32 uses zigzag decoding, so a wire value of 1 decodes to -1 and 2 decodes to 1.
            // Reading this field with another int adapter would give wrong values for negative
            // types.
            1 -> type.element = ProtoAdapter.SINT32.decode(reader) 
            2 -> text.element = ProtoAdapter.STRING.decode(reader) 
            // The payload is read as raw bytes with no interpretation. A repeated tag replaces the
            // earlier value, and other tags return UNKNOWN_TAG.
            3 -> payload.element = ProtoAdapter.BYTES.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
