package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.MessageDB
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Constructor reference for MessageDB.Impl whose type lines up with the mapper parameter of
 * SequenceCursorMapper.
 */
internal object SequenceMessageDBConstructor : FunctionReference(22), (String, Long, String, Long?, Long, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?, Long?, Long, String, Long, Long, Long, ByteArray?, Long?) -> MessageDB.Impl {
    /**
     * Owner MessageDB.Impl plus name "<init>" make reflection treat this as that class's
     * constructor.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MessageDB.Impl::class.java)
    override val name: String get() = "<init>"
    /**
     * Descriptor in JVM form (J long, Z boolean, [B byte array, boxed Long where nullable). Keep
     * it in step with MessageDB.Impl's parameter list.
     */
    override fun getSignature(): String = "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)V"
    override fun invoke(
        client_key: String,
        sequence: Long,
        sender_id: String,
        local_sequence: Long?,
        time: Long,
        is_outgoing: Boolean,
        is_revoked: Boolean,
        is_removed: Boolean,
        is_read: Boolean,
        is_rendered: Boolean,
        type: String,
        text: String?,
        message_header: ByteArray?,
        message_body: ByteArray?,
        dirty_mask: Long?,
        send_status: Long,
        chat_type: String,
        expect_reply: Long,
        display_mode: Long,
        type_index: Long,
        raw_message: ByteArray?,
        background_delivery: Long?
    ) = MessageDB.Impl(client_key, sequence, sender_id, local_sequence, time, is_outgoing, is_revoked, is_removed, is_read, is_rendered, type, text, message_header, message_body, dirty_mask, send_status, chat_type, expect_reply, display_mode, type_index, raw_message, background_delivery)
}
