/*
 * Holds two lists of people, liked and ignored, and turns them into flat adapter lists. mergeData
 * sorts server entries into likedList or dislikedList by like type. replaceItem and
 * replaceAllDislikes swap entries in place, and filter builds a fresh list with header or
 * countdown rows for the chosen filter. startLoading and reset set a loaded flag and the last-seen
 * time; mergeData calls reset, so the flag is false after every merge.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import androidx.annotation.UiThread
import app.log.Logger
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType.*
import midedex.GetStrangerQuariRioRsp

class MyLikeDataSet {
    private var items: List<QuariRioAdapter.QuariRioItem> = mutableListOf()
    var dataLoaded = false
        private set
    /**
     * Set by startLoading and zeroed by reset.
     */
    var lastSeenTime = 0L
    val likedList = arrayListOf<PersonItem>()
    val dislikedList = arrayListOf<PersonItem>()
    val itemCount: Int
        get() = items.count()
    /**
     * Only its hasMore flag is used here: mergeData sets it and clear sets it to false.
     */
    private val loadState = LoadingItem()

    companion object {
        const val TAG = "MyLikeDataSet"
    }

    fun getItem(index: Int): QuariRioAdapter.QuariRioItem = items.get(index)

    /**
     * Leaves dataLoaded and lastSeenTime as they are; since mergeData only appends, call this
     * first when old entries must go.
     */
    fun clear() {
        loadState.hasMore = false
        likedList.clear()
        dislikedList.clear()
    }

    @UiThread
    fun replaceItem(uid: String, replaceFunc: (PersonItem) -> PersonItem) {
        // Only the first entry with that uid in each list is replaced; a uid found in both lists
        // goes through replaceFunc twice, and an unknown uid changes nothing.
        var index = likedList.indexOfFirst {
            it.uid == uid
        }
        if (index >= 0) {
            val newItem = replaceFunc(likedList.get(index))
            likedList[index] = newItem
        }

        index = dislikedList.indexOfFirst {
            it.uid == uid
        }
        if (index >= 0) {
            val newItem = replaceFunc(dislikedList.get(index))
            dislikedList[index] = newItem
        }
    }

    @UiThread
    fun replaceAllDislikes(replaceFunc: (PersonItem) -> PersonItem) {
        // Assigning by index keeps the list size fixed, so every index stays valid through the
        // loop.
        repeat(dislikedList.count()) {
            val newItem = replaceFunc(dislikedList.get(it))
            dislikedList[it] = newItem
        }
    }

    @UiThread
    fun mergeData(strangers: List<GetStrangerQuariRioRsp.StrangerSeenPersonInfo>, users: Map<String, UserEntity?>,
                  hasMore: Boolean) {
        loadState.hasMore = hasMore

        // This clears dataLoaded and zeroes lastSeenTime, undoing any earlier startLoading.
        reset()
        // Entries are appended to the lists already held. A uid missing from users passes null to
        // PersonItem.create.
        strangers.forEachIndexed { index, strangerSeenPersonInfo ->
            val item = PersonItem.create(
                    strangerSeenPersonInfo,
                    users.get(strangerSeenPersonInfo.personInfo.uid))

            // Mutual likes also go to likedList; any other like type is dropped from both lists.
            when (item.likeType) {
                PersonItem.PersonLikeType.Like -> {
                    likedList.add(item)
                }
                PersonItem.PersonLikeType.DisLike -> {
                    dislikedList.add(item)
                }
                PersonItem.PersonLikeType.BothLike -> {
                    likedList.add(item)
                }
                else -> {

                }
            }
            Logger.debugRaw(TAG, "MyLikeDataSet::MergeData ${index}, ${item}")
        }
    }

    fun startLoading(lastSeenTime: Long) {
        dataLoaded = true
        this.lastSeenTime = lastSeenTime
    }

    fun reset() {
        dataLoaded = false
        this.lastSeenTime = 0L
    }

    enum class FilterType {
        FilterAll,
        FilterLiked,
        FilterDisliked
    }

    /**
     * 过滤数据，作用：
     * 1.类型：全部、只显示喜欢、只显示忽略
     */
    fun filter(filterType: FilterType = FilterAll) : List<QuariRioAdapter.QuariRioItem> {
        // Example: 2 liked and 1 ignored with FilterAll give 5 rows: a Like header with count 2,
        // the 2 people, a DisLike header with count 1, then that person.
        val newList = mutableListOf<QuariRioAdapter.QuariRioItem>()

        when (filterType) {
            FilterAll -> {
                // 先展示喜欢的人，再展示忽略的人
                newList.add(PersonTitle(PersonTitle.HeaderType.Like, likedList.size))
                newList.addAll(likedList)

                newList.add(PersonTitle(PersonTitle.HeaderType.DisLike, dislikedList.size))
                newList.addAll(dislikedList)
            }
            FilterLiked -> {
                newList.addAll(likedList)
            }
            FilterDisliked -> {
                // The countdown row comes first and only for VIP users; others see just the
                // ignored people.
                if (UserRepository.getInstance().isCurrentUserVip()) {
                    newList.add(CountDownTitleItem(generateCountDownWording()))
                }
                newList.addAll(dislikedList)
            }
        }

        // Passes the live likedList and dislikedList rather than copies, so later changes to them
        // show through these properties, while the list itself is built fresh.
        return ImmutableDataSet(newList, likedList, dislikedList)
    }

    /**
     * Delegation makes the object behave as the built list, with the two source lists carried
     * alongside.
     */
    data class ImmutableDataSet(val list: List<QuariRioAdapter.QuariRioItem>,
                                val likedList: List<QuariRioAdapter.QuariRioItem>,
                                val dislikedList: List<QuariRioAdapter.QuariRioItem>
    ) : List<QuariRioAdapter.QuariRioItem> by list {

    }
}
