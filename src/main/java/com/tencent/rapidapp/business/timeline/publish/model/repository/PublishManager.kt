/*
 * Queues and runs feed publish tasks for the logged-in account on one background looper thread,
 * with at most as many running at once as there are processors. addEntity and removeEntity only
 * post messages; handleMessage runs on the publish-manager-thread and does the queue, running-map
 * and database work, while the LiveData source wiring is posted to the main thread. Each task's
 * publisher reports progress, success and errors back as messages. Those messages persist the
 * entity, notify registered callbacks and pull the next entity from the waiting queue. The
 * singleton can be built only while logged in, and a logout state queues a destroy that cancels
 * tasks, closes the database and drops the instance.
 */
package com.tencent.rapidapp.business.timeline.publish.model.repository

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ioc.ServiceLocator
import app.log.Logger
import app.profile.util.refresh
import app.util.ThreadPools
import com.google.common.util.concurrent.ThreadFactoryBuilder
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.melonteam.idl.communication.IRALoginStateObserver
import com.tencent.melonteam.idl.communication.RALoginState
import com.tencent.rapidapp.business.timeline.publish.model.db.PublishDataBase
import app.publish.model.data.PublishEntity
import com.tencent.rapidapp.business.timeline.publish.model.remote.BaseFeedsPublisher
import com.tencent.rapidapp.business.timeline.publish.model.remote.BaseFeedsPublisherFactory
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Desc 同一个uid，同时进行的发表任务数不超过处理器核数
 */
@Suppress("StaticFieldLeak")
class PublishManager private constructor(): PublishEntityStore, Handler.Callback {

    companion object {
        private const val TAG = "Timeline.FeedPublish.PublishManager"

        /**
         * Built lazily by getManager and cleared by destroyInstance on logout, so the next
         * getManager call builds a new manager for the account logged in at that time.
         */
        private var instance: PublishManager? = null

        /**
         * Shared by every manager instance across logins and started only once, in start.
         */
        private val handlerThread = HandlerThread("publish-manager-thread")

        /**
         * Replaced by each new manager in start, so messages posted after that reach the newest
         * instance's handleMessage.
         */
        private var handler: Handler? = null

        /**
         * Message codes dispatched in handleMessage; POST, UPDATE, FINISH, FAILURE and DELETE
         * carry a PublishEntity in obj.
         */
        const val MSG_WHAT_INIT = 1

        const val MSG_WHAT_DESTROY = 2

        const val MSG_WHAT_POST_TASK = 3

        const val MSG_WHAT_UPDATE_TASK = 4

        const val MSG_WHAT_FINISH_TASK = 5

        const val MSG_WHAT_FAILURE_TASK = 6

        const val MSG_WHAT_DELETE_TASK = 7

        /**
         * Bundle key under which onError stores the Throwable for the FAILURE message.
         */
        const val ERROR_KEY = "error"
        // 线程数
        private val THREAD_COUNT = Runtime.getRuntime().availableProcessors()
        // 协程
        val workerScope =
            Executors.newFixedThreadPool(
                THREAD_COUNT,
                ThreadFactoryBuilder()
                    .setNameFormat("Publish-WorkThread-%d")
                    .build()
            ).asCoroutineDispatcher()

        /**
         * Returns FeedPublishRepository rather than the manager itself.
         */
        @JvmStatic
        val repository: PublishEntityStore
            get() = FeedPublishRepository

        /**
         * Double-checked lazy creation; the constructor's check throws IllegalStateException when
         * no login has succeeded, so callers must ask for the manager only while logged in.
         */
        @JvmStatic
        fun getManager(): PublishManager {
            if (instance == null) {
                synchronized(PublishManager::class.java) {
                    if (instance == null) {
                        instance = PublishManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * Called from the logout observer; it queues the destroy on the handler thread and drops
         * the reference at once, so the teardown itself runs later on that thread.
         */
        private fun destroyInstance() {
            if (instance != null) {
                synchronized(PublishManager::class.java) {
                    if (instance != null) {
                        instance?.sendDestroyMessage()
                    }
                    instance = null
                }
            }
        }
    }

    /**
     * Opened per account on INIT and closed on DESTROY; it is null until INIT runs, so DAO calls
     * made before then are skipped by the safe calls.
     */
    private var database : PublishDataBase? = null
    private var accountId : String ?= null
    /**
     * The zipped source added to publishList, kept so that DESTROY can remove the same object.
     */
    private var observedSource : LiveData<List<PublishEntity>> ?= null

    // 正在进行的数据任务,key为数据ID
    private val runningPublishers = MutableLiveData<MutableMap<String, BaseFeedsPublisher>>(HashMap())

    // 等待发送动态的队列
    private val waitingQueue: Queue<PublishEntity> = LinkedList()

    // 暴露给外界观察动态列表的数据
    private val publishList = MediatorLiveData<List<PublishEntity>>()

    // 监听器集合
    private val listeners: MutableSet<PublishEntityStore.PublishCallback> = HashSet()

    /**
     * Guards listeners only; addEntity and removeEntity synchronize on the manager instance
     * instead.
     */
    private val lock = Any()

    init {
        val logic = (ServiceLocator.lookup("IRACommunicationModule") as IRACommunicationModule).loginLogic
        // Throws if the user isn't logged in, so construction fails rather than opening a database
        // with no account.
        check(logic.loginState == RALoginState.STATE_LOGIN_SUCCESS)

        val uid = logic.accountId

        // Starts the looper and queues INIT before the login observer is registered.
        start(uid)

        logic.addStateObserver(object : IRALoginStateObserver {
            override fun onLoginStateChanged(ver: Int, state: Int) {
                // The int state is compared with the enum ordinal; only the logging-out state
                // tears down, and other states are just logged. The observer removes itself first,
                // so the teardown fires once.
                if (state == RALoginState.STATE_LOGOUT_ING.ordinal) {
                    Logger.debug(TAG, "login out, uid: %s", uid)
                    logic.removeStateObserver(this)
                    destroyInstance()
                }
                Logger.debug(TAG, "login state: %d, uid: %s", state, uid)
            }
        })
    }

    /**
     * Stays empty until INIT's main-thread task adds the database source.
     */
    override val publishEntities: MediatorLiveData<List<PublishEntity>>
        get() = this.publishList

    /**
     * Fills free slots from the queue. For example, with 4 processors, 3 running and 2 waiting,
     * one entity is started, the loop stops at 4 running, and 1 stays queued.
     */
    private fun pollWaitingQueue() {
        Logger.debugRaw(TAG, "[$accountId] poll data running: ${runningPublishers.value?.size ?: 0}, queue: ${waitingQueue.size}")
        while ((runningPublishers.value?.size ?: 0) < THREAD_COUNT && waitingQueue.isNotEmpty()) {
            // 取出一个等待任务
            val entity : PublishEntity = waitingQueue.poll()
            Logger.debugRaw(TAG, "[$accountId] poll data {${entity.entityId}} from waiting queue")
            // 生成任务处理器
            val publisher = BaseFeedsPublisherFactory.create(entity, object : BaseFeedsPublisher.Listener {
                override fun onEntity(publishEntity: PublishEntity) {
                    // 通知动态数据发生改变
                    handler?.obtainMessage(MSG_WHAT_UPDATE_TASK, publishEntity)?.apply {
                        sendToTarget()
                    }
                }

                // Posts the entity captured at poll time, not a later updated copy.
                override fun onSuccess(token: String?) {
                    // 通知动态任务完成
                    handler?.obtainMessage(MSG_WHAT_FINISH_TASK, entity)?.apply {
                        sendToTarget()
                    }
                }

                override fun onError(e: Throwable) {
                    // 通知动态任务出错了
                    handler?.obtainMessage(MSG_WHAT_FAILURE_TASK, entity)?.apply {
                        data.putSerializable(ERROR_KEY, e)
                        sendToTarget()
                    }
                }
            })
            // If the factory returns null, the entity has already left the queue and is not
            // recorded as running; the loop moves on.
            if (publisher != null) {
                runningPublishers.value?.let {
                    it[entity.entityId] = publisher
                    // The map was edited in place, so the LiveData value reference is unchanged;
                    // refresh is called after the edit.
                    runningPublishers.refresh()
                }
                // Started only after registration, so its callbacks find it in runningPublishers.
                publisher.start()
            }
        }
    }
    
    /**
     * Runs on publish-manager-thread and returns true for every message; a null msg matches no
     * branch.
     */
    override fun handleMessage(msg: Message?): Boolean {
        when (msg?.what) {
            MSG_WHAT_INIT -> {
                Logger.debugRaw(TAG, "[$accountId] initialize")
                val time = System.currentTimeMillis()
                // The database is per account; start set accountId before sending INIT.
                database = PublishDataBase.create(accountId)

                database?.publishDao()?.let {
                    // These startup counts are only logged; 2 is the same state value the FINISH
                    // branch writes on success.
                    val countDirty = it.countByState(2)
                    val countOriginal = it.countInRange(0, 1)
                    Logger.debugRaw(TAG, "last cache data, ing count=$countOriginal, dirty count=$countDirty")
                }
                // addSource must run on the main thread, so the wiring is posted there while INIT
                // continues here.
                database?.publishDao()?.getAllLiveData()?.let {
                    // 在主线程添加数据源
                    ThreadPools.ExecutorHolder.mainExecutor.execute {
                        // Combines the database rows with the running map through
                        // PublishStatusUpdater, so the exposed list depends on both.
                        observedSource = zip(it, runningPublishers, PublishStatusUpdater)
                        observedSource?.let {source ->
                            publishList.addSource(source) { newList ->
                                publishList.value = newList
                            }
                        }
                    }
                }
                Logger.debugRaw(TAG, "exc MSG_WHAT_INIT cost: ${System.currentTimeMillis() - time} ms")
            }

            // Cancels publishers, clears the queue, drops pending messages and closes the
            // database; accountId becomes null, so later log lines print null.
            MSG_WHAT_DESTROY -> {
                Logger.debugRaw(TAG, "[$accountId] destroy")
                val time = System.currentTimeMillis()
                // 清空运行中的任务列表
                Logger.debugRaw(TAG, "[$accountId] destroy")
                // 取消所有正在进行的任务
                runningPublishers.value?.let { it ->
                    if (it.isNotEmpty()) {
                        it.forEach {
                            it.value.cancel()
                        }
                        it.clear()
                    }
                }
                // Removal is posted to the main thread, like the matching addSource.
                observedSource?.let {
                    ThreadPools.ExecutorHolder.mainExecutor.execute {
                        publishList.removeSource(it)
                    }
                }
                // 清空等待中的任务列表
                waitingQueue.clear()
                // Drops anything still queued for this handler, such as a pending delayed DELETE.
                msg?.target?.removeCallbacksAndMessages(null)
                database?.close()
                database = null
                accountId = null

                Logger.debugRaw(TAG, "exc MSG_WHAT_DESTROY cost: ${System.currentTimeMillis() - time} ms")
            }

            // An entityId already running or waiting counts as a repeat, and an entity without
            // processData is ignored too.
            MSG_WHAT_POST_TASK -> {
                Logger.debugRaw(TAG, "[$accountId] post task")
                val time = System.currentTimeMillis()
                val entity = msg.obj as PublishEntity
                Logger.debugRaw(TAG, "[$accountId] post data {${entity.entityId}}")

                var repeat = runningPublishers.value?.get(entity.entityId) != null
                for (e in waitingQueue) {
                    if (TextUtils.equals(e.entityId, entity.entityId)) {
                        repeat = true
                        break
                    }
                }

                // 校验数据不为空
                if (!repeat && entity.processData != null) {
                    // Persisted before queueing, so the database list shows the entity while it
                    // waits.
                    insertEntity(entity)
                    // 放入等待队列
                    waitingQueue.offer(entity)
                    // 轮询执行任务
                    pollWaitingQueue()
                }else {
                    Logger.debugRaw(TAG, "[$accountId] repeat post or process data is null, ignore data {${entity.entityId}}")
                }
                Logger.debugRaw(TAG, "exc MSG_WHAT_POST_TASK cost: ${System.currentTimeMillis() - time} ms")
            }

            MSG_WHAT_UPDATE_TASK -> {
                Logger.debugRaw(TAG, "[$accountId] update task")
                val time = System.currentTimeMillis()
                val entity = msg.obj as PublishEntity
                Logger.debugRaw(TAG, "[$accountId] update data {${entity.entityId}}")
                // Writes the publisher's progress copy only when its processData is set.
                updateEntity(entity)
                Logger.debugRaw(TAG, "exc MSG_WHAT_UPDATE_TASK cost: ${System.currentTimeMillis() - time} ms")
            }

            // Marks the entity finished in memory and in the exposed list, notifies listeners,
            // schedules its removal, then starts the next task.
            MSG_WHAT_FINISH_TASK -> {
                Logger.debugRaw(TAG, "[$accountId] finish task")
                val time = System.currentTimeMillis()
                val entity: PublishEntity = msg.obj as PublishEntity
                Logger.debugRaw(TAG, "[$accountId] task success {${entity.entityId}}")
                // 移除这个运行中的动态
                // 移除运行中的任务
                runningPublishers.value?.remove(entity.entityId)
                // Not written to the database here, because the delayed DELETE removes the row.
                entity.state = 2
                // Items in the exposed list are changed in place; refresh follows because the list
                // reference itself is unchanged.
                publishList.value?.let { list ->
                    list.find { TextUtils.equals(it.entityId, entity.entityId) } ?.let {
                        it.state = 2
                        it.remark = entity.remark
                        publishList.refresh()
                    }
                }

                // The 100 ms delay lets observers see state 2 before the DELETE branch removes the
                // row.
                handler?.obtainMessage(MSG_WHAT_DELETE_TASK, entity)?.apply {
                    handler?.sendMessageDelayed(this, 100L)
                }

                // The unsynchronized isNotEmpty is a quick skip; the set is checked again and
                // iterated under lock, so addCallback and removeCallback can't change it mid-loop.
                if (listeners.isNotEmpty()) {
                    synchronized(lock) {
                        if (listeners.isNotEmpty()) {
                            listeners.forEach {
                                it.onSuccess(entity)
                            }
                        }
                    }
                }
                // 轮询执行下一个任务
                pollWaitingQueue()
                Logger.debugRaw(TAG, "exc MSG_WHAT_FINISH_TASK cost: ${System.currentTimeMillis() - time} ms")
            }

            // Unlike the finish path, this path writes the entity back with state 1, so its row
            // stays in the database.
            MSG_WHAT_FAILURE_TASK -> {
                Logger.debugRaw(TAG, "[$accountId] failure task")
                val time = System.currentTimeMillis()
                val entity = msg.obj as PublishEntity
                // Read back from the Bundle filled in onError.
                val error = msg.data.getSerializable(ERROR_KEY) as Throwable
                Logger.errorRaw(TAG, "[$accountId] task failure {${entity.entityId}}")
                // 移除运行中的任务
                runningPublishers.value?.remove(entity.entityId)
                entity.state = 1
                updateEntity(entity)
                if (listeners.isNotEmpty()) {
                    synchronized(lock) {
                        if (listeners.isNotEmpty()) {
                            listeners.forEach {
                                it.onError(entity, error)
                            }
                        }
                    }
                }
                // 轮询执行下一个任务
                pollWaitingQueue()
                Logger.debugRaw(TAG, "exc MSG_WHAT_FAILURE_TASK cost: ${System.currentTimeMillis() - time} ms")
            }

            // Reached both when a caller removes an entity and through the delayed cleanup after
            // success; cancel runs only if the entity is still in the running map.
            MSG_WHAT_DELETE_TASK -> {
                Logger.debugRaw(TAG, "[$accountId] delete task")
                val time = System.currentTimeMillis()
                val entity = msg.obj as PublishEntity
                Logger.debugRaw(TAG, "[$accountId] cancel data task {${entity.entityId}}")
                // 取消正在进行的任务
                runningPublishers.value?.remove(entity.entityId)?.cancel()
                // 若在等待中先移除任务
                for (entity1 in waitingQueue) {
                    // POST keeps entityIds unique, so at most one waiting entry matches.
                    if (TextUtils.equals(entity1.entityId, entity.entityId)) {
                        // The break right after removing means the for-each iterator is not
                        // advanced again after the queue changes.
                        waitingQueue.remove(entity1)
                        break
                    }
                }
                // 删除db中的任务
                deleteEntity(entity)
                // 轮询执行下一个任务
                pollWaitingQueue()
                Logger.debugRaw(TAG, "exc MSG_WHAT_DELETE_TASK cost: ${System.currentTimeMillis() - time} ms")
            }
        }
        return true
    }

    /**
     * Skips entities without processData, the same condition POST requires.
     */
    private fun updateEntity(entity: PublishEntity) {
        if(entity.processData != null) {
            database?.publishDao()?.insertEntity(entity)
        }
    }

    private fun insertEntity(entity: PublishEntity) {
        database?.publishDao()?.insertEntity(entity)
    }

    private fun deleteEntity(entity: PublishEntity) {
        database?.publishDao()?.deleteEntity(entity)
    }

    /**
     * Can be called from any thread; the delete runs later on the handler thread.
     */
    override fun removeEntity(entity: PublishEntity) {
        synchronized(this) {
            handler?.obtainMessage(MSG_WHAT_DELETE_TASK, entity)?.apply { sendToTarget() }
        }
    }

    /**
     * Only enqueues the message; the duplicate check and persistence happen in the POST branch.
     */
    override fun addEntity(entity: PublishEntity) {
        synchronized(this) {
            handler?.obtainMessage(MSG_WHAT_POST_TASK, entity)?.apply { sendToTarget() }
        }
    }

    private fun start(accountId: String) {
        // The thread is static and started once; the null check keeps
        // HandlerThread.start from running a second time, which would throw.
        // Each manager gets its own handler on that thread so messages reach it.
        if (handler == null) {
            handlerThread.start()
        }
        handler = Handler(handlerThread.looper, this)
        this.accountId = accountId
        handler?.sendEmptyMessage(MSG_WHAT_INIT)
    }

    /**
     * Clearing first drops any pending POST, UPDATE or DELETE messages for this handler before
     * DESTROY is queued.
     */
    private fun sendDestroyMessage() {
        synchronized(this) {
            handler?.apply {
                removeCallbacksAndMessages(null)
                sendEmptyMessage(MSG_WHAT_DESTROY)
            }
        }
    }

    /**
     * Listeners are invoked on the handler thread from the FINISH and FAILURE branches.
     */
    override fun addCallback(listener: PublishEntityStore.PublishCallback) {
        synchronized(lock) {
            listeners.add(listener)
        }
    }

    override fun removeCallback(listener: PublishEntityStore.PublishCallback) {
        synchronized(lock) { listeners.remove(listener) }
    }

}
