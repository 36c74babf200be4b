/*
 * Wraps display text as a count-down title row in the QuariRio adapter's list, and every instance
 * reports the same constant id.
 */
package com.tencent.rapidapp.business.match.quaririo.model

data class CountDownTitleItem(val text: CharSequence,): QuariRioAdapter.QuariRioItem {
    override val id: String
        get() = ""
    override val type: QuariRioAdapter.QuariRioItem.ItemType
        get() = QuariRioAdapter.QuariRioItem.ItemType.CountDownTitle

    override fun toString(): String {
        return "CountDownTitle(text=$text)"
    }
}
