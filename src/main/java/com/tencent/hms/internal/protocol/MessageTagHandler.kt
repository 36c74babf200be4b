/*
 * Decodes one field of a Message per call, writing the value into the matching shared
 * Ref.ObjectRef holder that the caller owns and reads back after the reader has walked every tag.
 * Tags 1 to 18 each map to exactly one holder. Any other tag returns UNKNOWN_TAG, so the reader
 * keeps those bytes instead of the handler consuming them.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Stores each known Message field into its holder; other tags are reported as unknown to the reader.
internal class MessageTagHandler(
    private val sequence: Ref.ObjectRef<Long?>,
    private val reader: ProtoReader,
    private val countSequence: Ref.ObjectRef<Long?>,
    private val revokeNumber: Ref.ObjectRef<Long?>,
    private val clientKey: Ref.ObjectRef<String?>,
    private val sessionID: Ref.ObjectRef<String?>,
    private val messageTimestamp: Ref.ObjectRef<Long?>,
    private val isRevoked: Ref.ObjectRef<Boolean?>,
    private val sender: Ref.ObjectRef<User?>,
    private val senderInSession: Ref.ObjectRef<UserInSession?>,
    private val text: Ref.ObjectRef<String?>,
    private val pushText: Ref.ObjectRef<String?>,
    private val element: Ref.ObjectRef<MessageElement?>,
    private val type: Ref.ObjectRef<Int?>,
    private val reminds: Ref.ObjectRef<Message.Reminds?>,
    private val isNeedClearRedPoint: Ref.ObjectRef<Boolean?>,
    private val updateTimestamp: Ref.ObjectRef<Long?>,
    private val isSenderNotCount: Ref.ObjectRef<Boolean?>,
    private val isSenderOpenReadReceipt: Ref.ObjectRef<Boolean?>
) : TagHandler {
    /**
     * Returning Unit, rather than UNKNOWN_TAG, marks the tag as consumed. A known tag that appears
     * more than once simply overwrites its holder, so the last occurrence wins.
     */
    override fun decodeMessage(tag: Int): Any {
        when(tag) {
            1 -> this.sequence.element = ProtoAdapter.INT64.decode(this.reader)
            2 -> this.countSequence.element = ProtoAdapter.INT64.decode(this.reader)
            3 -> this.revokeNumber.element = ProtoAdapter.INT64.decode(this.reader)
            4 -> this.clientKey.element = ProtoAdapter.STRING.decode(this.reader)
            5 -> this.sessionID.element = ProtoAdapter.STRING.decode(this.reader)
            6 -> this.messageTimestamp.element = ProtoAdapter.INT64.decode(this.reader)
            7 -> this.isRevoked.element = ProtoAdapter.BOOL.decode(this.reader)
            // Nested messages are decoded by their own adapters from the same reader, which reads
            // the whole length-delimited sub-message before the next tag is handled.
            8 -> this.sender.element = User.ADAPTER.decode(this.reader)
            9 -> this.senderInSession.element = UserInSession.ADAPTER.decode(this.reader)
            10 -> this.text.element = ProtoAdapter.STRING.decode(this.reader)
            11 -> this.pushText.element = ProtoAdapter.STRING.decode(this.reader)
            12 -> this.element.element = MessageElement.ADAPTER.decode(this.reader)
            // type alone is read as SINT32, a zigzag varint, so the sender must use the same
            // scheme: -1 arrives as 1 and 1 as 2, and reading it as plain INT32 would give the
            // wrong values.
            13 -> this.type.element = ProtoAdapter.SINT32.decode(this.reader)
            14 -> this.reminds.element = Message.Reminds.ADAPTER.decode(this.reader)
            15 -> this.isNeedClearRedPoint.element = ProtoAdapter.BOOL.decode(this.reader)
            16 -> this.updateTimestamp.element = ProtoAdapter.INT64.decode(this.reader)
            17 -> this.isSenderNotCount.element = ProtoAdapter.BOOL.decode(this.reader)
            18 -> this.isSenderOpenReadReceipt.element = ProtoAdapter.BOOL.decode(this.reader)
            else -> return TagHandler.UNKNOWN_TAG
        }
        return Unit
    }
}
