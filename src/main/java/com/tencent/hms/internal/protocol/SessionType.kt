/*
 * Maps session type numbers 0, 1 and 2 to C2C, GROUP and CHAT_ROOM, with ADAPTER delegating each
 * lookup to fromValue.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SessionType(
  override val value: Int
) : WireEnum {
  C2C(0),
  GROUP(1),
  CHAT_ROOM(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionType> = object :
        EnumAdapter<SessionType>(SessionType::class.java) {
      override fun fromValue(value: Int): SessionType? = SessionType.fromValue(value)
    }

    /**
     * Returns null for any number other than 0, 1 or 2; SessionBasicInfo's decoder keeps such a
     * value as an unknown field.
     */
    @JvmStatic
    fun fromValue(value: Int): SessionType? = when (value) {
      0 -> C2C
      1 -> GROUP
      2 -> CHAT_ROOM
      else -> null
    }
  }
}
