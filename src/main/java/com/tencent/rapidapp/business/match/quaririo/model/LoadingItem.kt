/*
 * Marks a loading row in the QuariRio list, and its hasMore flag stays mutable after creation.
 */
package com.tencent.rapidapp.business.match.quaririo.model

data class LoadingItem(
        var hasMore: Boolean = false
) : QuariRioAdapter.QuariRioItem {
    override val id: String
        get() = ""
    override val type: QuariRioAdapter.QuariRioItem.ItemType
        get() = QuariRioAdapter.QuariRioItem.ItemType.Loading
}
