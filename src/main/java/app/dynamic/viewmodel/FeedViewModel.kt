/*
 * Loads a single feed item by id through FeedRepository and publishes two values from the same
 * result: the item itself and a Boolean flag. loadFeed must be called to fill both LiveData
 * streams. Until a result arrives, feedLiveData has no value and isCurrentUserFeed returns false.
 * Both values are set with postValue from the repository callback, so observers receive them later
 * on the main thread, not inside loadFeed.
 */
package app.dynamic.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.timeline.feed.FeedRepository
import app.ioc.ServiceLocator
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.NullFeedItem
import com.tencent.rapidapp.business.dynamic.model.UnknownUIItem
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi
import welratro.Check

class FeedViewModel(application: Application, mFeedId: String) : AndroidViewModel(application) {

    private val feedId: String = mFeedId
    private val feedLiveData: MutableLiveData<FeedItem> = MutableLiveData()
    private val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getActiveAccountId(): String {
        val module = ServiceLocator.lookup<IRACommunicationModule>("IRACommunicationModule")
        return module.loginLogic.accountId
    }

    fun getFeedData(): LiveData<FeedItem> = feedLiveData

    fun getVisibleData(): LiveData<Boolean> = visibleLiveData

    /**
     * Compares the loaded item's uidOrEmpty with the logged-in account id. When no item has been
     * loaded, the elvis branch returns false, so this never actually yields null.
     */
    fun isCurrentUserFeed(): Boolean? {
        return feedLiveData.value?.let { TextUtils.equals(it.uidOrEmpty, getActiveAccountId()) } ?: false
    }

    fun loadFeed() {
        FeedRepository.getInstance()
            .loadDynamicList(feedId, object : FeedsApi.Callback<FeedItem> {
                override fun onResult(errorCode: Int, feedItem: FeedItem?) {
                    // The item is posted even when errorCode is non-zero, so observers of
                    // getFeedData can receive null.
                    feedLiveData.postValue(feedItem)

                    /**
                     * 0：成功
                     * 出错、为空、未知类型或被安全打击的动态要屏蔽掉
                     */
                    visibleLiveData.postValue(errorCode != 0 || feedItem == null
                            || feedItem is UnknownUIItem
                            || feedItem is NullFeedItem
                            || feedItem.extra.checkStatus == Check.SecurityStrik.value)
                }
            })
    }
}
