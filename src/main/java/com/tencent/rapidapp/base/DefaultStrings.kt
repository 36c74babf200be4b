/*
 * Supplies fixed empty strings for a default title and message.
 */
package com.tencent.rapidapp.base

object DefaultStrings {
    val emptyTitle: String get() = ""
    val emptyMessage: String get() = ""
}
