package com.tencent.hms.internal.repacked.com.squareup.wire

/**
 * Decodes one field of a message by its tag, as the protocol classes' decoders do; a field that the
 * handler does not model is answered with [UNKNOWN_TAG] and kept as an unknown field. The served Wire
 * runtime (2.3) has no such type.
 */
fun interface TagHandler {
    fun decodeMessage(tag: Int): Any?

    companion object {
        @JvmField
        val UNKNOWN_TAG = Any()
    }
}
