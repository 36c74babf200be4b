/*
 * Outcome holding either Success data or a Fail HMSException.
 */
package com.tencent.hms

sealed class HMSResult<T : Any> {
    class Success<T : Any>(val data: T): HMSResult<T>()
    class Fail<T : Any>(val error: HMSException): HMSResult<T>()
    companion object  {
        /**
         * Callers name T here, since the exception cannot infer it.
         */
        fun <T : Any> fail(exception: HMSException) = Fail<T>(exception)
        fun <T : Any> success(data: T) = Success(data)
    }
}
