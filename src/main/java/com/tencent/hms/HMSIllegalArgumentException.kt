/*
 * Exception with code -1 and the given message, never a cause.
 */
package com.tencent.hms

internal class HMSIllegalArgumentException(msg: String) : HMSException(-1, msg, null)
