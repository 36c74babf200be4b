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
     * Descriptor reads (String, long, long, Long). dirty_mask is boxed because it is nullable, so
     * keep it in step with the constructor.
     */
    override fun getSignature(): String = "<init>(Ljava/lang/String;JJLjava/lang/Long;)V"
    override fun invoke(
        client_key: String,
        sequence: Long,
        type_index: Long,
        dirty_mask: Long?
    ) = QueryMessageIndex.Impl(client_key, sequence, type_index, dirty_mask)
}
