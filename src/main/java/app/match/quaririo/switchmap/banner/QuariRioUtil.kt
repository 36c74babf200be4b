/*
 * Decides whether a banner of a given type stays in a caller-owned map, based on the user's VIP
 * status and an ignore flag stored in Prefs under the given key. update only delegates to the
 * file-private function. The map is changed in place, and the Boolean return reports only whether
 * a config was supplied, not whether the banner is shown.
 */
package app.match.quaririo.switchmap.banner

import midemex.BannerConfig
import app.prefs.Prefs
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioBanner
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioBanner.BannerType

object QuariRioUtil {
    fun update(map: MutableMap<BannerType, QuariRioBanner>, config: BannerConfig?,
               type: BannerType, key: String): Boolean {
        return updateBannerState(map, config, type, key)
    }
}

/**
 * 更新Banner状态
 *
 * @return config是否有配置运营banner
 */
private fun updateBannerState(map: MutableMap<BannerType, QuariRioBanner>, config: BannerConfig?,
                              type: BannerType, key: String): Boolean {
    // A null config leaves the map untouched and returns false.
    if (config == null) return false

    val todayIgnored = Prefs.getRawBoolean(key, false)
    // SeenStrangerBanner is shown only to VIP users and every other type only to non-VIP users; a
    // true ignore flag hides either one. Example: a non-VIP user, flag false, any other type: show
    // is true and a new QuariRioBanner replaces any existing entry for that type.
    val show = when (type) {
        BannerType.SeenStrangerBanner -> UserRepository.getInstance().isCurrentUserVip() && !todayIgnored
        else -> !UserRepository.getInstance().isCurrentUserVip() && !todayIgnored
    }
    if (show) map[type] = QuariRioBanner(config, type)
    else map.remove(type)
    return true //是否已开启banner配置
}
