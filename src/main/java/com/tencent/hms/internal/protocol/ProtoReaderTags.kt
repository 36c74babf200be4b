package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import okio.Buffer
import okio.ByteString
import java.util.ArrayDeque

// The repacked Wire's tag loop, which the served Wire 2.3 ProtoReader lacks: one buffer of unknown
// fields per message being read, innermost on top.
private val unknownFieldBuffers = ThreadLocal.withInitial { ArrayDeque<Buffer>() }

/** Reads the fields of one message, handing each tag to [tagHandler]; returns its unknown fields. */
internal fun ProtoReader.forEachTag(tagHandler: TagHandler): ByteString {
    val unknownFields = Buffer()
    val buffers = unknownFieldBuffers.get()
    buffers.push(unknownFields)
    try {
        val token = beginMessage()
        while (true) {
            val tag = nextTag()
            if (tag == -1) break
            if (tagHandler.decodeMessage(tag) === TagHandler.UNKNOWN_TAG) readUnknownField(tag)
        }
        endMessage(token)
    } finally {
        buffers.pop()
    }
    return unknownFields.readByteString()
}

/** Keeps the field at [tag], as read, among the unknown fields of the message being read. */
internal fun ProtoReader.readUnknownField(tag: Int) {
    @Suppress("UNCHECKED_CAST")
    val adapter = peekFieldEncoding().rawProtoAdapter() as ProtoAdapter<Any>
    adapter.encodeWithTag(ProtoWriter(unknownFieldBuffers.get().peek()), tag, adapter.decode(this))
}

/** Keeps [value], read at [tag] as an enum number that has no constant, among the unknown fields. */
internal fun ProtoReader.addUnknownField(tag: Int, value: Int) {
    ProtoAdapter.UINT64.encodeWithTag(ProtoWriter(unknownFieldBuffers.get().peek()), tag, value.toLong())
}
