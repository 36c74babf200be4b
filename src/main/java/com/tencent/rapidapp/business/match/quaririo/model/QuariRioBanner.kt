/*
 * Carries a banner configuration as a banner row in the QuariRio list, tagged as the plain or VIP
 * seen-stranger variant; config can be replaced in place.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import midemex.BannerConfig

data class QuariRioBanner(var config: BannerConfig,
                           val bannerType: BannerType) : QuariRioAdapter.QuariRioItem {
    enum class BannerType(val type: Int) {
        SeenStrangerBanner(1),
        SeenStrangerVipBanner(2),
    }

    override val id: String
        get() = ""

    override val type: QuariRioAdapter.QuariRioItem.ItemType
        get() = QuariRioAdapter.QuariRioItem.ItemType.Banner

    override fun toString(): String {
        return "Banner(config=$config, bannerType=$bannerType)"
    }
}
