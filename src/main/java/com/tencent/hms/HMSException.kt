package com.tencent.hms

/**
 * HMS exception.
 *
 * @property code Error code
 * @param cause throwable cause of this exception
 * @property extra extra attach data
 */
open class HMSException internal constructor(
    val code: Int,
    message: String,
    cause: Throwable? = null,
    private val hideStackTrace: Boolean = false,
    var extra: Any? = null,
): RuntimeException("$code $message", cause) {

    override fun fillInStackTrace(): Throwable {
        return if (hideStackTrace && cause != null) this else super.fillInStackTrace()
    }
}
