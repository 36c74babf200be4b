/*
 * Hashes a string with MD5 and returns it as 32 lowercase hex digits.
 */
package com.tencent.rapidapp.base.hash

import java.math.BigInteger
import java.security.MessageDigest

fun String.md5(): String {
    // BigInteger(1, …) treats the digest as positive, and padStart puts back leading zeros that
    // toString(16) drops, such as a digest starting with byte 0x0f.
    return MessageDigest.getInstance("MD5").digest(toByteArray())
            .let { BigInteger(1, it) }.toString(16).padStart(32, '0')
}
