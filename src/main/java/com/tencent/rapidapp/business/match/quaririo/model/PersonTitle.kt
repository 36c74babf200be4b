/*
 * Header row for the liked or ignored section: headerType picks a fixed title, and count holds the
 * number of people listed under it.
 */
package com.tencent.rapidapp.business.match.quaririo.model

data class PersonTitle(val headerType: HeaderType, val count: Int) : QuariRioAdapter.QuariRioItem {
    val title: String = when (headerType) {
        HeaderType.Like -> {
            "我喜欢的人"
        }
        HeaderType.DisLike -> {
            "我忽略的人"
        }
    }

    /**
     * Both headers share this empty id, so id alone cannot tell them apart.
     */
    override val id: String
        get() = ""

    override val type: QuariRioAdapter.QuariRioItem.ItemType
        get() = QuariRioAdapter.QuariRioItem.ItemType.PersonTitle

    enum class HeaderType(val type: Int) {
        Like(1),
        DisLike(2)
    }
}
