/*
 * Models a protobuf message whose single element is either a raw byte payload (field 1) or a
 * ControlElement (field 2), and converts it to and from wire bytes through the ADAPTER in the
 * companion. encodedSize and encode go through the same cases in the same order, so the size one
 * reports matches what the other writes. decode rebuilds the element and keeps tags it does not
 * recognize as unknownFields, so re-encoding passes them through. The Builder only hands back the
 * copy made by newBuilder.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import okio.ByteString

data class MessageElement(
    val element: MessageElement.Element? = null,

    val unknownFields: ByteString = ByteString.EMPTY

) : Message<MessageElement, MessageElement.Builder>(
    ADAPTER,
    unknownFields
) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin code; the returned Builder wraps a copy of this instance, and build
     * returns that copy unchanged.
     */
    override fun newBuilder(): Builder {
        return Builder(copy())
    }

    /**
     * A message holds at most one of the two fields, so it can never carry both a payload and a
     * control at once.
     */
    sealed class Element {
        data class Payload(
            val payload: ByteString
        ): Element()

        data class Control(
            val control: ControlElement
        ): Element()
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<MessageElement> =
            object : ProtoAdapter<MessageElement>(
                FieldEncoding.LENGTH_DELIMITED, MessageElement::class.java
            ) {
                // A Payload of 3 bytes counts 1 tag byte, 1 length byte and 3 data bytes, 5 in
                // all, plus the length of unknownFields; a null element adds 0.
                override fun encodedSize(value: MessageElement): Int {
                    var _size = value.unknownFields.size
                    _size += when (value.element) {
                        is Element.Payload ->
                            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.element.payload)

                        is Element.Control ->
                            ControlElement.ADAPTER.encodedSizeWithTag(2, value.element.control)

                        else -> 0
                    }

                    return _size
                }

                override fun encode(writer: ProtoWriter, value: MessageElement) {
                    when (value.element) {
                        is Element.Payload ->
                            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.element.payload)

                        is Element.Control ->
                            ControlElement.ADAPTER.encodeWithTag(writer, 2, value.element.control)
                        // A message with no element writes only its unknown fields.
                        null -> {}
                    }

                    // Unknown fields go after the known field, which matches the size counted in
                    // encodedSize.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): MessageElement {
                    var element: MessageElement.Element? = null

                    val unknownFields = reader.forEachTag(object : TagHandler {
                        override fun decodeMessage(tag: Int): Any? {
                            return when (tag) {
                                1 -> {
                                    // If both tags 1 and 2 appear, or one repeats, each later tag
                                    // replaces element, so the last one read wins.
                                    element = Element.Payload(ProtoAdapter.BYTES.decode(reader))
                                }
                                2 -> {
                                    element = Element.Control(
                                        ControlElement.ADAPTER.decode(reader)
                                    )
                                }
                                else -> TagHandler.UNKNOWN_TAG
                            }
                        }
                    })

                    return MessageElement(element, unknownFields)
                }
            }
    }

    /**
     * Builder for [MessageElement].
     */
    class Builder(private val message: MessageElement)
        : Message.Builder<MessageElement, Builder>() {
        override fun build(): MessageElement {
            return message
        }
    }
}
