/*
 * View model behind a profile page's cover, which is an image or a looping video. Its LiveData
 * getters map the profile source from setProfileSource into visibility, review and certification
 * values for data binding. A picked image or video goes through onActivityResult, then uploadImage
 * or uploadVideo on a file task, then uploadCoverAndVideo and uploadFile. The profile is modified
 * once every needed upload has a url, and a new video then plays through setVideoPath. The player,
 * its surface, the size listener, the mute flag and the auto-start gates are shared fields that
 * initPlayer applies to each new player. Proxy 403/404 errors loop back through ErrorRetryListener
 * and fetchVideoUrl into setVideoPath.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.player.AudioFocusVideoPlayer;
import com.tencent.oskplayer.player.VideoPlayer;
import com.tencent.oskplayer.proxy.ProxyManager;
import com.tencent.oskplayer.proxy.ProxyRequest;
import com.tencent.oskplayer.util.UrlUtils;
import com.tencent.rapidapp.base.report.ReportHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ImageUrlUtil;
import app.repository.TaskExecutor;
import app.log.Logger;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.media.util.MediaUtils;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.ResultCallback;
import app.ioc.ServiceLocator;

import app.shared.url.UrlResolver;

import org.greenrobot.eventbus.EventBus;

import teldalia.GetUrlByIdReq;
import teldalia.GetUrlByIdRsp;
import teldalia.IdType;
import teldalia.VideoReso;

import cyvetro.ReviewStatus;

public class PImageViewModel {


    /**
     * profileData stays null until setProfileSource runs, and every mapping getter passes
     * profileData as it is at call time, so the source must be set first. coverVisibilityLiveData
     * is the certification view model's own badge LiveData, not a copy.
     */
    public PImageViewModel(Application application, String profileId) {
        this.application = application;
        this.profileId = profileId;
        mainHandler = new Handler(Looper.getMainLooper());
        coverViewModel = new CertificationIconViewModel(this.profileId);
        coverVisibilityLiveData = coverViewModel.badgeVisibility;
    }

    /**
     * NoUpload is set after a delete, Uploading once the fresh profile is fetched, Failed on any
     * file upload error or a rejected modify, and Success when modifyProfile returns 0.
     */
    public enum UploadState {
        NoUpload,
        Uploading,
        Failed,
        Success
    }

    private static final String TAG = "PersonalProfileViewModel";
    /**
     * Static, so it is shared by all instances. uploadVideo sets it to the picked video's duration
     * and the success report sends it as video_time. uploadImage only logs it, so an image upload
     * logs the last video's value.
     */
    private static long videoTime;
    public String profileId;

    public LiveData<CustomProfileInfo> profileData;
    private Application application;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    // Re-fetches the video url on HTTP 403/404, at most three times
    private static class ErrorRetryListener implements ProxyRequest.ProxyErrorListener {

        /**
         * Held weakly so the listener registered with the proxy does not keep the view model
         * alive; once it is collected, onError does nothing.
         */
        WeakReference<PImageViewModel> modelRef;

        public ErrorRetryListener(PImageViewModel _model) {
            modelRef = new WeakReference<>(_model);
        }

        @Override
        public void onError(String url, String realUrl, int statusCode, Map<String, Object> requestHeaders, Map<String, List<String>> responseHeaders, int errorCode, long timeCost, long contentLength) {
            PImageViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            // Trace: the first 403 sees errorCount 0, fetches a new url and raises the count to 1.
            // When fetchVideoUrl's reply arrives it restores that 1 after setVideoPath, so the
            // count keeps growing. At 3 no fetch is made, but the count still rises.
            if (statusCode == 403 || statusCode == 404) {
                if (model.errorCount < 3) {
                    String vid = TransferModuleHelper.getFileNameWithoutExtension(realUrl);
                    model.fetchVideoUrl(vid, VideoReso.VIDEO_ORIG);
                }
                model.errorCount++;
                Logger.debugRaw(TAG, " in http error");
            }
        }
    }

    /**
     * Read and incremented by ErrorRetryListener, and reset to 0 by setVideoPath.
     */
    private int errorCount = 0;

    public static final int REQUEST_PICK_VIDEO = 1001;
    /**
     * Posted rather than set, so player callbacks, file tasks and network callbacks can all update
     * it. Info code 3 sets it true; an error, stop or a video cover failing review sets it false.
     */
    public MutableLiveData<Boolean> playbackStarted = new MutableLiveData<>();
    /**
     * The page's name for playbackStarted: the same LiveData.
     */
    public LiveData<Boolean> playState = playbackStarted;
    /**
     * The profile source and its review-failed mapping, set by setProfileSource.
     */
    public LiveData<CustomProfileInfo> coverInfo;
    public LiveData<Boolean> reviewFailed;
    /**
     * The last video given to setVideoPath; reload plays it again after stop.
     */
    String videoPath;
    /**
     * 0 until a pick. It becomes 1 after uploadImage and 2 after uploadVideo, assigned on the file
     * task thread right after the asynchronous upload chain starts.
     */
    public int coverType = 0;
    public CertificationIconViewModel coverViewModel;

    public MediatorLiveData<Integer> coverVisibilityLiveData;

    /**
     * Local path shown while uploading: the picked image, or the cover frame taken from the picked
     * video. Null after a delete; reupload sends it again.
     */
    public MutableLiveData<String> localCoverUrl = new MutableLiveData<>("");
    /**
     * Holds the picked video's local path, or null after an image pick or a delete. While it is
     * non-empty, uploadFile waits for the video url before modifying the profile, and
     * getShowUploadHint reads it.
     */
    private String remoteVideoId = null;
    public MutableLiveData<UploadState> uploadState = new MutableLiveData<>(UploadState.NoUpload);
    @Nullable
    private WeakReference<ProfileNavigator> viewCallback;
    private IMediaPlayer.OnVideoSizeChangedListener playerListener;

    public LiveData<Boolean> hasCoverLiveData;

    public VideoPlayer player;



    private Handler mainHandler;

    public LiveData<String> getTipMessage() {
        return coverViewModel.getBubbleText();
    }

    public LiveData<String> getReviewReason() {
        // Cover source 2 reads the video and source 1 reads the cover; that cover must be non-null
        // for its type. A reason is returned only while Reviewing or after Fail, otherwise "".
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return "";
            }
            if (input.getCoverSource() == 2) {
                if (input.video.status == ReviewStatus.Reviewing.getValue()) {
                    return input.video.reviewInfo;
                } else if (input.video.status == ReviewStatus.Fail.getValue()) {
                    return input.video.failReason;
                }
            }
            if (input.getCoverSource() == 1) {
                if (input.cover.status == ReviewStatus.Reviewing.getValue()) {
                    return input.cover.reviewInfo;
                } else if (input.cover.status == ReviewStatus.Fail.getValue()) {
                    return input.cover.failReason;
                }
            }
            return "";
        });
    }

    /**
     * Calls manageImage only when a navigator is alive, the profile is loaded and identified, and
     * there is either a saved cover or a local cover whose upload reached Success.
     */
    public void manageImageIfReady() {
        if (viewCallback != null && viewCallback.get() != null && profileData.getValue() != null && profileData.getValue().hasIdentify
                && (profileData.getValue().cover != null || (localCoverUrl.getValue() != null && uploadState.getValue() == UploadState.Success))) {
            viewCallback.get().manageImage();
        }
    }

    /**
     * True only for a loaded profile with hasIdentify set.
     */
    public LiveData<Boolean> getHasImage() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return false;
            }
            return input.hasIdentify;
        });
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }


    /**
     * remoteVideoId is read when profileData emits, not observed, so a change to it shows only on
     * the next profile emission.
     */
    public LiveData<Boolean> getShowUploadHint() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return false;
            }
            //没有图片形象
            boolean hasNoImage = (input.cover == null || TextUtils.isEmpty(input.cover.url));
            //已选视频但视频形象还未保存
            boolean isVipVideoNotSaved = (!TextUtils.isEmpty(remoteVideoId) && input.video == null);
            return input.hasIdentify && (hasNoImage || isVipVideoNotSaved);
        });
    }

    /**
     * Besides mapping, a video cover that failed review posts false to playbackStarted, so the
     * play state drops when this value is computed.
     */
    public LiveData<Boolean> getReviewFailed() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return false;
            }
            if (input.getCoverSource() == 2 && input.video.status == ReviewStatus.Fail.getValue()) {
                playbackStarted.postValue(false);
                return true;
            }
            if (input.getCoverSource() == 1 && input.cover.status == ReviewStatus.Fail.getValue()) {
                return true;
            }
            return false;
        });
    }


    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * False by default, so neither the prepared listener nor setVideoPath starts playback until
     * allowAutoStart is called.
     */
    private boolean autoStartAllowed = false;

    public void disallowAutoStart() {
        autoStartAllowed = false;
    }

    public void allowAutoStart() {
        autoStartAllowed = true;
    }

    /**
     * Called only from setVideoPath, so each video gets a new player. Mute, looping, the stored
     * surface texture (wrapped in a new Surface, releasing the old one) and the stored size
     * listener are reapplied, because none of them carry over from the released player.
     */
    private void initPlayer() {
        player = new AudioFocusVideoPlayer();
        player.setVolume(isMuted ? 0 : 1f, isMuted ? 0 : 1f);
        player.setLooping(true);
        if (surfaceTexture != null) {
            if (surface != null) {
                surface.release();
            }
            surface = new Surface(surfaceTexture);
            player.setSurface(surface);
        }
        if (player != null) {
            player.setOnVideoSizeChangedListener(playerListener);
        }
        player.setOnPreparedListener(mp -> {
            Logger.debugRaw(TAG, "setOnPreparedListener: ");
            try {
                // The prepared callback starts playback only if no dialog has paused it and
                // allowAutoStart has been called; otherwise the video stays prepared until play.
                if (isPaused || !autoStartAllowed) {
                    return;
                }
                player.start();
            } catch (IMediaPlayer.PlayerException e) {
                e.printStackTrace();
            }
        });


        // Returning false leaves error handling to the player; the callback only resets the play
        // state and reports the error code.
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                Logger.debugRaw(TAG, "mVideoPlayer: onError");
                playbackStarted.postValue(false);
                ReportHelper.reportPlayFailVideo("profile", what);
                return false;
            }
        });
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                Logger.debugRaw(TAG, "mVideoPlayer: onInfo" + what);
                // Only info code 3 marks playback as started; every other code is just logged.
                if (what == 3) {
                    playbackStarted.postValue(true);

                }
                return false;
            }
        });

    }


    /**
     * Removes from the proxy every cache key that setVideoPath recorded. The listener is
     * cleared, so a later initPlayer has none until setOnVideoSizeChangedListener is called again.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        for (String url : createdVideoSources) {
            if (!TextUtils.isEmpty(url)) {
                ProxyManager.getInstance().removeUrl(url);
            }
        }
        playerListener = null;

    }

    /**
     * Changed only through setPausedByDialog. pause and play do not touch it; it only gates
     * auto start.
     */
    private boolean isPaused = false;

    /**
     * Does nothing without a player or while it is stopped; a player exception is printed, not
     * rethrown.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            try {
                player.pause();
            } catch (IMediaPlayer.PlayerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The play report is sent only when the player is actually started from a stopped or paused
     * state.
     */
    public void play() {
        if (player == null) {
            return;
        }
        if (!player.isPlaying()) {
            ReportHelper.reportPlayVideo("profile");
            try {
                player.start();
            } catch (IMediaPlayer.PlayerException e) {
                e.printStackTrace();
            }
        }
    }

    //call this on ui thread
    @UiThread
    public void stop() {
        if (player != null) {
            // Registers null under the current source's cache key, replacing the
            // ErrorRetryListener that setVideoPath registered. This runs before release while
            // getDataSource is still available.
            ProxyManager.getInstance().registerErrorListener(UrlUtils.toCacheKey(player.getDataSource()), null);
            player.stop();
            player.release();
            player = null;
            // Posted so observers learn that playback ended even if they read the value later on
            // another thread.
            playbackStarted.postValue(false);
        }
    }


    /**
     * Sets the gate that the prepared listener and setVideoPath check. It neither pauses nor
     * resumes the current player.
     */
    public void setPausedByDialog(boolean paused) {
        isPaused = paused;
    }

    /**
     * After stop released the player, sets the last video again; it starts as setVideoPath
     * allows.
     */
    public void reload() {
        // A live player means nothing was stopped, and an empty path means no video was ever set;
        // both cases do nothing.
        if (player == null && !TextUtils.isEmpty(videoPath)) {
            setVideoPath(videoPath);
        }
    }

    /**
     * Gets one cache key per setVideoPath call. Repeats and empty keys can appear, and
     * releasePlayer skips the empty ones.
     */
    private List<String> createdVideoSources = new ArrayList<>();

    /**
     * Without a live navigator neither the click report nor the picker runs.
     */
    public void onPickVideoClick() {
        if (null != viewCallback && null != viewCallback.get()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMapFull(
                    DataReportHelper.getLoginAccount(),
                    "input", "homepage", "video", map, true);
            viewCallback.get().pickVideo();
        }
    }

    private boolean isMuted = false;

    /**
     * Each call builds a new mapping, so callers should keep the returned LiveData.
     */
    public LiveData<Integer> getPlayerVisibility() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return View.GONE;
            }
            // Visible only when the cover that matches the cover type passes isVisibleCover. Type 0
            // and any other type are hidden.
            if (input.getCoverSource() == 0) {
                return View.GONE;

            } else if (input.getCoverSource() == 2) {
                if (input.isVisibleCover(input.video)) {
                    return View.VISIBLE;
                }
                return View.GONE;
            } else if (input.getCoverSource() == 1) {
                if (input.isVisibleCover(input.cover)) {
                    return View.VISIBLE;
                }
                return View.GONE;
            }
            return View.GONE;
        });
    }

    public LiveData<Drawable> getCoverDrawable() {
        return coverViewModel.getBubbleIcon();
    }


    /**
     * Source 2 returns the video's status and source 1 the cover's status; the matching object
     * must exist. Any other source, or no profile, gives Unreview.
     */
    public LiveData<Integer> getReviewStatus() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return ReviewStatus.Unreview.getValue();
            }
            if (input.getCoverSource() == 2) {
                return input.video.status;
            } else if (input.getCoverSource() == 1) {
                return input.cover.status;
            }
            return ReviewStatus.Unreview.getValue();
        });
    }


    /**
     * reviewFailed and hasCoverLiveData are built once here from the new source, while the getters
     * build a new mapping on each call. hasCoverLiveData checks only the image cover, whatever the
     * cover source.
     */
    public void setProfileSource(LiveData<CustomProfileInfo> source) {
        profileData = source;
        coverInfo = source;
        reviewFailed = getReviewFailed();
        hasCoverLiveData = Transformations.map(profileData, input -> input != null && input.isVisibleCover(input.cover)
        );
    }


    /**
     * Trace: an identified profile shows upload unless its state is 1; an unidentified one shows
     * it only in state 4.
     */
    public LiveData<Integer> getUploadVisibility() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return View.GONE;
            }

            if (input.hasIdentify) {
                return (input.getProfileState() == 1) ? View.GONE : View.VISIBLE;
            }

            return (input.getProfileState() == 4) ? View.VISIBLE : View.GONE;

        });
    }

    /**
     * Delete is shown only for an identified profile that is not in state 4.
     */
    public LiveData<Integer> getDeleteVisibility() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return View.GONE;
            }

            if (!input.hasIdentify) {
                return View.GONE;
            }

            return (input.getProfileState() == 4) ? View.GONE : View.VISIBLE;

        });
    }

    /**
     * Identified profiles go to face certification; others get the certification dialog for this
     * profileId. Nothing happens before the profile loads.
     */
    public void onCertificationClick(View view) {
        if (null != viewCallback && null != viewCallback.get()) {
            if (this.profileData.getValue() != null) {
                if (this.profileData.getValue().hasIdentify) {
                    viewCallback.get().gotoFaceCertificationFragment();
                } else {
                    viewCallback.get().gotoCertificationDialog(profileId);
                }
            }
        }
    }

    /**
     * Kept in a field so initPlayer can attach it to every later player; releasePlayer clears it.
     */
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener playerListener) {
        this.playerListener = playerListener;
        if (player != null) {
            player.setOnVideoSizeChangedListener(playerListener);
        }
    }


    /**
     * Stored so initPlayer reapplies it. Volume is 0 or 1 on both channels.
     */
    public void setMuted(boolean isMuted) {
        this.isMuted = isMuted;
        if (player != null) {
            player.setVolume(isMuted ? 0 : 1f, isMuted ? 0 : 1f);
        }
    }

    /**
     * Only states 2, 3 and 5 have text; every other state, and a missing profile, gives an empty
     * string.
     */
    public LiveData<String> getCertStatusText() {
        return Transformations.map(profileData, input -> {
            if (input == null) {
                return "";
            }
            switch (input.getProfileState()) {
                case 2:
                    return "未认证";
                case 3:
                    return "认证中";
                case 5:
                    return "认证失败";
            }
            return "";
        });
    }

    //转换特定视频站点的地址
    public static String convertStudioUrl(String inputUrl) {
        if (inputUrl.contains("cdn-video.example")) {
            return TransferModuleHelper.getUrlDigest(inputUrl);
        }
        return inputUrl;
    }

    /**
     * With no player the texture is only stored, and initPlayer wraps it when the next video is
     * set.
     */
    public void setSurface(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        if (player != null) {
            // Every call wraps the texture in a new Surface and releases the previous one.
            Surface previous = surface;
            surface = new Surface(this.surfaceTexture);
            player.setSurface(surface);
            if (previous != null) {
                previous.release();
            }
        }
    }


    /**
     * Order matters. The path and error count are recorded first, the old player is released and a
     * new one built. The proxy key is removed and a retry listener registered before the data
     * source is set, so errors during loading reach ErrorRetryListener. prepareAsync returns at
     * once, and start is tried immediately when the gates allow.
     */
    public void setVideoPath(String vurl) {
        videoPath = vurl;
        errorCount = 0;
        Logger.debugRaw(TAG, "setVideoPath: " + vurl);
        if (player != null) {
            player.release();
        }
        initPlayer();
        try {
            String resolveUrl = UrlResolver.getInstance().resolve(vurl);
            String cacheKey = UrlUtils.toCacheKey(resolveUrl);
            if (!TextUtils.isEmpty(cacheKey)) {
                ProxyManager.getInstance().removeUrl(cacheKey);
            }
            ProxyManager.getInstance().registerErrorListener(cacheKey, new ErrorRetryListener(this));
            createdVideoSources.add(cacheKey);
            player.setDataSource(resolveUrl);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ReportHelper.reportPlayVideo("profile");
        try {
            if (isPaused || !autoStartAllowed) {
                return;
            }
            player.start();
        } catch (IMediaPlayer.PlayerException e) {
            e.printStackTrace();
        }
    }


    /**
     * With forText, only the pending local upload state is cleared and no server call is made.
     * Otherwise the current profile object itself, or a new empty one when none is loaded, has
     * both cover and video cleared before modifyProfile. The old video url is captured first for
     * the report.
     */
    public void deleteCover(boolean forText) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        if (forText) {
            remoteVideoId = null;
            localCoverUrl.postValue(null);
            uploadState.postValue(UploadState.NoUpload);
            DataReportHelper.getInstance().reportMapFull(
                    DataReportHelper.getLoginAccount(),
                    "delete", "homepage", "video_upload", map, true);
            AppToast.makeText(application, "删除成功", Toast.LENGTH_LONG).show();
            return;
        }
        CustomProfileInfo curProf = profileData.getValue() == null ? new CustomProfileInfo() : profileData.getValue();
        String remoteId = curProf.video != null ? curProf.video.url : "";
        curProf.cover = null;
        curProf.video = null;
        ProfileRepositoryImpl.getInstance().modifyProfile(Arrays.asList("video", "cover"), curProf, new ResponseCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void data) {
                if (code == 0) {
                    AppToast.makeText(application, "删除成功", Toast.LENGTH_LONG).show();
                    //stop player in UI thread
                    new Handler(Looper.getMainLooper()).post(() -> {
                        stop();
                    });
                    localCoverUrl.postValue(null);
                    uploadState.postValue(UploadState.NoUpload);
                    remoteVideoId = null;
                    map.put("vid", remoteId);
                    DataReportHelper.getInstance().reportMapFull(
                            DataReportHelper.getLoginAccount(),
                            "delete", "homepage", "video_upload", map, true);
                } else {
                    AppToast.makeIconText(application, 1, "删除失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void setNavigator(ProfileNavigator callback) {
        viewCallback = new WeakReference<>(callback);
    }

    @Nullable
    private static Uri resolveCoverUri(String pathDGAsLocalUrl, boolean isUploading, String pathDGAsRemoteUrl) {
        Uri targetUri;
        if (!TextUtils.isEmpty(pathDGAsLocalUrl) && isUploading && new File(pathDGAsLocalUrl).exists()) {
            //上传中，展示本地文件
            targetUri = Uri.parse("file://" + pathDGAsLocalUrl);
        } else {
            if (!TextUtils.isEmpty(pathDGAsRemoteUrl)) {
                if (new File(pathDGAsRemoteUrl).exists()) {
                    targetUri = Uri.parse("file://" + pathDGAsRemoteUrl);
                } else if (isUploading) {
                    targetUri = Uri.parse("file://" + pathDGAsLocalUrl);
                } else {
                    targetUri = Uri.parse(ImageUrlUtil.toPlayableUrl(pathDGAsRemoteUrl));
                }
            } else {
                targetUri = null;
            }
        }
        return targetUri;
    }


    @BindingAdapter(requireAll = false, value = {"app_personal_profile_image_url", "isUploadingCover", "localUrl", "coverType", "coverVisible", "uploadFail"})
    public static void bindPersonalImage(FrameLayout container, String url, boolean isUploading, String localUrl, int coverType, Integer coverVisible, boolean uploadFail) {
        Logger.debugRaw(TAG, "setPImage: " + localUrl + " isuploading " + isUploading + ", coverType: " + coverType);
        ImageView iv = container.findViewById(R.id.p_image_cover);
        final View loading = container.findViewById(R.id.loading);

        Uri uri = resolveCoverUri(localUrl, isUploading, url);
        Logger.debugRaw(TAG, "load Pimage uri: " + uri);
        if (coverVisible == null || (coverVisible.intValue() == View.GONE && coverType != 0) || (coverType == 0 && !isUploading)) {
            iv.setImageResource(R.drawable.profile_p_image_default);
            return;
        }

        if (uri == null) {
            iv.setImageResource(R.drawable.profile_p_image_default);
            return;
        }

        if (coverType == 1) {
            container.setBackgroundResource(R.drawable.profile_p_image_default);
            loading.setVisibility(View.VISIBLE);
            Glide.with(iv.getContext())
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            container.setBackgroundResource(0);
                            iv.setImageResource(R.drawable.profile_p_image_default);
                            loading.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            container.setBackgroundResource(0);
                            loading.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(iv);
        } else {
            if (isUploading || (uploadFail)) {
                loading.setVisibility(View.GONE);
            } else {
                loading.setVisibility(View.VISIBLE);
            }
            Glide.with(iv)
                    .load(uri)
                    .into(iv);
        }

    }

    @BindingAdapter(requireAll = false, value = "app_load_avatar")
    public static void bindAvatar(ImageView iv, String url) {
        iv.setImageResource(R.drawable.head_other);
        if (url != null && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.head_other);
            Glide.with(iv.getContext()).load(ImageUrlUtil.normalizeUrl(url)).apply(requestOptions).into(iv);
        }
    }


    public void onRetryClick(View view) {
        //dismiss bubble
        coverViewModel.dismissBubble();
    }


    /**
     * Only a successful pick-video request is handled. The upload report is sent before the result
     * is checked, and only a single selected item is uploaded: index 3 as a video, index 1 as an
     * image.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK) {

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMapFull(
                    DataReportHelper.getLoginAccount(),
                    "upload", "homepage", "video", map, true);
            ArrayList<MediaItem> mediaItems = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            if (mediaItems != null && mediaItems.size() == 1) {
                MediaItem item = mediaItems.get(0);
                if (item.index == 3) {
                    ReportHelper.reportUploadVideo("profile");
                    uploadVideo((VideoItem) item);
                } else if (item.index == 1) {
                    ReportHelper.reportUploadPic("profile");
                    uploadImage((ImageItem) item);
                }
            }
        }
    }

    /**
     * Runs on a file task. cameraModel is preferred over path. Clearing remoteVideoId makes
     * uploadFile send the profile as soon as the image url arrives.
     */
    public void uploadImage(ImageItem item) {
        Logger.debugRaw(TAG, videoTime + "ms");
        TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
            @Override
            public void run() {
                String url;
                url = item.cameraModel;
                if (url == null) {
                    url = item.path;
                }
                localCoverUrl.postValue(url);
                Logger.debugRaw(TAG, "localCoverUrl : " + localCoverUrl.getValue());
                remoteVideoId = null;
                uploadCoverAndVideo(url, null);
                coverType = 1;
            }
        });
    }

    /**
     * The title is preferred over the path, and an empty result stops here. A video goes on only
     * when MediaUtils yields a cover frame file. That frame is uploaded as the cover, and
     * remoteVideoId is set to the video path so uploadFile waits for both urls.
     */
    public void uploadVideo(VideoItem item) {
        videoTime = item.duration;
        Logger.debugRaw(TAG, videoTime + "ms");
        TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
            @Override
            public void run() {
                String videoPath;
                videoPath = item.title;
                if (videoPath == null) {
                    videoPath = item.path;
                }
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                File coverFile = MediaUtils.getVideoCoverFile(application, videoPath);
                if (!TextUtils.isEmpty(videoPath) && coverFile != null) {
                    localCoverUrl.postValue(coverFile.getAbsolutePath());
                    Logger.debugRaw(TAG, "localCoverUrl : " + localCoverUrl.getValue());
                    remoteVideoId = videoPath;
                    uploadCoverAndVideo(coverFile.getAbsolutePath(), videoPath);
                    coverType = 2;
                }
            }
        });

    }

    /**
     * Fetches a fresh profile before uploading. Only the success callback is handled here, so the
     * state becomes Uploading only after a fetch succeeds. The cover is reset to an empty url and
     * the video cleared, so uploadFile can tell when each part is ready. One AtomicBoolean is
     * shared by both uploads so the profile is modified at most once.
     */
    private void uploadCoverAndVideo(String localUrl, @Nullable String videoId) {
        ProfileRepositoryImpl.getInstance().fetchProfileInfo(profileId, new ResultCallback<CustomProfileInfo>() {
            @Override
            public void onSuccess(CustomProfileInfo info) {
                uploadState.postValue(UploadState.Uploading);
                info.cover = new CustomProfileInfo.ProfileCover("", 0);
                info.video = null;
                new Handler(Looper.getMainLooper()).post(() -> {
                    stop();
                });
                AtomicBoolean modifyAlready = new AtomicBoolean(false);
                uploadFile(info, localUrl, false, modifyAlready);
                if (videoId != null) {
                    uploadFile(info, videoId, true, modifyAlready);
                }
            }
        });
    }

    /**
     * Both uploads write into the same info object. Trace: for an image, remoteVideoId is null, so
     * the cover's success alone sends the modify. For a video, whichever upload finishes first
     * still misses the other url and waits, and the second one passes and wins compareAndSet. If
     * either upload fails, its url stays empty and no modify is sent.
     */
    private void uploadFile(final CustomProfileInfo info, String url, boolean isVideo, final AtomicBoolean modifyAlready) {

        TransferModuleHelper.uploadSingleFile(url, new TransferModuleHelper.UploadCallback() {
            @Override
            public void onError(int errorCode) {
                Logger.debugRaw(TAG, "UploadTask fail: isVideo: " + isVideo + " ,errorCode: " + errorCode);
                if (isVideo) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", DataReportHelper.getLoginAccount());
                    //error code 35000 is reported as 0
                    map.put("fail_cause", String.valueOf(
                            (errorCode == 35000 ? 0 : errorCode)));
                    DataReportHelper.getInstance().reportMapFull(
                            DataReportHelper.getLoginAccount(),
                            "upload_fail", "homepage", "video_upload", map, true);
                    ReportHelper.reportUploadFailVideo("profile", errorCode);
                } else {
                    ReportHelper.reportUploadFailPic("profile", errorCode);
                }
                // Error 35000 gets the network-settings message; every other code gets the generic
                // failure toast.
                AppToast.makeIconText(application, 1,
                        errorCode == 35000 ?
                                "网络不给力，请检查你的网络设置。" : "上传失败", Toast.LENGTH_SHORT).show();
                uploadState.postValue(UploadState.Failed);

            }

            @Override
            public void onSuccess(final String destUrl) {
                Logger.debug(TAG, "UploadTask success: isVideo %s, destUrl: %s", isVideo, destUrl);
                if (isVideo) {
                    info.video = new CustomProfileInfo.ProfileCover(destUrl, 0);
                } else {
                    info.cover.url = destUrl;
                }
                if ((TextUtils.isEmpty(remoteVideoId) || (info.video != null && !TextUtils.isEmpty(info.video.url)))
                        && !TextUtils.isEmpty(info.cover.url) && modifyAlready.compareAndSet(false, true)) {
                    ProfileRepositoryImpl.getInstance().modifyProfile(Arrays.asList("video", "cover"), info, new ResponseCallback<Void>() {
                        @Override
                        public void onResult(long code, String msg, Void data) {
                            Logger.debug(TAG, "modify profile code : %d, msg: %s", code, msg);
                            // Code 0 reports the new video id and duration, marks Success and
                            // notifies ProfileUpdatedEvent subscribers. For a video, it also plays
                            // the uploaded url after convertStudioUrl.
                            if (code == 0) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("uid", DataReportHelper.getLoginAccount());
                                map.put("vid", destUrl);
                                map.put("video_time", String.valueOf(videoTime));
                                DataReportHelper.getInstance().reportMapFull(
                                        DataReportHelper.getLoginAccount(),
                                        "upload_suc", "homepage", "video_upload", map, true);
                                uploadState.postValue(UploadState.Success);
                                AppToast.makeText(application, "上传成功", Toast.LENGTH_SHORT).show();
                                if (info.video != null && !TextUtils.isEmpty(info.video.url)) {
                                    // setVideoPath is posted to the main looper so the new video
                                    // plays through a fresh player.
                                    mainHandler.post(() -> {
                                        setVideoPath(convertStudioUrl(info.video.url));
                                    });
                                }
                                EventBus.getDefault().post(new ProfileUpdatedEvent());
                            } else if (code == -12311 || code == -12265) {
                                AppToast.makeIconText(application, 1, "资料修改太频繁，请改天再试", Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("uid", DataReportHelper.getLoginAccount());
                                map.put("fail_cause", String.valueOf(code));
                                DataReportHelper.getInstance().reportMapFull(
                                        DataReportHelper.getLoginAccount(),
                                        "upload_fail", "homepage", "video_upload", map, true);
                                AppToast.makeIconText(application, 1, "上传失败", Toast.LENGTH_SHORT).show();
                                uploadState.postValue(UploadState.Failed);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Empty marker posted on the default EventBus after a successful cover or video modify.
     */
    public static class ProfileUpdatedEvent {

    }


    /**
     * Swaps in an outside player as is; the listeners, surface and volume that initPlayer sets are
     * not applied to it.
     */
    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    /**
     * Resends the stored local cover, plus the video path when one was picked, through the same
     * fetch-and-upload chain on a file task. Does nothing when no local cover is recorded.
     */
    public void reupload() {
        if (!TextUtils.isEmpty(localCoverUrl.getValue())) {
            TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
                @Override
                public void run() {
                    uploadCoverAndVideo(localCoverUrl.getValue(), remoteVideoId);
                }
            });
        }

    }

    /**
     * The response's url list is indexed by reso.getValue(). The url goes to setVideoPath, and
     * errorCount is kept across that call; errors are only logged.
     */
    public void fetchVideoUrl(String vid, VideoReso reso) {
        // Sends the encoded request through the communication module with a 5000 ms timeout;
        // decoding errors and network errors are only logged.
        GetUrlByIdReq req = new GetUrlByIdReq(IdType.Video, vid);
        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        module.getNetworkLogic().sendPackage("VoiceChat.GetUrlById", GetUrlByIdReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetUrlByIdRsp rsp = GetUrlByIdRsp.ADAPTER.decode(bytes);
                    int count = errorCount;
                    setVideoPath(rsp.url.get(reso.getValue()));
                    errorCount = count;
                    Logger.debugRaw(TAG, "new url get:" + rsp.url.get(reso.getValue()));
                } catch (IOException e) {
                    Logger.errorRaw(TAG, "get transfe url response parse error: " + e.getMessage());
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError rsp) {
                Logger.errorRaw(TAG, "audio transfer url get error" + rsp.message);
            }
        });
    }

}
