/*
 * Wraps a plain lambda as an Invalidator, so callers can pass any refresh action where the
 * interface is expected.
 */
package com.tencent.rapidapp.business.match.main.ui.match.animation.widgets

/**
 * 可以触发刷新
 */
interface Invalidator {
    fun invalidate()

    companion object InvalidatorFactory {
        private class FunctionInvalidator(private val block: () -> Unit) : Invalidator {
            override fun invalidate() {
                block()
            }
        }

        fun createInvalidator(it: () -> Unit): Invalidator =
            FunctionInvalidator(it)
    }
}
