package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.MessageDB
import kotlin.jvm.functions.Function22
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference

// Constructor reference to MessageDB.Impl, used as the default row mapper.
internal object QueryLatestMessagesFromIndexDescConstructor : FunctionReference(22, CallableReference.NO_RECEIVER, MessageDB.Impl::class.java, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)V", 0), Function22<String, Long, String, Long?, Long, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?, Long?, Long, String, Long, Long, Long, ByteArray?, Long?, MessageDB.Impl> {
  /**
   * The argument order mirrors the JVM descriptor above, which encodes each parameter type. For
   * example, J is a primitive long and Ljava/lang/Long; a nullable Long. Altering a parameter
   * requires changing the descriptor and the arity 22 in the same edit.
   */
  override operator fun invoke(
        id: String,
        seq: Long,
        senderId: String,
        imSeq: Long?,
        sendTime: Long,
        isDeleted: Boolean,
        isRecalled: Boolean,
        isRead: Boolean,
        isEdited: Boolean,
        isTop: Boolean,
        content: String,
        bakup1: String?,
        bakup2: ByteArray?,
        bakup3: ByteArray?,
        bakup4: Long?,
        updateTime: Long,
        conversationId: String,
        createTime: Long,
        readTime: Long,
        version: Long,
        dbOnly: ByteArray?,
        contextId: Long?
    ): MessageDB.Impl = MessageDB.Impl(id,seq,senderId,imSeq,sendTime,isDeleted,isRecalled,
      isRead,isEdited,isTop,content,bakup1,bakup2,bakup3,bakup4,updateTime,
      conversationId,createTime,readTime,version,dbOnly,contextId)
}
