/*
 * Maps numeric error codes to user-facing Chinese messages and to LogicError or NetworkError
 * values, and marks which server errors are unrecoverable. Message lookup tries the local table
 * first, then the WNS registration message for positive codes. If both give nothing, it falls back
 * to a default text with the code appended.
 */
package com.tencent.rapidapp.base

import com.tencent.melonteam.framework.network.NetworkError
import com.tencent.melonteam.idl.communication.RANetworkError
import kotlin.jvm.JvmStatic

object ErrorCodes {
    const val TIMEOUT_CODE: Long = 2
    const val ERROR_CODE_1: Long = 1 // 列表无数据
    const val ERROR_CODE_0: Long = 0 // 无错误
    const val ERROR_CODE_NEG_12904: Long = -12904
    const val ERROR_CODE_NEG_12906: Long = -12906
    const val ERROR_CODE_NEG_16063: Long = -16063 // 登录已过期
    const val ERROR_CODE_583: Long = 583
    const val ERROR_CODE_1950: Long = 1950 // 登录已过期
    const val ERROR_CODE_NEG_12067 = -12067L // 帐号已被封禁
    const val ERROR_CODE_NEG_10801 = -10801

    private val errorMessages = mapOf(
        TIMEOUT_CODE to "网络请求超时",
        ERROR_CODE_1 to "列表无数据",
        ERROR_CODE_0 to "无错误",
        ERROR_CODE_NEG_12904 to "冷却时间",
        ERROR_CODE_NEG_12906 to "本轮没有数据",
        ERROR_CODE_NEG_16063 to "登录已过期，请重新登录",
        ERROR_CODE_1950 to "登录已过期，请重新登录",
        ERROR_CODE_NEG_12067 to "您的帐号已被封禁",
        ERROR_CODE_583 to ""
    )

    @JvmStatic
    fun isRecoverable(error: RANetworkError): Boolean = when (error.code) {
        ERROR_CODE_NEG_12067 -> false
        ERROR_CODE_NEG_16063 -> false
        ERROR_CODE_583 -> false
        ERROR_CODE_1950 -> false
        else -> true
    }

    fun toErrorInfo(error: RANetworkError): LogicError {
        return LogicError(error.code, getErrorMessage(error.code))
    }

    fun toErrorInfo(code: Long): LogicError {
        return LogicError(code, getErrorMessage(code))
    }

    fun getRegErrorMessage(code:Int):String?{
        // Non-positive codes skip the library lookup and yield null.
        return if(code > 0) com.tencent.wns.data.Error.getRegErrorMessage(code) else null
    }

    fun toNetworkException(code: Long, e: Throwable? = null): NetworkError {
        // The cause is passed only when present, which picks the matching NetworkError
        // constructor.
        return e?.let {
            NetworkError(code, getErrorMessage(code), it)
        } ?: NetworkError(code, getErrorMessage(code))
    }

    @JvmOverloads
    @JvmStatic
    fun getErrorMessage(code: Long, defaultErrorMessage: String? = "未知错误"): String {
        // Code 583 maps to an empty string, which is returned as it is. An unmapped code 7 whose
        // WNS lookup returns null gives 未知错误(7). A null or empty default falls back to that same
        // text.
        return errorMessages[code] ?: getRegErrorMessage(code.toInt())
            ?: ((if (defaultErrorMessage.isNullOrEmpty()) "未知错误" else defaultErrorMessage) + "(${code})")
    }
}
