/*
 * Keeps per-account publish entities in a database, runs at most three publishers at a time, and
 * exposes both a merged, sorted entity list and a list of placeholder feed items. Account uid
 * changes call init or destroy as coroutines on the "publish" scope. addEntity and removeEntity
 * launch postTask and deleteTask, which update the waiting queue and the database and then call
 * scheduleTask. Publisher callbacks come back through handleTaskFail, handleTaskSuccess and
 * handleTaskProgress, which save the entity and start queued work. Because database is lateinit,
 * init must run before any task touches it.
 */
package com.tencent.rapidapp.business.timeline.publish.model.repository

import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.account.AccountContext
import app.util.ThreadPools
import app.log.Logger
import app.publish.model.data.PublishEntity
import app.profile.util.LiveDataUtils
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.timeline.publish.model.db.PublishDataBase
import com.tencent.rapidapp.business.timeline.publish.model.remote.BaseFeedsPublisher
import com.tencent.rapidapp.business.timeline.publish.model.remote.BaseFeedsPublisherFactory
import java.util.Collections
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @suppress 动态发布数据仓储
 */
object FeedPublishRepository : PublishEntityStore,
    CoroutineScope by CoroutineScope(ThreadPools.CoroutineDispatchers.createDispatcher("publish") + SupervisorJob()) {

    const val TAG = "FeedPublishRepository"

    // 最大同时运行的任务数量
    private const val MAX_RUNNING_TASKS = 3

    // uid
    private val currentUid: String
        get() = AccountContext.getUid()

    // 入口livedata (未包含异步更新列表)
    private lateinit var liveDbEntityList: LiveData<List<PublishEntity>>
    // 最终入口livedata (已包含异步更新列表)
    private val liveEntities: MediatorLiveData<List<PublishEntity>> =
        MediatorLiveData()

    // 业务监听器
    private val listeners: MutableSet<PublishEntityStore.PublishCallback> =
        Collections.synchronizedSet(LinkedHashSet<PublishEntityStore.PublishCallback>())

    // 数据库
    private lateinit var database: PublishDataBase

    // 正在执行的任务
    private val liveRunningPublishTasks = MutableLiveData<MutableMap<String, BaseFeedsPublisher>>(
        LinkedHashMap<String, BaseFeedsPublisher>()
    )

    // 准备运行的PublishEntity队列
    private val entityWaitingQueue: Queue<PublishEntity> =
        LinkedBlockingDeque()

    // 虚假数据
    private val fakeFeedsLiveData = MutableLiveData<MutableList<FeedItem>>(ArrayList())

    /**
     * Each uid emission launches a coroutine rather than doing the work inside the observer.
     */
    init {
        // subscribe to account changes
        AccountContext.accountService.observeUid(Observer {
            // An empty uid cancels work through destroy but leaves the database and mediator
            // sources attached; any other uid makes init reopen the database for that uid.
            if (it.current.isEmpty()) {
                // destroy current account data
                launch { destroy() }
            } else {
                // init data for current account
                launch { init() }
            }
        })
    }

    /**
     * Emits nothing until init has added the database and running-task sources.
     */
    override val publishEntities: MediatorLiveData<List<PublishEntity>>
        get() = liveEntities

    /**
     * Read-only view; the list is mutated only on the main dispatcher by the three methods below.
     */
    val fakeFeeds: LiveData<MutableList<FeedItem>>
        get() = fakeFeedsLiveData

    fun clearFakeFeed() {
        // The list is edited in place, so refresh re-emits the same instance to wake observers;
        // the value is non-null because it starts as an empty ArrayList.
        launch(ThreadPools.CoroutineDispatchers.mainDispatcher) {
            with(fakeFeedsLiveData.value!!) {
                clear()
                LiveDataUtils.refresh<MutableList<FeedItem>>(fakeFeedsLiveData)
            }
        }
    }

    fun postFakeFeed(feed: FeedItem) {
        launch(ThreadPools.CoroutineDispatchers.mainDispatcher) {
            with(fakeFeedsLiveData.value!!) {
                // Inserting at index 0 keeps the newest placeholder first.
                add(0, feed)
                LiveDataUtils.refresh<MutableList<FeedItem>>(fakeFeedsLiveData)
            }
        }
    }

    fun deleteFakeFeed(feedId: String) {
        launch(ThreadPools.CoroutineDispatchers.mainDispatcher) {
            with(fakeFeedsLiveData.value!!) {
                val iterator = this.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Matches on label and removes only the first match; refresh fires only when
                    // something was removed.
                    if (next.label == feedId) {
                        iterator.remove()
                        LiveDataUtils.refresh<MutableList<FeedItem>>(fakeFeedsLiveData)
                        break
                    }
                }
            }
        }
    }

    override fun removeCallback(listener: PublishEntityStore.PublishCallback) {
        listeners.remove(listener)
    }

    override fun removeEntity(entity: PublishEntity) {
        // Returns at once; the queue and database work runs later on the publish scope.
        launch { deleteTask(entity) }
    }

    override fun addEntity(entity: PublishEntity) {
        launch { postTask(entity) }
    }

    /**
     * listeners is a synchronized set, so adding the same callback twice keeps one entry.
     */
    override fun addCallback(listener: PublishEntityStore.PublishCallback) {
        listeners.add(listener)
    }

    /**
     * Each callback launches onto this scope. The !! makes a null from the factory throw here.
     * onEntity ignores its publishEntity argument and saves the captured entity instead.
     */
    private fun createPublisher(entity: PublishEntity): BaseFeedsPublisher {
        return BaseFeedsPublisherFactory.create(
            entity,
            object : BaseFeedsPublisher.Listener {
                override fun onError(e: Throwable) {
                    launch { handleTaskFail(entity, e) }
                }

                override fun onSuccess(feedId: String?) {
                    launch { handleTaskSuccess(entity) }
                }

                override fun onEntity(publishEntity: PublishEntity) {
                    launch { handleTaskProgress(entity) }
                }

            }
        )!!
    }

    /**
     * Cancels the running publisher if one exists, drops the first queued copy, deletes the row,
     * then calls scheduleTask to fill the freed slot.
     */
    private suspend fun deleteTask(entity: PublishEntity) = withContext(coroutineContext) {
        Logger.d(TAG, "[del] deleteTask uid: $currentUid")
        val startTimeMs = System.currentTimeMillis()

        Logger.d(TAG, "[del] cancel data task {${entity.entityId}}")
        // remove returns a publisher only when this id is running, so cancel is skipped for queued
        // or idle entities.
        liveRunningPublishTasks.value!!.remove(entity.entityId)?.cancel()

        // remove task in queue
        val it = entityWaitingQueue.iterator()
        while (it.hasNext()) {
            val currentEntity = it.next()
            if (currentEntity.entityId == entity.entityId) {
                it.remove()
                break
            }
        }

        // remove data in db
        database.publishDao().deleteEntity(entity)

        // start next
        scheduleTask()

        Logger.d(
            TAG,
            "[del] deleteTask cost ${System.currentTimeMillis() - startTimeMs} ms"
        )
    }

    private suspend fun postTask(entity: PublishEntity) = withContext(coroutineContext) {
        Logger.d(TAG, "[post] postTask(): uid: $currentUid, entity: $entity")
        Logger.d(TAG, "[post] postTask(): entity id: ${entity.entityId}")
        // An entity already running or queued under the same id is ignored, so repeated addEntity
        // calls do not start duplicate publishers.
        val runningTask = liveRunningPublishTasks.value?.get(entity.entityId)
        val isInQueue = entityWaitingQueue.singleOrNull {
            it.entityId == entity.entityId
        } != null
        if (runningTask == null && !isInQueue) {
            // Entities without processData are neither stored nor queued.
            if (entity.processData != null) {
                // update data
                database.publishDao().insertEntity(entity)
                // add to queue
                entityWaitingQueue.offer(entity)
                // start next
                scheduleTask()
            }
        }
    }

    /**
     * Starts queued entities until three are running. Example: with 2 running and 3 queued, one is
     * polled and started, leaving 3 running and 2 queued.
     */
    private suspend fun scheduleTask() = withContext(coroutineContext) {
        val runningPublishers = liveRunningPublishTasks.value!!
        while (entityWaitingQueue.isNotEmpty() && runningPublishers.size < MAX_RUNNING_TASKS) {
            val targetEntity = entityWaitingQueue.poll()
            val newPublisher = createPublisher(targetEntity)
            // The publisher is registered before start, so a fast callback can find and remove it
            // by entityId. Each refresh also re-runs the merge observer.
            liveRunningPublishTasks.value!![targetEntity.entityId] = newPublisher
            LiveDataUtils.refresh(liveRunningPublishTasks)
            newPublisher.start()
        }
    }

    /**
     * Running publishers are cancelled and dropped; queued entities are removed from the waiting queue.
     */
    private suspend fun destroy() = withContext(coroutineContext) {
        Logger.d(TAG, "[destroy] destroy(): uid: $currentUid")
        // The database and mediator sources are left alone; the next init replaces them.
        liveRunningPublishTasks.value?.let { tasks ->
            tasks.forEach {
                it.value.cancel()
            }
            tasks.clear()
        }
        entityWaitingQueue.clear()
    }

    /**
     * Frees the slot, stores the failed state and notifies listeners before starting the next
     * queued entity.
     */
    private suspend fun handleTaskFail(entity: PublishEntity, e: Throwable) = withContext(coroutineContext) {
        Logger.d(TAG, "[fail] handleTaskFail uid: $currentUid")
        val startTimeMs = System.currentTimeMillis()
        Logger.e(TAG, "[fail] task failure {${entity.entityId}}")
        liveRunningPublishTasks.value!!.remove(entity.entityId)
        // failed
        entity.state = 1
        database.publishDao().insertEntity(entity)
        // Listeners are copied under the set's lock, so a callback can add or remove listeners
        // without disturbing this iteration.
        synchronized(listeners) { ArraySet(listeners) }.forEach {
            it.onError(entity, e)
        }
        scheduleTask()
        Logger.d(
            TAG,
            "[fail] handleTaskFail() cost: ${System.currentTimeMillis() - startTimeMs} ms"
        )
    }

    private suspend fun handleTaskSuccess(entity: PublishEntity) = withContext(coroutineContext) {
        Logger.d(TAG, "[succ] handleTaskSuccess uid: $currentUid")
        val startTimeMs = System.currentTimeMillis()
        liveRunningPublishTasks.value!!.remove(entity.entityId)
        // succeeded
        entity.state = 2
        // Writing through the DAO updates the database LiveData, which triggers the merge into
        // publishEntities.
        database.publishDao().insertEntity(entity)
        synchronized(listeners) { ArraySet(listeners) }.forEach {
            it.onSuccess(entity)
        }
        // start next
        scheduleTask()
        Logger.d(
            TAG,
            "[succ] handleTaskSuccess cost ${System.currentTimeMillis() - startTimeMs} ms"
        )
    }

    /**
     * Progress only saves the entity. The slot stays taken until success or failure.
     */
    private suspend fun handleTaskProgress(entity: PublishEntity) = withContext(coroutineContext) {
        Logger.d(TAG, "[progress] handleTaskProgress task uid: $currentUid")
        val startTimeMs = System.currentTimeMillis()
        Logger.d(TAG, "[progress] update data {${entity.entityId}}")
        database.publishDao().insertEntity(entity)
        Logger.d(
            TAG,
            "[progress] handleTaskProgress() cost: ${System.currentTimeMillis() - startTimeMs} ms"
        )
    }

    /**
     * initialize
     */
    private suspend fun init() = withContext(coroutineContext) {
        Logger.d(TAG, "[init] init(): uid: $currentUid")
        // On an account switch, the old instance's sources are detached on the main thread before
        // database is replaced. On the first run database is not yet set, so this is skipped.
        if (::database.isInitialized) {
            // remove old instance source
            Logger.d(TAG, "remove old livedata")
            withContext(ThreadPools.CoroutineDispatchers.mainDispatcher) {
                publishEntities.removeSource(liveDbEntityList)
                publishEntities.removeSource(liveRunningPublishTasks)
            }
        }
        database = PublishDataBase.create(currentUid)

        // count cached entities by state
        val dao = database.publishDao()
        // These counts are only logged.
        val dirtyFlagCount = dao.countByState(2)
        val failCount = dao.countInRange(0, 1)
        Logger.d(TAG, "[init] last cache data, fail count=$failCount, dirty count=$dirtyFlagCount")

        // listen db change
        liveDbEntityList = dao.getAllLiveData()

        // merge sources to update publish state
        val mergeList = Observer<Any> {
            // Runs whenever either source emits. Example: database rows with ids "b" and "a" while
            // "a" is running give "a" state 0, and the published list is [a, b].
            val runningTask = liveRunningPublishTasks.value
            val dbList = liveDbEntityList.value
            Logger.d(TAG, "[merge] update list $runningTask, $dbList")
            // only update when both sources have a value
            if (runningTask != null && dbList != null) {
                // update running state
                for (e in dbList) {
                    if (runningTask[e.entityId] != null) {
                        // This only changes the in-memory objects from the database list; the
                        // stored row keeps its last saved state.
                        e.state = 0
                    }
                }
                Logger.d(TAG, "[runningTask] update list $dbList")
                // sort by id
                publishEntities.value = dbList.sortedBy {
                    it.entityId
                }
            }
        }

        // addSource is called on the main dispatcher because MediatorLiveData requires the main
        // thread for it.
        withContext(ThreadPools.CoroutineDispatchers.mainDispatcher) {
            Logger.d(TAG, "[runningTask] addsource")
            publishEntities.addSource(liveDbEntityList, mergeList)
            publishEntities.addSource(liveRunningPublishTasks, mergeList)
        }
    }
}
