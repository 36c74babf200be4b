package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryMessageIndex
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Constructor reference for QueryMessageIndex.Impl, typed to fit MessageIndexCursorMapper's
 * mapper.
 */
internal object MessageIndexConstructor : FunctionReference(4), (String, Long, Long, Long?) -> QueryMessageIndex.Impl {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(QueryMessageIndex.Impl::class.java)
    override val name: String get() = "<init>"
    /**
     * Descriptor reads (String, long, long, Long). sequence is boxed because it is nullable, so
     * keep it in step with the constructor.
     */
    override fun getSignature(): String = "<init>(Ljava/lang/String;JJLjava/lang/Long;)V"
    override fun invoke(
        sid: String,
        local_sequence: Long,
        help_sequence: Long,
        sequence: Long?
    ) = QueryMessageIndex.Impl(sid, local_sequence, help_sequence, sequence)
}
