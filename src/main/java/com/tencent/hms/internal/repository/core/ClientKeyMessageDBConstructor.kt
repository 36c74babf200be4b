/*
 * Acts as a 22-argument function that builds a MessageDB.Impl. Its type matches the mapper
 * parameter of ClientKeyCursorMapper, so it can be passed there directly. The owner, name and
 * signature overrides describe the MessageDB.Impl constructor for Kotlin reflection, and invoke
 * does the building.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.MessageDB
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object ClientKeyMessageDBConstructor : FunctionReference(22), (String, Long, String, Long?, Long, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?, Long?, Long, String, Long, Long, Long, ByteArray?, Long?) -> MessageDB.Impl {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MessageDB.Impl::class.java)
    /**
     * <init> is the JVM name of a constructor.
     */
    override val name: String get() = "<init>"
    /**
     * JVM descriptor of the constructor: nullable Longs appear boxed, non-null ones as J and the
     * five flags as Z, so it must change whenever the parameter list changes.
     */
    override fun getSignature(): String = "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)V"
    /**
     * Passes all 22 arguments on in the same order.
     */
    override fun invoke(
        sid: String,
        timestamp: Long,
        sender: String,
        type: Long?,
        status: Long,
        is_control: Boolean,
        is_read: Boolean,
        is_deleted: Boolean,
        is_revoked: Boolean,
        has_hole: Boolean,
        text: String,
        push_text: String?,
        data: ByteArray?,
        reminds: ByteArray?,
        sequence: Long?,
        count_sequence: Long,
        client_key: String,
        local_sequence: Long,
        help_sequence: Long,
        revoke_number: Long,
        extension: ByteArray?,
        update_timestamp: Long?
    ) = MessageDB.Impl(sid, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key, local_sequence, help_sequence, revoke_number, extension, update_timestamp)
}
