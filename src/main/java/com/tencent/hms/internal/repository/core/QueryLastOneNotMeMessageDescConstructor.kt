/*
 * Wraps the MessageDB.Impl constructor as a stateless singleton that implements Function22, so it
 * can be passed wherever a 22-argument row mapper is expected. The descriptor given to
 * FunctionReference encodes the parameter types in order. For example, Z marks each Boolean flag,
 * [B each ByteArray, and Ljava/lang/Long; each nullable Long. It must stay in step with the invoke
 * signature.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.MessageDB
import kotlin.jvm.functions.Function22
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference

// Constructor reference to MessageDB.Impl, used as the default row mapper.
internal object QueryLastOneNotMeMessageDescConstructor : FunctionReference(22, CallableReference.NO_RECEIVER, MessageDB.Impl::class.java, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;JZZZZZLjava/lang/String;Ljava/lang/String;[B[BLjava/lang/Long;JLjava/lang/String;JJJ[BLjava/lang/Long;)V", 0), Function22<String, Long, String, Long?, Long, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?, Long?, Long, String, Long, Long, Long, ByteArray?, Long?, MessageDB.Impl> {
  /**
   * Passes every argument straight through in declaration order, so each call yields a new
   * MessageDB.Impl. The nullable inputs (type, push_text, data, reminds, sequence, extension,
   * update_timestamp) stay null if they arrive null.
   */
  override operator fun invoke(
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
    ): MessageDB.Impl = MessageDB.Impl(sid,timestamp,sender,type,status,is_control,is_read,
      is_deleted,is_revoked,has_hole,text,push_text,data,reminds,sequence,count_sequence,
      client_key,local_sequence,help_sequence,revoke_number,extension,update_timestamp)
}
