/*
 * SQLite failures as an HMSException with fixed code -4 and optional cause.
 */
package com.tencent.hms

class HMSSQLiteException(msg:String, cause:Throwable? = null):HMSException(code = -4, message = msg, cause = cause)
