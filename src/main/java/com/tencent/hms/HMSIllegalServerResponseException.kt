/*
 * Exception with the caller's code; skips the stack trace when a cause exists.
 */
package com.tencent.hms

internal class HMSIllegalServerResponseException(code: Int, msg: String, cause: Throwable? = null) : HMSException(code, msg, cause, true)
