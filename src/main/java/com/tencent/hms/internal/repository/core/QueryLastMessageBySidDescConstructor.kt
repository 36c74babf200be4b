package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.MessageDB

/**
 * Passes p1 to p22 to MessageDB.Impl in the same order. Each p-number is one above its cursor
 * column; for example, p21 (extension) is column 20.
 */
internal object QueryLastMessageBySidDescConstructor : (String, Long, String, Long?, Long,
    Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?,
    Long?, Long, String, Long, Long, Long, ByteArray?, Long?) -> MessageDB.Impl {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: String,
    p4: Long?,
    p5: Long,
    p6: Boolean,
    p7: Boolean,
    p8: Boolean,
    p9: Boolean,
    p10: Boolean,
    p11: String,
    p12: String?,
    p13: ByteArray?,
    p14: ByteArray?,
    p15: Long?,
    p16: Long,
    p17: String,
    p18: Long,
    p19: Long,
    p20: Long,
    p21: ByteArray?,
    p22: Long?
  ): MessageDB.Impl = MessageDB.Impl (
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7,
    p8,
    p9,
    p10,
    p11,
    p12,
    p13,
    p14,
    p15,
    p16,
    p17,
    p18,
    p19,
    p20,
    p21,
    p22
  )
}
