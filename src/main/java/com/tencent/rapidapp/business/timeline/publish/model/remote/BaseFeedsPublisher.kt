/*
 * Runs one feed publish as a coroutine. start checks the state and the login, then launches a job
 * that awaits the subclass's prepareContent and reports its string through the listener; the
 * wrapper moves state to SUCCESS or ERROR. Subclasses build their content with uploadFile, which
 * suspends until an upload task reports a server URL. They also use requestFeed, which suspends
 * until the AddFeed network reply is decoded into a feed id. Both turn callback APIs into
 * suspension and fail with FeedPublishException codes -2 to -4, while start itself uses -1 and -5.
 */
package com.tencent.rapidapp.business.timeline.publish.model.remote

import android.text.TextUtils
import app.ioc.ServiceLocator
import app.log.Logger
import app.publish.model.data.PublishEntity
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.melonteam.idl.communication.IRASendPackageCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.melonteam.idl.transfer.common.IRATask
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask
import com.tencent.melonteam.modulehelper.DataReportHelper
import com.tencent.melonteam.modulehelper.TransferModuleHelper
import com.tencent.melonteam.transfer.upload.UploadTask
import com.tencent.rapidapp.business.timeline.publish.model.repository.PublishManager
import welratro.AddFeedReq
import welratro.AddFeedRsp
import java.io.File
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class BaseFeedsPublisher(data: PublishEntity, listener: Listener) :
    CoroutineScope {

    // 管理发布线程，每个FeedsPublisher管理自己的worker，不相互影响
    private val scope = CoroutineScope(PublishManager.workerScope)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * In start, onSuccess receives the string returned by prepareContent, and the wrapper forwards
     * onEntity unchanged.
     */
    interface Listener {
        fun onError(e: Throwable)
        fun onSuccess(feedsId: String?)
        fun onEntity(publishEntity: PublishEntity)
    }

    enum class PublishState {
        READY,
        PUBLISHING,
        ERROR,
        SUCCESS
    }

    /**
     * Moves to PUBLISHING when start launches the coroutine, then to ERROR or SUCCESS through the
     * wrapped listener. READY and ERROR both allow start, so a failed publish can be retried.
     */
    var state: PublishState = PublishState.READY
        private set

    /**
     * Filled from the login account uid on each start; it stays null when no account info is
     * found, which makes start fail with -5.
     */
    var accountId: String? = null
        private set

    private var cancelled: Boolean = false

    private var publishJob: Job? = null

    val publishData: PublishEntity = data

    // The caller's listener, called without changing the publish state
    private val callerListener: Listener = listener

    // Wraps the caller's listener so that the publish state follows the result
    protected val listener: Listener = object : Listener {
        override fun onError(e: Throwable) {
            state = PublishState.ERROR
            listener.onError(e)
        }

        override fun onSuccess(feedsId: String?) {
            state = PublishState.SUCCESS
            listener.onSuccess(feedsId)
        }

        override fun onEntity(publishEntity: PublishEntity) {
            listener.onEntity(publishEntity)
        }
    }

    val key: String = data.entityId

    /**
     * uploadFile adds each upload task here and removes a task only when it succeeds.
     */
    val uploadTasks: MutableSet<IRAUploadTask> = HashSet()

    /**
     * Runs inside the publish coroutine. Its return value becomes publishData.remark and is passed
     * to onSuccess, and any exception it throws is reported through onError.
     */
    protected abstract suspend fun prepareContent(): String?

    protected fun logDebug(text: String) {
        Logger.errorRaw(TAG, "[${publishData.entityId}][$text]")
    }

    protected fun logInfo(text: String) {
        Logger.debugRaw(TAG, "[${publishData.entityId}][$text]")
    }

    protected fun logError(text: String, error: Throwable) {
        Logger.errorWithStackTrace(TAG, "[${publishData.entityId}][$text]", error)
    }

    fun start() {
        cancelled = false

        // 如果已经在发布中，则直接返回
        if (state == PublishState.PUBLISHING || state == PublishState.SUCCESS) {
            // Reported straight to the caller's listener, not the wrapper, so a running or
            // finished publish keeps its state instead of turning to ERROR.
            callerListener.onError(FeedPublishException(-1, "state not ready!"))
            return
        }

        logInfo("start publish key = $key")
        // 如果没有登录，则直接返回失败
        val irCommunicationModule = ServiceLocator.lookup("IRACommunicationModule") as IRACommunicationModule;
        // accountId is cleared, then set only when account info is present.
        accountId = null
        irCommunicationModule.getLoginLogic()?.getAccountInfo()?.let {
            accountId = it.uid
        }

        if (TextUtils.isEmpty(accountId)) {
            logDebug("publish failed! not login ?")
            // Goes through the wrapper, so state becomes ERROR and a later start may retry once
            // logged in.
            listener.onError(FeedPublishException(-5, "not login"))
            return
        }

        // 开始发布线程 协程
        state = PublishState.PUBLISHING
        publishJob = launch(CoroutineName("feed-publish")) {
            val startTime = System.currentTimeMillis()
            try {

                val remark = prepareContent()
                publishData.remark = remark
                listener.onSuccess(remark)
            } catch (e: Throwable) {
                logError("start publish", e)
                listener.onError(e)
            }

            val costTime = System.currentTimeMillis() - startTime
            logInfo("end publish feed $costTime ms")
        }
        // If the job ends while still PUBLISHING, neither wrapped callback ran (for example, the
        // job was cancelled before its body started). In that case state returns to READY so start
        // can run again.
        publishJob?.invokeOnCompletion {
            if (state == PublishState.PUBLISHING) {
                state = PublishState.READY
            }
        }

    }

    /**
     * Marks the publisher cancelled and stops its running work; the state is not changed here,
     * only by the callbacks or by the completion handler in start.
     */
    fun cancel() {
        cancelled = true
        logInfo(" cancel publish ${publishData.entityId}")
        // Cancels every coroutine launched on this publisher's scope (the publish and its uploads);
        // the scope stays usable for a later start.
        coroutineContext.cancelChildren()
    }

    /**
     * Suspends until the upload task reports success and returns the task's server URL. It fails
     * with code -2 on an upload error, or when the task is missing or its start returns false.
     */
    protected suspend fun uploadFile(filePath: String): String {
        // Size uses integer division, so a 1500-byte file logs as 1KB.
        logInfo("upload file start, file size = ${File(filePath).length() / 1024}KB, file path = $filePath")
        return suspendCoroutine {
            // Lets only the first failure resume the continuation, since both the task's error
            // callback and a failed start can report one.
            val isResume = AtomicBoolean(false)
            val task = TransferModuleHelper.createUploadTask(filePath, object : IRATaskStateListener {
                override fun onStart(task: IRATask) {
                }

                override fun onPause(task: IRATask) {
                }

                override fun onProgress(task: IRATask, progress: Int) {
                }

                override fun onError(task: IRATask, errorCode: Int) {
                    val errorMessage = "upload file failed! errorCode = $errorCode filePath = $filePath"
                    logDebug(errorMessage)
                    if (!isResume.get()) {
                        isResume.set(true)
                        it.resumeWithException(FeedPublishException(-2, errorMessage))
                    }
                }

                override fun onSuccess(task: IRATask) {
                    uploadTasks.remove(task)
                    // The URL is read from the concrete UploadTask, so the created task must be of
                    // that type.
                    val url = (task as UploadTask).serverUrl
                    logInfo("upload file success. url = $url")
                    it.resume(url)
                }

                override fun onWaiting(task: IRATask) {
                }
            });

            val startSuccess = task?.start()
            if (startSuccess == null || !startSuccess) {
                if (!isResume.get()) {
                    isResume.set(true)
                    it.resumeWithException(FeedPublishException(-2, "start upload fail!"))
                }
            }
            // Added after start is requested, whether or not start succeeded.
            uploadTasks.add(task)
        }
    }

    /**
     * Encodes the request, sends it as the AddFeed command with TIMEOUT_MS, and suspends until the
     * reply. It returns the decoded AddFeedRsp id on success, fails with code -3 if decoding
     * fails, or fails with code -4 wrapping the network error.
     */
    protected suspend fun requestFeed(req: AddFeedReq): String {
        val pbData = req.encode()
        return suspendCoroutine {
            val communicationService = ServiceLocator.lookup("IRACommunicationModule") as IRACommunicationModule;
            val logic = communicationService.getNetworkLogic()

            val isResume = AtomicBoolean(false)
            logic.sendPackage(ADD_FEED_CMD, pbData, TIMEOUT_MS, object : IRASendPackageCallback {
                override fun onSuccess(seq: Long, cmd: String, recvData: ByteArray) {
                    // The success report is sent as soon as a reply arrives, before the response
                    // is decoded.
                    DataReportHelper.createReport("expose#feed#successful").addParam("uid", DataReportHelper.getLoginAccount()).report();
                    try {
                        val rsp = AddFeedRsp.ADAPTER.decode(recvData)
                        logInfo("publish feed success! feedId = ${rsp.id}")
                        it.resume(rsp.id)
                    } catch (e: Exception) {
                        logError("PublishRequest decode failed!", e)
                        if (!isResume.get()) {
                            isResume.set(true)
                            it.resumeWithException(
                                FeedPublishException(
                                    -3, "PublishRequest decode failed!", e
                                )
                            )
                        }
                    }
                }


                override fun onError(seq: Long, cmd: String, error: RANetworkError) {
                    logDebug("PublishRequest failed! error = $error")
                    if (!isResume.get()) {
                        isResume.set(true)
                        it.resumeWithException(
                            FeedPublishException(
                                -4, "PublishRequest failed! error = $error",
                                NetworkErrorException(error)
                            )
                        )
                    }
                }

            });
        }
    }

    companion object {
        const val TAG = "Timeline.FeedPublish.FeedsPublisher"
        private const val ADD_FEED_CMD = "VoiceChat.AddFeed"
        /**
         * Passed to sendPackage as the request timeout.
         */
        private const val TIMEOUT_MS = 5000
    }

}
