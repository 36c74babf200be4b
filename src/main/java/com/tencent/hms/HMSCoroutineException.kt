/*
 * Exception with code -2, carrying a message and optional cause.
 */
package com.tencent.hms

internal class HMSCoroutineException(msg: String, cause: Throwable? = null): HMSException(-2, msg, cause)
