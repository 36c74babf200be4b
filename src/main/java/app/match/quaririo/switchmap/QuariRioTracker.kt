/*
 * Sends analytics events for the today-seen screen through DataReportHelper. Each method creates a
 * report under a fixed key shaped "action#todayseen#target", adds string parameters and reports it
 * immediately, with no shared state. Tab parameters map FilterLiked to "like", FilterDisliked to
 * "ignore" and any other filter to an empty string. Banner click and expose events each have two
 * overloads with the same key: one takes a free string, with null sent as "", and the other takes
 * a BannerType and sends its value.
 */
package app.match.quaririo.switchmap

import com.tencent.melonteam.modulehelper.DataReportHelper
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet

/**
 * 看见今日埋点
 *
 */
object QuariRioTracker {

    /**
     * Each constant carries the string sent as the banner "type" parameter by the typed overloads.
     */
    enum class BannerType(val value: String) {

        Guide("guide"),
        VIP("vip"),
        InviteNewRecommend("invite_new_recommend"),
        InviteFlipped("invite_flipped"),
    }

    fun trackTabClick(filterType: MyLikeDataSet.FilterType) {
        // Uses the same mapping as tabTypeOf, written inline.
        val value = when (filterType) {
            MyLikeDataSet.FilterType.FilterLiked -> "like"
            MyLikeDataSet.FilterType.FilterDisliked -> "ignore"
            else -> ""
        }
        DataReportHelper.createReport("click#todayseen#tab")
            .addParam("tab_type", value)
            .report()
    }


    /**
     * Untyped overload: a null value is reported as "", and it shares the event key with the
     * BannerType overload.
     */
    fun trackBannerClick(bannerValue: String?) {
        DataReportHelper.createReport("click#todayseen#banner")
            .addParam("type", bannerValue ?: "")
            .report()
    }

    fun trackBannerExpose(bannerValue: String?) {
        DataReportHelper.createReport("expose#todayseen#banner")
            .addParam("type", bannerValue ?: "")
            .report()
    }

    fun trackBannerClick(banner: BannerType) {
        DataReportHelper.createReport("click#todayseen#banner")
            .addParam("type", banner.value)
            .report()
    }

    fun trackBannerExpose(banner: BannerType) {
        DataReportHelper.createReport("expose#todayseen#banner")
            .addParam("type", banner.value)
            .report()
    }

    fun trackSeenCardClick(filterType: MyLikeDataSet.FilterType) {
        DataReportHelper.createReport("click#todayseen#seen_card")
            .addParam("tab_type", tabTypeOf(filterType))
            .report()
    }

    /**
     * A null likeType is sent as "", so the like_type parameter is always present.
     */
    fun trackFlippedClick(to_uid: String, likeType: String?) {
        DataReportHelper.createReport("click#todayseen#flipped")
            .addParam("to_uid", to_uid)
            .addParam("like_type", likeType ?: "")
            .report()
    }

    fun trackFlippedSuccess(toUid: String, type: Int, money: Int, liuyanFlag: Boolean, likeType: String) {
        DataReportHelper.createReport("success#todayseen#flipped")
            .addParam("to_uid", toUid)
            .addParam("type", type.toString())
            .addParam("money", if (money > 0) "1" else "0")
            .addParam("liuyan", if (liuyanFlag) "0" else "1")
            .addParam("num_money", money.toString())
            .addParam("like_type", likeType)
            .report()
    }


    fun trackSeeButtonClick(filterType: MyLikeDataSet.FilterType) {
        DataReportHelper.createReport("click#todayseen#todayseen_see_btn")
            .addParam("tab_type", tabTypeOf(filterType))
            .report()
    }

    fun trackSeeButtonExpose(filterType: MyLikeDataSet.FilterType) {
        DataReportHelper.createReport("expose#todayseen#todayseen_see_btn")
            .addParam("tab_type", tabTypeOf(filterType))
            .report()
    }

    /**
     * These two events carry no parameters, only the event key.
     */
    fun trackIgnoreLikeClick() {
        DataReportHelper.createReport("click#todayseen#ignore_like_btn").report()
    }

    fun trackVipCancelClick() {
        DataReportHelper.createReport("click#todayseen#vip_cancel_btn").report()
    }

    /**
     * Filters other than liked and disliked yield "", so the tab_type parameter is still sent, but
     * empty.
     */
    private fun tabTypeOf(filterType: MyLikeDataSet.FilterType): String {
        return when (filterType) {
            MyLikeDataSet.FilterType.FilterLiked -> "like"
            MyLikeDataSet.FilterType.FilterDisliked -> "ignore"
            else -> ""
        }
    }
}
