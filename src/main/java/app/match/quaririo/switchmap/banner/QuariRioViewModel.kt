/*
 * Drives a likes-list screen. One paged loader feeds LiveData for the error state and its texts. A
 * MediatorLiveData merges three inputs into one model: the loaded data set, a banner map built
 * from config and VIP state, and the VIP flag. Each model carries per-field version numbers, so
 * observers can use isFieldUpdated to tell which part changed. dataModel and the banner map are
 * built lazily, and dataModel pulls in the banner map; both add sources and set values, so first
 * access belongs on the main thread.
 */
package app.match.quaririo.switchmap.banner

import android.app.Application
import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.log.Logger
import app.profile.util.LiveDataUtils
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import app.event.SingleLiveEvent
import com.tencent.rapidapp.base.uibase.LogicEvent
import com.tencent.rapidapp.base.uibase.UiEvent
import com.tencent.rapidapp.business.config.ConfigRepository
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet
import com.tencent.rapidapp.business.match.quaririo.model.MyLikesRepository
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioBanner

class QuariRioViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Every error, text and model LiveData below derives from this one loader's liveDataView, so
     * loadMore or refresh on it drives them all.
     */
    private val fetcher: MyLikesRepository.PagedLoader = MyLikesRepository.instance.createLoader()

    val lastErrorValue: LiveData<Long> = Transformations.map(fetcher.liveDataView) {
        it.lastSeenTime
    }

    val hasErrorValue: LiveData<Boolean> = Transformations.map(fetcher.liveDataView) {
        it.lastSeenTime != 0L
    }
    val pageEventsValue = SingleLiveEvent<UiEvent>()

    /**
     * Hidden for 0 and for -12906, shown for any other value. With -12906, hasErrorValue is still
     * true while this is INVISIBLE.
     */
    val errorVisibilityValue: LiveData<Int> = Transformations.map(fetcher.liveDataView) {
        if ((0L == it.lastSeenTime || it.lastSeenTime == -12906L)) {
            View.INVISIBLE
        } else View.VISIBLE
    }

    private val liveBannerMap by lazy { getBannerMapLive() }

    /**
     * -12906 selects the first text and any other value the second; hintTextValue and
     * errorTextValue follow the same rule.
     */
    val retryTextValue: LiveData<String> = Transformations.map(lastErrorValue) {
        if (it == -12906L) {
            return@map "返回"
        }
        "重试"
    }

    val hintTextValue: LiveData<String> = Transformations.map(lastErrorValue) {
        if (it == -12906L)
            return@map "暂无数据，去看看新推荐的用户吧"
        "网络无法连接，请检查网络设置"
    }

    val errorTextValue: LiveData<String> = Transformations.map(lastErrorValue) {
        if (it == -12906L) return@map "数据为空"
        "加载失败"
    }

    val dataModel by lazy { buildDataModel() }

    fun reload() {
        fetcher.loadMore()
    }

    fun retry() {
        fetcher.refresh()
    }

    fun retryFromError() {
        fetcher.refresh()
    }

    fun onEmptyPageButtonClick(v: View, filterType: MyLikeDataSet.FilterType) {
        pageEventsValue.value = LogicEvent(R.id.click_empty_page_button, filterType)
    }

    @Suppress("UNCHECKED_CAST")
    fun updatePersonFlags(uid: String, bothLike: Boolean, animate: Boolean) {
        val dataLive = fetcher.liveDataView as MutableLiveData<MyLikeDataSet>
        // ?. skips the edit when the loader has no data set yet, but LiveDataUtils.refresh below
        // still runs.
        dataLive.value?.replaceItem(uid) {
            // Only this path marks the like as sent; the super-like variant below leaves it as it was.
            it.copy(sentLike = true, bothLike = bothLike, needAnimate = animate)
        }
        LiveDataUtils.refresh(dataLive)
    }

    @Suppress("UNCHECKED_CAST")
    fun updatePersonFlagsWithVip(uid: String, bothLike: Boolean, animate: Boolean) {
        val dataLive = fetcher.liveDataView as MutableLiveData<MyLikeDataSet>
        dataLive.value?.replaceItem(uid) {
            // Raises the count to at least 1 without lowering it: 0 becomes 1 and 3 stays 3.
            it.copy(superLikeNumber = maxOf(it.superLikeNumber, 1), bothLike = bothLike, needAnimate = animate)
        }
        LiveDataUtils.refresh(dataLive)
    }

    @MainThread
    private fun getBannerMapLive(): LiveData<MutableMap<QuariRioBanner.BannerType, QuariRioBanner>> {
        val liveBannerMap = MediatorLiveData<MutableMap<QuariRioBanner.BannerType, QuariRioBanner>>()

        val configLive = ConfigRepository.getInstance().configLiveData
        val isVipLive = UserRepository.getInstance().observeVip()

        liveBannerMap.value = mutableMapOf()

        // Re-evaluates the banners once both the VIP state and the config are known
        fun onConfigChange(changed: Any?) {
            val isNormalVip = isVipLive.value ?: return
            val config = configLive.value ?: return
            // Works on a copy, so the map held by the previous value is not changed in place.
            val bannerMap = liveBannerMap.value!!.toMutableMap()

            // Both banners are evaluated on every pass, even when the first one reports a change.
            val update = QuariRioUtil.update(bannerMap, config.seenStrangerBanner, QuariRioBanner.BannerType.SeenStrangerBanner, "KEY_HAD_CLOSED_BANNER_IN_MYLIKE_FRAGMENT") or
                    QuariRioUtil.update(bannerMap, config.vipBanner, QuariRioBanner.BannerType.SeenStrangerVipBanner, "KEY_HAD_CLOSED_VIP_BANNER_IN_MYLIKE_FRAGMENT")

            if (update) liveBannerMap.value = bannerMap
        }

        // Either source can arrive first; the early returns above hold off until both have a
        // value.
        liveBannerMap.addSource(configLive, ::onConfigChange)
        liveBannerMap.addSource(isVipLive, ::onConfigChange)

        return liveBannerMap
    }

    private fun buildDataModel(): LiveData<QuariRioDataModel> {
        val liveData = MediatorLiveData<QuariRioDataModel>()

        var dataSet: MyLikeDataSet? = fetcher.liveDataView.value
        // liveData was just created and has no value, so this starts as null and no model is
        // emitted until the banner map source delivers.
        var bannerMap: MutableMap<QuariRioBanner.BannerType, QuariRioBanner>? = liveData.value?.bannerMap
        // Seeded from the current VIP state so a model can be built before the VIP source emits.
        var vipState: Boolean = UserRepository.getInstance().isCurrentUserVip()

        val versions = mutableMapOf(
                QuariRioDataModel.Field.DATA_SET to 0
                , QuariRioDataModel.Field.BANNER_MAP to 0
                , QuariRioDataModel.Field.VIP_STATUS to 0
        )

        fun onChange(changedField: QuariRioDataModel.Field, v: Any?) {

            when (changedField) {
                // as? turns a null or mismatched value into null, which blocks emission until a
                // usable value arrives.
                QuariRioDataModel.Field.DATA_SET -> dataSet = v as? MyLikeDataSet
                QuariRioDataModel.Field.BANNER_MAP -> bannerMap = v as? MutableMap<QuariRioBanner.BannerType, QuariRioBanner>
                // A null VIP value counts as not VIP.
                QuariRioDataModel.Field.VIP_STATUS -> vipState = (v as? Boolean ?: false)
            }

            // Bump the version of a field only when its value really changed
            liveData.value?.let { lastModel ->
                when (changedField) {
                    // The data set has no equality check, so every emission from the loader adds 1
                    // here.
                    QuariRioDataModel.Field.DATA_SET -> versions[changedField] = versions[changedField]!! + 1
                    QuariRioDataModel.Field.BANNER_MAP -> {
                        // Map equality is by entries, so a copy with the same entries keeps the
                        // version unchanged.
                        if (bannerMap != lastModel.bannerMap) versions[changedField] = versions[changedField]!! + 1
                    }
                    QuariRioDataModel.Field.VIP_STATUS -> {
                        if (vipState != lastModel.vipStatus) versions[changedField] = versions[changedField]!! + 1
                    }
                }
            }


            // Runs after the state and version updates above, so the emitted model reflects both.
            if (dataSet != null && bannerMap != null) {
                // Each model keeps a snapshot of the versions it was built with
                val versionMap = versions.toMap()
                Logger.debugRaw(TAG, "initLiveQuariRioData::onChange $versionMap")
                liveData.value = QuariRioDataModel(dataSet!!, bannerMap!!, vipState, versionMap)
            }
        }
        // Each source is tagged with its field, letting one handler serve all three sources.
        liveData.addSource(fetcher.liveDataView, ::onChange.possibly<MyLikeDataSet>(QuariRioDataModel.Field.DATA_SET))
        liveData.addSource(liveBannerMap, ::onChange.possibly<MutableMap<QuariRioBanner.BannerType, QuariRioBanner>>(QuariRioDataModel.Field.BANNER_MAP))
        liveData.addSource(UserRepository.getInstance().observeVip(), ::onChange.possibly<Boolean>(QuariRioDataModel.Field.VIP_STATUS))
        return liveData
    }

    companion object {
        const val TAG = "QuariRioDataModel"

        // A missing model or version counts as -1
        fun isFieldUpdated(lastModel: QuariRioDataModel?, data: QuariRioDataModel, field: QuariRioDataModel.Field): Boolean {
            // A missing previous model counts as -1, so the first model (version 0) reports every
            // field as updated. Going from version 2 to 3 also returns true.
            return (lastModel?.versionMap?.get(field) ?: -1) < (data.versionMap[field] ?: -1)
        }
    }

    /**
     * versionMap is a snapshot copied when the model is built, so later bumps do not alter models
     * already emitted.
     */
    data class QuariRioDataModel(
            val dataSet: MyLikeDataSet
            , val bannerMap: MutableMap<QuariRioBanner.BannerType, QuariRioBanner>
            , val vipStatus: Boolean
            , val versionMap: Map<Field, Int>
    ) {

        enum class Field {
            DATA_SET
            , BANNER_MAP
            , VIP_STATUS
        }
    }
}

/**
 * Binds the changed field to a two-argument change handler, giving the observer that a
 * MediatorLiveData source takes.
 */
private fun <T> ((QuariRioViewModel.QuariRioDataModel.Field, Any?) -> Unit).possibly(
        field: QuariRioViewModel.QuariRioDataModel.Field): Observer<T> = ChangeObserver<T> { this(field, it) }
