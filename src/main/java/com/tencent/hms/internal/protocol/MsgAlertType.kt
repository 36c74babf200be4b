/*
 * Maps the two wire integers of the alert type to enum constants, with ADAPTER delegating to
 * fromValue for decoding.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum

enum class MsgAlertType(override val `value`: Int) : WireEnum {
    MessageRemind(0),
    Disturb(1);
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MsgAlertType> = object : EnumAdapter<MsgAlertType>(MsgAlertType::class.java) {
            override fun fromValue(`value`: Int): MsgAlertType = MsgAlertType.fromValue(value)}

        @JvmStatic
        fun fromValue(`value`: Int): MsgAlertType = when(value) {
            0 -> MessageRemind
            1 -> Disturb
            else -> throw IllegalArgumentException("Unexpected value: $value")
        }
    }
}
