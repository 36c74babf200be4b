/*
 * Wraps a Kotlin lambda as an androidx Function, passing each apply call straight to it.
 */
package com.tencent.rapidapp.business.dynamic.adapter

import androidx.arch.core.util.Function

class FunctionAdapter(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = function(input)
}
