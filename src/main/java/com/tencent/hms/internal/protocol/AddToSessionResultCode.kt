/*
 * Maps the integer result codes 0 to 6 onto named enum constants and supplies a protobuf adapter
 * that converts numbers back into constants through fromValue.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AddToSessionResultCode(
  override val value: Int
) : WireEnum {
  Success(0),

  Fail(1),

  ExistInGroup(2),

  UserNotExist(3),

  ApplyUidHasBeenInApplyList(4),

  ApplyGroupSuccess(5),

  ApplyFail(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddToSessionResultCode> = object :
        EnumAdapter<AddToSessionResultCode>(
        AddToSessionResultCode::class.java) {
      // Delegates to the companion fromValue, so an unrecognised number raises the same exception
      // here.
      override fun fromValue(value: Int): AddToSessionResultCode
          = AddToSessionResultCode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AddToSessionResultCode = when (value) {
      0 -> Success
      1 -> Fail
      2 -> ExistInGroup
      3 -> UserNotExist
      4 -> ApplyUidHasBeenInApplyList
      5 -> ApplyGroupSuccess
      6 -> ApplyFail
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
