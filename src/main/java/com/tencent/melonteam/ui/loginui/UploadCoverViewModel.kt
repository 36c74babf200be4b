/*
 * Drives the cover-upload step of registration, from a media pick through onActivityResult to the
 * profile's video and cover fields. The host uploads files through
 * UploadCoverListener.onUploadRequest and returns the results through onActivityResult, so the
 * request codes chain the steps: pick, then picture upload, then an optional video upload, then
 * saveProfile. After a picture-only save, a main-looper Handler polls the cover review every
 * second until review answers or ten seconds pass. uploadStatus carries progress to the UI, and
 * LogInSettings.gotoUpload is cleared once the cover is accepted.
 */
package com.tencent.melonteam.ui.loginui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tencent.melonteam.basicmodule.widgets.AppToast
import app.account.AccountContext.getUid
import app.profile.callback.ProfileRepositoryImpl
import app.profile.callback.ResultCallback
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback
import app.log.Logger.debugRaw as logDebug
import app.log.Logger.errorRaw as logError
import com.tencent.melonteam.modulehelper.DataReportHelper
import app.mediapicker.loader.model.MediaItem
import app.mediapicker.loader.model.ImageItem
import app.mediapicker.loader.model.VideoItem
import app.media.util.MediaUtils
import com.tencent.melonteam.util.app.AppGlobals
import cyvetro.QueryCoverReviewStatusReq
import cyvetro.QueryCoverReviewStatusRsp
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

class UploadCoverViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Progress states posted to uploadStatus; uploadStatusText only tells Failed and Success
     * apart, and every other state reads as in progress.
     */
    enum class UploadStatus(val status: Int) {
        NoUpload(0),
        Waiting(1),
        Uploading(2),
        Failed(3),
        Success(4),
    }

    /**
     * Implemented by the hosting screen, which does the actual uploads and UI changes; the reqCode
     * given to onUploadRequest has to come back as the requestCode in onActivityResult for the
     * next step to run.
     */
    interface UploadCoverListener {
        fun onUploadStart()

        fun onCoverPath(filePath: String)

        fun onUploadRequest(uri: Uri?, reqCode: Int)

        fun onCoverTypeChanged(pic: Boolean)

        fun onQueryFailed()

        fun onProfileSaved()

        fun onCropStart()

        fun onCropEnd()

        fun onReviewStart()
    }

    /**
     * Setting it also stamps startTimeMillis, which is where the duration sent by reportEnterPage
     * starts.
     */
    var stepListener: ModifyInfoStepListener? = null
        set(value) {
            startTimeMillis = System.currentTimeMillis()
            field = value
        }

    private var supportFunction: UploadCoverListener? = null

    companion object {
        const val TAG = "UploadCoverViewModel"
        const val REQUEST_VIDEO_COVER = 10001
        const val REQUEST_PICTURE_COVER = 10002
        const val REQUEST_REVIEW_COVER = 10003
        const val REQUEST_SELECT_MEDIA = 10004

        /**
         * Poll interval and overall review wait; once TIMEOUT_SECONDS have passed,
         * queryReviewStatus treats the cover as accepted.
         */
        const val POLL_DELAY_MS = 1000L
        const val TIMEOUT_SECONDS = 10L
        /**
         * modifyProfile result codes that show the too-frequent toast instead of only logging the
         * failure.
         */
        const val ERROR_TOO_FREQUENT = -12265L
        const val ERROR_ILLEGAL = -12311L
        /**
         * Report event names; reportAction holds one of them, and saveProfile sends it with
         * coverType after a successful save.
         */
        const val EXPOSE_ACTION = "expose#pre_load#sucess"
        const val CHANGE_ACTION = "change#pre_load#sucess"
        const val TYPE_PICTURE = "1"
        const val TYPE_VIDEO = "2"
    }

    /**
     * Created by startUrlTimer; loadTask is the current poll, and query callbacks whose captured
     * task differs from it are ignored.
     */
    private var handler: Handler? = null
    private var loadTask: UrlLoadTask? = null

    private var startTimeSec: Long = 0
    private var startTimeMillis: Long = 0

    var picCoverUri: MutableLiveData<Uri> = MutableLiveData()
    var videoCoverUri: MutableLiveData<Uri> = MutableLiveData()

    var coverUri: MutableLiveData<Uri> = MutableLiveData() // 本地封面图片
    var videoFileUri: MutableLiveData<Uri> = MutableLiveData() // 视频文件路径

    /**
     * Set by the first query error and cleared by any query response; a second error in a row
     * while it is set ends polling as a success.
     */
    private var reviewPending = AtomicBoolean(false)

    val uploadStatus: MutableLiveData<UploadStatus> = MutableLiveData(UploadStatus.NoUpload)

    /**
     * Uploaded URLs must use one of these schemes before uploadCover saves them; a null URI has a
     * null scheme and fails the check.
     */
    private val allowedSchemes = Collections.unmodifiableSet(
            HashSet(
                    listOf("http", "https")))

    private var reportAction: String = EXPOSE_ACTION
    private var coverType: String = TYPE_PICTURE

    /**
     * Each access builds a new mapped LiveData; NoUpload, Waiting and Uploading all map to the
     * in-progress text.
     */
    val uploadStatusText: LiveData<String>
        get() {
            return Transformations.map(uploadStatus) {
                when (it) {
                    UploadStatus.Failed -> "上传失败"
                    UploadStatus.Success -> "上传成功"
                    else -> "上传中"
                }
            }
        }

    /**
     * Shared end of the step for onConfirmCover and a successful onStepNext: notifies both
     * listeners, then reports the page duration.
     */
    private fun finishUpload() {
        stepListener?.onStepFinish()
        supportFunction?.onProfileSaved()
        reportEnterPage()
    }

    /**
     * postValue lets this run from the query callbacks whatever thread they arrive on.
     */
    private fun onUploadSuccess() {
        supportFunction?.onUploadStart()
        uploadStatus.postValue(UploadStatus.Success)
        LogInSettings.gotoUpload = false
    }

    fun reportEnterPage() {
        // Milliseconds since stepListener was last set, or 0 if it never was; for example, set at
        // 5000 and reported at 12000 gives "7000".
        var duration: Long = if(startTimeMillis != 0L) {
            System.currentTimeMillis() - startTimeMillis
        } else 0
        DataReportHelper.ReportBuilder("enter#register_personal_cover_page#view")
                .addParam("duration" , duration.toString() + "").report()
    }

    fun onConfirmCover() {
        LogInSettings.gotoUpload = false
        finishUpload()
    }

    override fun onCleared() {
        super.onCleared()
        // With pending polls removed and loadTask null, any review callback still in flight sees a
        // stale task and returns without changing state.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        loadTask = null
    }

    fun onCancelCover() {
        stepListener?.onStepCancel()
        reportEnterPage()
    }

    /**
     * Until an upload has succeeded, Next switches the cover type instead of leaving the step, and
     * later saves report CHANGE_ACTION.
     */
    fun onStepNext() {
        if (uploadStatus.value == UploadStatus.Success) {
            finishUpload()
        } else {
            // 切换上传类型
            reportAction = CHANGE_ACTION
            supportFunction?.onCoverTypeChanged(false)
        }
    }

    /**
     * handlePicResult passes true when no video file was picked, and handleReviewResult passes
     * false after the video upload. The video URL is checked only when hasVideo is false, and a
     * failed check logs and returns without changing uploadStatus.
     */
    fun uploadCover(hasVideo: Boolean) {
        if (!allowedSchemes.contains(picCoverUri.value?.scheme)) {
            logError(TAG, "photo url not contains net schemes: " + picCoverUri.value?.toString())
            return
        }

        if (!hasVideo && !allowedSchemes.contains(videoCoverUri.value?.scheme)) {
            logError(TAG, "photo url not contains net schemes: " + picCoverUri.value?.toString())
            return
        }

        // saveProfile fills the video and cover fields of the fetched profile before writing it
        // back.
        ProfileRepositoryImpl.getInstance().fetchProfileInfo(getUid(), object : ResultCallback<CustomProfileInfo>() {
            override fun onSuccess(profile: CustomProfileInfo) {
                saveProfile(profile, hasVideo)
            }
        })
    }

    fun setCoverType(isExpose: Boolean) {
        reportAction = if (isExpose) EXPOSE_ACTION else CHANGE_ACTION
        supportFunction?.onCoverTypeChanged(isExpose)
    }

    fun setSupportFunction(supportFunction: UploadCoverListener) {
        this.supportFunction = supportFunction
    }

    /**
     * Only RESULT_OK results are handled; both media request codes take one path, which cycles the
     * crop and review callbacks before reading the selection.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fromCameraOnce = resultCode == Activity.RESULT_OK && requestCode == REQUEST_VIDEO_COVER
        val fromCameraMore = resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_MEDIA
        if (fromCameraOnce || fromCameraMore) {
            supportFunction?.onCropEnd()
            supportFunction?.onCropStart()
            supportFunction?.onReviewStart()
            handleVideoResult(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICTURE_COVER) {
            handlePicResult(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_REVIEW_COVER) {
            handleReviewResult(data)
        }
    }

    private fun handleReviewResult(data: Intent?) {
        // A non-empty error extra wins over any URL; with neither present, only a debug line is
        // logged and the status stays as it was.
        val uploadedPic: String = data?.getStringExtra("url") ?: ""
        val error: String = data?.getStringExtra("error") ?: ""
        if (!TextUtils.isEmpty(error)) {
            uploadStatus.value = UploadStatus.Failed
            logError(TAG, "upload cover error: $error")
            return
        }
        if (!TextUtils.isEmpty(uploadedPic)) {
            logDebug(TAG, "videoCoverUploaded success: $uploadedPic")
            videoCoverUri.value = Uri.parse(uploadedPic)
            // Both URLs are now set, so uploadCover(false) checks both, and saveProfile finishes
            // without review polling.
            uploadCover(false)
        } else {
            logDebug(TAG, "no video")
        }
    }

    // 轮询封面审核结果，超时后按成功处理
    private fun queryReviewStatus(url: String) {
        // Called on the main looper through UrlLoadTask; each pass either ends the wait or reposts
        // the current task one second later.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Example: timer started at second 100; a pass at or after second 110 sees 10 ≥
        // TIMEOUT_SECONDS and reports success without querying.
        if (System.currentTimeMillis() / 1000 - startTimeSec >= TIMEOUT_SECONDS) {
            logDebug(TAG, "out of time url : $url ")
            onUploadSuccess()
            return
        }
        // Captured so that responses arriving after startUrlTimer or onCleared has replaced
        // loadTask are dropped.
        val task = loadTask
        ProfileRepositoryImpl.getInstance().queryCoverReviewStatus(QueryCoverReviewStatusReq.ReviewType.Auto,
                url, object : ResultCallback<QueryCoverReviewStatusRsp>() {
            override fun onSuccess(rsp: QueryCoverReviewStatusRsp?) {
                if (task !== loadTask) return
                logDebug(TAG, "query success : $rsp")
                reviewPending.set(false)
                if (rsp?.result == QueryCoverReviewStatusRsp.ReviewResult.Success) {
                    onUploadSuccess()
                } else if (rsp?.result == QueryCoverReviewStatusRsp.ReviewResult.Fail) {
                    uploadStatus.postValue(UploadStatus.Failed)
                    supportFunction?.onQueryFailed()
                } else {
                    loadTask?.let { handler?.postDelayed(it, POLL_DELAY_MS) }
                }
            }

            override fun onError(errCode: Long, msg: String?) {
                super.onError(errCode, msg)
                if (task !== loadTask) return
                logDebug(TAG, "query error : $errCode, $msg")
                // The first error sets the flag and retries; a second error before any response
                // finds it already set and treats the cover as accepted.
                if (!reviewPending.compareAndSet(false, true)) {
                    onUploadSuccess()
                } else {
                    loadTask?.let { handler?.postDelayed(it, POLL_DELAY_MS) }
                }
            }
        })
    }

    private fun applyVideoCover(video: VideoItem) {
        coverType = TYPE_VIDEO

        // Prefers the edited video file when there is one.
        val videoFile = video.editedPath ?: video.path;

        // A frame file taken from the video becomes the local cover; if none is produced, coverUri
        // keeps its previous value.
        val coverFile = MediaUtils.getVideoCoverFile(getApplication(), videoFile)
        coverFile?.let {
            coverUri.value = Uri.parse("file://" + it.absolutePath)
        }
        videoFileUri.value = Uri.parse("file://" + videoFile)

        logDebug(TAG, "video cover, video file:" + videoFile + ", cover file: " + coverUri.value)
    }

    private fun startUrlTimer(url: String) {
        // Removes any earlier poll before replacing the handler and the task, so one poll chain
        // runs and older callbacks fail the identity check.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        loadTask = UrlLoadTask(this, url)
        loadTask?.let { handler?.postDelayed(it, POLL_DELAY_MS) }
        // Whole seconds, matching the division in the timeout check.
        startTimeSec = System.currentTimeMillis() / 1000
    }

    private fun applyPicCover(picItem: ImageItem) {
        coverType = TYPE_PICTURE

        // The cropped image is what gets uploaded as the cover.
        coverUri.value = Uri.parse("file://" + picItem.cropPath)
        logDebug(TAG, "pic cover, cover file: " + coverUri.value)
    }

    private fun handlePicResult(data: Intent?) {
        val uploadedPic: String = data?.getStringExtra("url") ?: ""
        val error: String = data?.getStringExtra("error") ?: ""
        if (!TextUtils.isEmpty(error)) {
            uploadStatus.value = UploadStatus.Failed
            logError(TAG, "upload cover error: $error")
            return
        }

        if (!TextUtils.isEmpty(uploadedPic)) {
            logDebug(TAG, "picCoverUploaded success: $uploadedPic")
            picCoverUri.value = Uri.parse(uploadedPic)

            // If this pick included a video file, the video is uploaded next under
            // REQUEST_REVIEW_COVER; otherwise the picture alone is saved, with review polling.
            if (!TextUtils.isEmpty(videoFileUri.value?.path)) {
                logDebug(TAG, "video cover upload start")
                supportFunction?.onUploadRequest(videoFileUri.value, REQUEST_REVIEW_COVER)
            } else {
                uploadCover(true)
            }
        } else {
            logDebug(TAG, "no picture")
        }
    }

    private fun handleVideoResult(data: Intent?) {
        // Fresh empty LiveData so a video from an earlier pick can't send a picture pick down the
        // video-upload path in handlePicResult.
        this@UploadCoverViewModel.videoFileUri = MutableLiveData()
        this@UploadCoverViewModel.videoCoverUri = MutableLiveData()
        this@UploadCoverViewModel.videoFileUri = MutableLiveData()
        val mediaRes = data?.getSerializableExtra("select_result")
        if (mediaRes == null) {
            logError(TAG, "pic cover null")
            return
        }

        // Only a selection of exactly one item is acted on; any other size does nothing.
        val list = mediaRes as java.util.ArrayList<MediaItem>

        if (list.size == 1) {
            val mediaItem = list[0]
            uploadStatus.value = UploadStatus.Waiting
            // 3 为视频，1 为图片
            when (mediaItem.index) {
                3 -> applyVideoCover(mediaItem as VideoItem)
                1 -> applyPicCover(mediaItem as ImageItem)
            }

            logDebug(TAG, "pic cover upload start")
            uploadStatus.value = UploadStatus.Uploading
            // The host uploads the local cover and returns its URL through onActivityResult under
            // REQUEST_PICTURE_COVER.
            supportFunction?.onUploadRequest(coverUri.value, REQUEST_PICTURE_COVER)
        }
    }

    /**
     * Missing URLs are saved as empty strings, and the modify call is limited to the "video" and
     * "cover" fields.
     */
    fun saveProfile(profile: CustomProfileInfo, hasVideo: Boolean) {
        profile.video = CustomProfileInfo.ProfileCover(videoCoverUri.value?.toString()
                ?: "", 0)
        profile.cover = CustomProfileInfo.ProfileCover(picCoverUri.value?.toString()
                ?: "", 0)
        val list = listOf("video", "cover")
        ProfileRepositoryImpl.getInstance().modifyProfile(list, profile, object : ResponseCallback<Void>() {
            override fun onResult(resultCode: Long, errmsg: String?, arg: Void?) {
                logDebug(TAG, "modify profile code : $resultCode")
                if (resultCode == 0L) {
                    // With hasVideo false, the step finishes at once and the host gets the local
                    // video path; with true, review polling starts on the saved cover URL.
                    if (!hasVideo) {
                        supportFunction?.onCoverPath(videoFileUri.value?.path
                                ?: "")
                        supportFunction?.onUploadStart()
                        uploadStatus.postValue(UploadStatus.Success)
                        LogInSettings.gotoUpload = false
                    } else {
                        startUrlTimer(profile.cover.url)
                    }

                    // Sent for both branches of a successful save, before any review result
                    // arrives.
                    DataReportHelper.createReport(reportAction).addParam("uid", getUid()).addParam("type", coverType).report()

                    logDebug(TAG, "modify success")
                } else if (resultCode == ERROR_ILLEGAL || resultCode == ERROR_TOO_FREQUENT) {
                    uploadStatus.postValue(UploadStatus.Failed)
                    AppToast
                            .makeText(AppGlobals.getAppContext(), 1, "资料修改太频繁，请改天再试", 0)
                            .show()
                    logError(TAG, "Illegal code : $resultCode")
                } else {
                    uploadStatus.postValue(UploadStatus.Failed)
                    logError(TAG, "modify error code: $resultCode, msg: $errmsg")
                }
            }
        })
    }

    /**
     * Holds the ViewModel weakly so a posted poll doesn't keep it alive; once it has been
     * collected, run does nothing.
     */
    private class UrlLoadTask(viewModel: UploadCoverViewModel, private val url: String) : Runnable {

        private val viewModelRef: WeakReference<UploadCoverViewModel> = WeakReference(viewModel)

        override fun run() {
            viewModelRef.get()?.queryReviewStatus(url)
        }

    }
}
