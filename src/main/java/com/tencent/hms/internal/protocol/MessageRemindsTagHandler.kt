package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler

// Appends each uid read under tag 1; other tags are reported as unknown to the reader.
internal class MessageRemindsTagHandler(
    private val uids: MutableList<String>,
    private val reader: ProtoReader
) : TagHandler {
    override fun decodeMessage(tag: Int): Any? {
        var result: Any
        when(tag) {
            // The add result doubles as the consumed marker. Every tag-1 occurrence appends, so
            // order and duplicates are kept.
            1 -> result = this.uids.add(ProtoAdapter.STRING.decode(this.reader))
            else -> result = TagHandler.UNKNOWN_TAG
        }
        return result
    }
}
