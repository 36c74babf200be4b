package com.tencent.hms.internal.repacked.com.squareup.wire

/** An enum of the protocol classes with the number it is sent as; the repacked Wire's Kotlin form. */
interface WireEnum {
    val value: Int
}
