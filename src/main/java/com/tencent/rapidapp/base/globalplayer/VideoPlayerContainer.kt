/*
 * Plays one looping video on a texture surface inside a rounded frame, with a cover image and a
 * mute button laid over it. bindVideo builds a VideoPlayerViewModel, wires its LiveData to the
 * layout and then calls initPlayer, which creates or resets the player, attaches a
 * VideoSurfaceHolder, registers VideoPlayerListener and calls startPlayer to resolve the URL and
 * prepare it. The playRequested flag links the parts: startPlayback and pause set and clear it,
 * and preparation or a refetched URL starts playback only while it is set. Player callbacks post
 * PlayerState, buffering and video-size values, and the view model turns these into cover-image
 * visibility. When the proxy reports HTTP 403 or 404, fetchVideoUrl asks the server for a fresh
 * URL by id and reloads the player.
 */
package com.tencent.rapidapp.base.globalplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.melonteam.idl.communication.IRASendPackageCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.melonteam.modulehelper.TransferModuleHelper
import com.tencent.melonteam.richmedia.video.player.AudioFocusVideoPlayer
import com.tencent.oskplayer.player.VideoPlayer
import com.tencent.oskplayer.proxy.ProxyManager
import com.tencent.oskplayer.proxy.ProxyRequest
import com.tencent.oskplayer.util.UrlUtils
import com.tencent.rapidapp.base.report.ReportHelper
import com.tencent.rapidapp.base.setting.AppSetting
import app.ioc.ServiceLocator
import app.log.Logger
import app.ui.binding.WidgetsPlayerContainerBinding
import app.util.ImageUrlUtil
import app.util.SexLimitMapper
import app.common.player.OskPlayer
import java.io.IOException
import java.lang.ref.WeakReference
import tv.danmaku.ijk.media.player.IMediaPlayer
import teldalia.GetUrlByIdReq
import teldalia.GetUrlByIdRsp
import teldalia.IdType
import teldalia.VideoReso

class VideoPlayerContainer : QMUIFrameLayout {
    companion object {
        const val TAG = "PlayerContainer"

    }

    private lateinit var binding: WidgetsPlayerContainerBinding

    /**
     * Stays null until initPlayer finds an OskPlayer config, and becomes null again after release,
     * so every call on it goes through a safe call.
     */
    private var player: VideoPlayer? = null
    private var playerTexture: VideoSurfaceHolder? = null
    /**
     * Records whether playback is wanted, apart from whether the player can play yet; onPrepared,
     * startPlayer and the fetchVideoUrl callback read it to start playback once preparation has
     * begun.
     */
    private var playRequested: Boolean = false
    /**
     * Starts muted; initPlayer applies it to a new player through toggleMute, because toggleMute
     * before a player exists changes only the icon.
     */
    private var muted: Boolean = true
    /**
     * Set by bindVideo and read by initPlayer and HttpErrorCallback; reading this lateinit before
     * bindVideo throws.
     */
    private lateinit var mVideoUrl: String
    /**
     * A new instance is built on each bindVideo and bound to the layout.
     */
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel
    /**
     * Kept in a field while the player holds it as four listeners.
     */
    private lateinit var videoListener: VideoPlayerListener
    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        binding = WidgetsPlayerContainerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Acts only while playback is requested: pause clears the flag and startPlayback
                // sets it again, so a click pauses and then resumes through start.
                if (playRequested) {
                    pause()
                    startPlayback()
                }
            }

        })

        binding.closeButton.setOnClickListener {
            // The button flips the local state, applies it to icon and volume, and saves it to
            // AppSetting.isMuteSwitch.
            muted = !muted
            toggleMute(muted)
            AppSetting.isMuteSwitch = muted
        }

        playRequested = false
        muted = true
    }

    fun hideVolumeButton() {
        binding.closeButton?.visibility = GONE
    }

    /**
     * Sets the flag before the null check, so a call made before the player exists is still
     * honoured later by onPrepared or startPlayer.
     */
    fun startPlayback() {
        playRequested = true
        if (player == null) {
            return
        }

        if (player != null) {
            try {
                player?.start()
            } catch (e: IMediaPlayer.PlayerException) {
                Logger.warnRaw(TAG, "play error -> " + e)
                // A start failure is shown as ERROR rather than thrown to the caller.
                videoPlayerViewModel.playState.postValue(PlayerState.ERROR)
            }
        }
    }

    /**
     * Detaches the old surface holder and stops and resets the player but keeps it, so initPlayer
     * can reuse the instance with a new holder.
     */
    private fun resetPlayer() {
        if (playerTexture != null)
            binding.textureContainer.detach()

        if (player == null)
            return

        Logger.warnRaw(TAG, "ZEPHYR: reset")
        player?.stop()
        player?.reset()
    }

    /**
     * After this the player is null, so only a later bindVideo, through initPlayer, creates a new
     * one; playerTexture is left as it is.
     */
    fun release() {
        if (playerTexture != null)
            binding.textureContainer.detach()

        if (player == null)
            return

        Logger.warnRaw(TAG, "ZEPHYR: stop release")
        player?.stop()
        player?.release()
        player = null

    }

    fun setVideoPlayerContainerRadius(radius: Int) {
        binding.rootLayout.setRadius(radius)
    }

    fun setVolume(volume: Float) {
        if (player == null) {
            return
        }
        // The same level goes to both channels; toggleMute passes only 0 or 1.
        player?.setVolume(volume, volume)

    }

    /**
     * Called by the close button and by the AppSetting.muteLiveData observer, so the saved setting
     * can override this container's state.
     */
    fun toggleMute(muted: Boolean) {
        this.muted = muted
        if (muted) {
            binding.closeButton.setBackgroundResource(R.drawable.icon_voice_close);
            setVolume(0f)
        } else if (!muted) {
            binding.closeButton.setBackgroundResource(R.drawable.icon_voice_open);
            setVolume(1f)
        }
    }

    /**
     * Reads 0 while there is no player, and also before the player knows the video size.
     */
    val videoWidth: Int
        get() = player?.getVideoWidth() ?: 0

    val videoHeight: Int
        get() = player?.getVideoHeight() ?: 0

    /**
     * A release of true also seeks back to 0 so the next start begins at the start; the player
     * itself is not released, and null acts like false.
     */
    fun pause(release: Boolean? = false) {
        playRequested = false
        if (player == null) {
            return
        }
        Logger.warnRaw(TAG, "ZEPHYR pause()")
        try {
            player?.pause()
            if (release == true) {
                player?.seekTo(0)
            }
        } catch (e: IMediaPlayer.PlayerException) {
            Logger.warnRaw(TAG, "stop error -> $e")
        }
        // PAUSE is posted even when pause threw, but never when there is no player.
        videoPlayerViewModel.playState.postValue(PlayerState.PAUSE)

    }

    /**
     * The order matters: mVideoUrl and videoPlayerViewModel must be set before initPlayer, since
     * initPlayer and startPlayer read both.
     */
    fun bindVideo(videoUrl: String, coverUrl: String, owner: LifecycleOwner) {
        this.mVideoUrl = videoUrl
        videoPlayerViewModel = VideoPlayerViewModel(owner)
        // The cover URL goes into videoUrlData; showThumb later posts null to it to drop the cover
        // once playback has begun.
        videoPlayerViewModel.videoUrlData.value = ImageUrlUtil.formatUrl(coverUrl)
        binding.videoPlayer = videoPlayerViewModel

        videoPlayerViewModel.mVideoThumbnailVisible.observe(owner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // controlFrame follows the combined cover flag: visible while the cover should
                // show, gone once the video is playing or paused with a known size.
                if (t!!) {
                    binding.controlFrame.visibility = View.VISIBLE
                } else {
                    binding.controlFrame.visibility = View.GONE
                }

            }

        })
        // LiveData sends its current value to a new active observer, so the saved mute setting can
        // replace the local default at once.
        AppSetting.muteLiveData.observe(owner, Observer(this::toggleMute))
        initPlayer()
    }

    /**
     * Asks the server for the URLs of a video id, with a 5000 ms timeout, then loads the entry at
     * videoReso.value into the player and restarts if playback is still requested.
     */
    fun fetchVideoUrl(id: String, videoReso: VideoReso) {
        val req = GetUrlByIdReq(IdType.Video, id)
        val mCommunicationService = ServiceLocator.getService("IRACommunicationModule") as IRACommunicationModule
        mCommunicationService.getNetworkLogic().sendPackage("VoiceChat.GetUrlById", GetUrlByIdReq.ADAPTER.encode(req), 5000, object : IRASendPackageCallback {
            override fun onSuccess(seq: Long, cmd: String, recvData: ByteArray) {
                try {
                    val rsp = GetUrlByIdRsp.ADAPTER.decode(recvData)
                    player?.reset()
                    player?.setLooping(true)
                    player?.setDataSource(rsp.url[videoReso.value])
                    player?.prepareAsync()
                    if (playRequested) {
                        startPlayback()
                    }
                    Logger.debugRaw(TAG, "new url get:" + rsp.url[videoReso.value])
                } catch (e: IOException) {
                    Logger.errorRaw(TAG, "get transfe url response parse error: " + e.message)
                }
            }

            override fun onError(seq: Long, cmd: String, error: RANetworkError) {
                Logger.errorRaw(TAG, "audio transfer url get error" + error.errorMsg)
            }
        })
    }


    /**
     * Holds two chains: buffering and playState feed thumbVisibility and then
     * delayedThumbVisibility, and playState and mHasVideoSize feed mVideoThumbnailVisible, which
     * the container observes.
     */
    class VideoPlayerViewModel(owner: LifecycleOwner) {
        var videoUrlData: MutableLiveData<String> = MutableLiveData()
        var playState: MutableLiveData<PlayerState> = MutableLiveData()
        var buffering: MutableLiveData<Boolean> = MutableLiveData()
        var thumbVisibility: MediatorLiveData<Int> = MediatorLiveData()
        var delayedThumbVisibility: MediatorLiveData<Int> = MediatorLiveData()
        var mHasVideoSize: MutableLiveData<Boolean> = MutableLiveData()
        var mVideoThumbnailVisible: MediatorLiveData<Boolean> = MediatorLiveData()
        /**
         * A null value counts as false.
         */
        protected fun isTrue(value: Boolean?) = value != null && value

        init {
            playState.value = PlayerState.IDLE
            buffering.value = false
            // The thumbnail shows while buffering or preparing. Both sources
            // read both values, so a change to either one gives the same result.
            thumbVisibility.addSource(buffering) {
                thumbVisibility.value = if (isTrue(it) || playState.value == PlayerState.PREPARING) View.VISIBLE else View.GONE
            }
            thumbVisibility.addSource(playState) {
                // View.VISIBLE has the value 0, so this gives the same result as the buffering
                // source.
                thumbVisibility.value = if (isTrue(buffering.value) || it == PlayerState.PREPARING) 0 else View.GONE
            }
            // MediatorLiveData listens to its sources only while it has an active observer, so
            // these empty observers keep the chains running for the owner's lifetime.
            thumbVisibility.observe(owner, ThumbVisibilityObserver)

            delayedThumbVisibility.addSource(thumbVisibility) {
                // Hiding passes through at once, but showing waits 2000 ms and then reads
                // thumbVisibility again. For example, buffering at 0 s and ending at 1 s sets GONE
                // at 1 s, and the check at 2 s finds GONE and changes nothing.
                if (it != null && it == View.VISIBLE) {
                    // 延迟后仍为可见才更新
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            val value = SexLimitMapper.map(thumbVisibility.value)
                            if (value == View.VISIBLE) {
                                delayedThumbVisibility.value = value
                            }
                        }
                    }, 2000)
                } else {
                    delayedThumbVisibility.value = it
                }
            }
            delayedThumbVisibility.observe(owner, DelayedThumbVisibilityObserver)
            /* 控制图片封面是否显示*/
            mVideoThumbnailVisible.addSource(playState) {
                // A null size counts as no size.
                val hasSize = if (mHasVideoSize.value == null) false else mHasVideoSize.value!!
                showThumb(hasSize, it)
                Logger.debugRaw(TAG, "play state $it")
            }
            mVideoThumbnailVisible.addSource(mHasVideoSize) {
                // A null state counts as IDLE.
                showThumb(it!!, if (playState.value == null) PlayerState.IDLE else playState.value)
            }

        }

        /**
         * With no video size the cover shows at once. With a size the choice waits 200 ms on the
         * main looper and uses the state captured at the change. For example, a size that arrives
         * while PREPARING posts true, and a later PLAYING posts false and clears the cover URL.
         */
        private fun showThumb(hasSize: Boolean, state: PlayerState?) {
            Logger.debugRaw(TAG, "setThumbVisible VISIBLE")
            if (!hasSize) {
                mVideoThumbnailVisible.postValue(true)
            } else {
                //有了视频分辨率 还没播就显示图片
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        if (state == PlayerState.PLAYING || state == PlayerState.PAUSE) {
                            Logger.debugRaw(TAG, "mVideoThumbnailVisible GONE")
                            videoUrlData.postValue(null)
                            mVideoThumbnailVisible.postValue(false)
                        } else {
                            Logger.debugRaw(TAG, "mVideoThumbnailVisible VISIBLE")
                            mVideoThumbnailVisible.postValue(true)
                        }
                    }

                }, 200)
            }
        }

        private object ThumbVisibilityObserver : Observer<Int> {
            override fun onChanged(int: Int?) {

            }

        }

        private object DelayedThumbVisibilityObserver : Observer<Int> {
            override fun onChanged(int: Int?) {

            }

        }


    }

    /**
     * The URL passes through TransferModuleHelper.getUrlDigest, OskPlayer.getUrl and
     * UrlUtils.getUrlKey; the proxy cache for that key is cleared before loading, and an HTTP
     * error listener is added for the key.
     */
    private fun startPlayer(path: String?) {
        Logger.warn(TAG, "[%d] videoPlayer.start(%s)", System.identityHashCode(this), path);
        try {
            Logger.debugRaw(TAG, "ZEPHYR: setDataSource prepareAsync");
            // PREPARING with no size makes showThumb show the cover until rendering begins.
            videoPlayerViewModel.playState.postValue(PlayerState.PREPARING)
            videoPlayerViewModel.mHasVideoSize.postValue(false)
            val urlDigset = TransferModuleHelper.getUrlDigest(path)
            val s = OskPlayer.getInstance().getUrl(urlDigset)
            val proxyKey = UrlUtils.getUrlKey(s)
            if (!TextUtils.isEmpty(proxyKey)) {
                ProxyManager.getInstance().clearCache(proxyKey)
            }
            //添加http错误监听
            ProxyManager.getInstance().addHttpErrorListener(proxyKey, HttpErrorCallback(this))
            player?.setDataSource(s)
            player?.prepareAsync()
            // prepareAsync has only begun here, so onPrepared starts playback again once
            // preparation is done.
            if (playRequested) {
                startPlayback()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught; the state becomes ERROR and no further steps run.
            videoPlayerViewModel.playState.postValue(PlayerState.ERROR)
        }
    }

    /**
     * Without an OskPlayer config it returns before startPlayer, leaving player null so the cover
     * stays and later play, pause and volume calls do nothing.
     */
    private fun initPlayer() {
        if (player == null) {
            val resolver = OskPlayer.getInstance()
            if (resolver.getConfig() != null) {
                player = AudioFocusVideoPlayer()
            } else {
                return
            }
        } else {
            resetPlayer()
        }

        toggleMute(muted)
        player?.setLooping(true)
        // A new holder is made on each call, because resetPlayer detached the previous one.
        playerTexture = VideoSurfaceHolder()
        if (playerTexture != null) {
            playerTexture!!.showImage = false
        }
        playerTexture?.setExternalListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Logger.debugRaw(TAG, "onSurfaceTextureAvailable: $width, $height");
                // The player draws into the surface only once the texture exists; before that,
                // prepare runs with no output surface.
                player?.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Logger.debugRaw(TAG, "onSurfaceTextureSizeChanged: $width, $height");
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Logger.debugRaw(TAG, "onSurfaceTextureDestroyed: ");
                player?.setSurface(null)
                // Returning true tells TextureView to release the SurfaceTexture, after the player
                // has stopped drawing into it.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }

        })
        binding.textureContainer.attach(playerTexture!!, ColorDrawable(0xfff5f5f6.toInt()))
        videoListener = VideoPlayerListener(this)
        player?.setOnInfoListener(videoListener)
        player?.setOnVideoSizeChangedListener(videoListener)
        player?.setOnErrorListener(videoListener)
        // One listener object takes all four callbacks, and each one holds the container only
        // weakly.
        player?.setOnPreparedListener(videoListener)
        startPlayer(mVideoUrl)
    }

    /**
     * IDLE is set by the view model, PREPARING by startPlayer, PREPARED and PLAYING by the
     * listener, PAUSE by pause, and ERROR by failed start, prepare or playback.
     */
    enum class PlayerState {
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING,
        PAUSE,
        ERROR,
    }

    /**
     * Holds the container weakly so the proxy listener does not keep the view alive; after
     * collection, errors are ignored.
     */
    private class HttpErrorCallback(holder: VideoPlayerContainer) : ProxyRequest.ProxyErrorListener {
        private val mVideoViewHolderWeakReference = WeakReference(holder)

        override fun onHttpError(uuid: String, url: String, responseCode: Int, extendInfo: Map<String, Any>, headerFields: Map<String, List<String>>, retCode: Int, startTime: Long, costTime: Long) {
            val container = mVideoViewHolderWeakReference.get() ?: return
            // Only 403 and 404 trigger a refetch, by the file name of mVideoUrl without its
            // extension, at VideoReso.VIDEO_ORIG.
            if (responseCode == 403 || responseCode == 404) {
                if (TextUtils.isEmpty(container.mVideoUrl)) {
                    Logger.errorRaw(TAG, "video path in mData is null")
                    return
                }
                val identifyText = TransferModuleHelper.getFileNameWithoutExtension(container.mVideoUrl)
                container.fetchVideoUrl(identifyText, VideoReso.VIDEO_ORIG)
                Logger.debugRaw(TAG, " in http error")
            }
        }
    }

    class VideoPlayerListener(playerContainer: VideoPlayerContainer) :
            IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener {
        var mRef = WeakReference<VideoPlayerContainer>(playerContainer)

        /**
         * Returns false for every code, handled or not.
         */
        override fun onInfo(iMediaPlayer: IMediaPlayer, what: Int, extra: Int): Boolean {
            val container = mRef.get() ?: return false
            when(what) {
                // 缓冲开始
                701 ->
                    container.videoPlayerViewModel.buffering.postValue(true)
                // 缓冲结束
                702 ->
                    container.videoPlayerViewModel.buffering.postValue(false)
                // 视频开始渲染
                3 -> {
                    Logger.debugRaw(TAG, "MEDIA_INFO_VIDEO_RENDERING_START playing")
                    container.videoPlayerViewModel.playState.postValue(PlayerState.PLAYING)
                    container.videoPlayerViewModel.buffering.postValue(false)
                }
            }
            return false
        }

        override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
            val container = mRef.get() ?: return false
            Logger.debugRaw(TAG, "onError: $what, $extra")
            // Reports the error code under "match" along with setting ERROR.
            container.videoPlayerViewModel.playState.postValue(PlayerState.ERROR)

            ReportHelper.reportPlayFailVideo("match",what);
            return false
        }

        override fun onPrepared(iMediaPlayer: IMediaPlayer) {
            val container = mRef.get() ?: return
            // When PREPARED and PLAYING are both posted before the main thread runs, postValue
            // sends observers only the last value, so PREPARED may never be seen.
            container.videoPlayerViewModel.playState.postValue(PlayerState.PREPARED)
            if (container.playRequested) {
                container.videoPlayerViewModel.playState.postValue(PlayerState.PLAYING)
                container.videoPlayerViewModel.buffering.postValue(false)
                container.startPlayback()
            }
        }

        override fun onVideoSizeChanged(iMediaPlayer: IMediaPlayer, width: Int, height: Int) {
            val container = mRef.get() ?: return
            Logger.debugRaw(TAG, "onVideoSizeChanged: $width, $height");
            // Posting to the view runs the update on the UI thread; there mHasVideoSize becomes
            // true, which sends showThumb down its delayed path.
            container.binding.textureContainer.post(VideoSizeRunnable(container, width, height))
        }

        /**
         * Holds the container strongly, but only until the posted runnable runs.
         */
        class VideoSizeRunnable internal constructor(private val container: VideoPlayerContainer, private val width: Int, private val height: Int) : Runnable {
            override fun run() {
                container.playerTexture?.setVideoSize(width, height)
                container.videoPlayerViewModel.mHasVideoSize.postValue(true)
            }
        }
    }
}
