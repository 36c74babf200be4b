/*
 * Maps the wire integers 0, 100 and 200 to the three permission constants, and ADAPTER reuses
 * fromValue so both lookups share one table.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum

enum class PermissionType(override val `value`: Int) : WireEnum {
    OrdinaryMember(0),
    Administrator(100),
    GroupOwner(200);
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PermissionType> = object : EnumAdapter<PermissionType>(PermissionType::class.java) {
            override fun fromValue(`value`: Int): PermissionType = PermissionType.fromValue(value)}

        @JvmStatic
        fun fromValue(`value`: Int): PermissionType = when(value) {
            0 -> OrdinaryMember
            100 -> Administrator
            200 -> GroupOwner
            else -> throw IllegalArgumentException("Unexpected value: $value")
        }
    }
}
