/*
 * Keeps a list of banners for the chat screen, sorted by priority, and exposes the first visible
 * one as a LiveData for the fragment to show. One notification-permission banner lives in
 * currentBanner. showNotificationBanner inflates its view, wires its open and close buttons, marks
 * it visible only while system notifications are disabled, and posts it. The mediator banners
 * picks up each post, adds the item once, resorts by descending priority and recomputes
 * displayBanner. Closing the banner stores a flag in the "aio_banner" preferences, after which
 * showNotificationBanner returns early on every later call.
 */
package com.tencent.rapidapp.business.chat.aio

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.Logger
import app.util.NotificationHelper
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.util.app.AppGlobals
import java.util.Collections

class AioBannerBar(
        private val fragment: AppChatAIOFragment,
        private val viewModel: AppChatAIOViewModel) {

    /**
     * Holds the notification banner item; init seeds it with PRIORITY_HIGH and invisible, and
     * showNotificationBanner mutates that same object and reposts it.
     */
    private val currentBanner = MutableLiveData<BannerItem?>()

    /**
     * MediatorLiveData only forwards its sources while it has an active observer, which is why
     * init attaches a no-op observer.
     */
    private val banners = MediatorLiveData<ArrayList<BannerItem>>()

    /**
     * Starts as an invisible PRIORITY_HIGHEST placeholder, so observers see a non-null value
     * before any banner is known.
     */
    private val displayBanner = MutableLiveData<BannerItem?>(BannerItem(BannerItem.PRIORITY_HIGHEST, false))

    init {
        currentBanner.value = BannerItem(BannerItem.PRIORITY_HIGH, false)
        banners.value = ArrayList()
        // Observing with the fragment as owner keeps the mediator active, so the currentBanner
        // source below runs while the fragment is at least started.
        banners.observe(fragment, NoopBannerObserver)

        banners.addSource(currentBanner) {
            it?.let {
                addBanner(it)
            }
        }
    }

    fun refresh() {
        showNotificationBanner()
    }

    /**
     * Triggers a banner check before returning the LiveData, so a new subscriber receives the
     * current notification state once the post lands.
     */
    fun getDisplayBanner(): LiveData<BannerItem?> {
        showNotificationBanner()
        return displayBanner
    }

    private fun addBanner(banner: BannerItem) {
        val itemList = banners.value ?: ArrayList()
        // contains compares by reference because BannerItem does not override equals, so reposting
        // the same currentBanner object never adds it twice; the display is still refreshed
        // because its visibility may have changed.
        if (!itemList.contains(banner)) {
            banners.value?.add(banner)
            sortBanners(banners.value ?: ArrayList())
        }
        refreshDisplayBanner()
    }

    private fun sortBanners(banners: ArrayList<BannerItem>) {
        Collections.sort(banners, PriorityComparator)
    }

    // Posts the first visible banner, or an invisible placeholder when none is visible
    private fun refreshDisplayBanner() {
        val items = banners.value ?: ArrayList()
        for (item in items) {
            if (item.visible) {
                displayBanner.postValue(item)
                Logger.debug(TAG, "maxPriorityBanner post banner")
                return
            }
        }
        val bannerItem = BannerItem(BannerItem.PRIORITY_HIGHEST, false)
        displayBanner.postValue(bannerItem)
    }

    private fun showNotificationBanner() {
        if (!shouldShowNotificationBanner()) {
            return
        }
        val bannerView = LayoutInflater.from(fragment.context).inflate(
                R.layout.layout_banner_aio_notification_banner,
                null)
        val bannerPrefs = AppGlobals.getAppContext().getSharedPreferences("aio_banner", Context.MODE_PRIVATE)
        bannerView.findViewById<View>(R.id.open_notification)
                .setOnClickListener(NotificationSettingsClickListener(bannerView))

        bannerView.findViewById<View>(R.id.close_notification)
                .setOnClickListener(NotificationCloseClickListener(bannerView, bannerPrefs))

        currentBanner.value?.bannerView = bannerView
        Logger.debug(TAG, "notification enabled ${NotificationHelper.areNotificationsEnabled(fragment.context)}")
        // Example: with notifications disabled the item becomes visible and refreshDisplayBanner
        // posts it; after the user enables them, the next refresh marks it invisible and the
        // placeholder is posted instead.
        currentBanner.value?.visible = !NotificationHelper.areNotificationsEnabled(fragment.context)
        // Reposting the same object is what makes the mediator call addBanner again, since
        // changing its fields alone notifies no observer.
        currentBanner.postValue(currentBanner.value)
    }

    private fun shouldShowNotificationBanner(): Boolean {
        val bannerPrefs = AppGlobals.getAppContext().getSharedPreferences("aio_banner", Context.MODE_PRIVATE)
        // Defaults to true, so the banner stays eligible until the close button writes false.
        return bannerPrefs.getBoolean("notification_show", true)
    }

    class BannerItem(
            // 优先级
            val priority: Int,
            // 可见性
            var visible: Boolean,
     ) {
        var bannerView: View? = null

        companion object {
            const val PRIORITY_HIGHEST = 5

            const val PRIORITY_HIGH = 4

            const val PRIORITY_MEDIUM = 3

            const val PRIORITY_NONE = 0
        }
    }

    private object PriorityComparator : Comparator<BannerItem> {
        override fun compare(left: BannerItem, right: BannerItem): Int {
            // Higher priority sorts first; for example, items with priorities 3 and 5 end up
            // ordered 5, 3.
            return if (left.priority > right.priority) -1 else 1
        }
    }

    private object NoopBannerObserver: Observer<ArrayList<BannerItem>> {
        override fun onChanged(t: ArrayList<BannerItem>) {

        }

    }

    companion object {
        const val TAG = "AIOBannerBar"
    }

    private class NotificationSettingsClickListener(private val bannerView: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            NotificationHelper.getNotificationSettingsIntent(bannerView.context)
                    .also { bannerView.context.startActivity(it) }
        }
    }

    private class NotificationCloseClickListener(
            private val bannerView: View,
            private val preferences: SharedPreferences) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Hides this inflated view at once; the stored false flag stops later calls from
            // building a new one.
            bannerView.visibility = View.GONE
            preferences.edit().putBoolean("notification_show", false).apply()
        }
    }
}
