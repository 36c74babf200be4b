/*
 * Pairs an error code with a message; describe() gives "message(code)".
 */
package com.tencent.rapidapp.base

data class LogicError(val errorCode: Long, val errorMessage: String) {
    fun describe(): String {
        return "$errorMessage($errorCode)"
    }
}
