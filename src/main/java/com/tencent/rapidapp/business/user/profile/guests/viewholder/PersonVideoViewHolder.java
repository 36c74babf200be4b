/*
 * Shows one profile header card in a RecyclerView, either as a cover image or as a looping video,
 * and starts or pauses that video as the card crosses the vertical middle of the screen. bind()
 * stores the HeaderItem, points the nested MatchItemViewModel at the profile and user repositories
 * for that user, and builds a fresh player through setupPlayer and prepareVideo. The RecyclerView
 * callbacks onAttach, onScroll, onScrollEnd, onStop and onDetach then drive startPlayback,
 * pausePlayback and releasePlayer. Player events come back through PlayerEventListener, and proxy
 * HTTP 403/404 errors come through VideoHttpErrorListener, which fetches a new URL and re-prepares
 * the same player. The view model's playState LiveData and the playRequested, isResumed and muted
 * flags are shared by all of these paths.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.player.AudioFocusVideoPlayer;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.oskplayer.player.VideoPlayer;
import com.tencent.oskplayer.proxy.ProxyManager;
import com.tencent.oskplayer.proxy.ProxyRequest;
import com.tencent.oskplayer.util.UrlUtils;
import com.tencent.rapidapp.base.globalplayer.VideoSurfaceHolder;
import com.tencent.rapidapp.base.livedata.KeyedLiveMap;
import com.tencent.rapidapp.base.livedata.ProfileCombiner;
import com.tencent.rapidapp.base.report.ReportHelper;
import com.tencent.rapidapp.base.setting.AppSetting;
import com.tencent.rapidapp.base.widgets.HeartAnimatedView;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;
import com.tencent.rapidapp.business.user.profile.guests.card.HeaderItem;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.account.AccountContext;
import app.profile.config.ProfileRepository;
import app.profile.callback.ProfileRepositoryImpl;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.util.AnimationUtils;
import app.util.DisplayUtils;
import app.util.ImageUrlUtil;
import app.util.SexLimitMapper;
import app.ui.binding.ItemPersonProfileTinderMatch2Binding;
import app.shared.url.UrlResolver;
import jonathanfinerty.once.Once;
import org.libpag.PAGFile;
import org.libpag.PAGView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import teldalia.GetUrlByIdReq;
import teldalia.GetUrlByIdRsp;
import teldalia.IdType;
import teldalia.VideoReso;

/**
 * Each card is one holder, and RecyclerView reuses it for other items, so bind can run again with
 * new data. The player can also be released on detach and rebuilt on the next attach.
 */
public class PersonVideoViewHolder extends BaseViewHolder<HeaderItem> {
    public static final String MATCH_TAG = "ra.match.MatchViewHolder";
    /**
     * The identity hash is added so that log lines from several live holders can be told apart.
     */
    public final String logTag = MATCH_TAG + "_" + System.identityHashCode(this);
    public HeaderItem data;
    /**
     * Bound to the layout through setVideoData in bind. The layout's visibilities and click
     * handlers read from this object.
     */
    public com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.MatchItemViewModel viewModel;
    public ItemPersonProfileTinderMatch2Binding binding;
    private LifecycleOwner lifecycleOwner;
    /**
     * Null until setupPlayer runs and set back to null by releasePlayer, so every use below checks
     * it first.
     */
    private VideoPlayer player;
    /**
     * Recreated by each setupPlayer and attached to textureContainer. onVideoSizeChanged later
     * passes the decoded video size into it.
     */
    private VideoSurfaceHolder surfaceHolder;
    /**
     * Strong reference taken from the weak one in setProfilePageHost. It stays null until that
     * call, and onCoverClick dereferences it without a check.
     */
    private ProfileCallback pageHost;

    /**
     * The START_PLAY_VIDEO section is begun in startPlayback and ended in onInfo when the first
     * video frame renders.
     */
    private IRAPerformanceMonitorModule performanceMonitor = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

    /**
     * Reused output buffer for getLocationOnScreen, so no new array is allocated on each start.
     */
    private int[] location = new int[2];
    public static final int SCENE_TYPE_1 = 1;
    public static final int SCENE_TYPE_2 = 2;
    public static final int SCENE_TYPE_3 = 3;
    public static final int SCENE_TYPE_4 = 4;
    public static final int SCENE_TYPE_5 = 5;
    private static final int DEFAULT_SCENE = SCENE_TYPE_3;
    /**
     * Scene checks in the constructor and onSuperLikeChanged: scenes 2 and 5 can show the
     * own-cover info layout, scenes 2 and 3 attach themselves after a delay, scene 5 can switch to
     * the rounded cover image, and scene 2 skips super-like animations.
     */
    private int sceneType;

    /**
     * Keys for the Once flag and the ProfileSharedPrefs counter, so bubble history persists across
     * cards and launches.
     */
    public static final String CERTIFICATION_BUBBLE_SHOWED_KEY = "MatchViewHolder_CERIFICATION_BUBBLE_SHOWED";
    public static final String LEVEL_BUBBLE_SHOWED_KEY = "MatchViewHolder_LEVEL_BUBBLE_SHOWED";

    /**
     * Created lazily in showCertificationBubble. onStop dismisses it if it is still showing.
     */
    PopupWindow certificationPopup;
    /**
     * Built once in initLevelBubble and reused for every later show.
     */
    PopupWindow levelPopup;
    CountDownTimer certificationTimer;
    CountDownTimer levelTimer;

    /**
     * combine builds a new request that pairs the profile and the URL it receives. The constructor
     * sets the two sources: the current account's profile and this card's avatar URL.
     */
    public ProfileCombiner<CustomProfileInfo, String, VideoPlayRequest> videoRequestLiveData = new ProfileCombiner<CustomProfileInfo, String, VideoPlayRequest>() {
        @Override
        public VideoPlayRequest combine(CustomProfileInfo profile, String url) {
            VideoPlayRequest request = new VideoPlayRequest();
            request.profile = profile;
            request.url = url;
            return request;
        }
    };

    /**
     * Card size example: a 1080x2340 screen with 12dp = 36px gives interval 72, width 1008 and
     * ratio about 2.17, so height = 1008*1.5 = 1512. On 1080x1920 the ratio is 1.78, so height =
     * 1008*1.25 = 1260.
     */
    public PersonVideoViewHolder(@NonNull ItemPersonProfileTinderMatch2Binding binding, LifecycleOwner owner, int scene) {
        super(binding.getRoot());
        Log.i(logTag, "PersonVideoViewHolder constructor");
        this.binding = binding;
        lifecycleOwner = owner;
        sceneType = scene;
        viewModel = new com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.MatchItemViewModel(System.identityHashCode(this));

        int screenWidth = QMUIDisplayHelper.getScreenWidth(AppGlobals.getAppContext());
        int screenHeight = QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext());
        //间隔
        int interval = DisplayUtils.dpToPx(AppGlobals.getAppContext(),12) * 2;
        //内容宽
        int contentWidth = screenWidth - interval;
        //内容高
        int contentHeight = (int) (contentWidth * 1.5d);

        //非全面屏（长宽2：1）
        float rate = ((float)screenHeight)/screenWidth;
        // A height/width ratio under 2 picks the flatter 1.25 card so that it still fits the
        // screen.
        if (rate < 2.0f){
            contentHeight = (int) (contentWidth * 1.25d);
        }

        // The card, the container frame and the avatar image all get the same width and height, so
        // the image and the video fill the card exactly.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cardLayout.getLayoutParams();
        layoutParams.height = contentHeight;
        layoutParams.width = contentWidth;
        binding.cardLayout.setLayoutParams(layoutParams);
        binding.cardLayout.setRadius(QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 17));

        ViewGroup.LayoutParams imageParams = binding.containerFrame.getLayoutParams();
        imageParams.width = contentWidth;
        imageParams.height = contentHeight;
        binding.containerFrame.setLayoutParams(imageParams);

        ViewGroup.LayoutParams avatorParams = binding.avatarImage.getLayoutParams();
        avatorParams.width = contentWidth;
        avatorParams.height = contentHeight;
        binding.avatarImage.setLayoutParams(avatorParams);

        // Grey placeholder shown until the avatar image loads.
        binding.avatarImage.setDefaultDrawable(new ColorDrawable(binding.getRoot().getResources().getColor(com.tencent.lovelyvoice.R.color.material_grey_600)));


        //观察用户资料更新
        profileLiveData = ProfileRepositoryImpl.getInstance().observeProfileInfo(AccountContext.getCurrentUid());
        // userInfoLiveData emits only once both the profile and the user have arrived in
        // MatchItemViewModel.bind. When the card is the current account's own and its cover status
        // code equals 2, scenes 2 and 5 reveal the info and cover views and disable avatar taps.
        viewModel.userInfoLiveData.observe(binding.getLifecycleOwner(), fullUser -> {
            if (fullUser.user.getUid().equals(AccountContext.getCurrentUid()) && fullUser.profile.getCoverStatusCode() == 2) {
                if (scene == SCENE_TYPE_2 || scene == SCENE_TYPE_5){
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.coverImage.setVisibility(View.VISIBLE);
                    binding.avatarImage.setClickable(false);
                }
            }
        });

        // In scene 5, when the account's own profile has cover status code 4, the URL is loaded
        // with rounded corners, the video layout is shown and the player is released. Otherwise a
        // non-empty URL is shown as a plain tappable image with the video hidden. A null URL in
        // the second case changes nothing.
        videoRequestLiveData.setSources(profileLiveData, viewModel.avatarLiveData);
        videoRequestLiveData.observe(binding.getLifecycleOwner(), videoPlayRequest -> {
            if (scene == SCENE_TYPE_5 && videoPlayRequest.profile.getCoverStatusCode() == 4) {
                Glide.with(AppGlobals.getAppContext())
                        .load(videoPlayRequest.url)
                        .transform(new RoundedCornersTransformation(10, 20))
                        .into(binding.avatarImage);
                binding.avatarImage.setClickable(false);

                binding.videoLayout.setVisibility(View.VISIBLE);
                // Releasing here stops any running video and frees the texture, so only the loaded
                // image remains.
                releasePlayer();
            } else if(!TextUtils.isEmpty(videoPlayRequest.url)) {
                binding.avatarImage.setImageURI(Uri.parse(videoPlayRequest.url));
                binding.avatarImage.setClickable(true);
                binding.videoLayout.setVisibility(View.GONE);
            }
        });




        // Forwards to the page host's cover upload, so setProfilePageHost must have been called
        // before the first tap.
        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCoverClick();
            }
        });


        // Scenes 2 and 3 attach themselves after 500 ms with a null parent. That builds the player
        // if data is already bound and starts playback when the card is centred.
        if (scene == SCENE_TYPE_2 || scene == SCENE_TYPE_3) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onAttach(null);
            }, 500);
        }

        // Pause then start: pausePlayback clears playRequested and startPlayback sets it again and
        // calls start on the current player.
        binding.distanceText.setOnClickListener(v -> {
            pausePlayback();
            startPlayback();
        });

        viewModel.playState.observe(owner, state -> {
            Logger.debug(logTag, "mVideoPlayState = %s", state);
        });

        // Must run before any showLevelBubble call, because that method uses levelPopup and
        // levelTimer without null checks.
        initLevelBubble();

        binding.muteIcon.setOnClickListener(v -> {
            showLevelBubble();
        });

        // The value is stored in muted, so a player built later by setupPlayer starts with the
        // same volume.
        AppSetting.getMuteLiveData().observe(owner, value -> {
            setMuted(value);
        });
    }


    /**
     * Expects data to be bound. Image cards, where isEmpty is true, return without touching the
     * player. playRequested is set before the player is used, so a start requested while
     * preparation is still running is repeated by onPrepared. PLAYING is posted right after start,
     * before any frame renders.
     */
    private void startPlayback() {
        Logger.debug(logTag, "handleStartPlay %d", System.identityHashCode(this));
        binding.containerFrame.getLocationOnScreen(location);
        if (data.isEmpty) {
            Logger.debug(logTag, "uid: %s ispic state %s", data.userId, viewModel.playState.getValue());
            return;
        }
        playRequested = true;
        // Paired with endSection in PlayerEventListener.onInfo at
        // MEDIA_INFO_VIDEO_RENDERING_START, so the section spans from the request to the first
        // frame.
        performanceMonitor.beginSection("START_PLAY_VIDEO", RAMode.SECTIONRESOURCE);
        if (player != null) {
            try {
                player.start();
                viewModel.playState.postValue(MatchItemViewModel.PlayState.PLAYING);
                reportPlay();
                ReportHelper.reportPlayVideo("match");
                if (player != null) {
                    // The video loops, so each new loop files another play report.
                    player.setOnLoopStartListener(new tv.danmaku.ijk.media.player.IMediaPlayer.OnLoopStartListener() {
                        @Override
                        public void onLoopStart(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
                            Logger.errorRaw(logTag, "onLoopStart");
                            reportPlay();
                        }
                    });
                }
            } catch (tv.danmaku.ijk.media.player.IMediaPlayer.PlayerException error) {
                Logger.warnRaw(logTag, "play error -> " + error);
                viewModel.playState.postValue(MatchItemViewModel.PlayState.ERROR);
            }
        }
    }

    /**
     * Clearing playRequested stops a preparation that finishes later from auto-starting the video.
     * PAUSE is posted even when there is no player, while image cards return with their state
     * untouched.
     */
    private void pausePlayback() {
        if (data.isEmpty) {
            return;
        }
        playRequested = false;
        if (player != null) {
            Logger.warnRaw(logTag, "YARKEY pause()");
            try {
                player.pause();
            } catch (tv.danmaku.ijk.media.player.IMediaPlayer.PlayerException error) {
                error.printStackTrace();
            }
        }
        viewModel.playState.postValue(MatchItemViewModel.PlayState.PAUSE);
    }

    /**
     * 初始化等级气泡
     */
    private void initLevelBubble() {
        LayoutInflater layoutInflater = LayoutInflater.from(AppGlobals.getAppContext());
        View levelBubbleView = layoutInflater.inflate(com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match_level_bubble, null);
        levelPopup = new PopupWindow(levelBubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        levelPopup.setTouchable(true);
        levelTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (levelPopup != null && levelPopup.isShowing()) {
                    levelPopup.dismiss();
                }
            }
        };
    }

    /**
     * One listener per holder, registered on every new player. It holds the holder weakly, so
     * player callbacks do not keep a dead holder alive.
     */
    private PlayerEventListener playerListener = new PlayerEventListener(this);

    /**
     * These are kept as fields so that the same instances are passed to removeObserver and observe
     * in onAttach, which prevents duplicate registration.
     */
    private final Observer<Boolean> certificationObserver = needed -> showCertificationBubble(needed);
    private final Observer<Integer> superLikeObserver = this::onSuperLikeChanged;
    private final Observer<Integer> levelObserver = this::onLevelChanged;

    /**
     * Releases any earlier player, posts IDLE and creates a looping player whose volume follows
     * muted. Image cards get an image surface and a hidden back button. Video cards are prepared
     * from leftValue. An empty leftValue logs and leaves the new player unprepared in IDLE.
     */
    private void setupPlayer() {
        if (data == null) {
            Logger.errorRaw(logTag, "data url is null , play error, mData is null!");
            return;
        }
        if (player != null) {
            releasePlayer();
        }
        viewModel.playState.postValue(MatchItemViewModel.PlayState.IDLE);
        player = new AudioFocusVideoPlayer();
        player.setVolume(muted ? 0 : 1, muted ? 0 : 1);
        player.setLooping(true);

        surfaceHolder = new VideoSurfaceHolder();
        surfaceHolder.showImage = data.isEmpty;
        if (surfaceHolder.showImage) {
            surfaceHolder.imageUrl = ImageUrlUtil.getFullUrl(data.rightValue);
            surfaceHolder.userId = data.userId;
            binding.backButton.setVisibility(View.INVISIBLE);
        } else {
            binding.backButton.setVisibility(View.VISIBLE);
        }
        // The player renders into the TextureView's surface only while that surface exists.
        // Returning true from the destroyed callback lets the view release the SurfaceTexture
        // after the player has been detached from it.
        surfaceHolder.setExternalListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

                Logger.debugRaw(logTag, "onSurfaceTextureAvailable: " + width + ", " + height);
                if (player != null) {
                    player.setSurface(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.d(logTag, "onSurfaceTextureSizeChanged: " + width + ", " + height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Logger.debugRaw(logTag, "onSurfaceTextureDestroyed: ");
                if (player != null) {
                    player.setSurface(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // The light grey drawable fills the container until video frames arrive.
        binding.textureContainer.attach(surfaceHolder, new ColorDrawable(0xfff5f5f6));

        player.setOnPreparedListener((tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener) playerListener);
        player.setOnVideoSizeChangedListener((tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener) playerListener);
        player.setOnInfoListener((tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener) playerListener);
        player.setOnErrorListener((tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener) playerListener);

        // Listeners are set before prepareVideo, so onPrepared and the size callback cannot be
        // missed.
        if (!data.isEmpty) {
            if (TextUtils.isEmpty(data.leftValue)) {
                Logger.errorRaw(logTag, "video url is null" + data.toString());
                return;
            }
            prepareVideo(data.leftValue);
        }
    }

    /**
     * Pairs the current account's profile with this card's avatar URL for the constructor's
     * observer.
     */
    public static class VideoPlayRequest {
        public CustomProfileInfo profile;
        public String url;
    }


    /**
     * Filled one field at a time by MatchItemViewModel.bind. The same instance is emitted again
     * each time isComplete holds.
     */
    public static class ProfileUserInfo {
        public CustomProfileInfo profile = null;
        public UserEntity user = null;

        public boolean isComplete() {
            return profile != null && user != null;
        }

        @Override
        public String toString() {
            return "ProfileUserInfo{" +
                    "profile=" + profile +
                    ", user=" + user +
                    '}';
        }
    }

    /**
     * Registered with ProxyManager under the video's URL key. Only HTTP 404 and 403 act: the file
     * name of leftValue without its extension is used to request a fresh original-resolution URL.
     * Every other status is ignored.
     */
    private static class VideoHttpErrorListener implements ProxyRequest.ProxyErrorListener {
        private WeakReference<com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder> holderRef;

        private VideoHttpErrorListener(com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder) {
            this.holderRef = new WeakReference<>(holder);
        }

        @Override
        public void onHttpError(String s, String s1, int i, Map<String, Object> map, Map<String, List<String>> map1, int i1, long l, long l1) {
            com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder = holderRef.get();
            if (holder == null) {
                return;
            }
            switch (i) {
                case 404:
                case 403:
                    if (TextUtils.isEmpty(holder.data.leftValue)) {
                        Logger.errorRaw(holder.logTag, "video path in mData is null");
                        return;
                    }
                    String filename = TransferModuleHelper.getFileNameWithoutExtension(holder.data.leftValue);
                    holder.fetchVideoUrl(filename, VideoReso.VIDEO_ORIG);
                    Logger.debugRaw(holder.logTag, " in http error");
                    return;
            }
        }
    }

    /**
     * Uses the item's y inside its parent rather than its screen position, measured against half
     * the screen height. Example: screen height 2000 gives mid 1000, so y 600 with height 800
     * spans 600..1400 and counts as centred, while y 1100 does not.
     */
    private boolean isCenteredOnScreen() {
        int y = (int) itemView.getY();
        int height = itemView.getHeight();
        int mid = QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext()) / 2;
        return y < mid && (y + height) > mid;
    }

    /**
     * Stop comes before release, and the field is nulled so that pending callbacks and later
     * checks see no player. The texture container is detached even when there was no player.
     */
    private void releasePlayer() {
        if (player != null) {
            Logger.warnRaw(logTag, "YARKEY: stop release");
            player.stop();
            player.release();
            player = null;
        }
        binding.textureContainer.detach();
    }

    private void onCoverClick() {
        pageHost.uploadCoverClick();
    }

    /**
     * Posts PREPARING and marks the view not ready, which makes the action overlay visible. The
     * stored path becomes a digest, then a download URL, then the proxy key. Any earlier error
     * listener for that key is removed first, so one key has one listener. prepareAsync reports
     * back through onPrepared, and an IOException posts ERROR.
     */
    private void prepareVideo(String url) {
        Logger.warn(logTag, "[%d] videoPlayer.start(%s)", System.identityHashCode(this), url);
        try {
            Log.d(logTag, "YARKEY: setDataSource prepareAsync");
            viewModel.playState.postValue(MatchItemViewModel.PlayState.PREPARING);
            viewModel.readyLiveData.postValue(false);
            String digest = TransferModuleHelper.getUrlDigest(url);
            String downloadUrl = UrlResolver.getInstance().resolve(digest);
            String parseUrl = UrlUtils.getUrlKey(downloadUrl);
            if (!TextUtils.isEmpty(parseUrl)) {
                ProxyManager.getInstance().removeErrorListener(parseUrl);
            }
            ProxyManager.getInstance().addErrorListener(parseUrl, new VideoHttpErrorListener(this));
            player.setDataSource(downloadUrl);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            viewModel.playState.postValue(MatchItemViewModel.PlayState.ERROR);
        }
    }

    /**
     * Sends GetUrlByIdReq for the video with a 5000 ms timeout. The response's url list is indexed
     * by the resolution value. The new source is applied on the main thread to the existing
     * player, which is skipped if the player was released meanwhile. Network and decode failures
     * are only logged.
     */
    private void fetchVideoUrl(String path, VideoReso reso) {
        GetUrlByIdReq request = new GetUrlByIdReq(IdType.Video, path);
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        communicationModule.getNetworkLogic().sendPackage("VoiceChat.GetUrlById",
                GetUrlByIdReq.ADAPTER.encode(request), 5000,
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long requestId, String url, byte[] buffer) {
                        try {
                            GetUrlByIdRsp getUrlByIdRsp = GetUrlByIdRsp.ADAPTER.decode(buffer);
                            String newUrl = getUrlByIdRsp.url.get(reso.getValue());
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // The card may have been detached while the request was in flight.
                                if (player == null) {
                                    return;
                                }
                                try {
                                    // reset returns the player to its uninitialised state, so
                                    // looping is set again before the new source.
                                    player.reset();
                                    player.setLooping(true);
                                    player.setDataSource(newUrl);
                                    player.prepareAsync();
                                } catch (IOException e) {
                                    Logger.errorRaw(logTag, "set new url error: " + e.getMessage());
                                    return;
                                }
                                // Plays only if the card is still centred and between onAttach and
                                // onStop. Otherwise the new URL stays prepared for the next start.
                                if (isCenteredOnScreen() && isResumed) {
                                    startPlayback();
                                }
                            });
                            Logger.debugRaw(logTag, "new url get:" + newUrl);
                        } catch (IOException e) {
                            Logger.errorRaw(logTag, "get transfe url response parse error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(long requestId, String url, RANetworkError error) {
                        Logger.errorRaw(logTag, "audio transfer url get error" + error.message);
                    }
                });
    }

    @Override
    public String toString() {
        return "PersonViewHolder{" +
                "TAG='" + logTag + '\'' +
                ", mData=" + data +
                '}';
    }

    /**
     * isResumed is true between onAttach and onStop, and the delayed bubble tasks check it before
     * showing anything. superLikeShown is reset on each bind so the animation runs once per bound
     * item.
     */
    boolean isResumed = false;
    boolean playRequested = false;
    boolean superLikeShown = false;
    private boolean muted = false;
    //是否已经显示过等级气泡
    private boolean levelBubbleShown = false;

    /**
     * Starts when centred and not PLAYING, and pauses when off centre and PLAYING. playState is
     * written with postValue, so the value read here can lag a start issued moments earlier.
     */
    @Override
    public void onScroll(RecyclerView parent) {
        boolean isOnScreen = isCenteredOnScreen();
        com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.MatchItemViewModel.PlayState state = viewModel.playState.getValue();
        Logger.debug(logTag, "onRecycleViewScrollIdl %b, %s", isOnScreen, state);
        if (isOnScreen) {
            if (state != MatchItemViewModel.PlayState.PLAYING) {
                startPlayback();
            }
        } else {
            if (state == MatchItemViewModel.PlayState.PLAYING) {
                pausePlayback();
            }
        }
    }

    /**
     * Any PLAYING card is paused when scrolling ends, whatever its position.
     */
    @Override
    public void onScrollEnd(RecyclerView parent) {
        com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder.MatchItemViewModel.PlayState state = viewModel.playState.getValue();
        if (state == MatchItemViewModel.PlayState.PLAYING) {
            pausePlayback();
        }
    }

    /**
     * Pulses topLayout from scale 1.0 to 1.15 for many hearts or to 1.08 for a single heart, then
     * back to 1.0. Both animations are started together, with the timing arguments taken by
     * AnimationUtils.
     */
    private void playPanelAnimation(boolean islarge) {
        Log.i(logTag, "playPanelAni");
        float scaleRate = islarge ? 1.15F : 1.08f;

        AnimationUtils.Companion.startPropertyAnimation(binding.topLayout, "scale", 1.0f, scaleRate, 100, 1600, () -> {
            return Unit.INSTANCE;
        });
        AnimationUtils.Companion.startPropertyAnimation(binding.topLayout, "scale", scaleRate, 1.0f, 100, 1700, () -> {
            return Unit.INSTANCE;
        });
    }

    /**
     * After onDetach released the player, this rebuilds it from the bound data. Playback starts
     * only if the card is centred. levelBubbleShown is reset so each attach can count one level
     * appearance. This must come after bind, because superLikeVisibility is replaced there and the
     * observer registers on whichever instance is current.
     */
    @Override
    public void onAttach(RecyclerView parent) {
        super.onAttach(parent);
        if (player == null && data != null) {
            setupPlayer();
        }
        if (isCenteredOnScreen()) {
            startPlayback();
        }
        Logger.info(logTag, "onRecycleViewResume1: %s", data);
        isResumed = true;
        levelBubbleShown = false;
        // Observers are registered again on each attach, replacing the earlier registration.
        // onStop removes only the super-like observers.
        viewModel.certificationNeeded.removeObserver(certificationObserver);
        viewModel.certificationNeeded.observe(lifecycleOwner, certificationObserver);
        viewModel.superLikeVisibility.removeObserver(superLikeObserver);
        viewModel.superLikeVisibility.observe(lifecycleOwner, superLikeObserver);
        viewModel.levelVisibility.removeObserver(levelObserver);
        viewModel.levelVisibility.observe(lifecycleOwner, levelObserver);
    }

    /**
     * Pauses but keeps the prepared player, so a later attach can resume without preparing again.
     * Clearing isResumed makes any pending bubble task return. All observers of lifecycleOwner on
     * superLikeVisibility are removed, not only this holder's.
     */
    @Override
    public void onStop(RecyclerView parent) {
        super.onStop(parent);
        pausePlayback();
        if (certificationPopup != null && certificationPopup.isShowing()) {
            certificationPopup.dismiss();
        }
        isResumed = false;
        Logger.debug(logTag, "onRecycleViewPause %s", data);
        viewModel.superLikeVisibility.removeObservers(lifecycleOwner);
    }

    /**
     * Runs 1 s later on the calling thread's looper. The Once flag is marked before needed and
     * mode are checked, so the first resumed check uses up the flag even when no bubble is shown.
     * The popup is shown from a post on playIcon, 120dp to the left, and a PopupDismissTimer is
     * started with this holder and 3000 ms.
     */
    private void showCertificationBubble(boolean needed) {
        if (Once.beenDone(CERTIFICATION_BUBBLE_SHOWED_KEY)) {
            return;
        }
        new Handler().postDelayed(() -> {
            if (!isResumed || pageHost == null || pageHost.isActivityFinish()) {
                return;
            }
            Once.markDone(CERTIFICATION_BUBBLE_SHOWED_KEY);
            if (!needed || data.getMode() == 0 || (certificationPopup != null && certificationPopup.isShowing())) {
                return;
            }

            LayoutInflater layoutInflater = LayoutInflater.from(AppGlobals.getAppContext());
            View certificationBubbleView = layoutInflater.inflate(com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match_cerification_bubble, null);
            certificationPopup = new PopupWindow(certificationBubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            certificationPopup.setTouchable(true);
            binding.playIcon.post(() -> {
                certificationPopup.showAsDropDown(binding.playIcon, DisplayUtils.dpToPx(AppGlobals.getAppContext(), -120), 0);
                certificationTimer = new PopupDismissTimer(this, 3000, 3000);
                certificationTimer.start();
            });
        }, 1000);
    }

    /**
     * Ignores GONE, counts at most once per attach, and only while resumed.
     */
    private void onLevelChanged(int visibility) {
        if (visibility == View.GONE || levelBubbleShown || !isResumed) {
            return;
        }
        levelBubbleShown = true;
        // The persisted count rises on every qualifying appearance. With counts 1, 2 and 3 over
        // three attaches the bubble shows on the third, and at 4 and above it never shows again
        // through this path.
        ProfileSharedPrefs.incrementCount(LEVEL_BUBBLE_SHOWED_KEY);
        Logger.debugRaw(logTag, "mark show");
        //第三次出现时才显示气泡
        if (ProfileSharedPrefs.getCount(LEVEL_BUBBLE_SHOWED_KEY) != 3) {
            return;
        }
        showLevelBubble();
    }

    /**
     * 显示等级气泡
     */
    private void showLevelBubble() {
        binding.muteIcon.post(() -> {
            if (!isResumed || pageHost == null || pageHost.isActivityFinish() || levelPopup.isShowing()) {
                return;
            }
            Logger.debugRaw(logTag, "level bubble show");

            levelPopup.showAsDropDown(binding.muteIcon, QMUIDisplayHelper.dp2px(AppGlobals.getAppContext(), -61),
                    (int) (binding.muteIcon.getHeight() * -3.5));
            levelTimer.start();
        });
    }

    /**
     * Acts only on VISIBLE, which superLikeVisibility emits only after userMap holds a user with a
     * nonzero count, so userMap has a value here. The guide text shows once per install through
     * Once.
     */
    private void onSuperLikeChanged(int visibility) {
        Logger.info(logTag, "onSuperLikeShow %s", data);
        if (visibility == View.VISIBLE) {
            if (!Once.beenDone("TAG_APP_RECEIVE_SUPER_LIKE_GUIDE_ONCE")) {
                binding.timeText.setVisibility(View.VISIBLE);
                Once.markDone("TAG_APP_RECEIVE_SUPER_LIKE_GUIDE_ONCE");
            }
            int curNum = viewModel.userMap.getValue().getSlaveSuperLikeCount();

            // Once per bound item and never in scene 2. A count of 1 plays the PAG file once with
            // a small pulse. Larger counts hide the PAG view and run the heart animation with a
            // large pulse. A count of 0 shows nothing.
            if (!superLikeShown && sceneType != SCENE_TYPE_2) {
                if (curNum == 1) {
                    binding.heartAnimation.setVisibility(View.VISIBLE);
                    PAGView superlikePagView = binding.heartAnimation;
                    superlikePagView.post(() -> {
                        PAGFile pagFile = PAGFile.Load(AppGlobals.getAppContext().getAssets(), "pag/one_super_like_receive.pag");
                        superlikePagView.setRepeatCount(1);
                        superlikePagView.setProgress(0);
                        superlikePagView.setFile(pagFile);
                        superlikePagView.play();
                        playPanelAnimation(false);
                    });

                } else {
                    if (curNum != 0) {
                        binding.heartAnimation.setVisibility(View.GONE);
                        binding.heartView.setVisibility(View.VISIBLE);

                        HeartAnimatedView heartView = binding.heartView;
                        heartView.post(() -> {
                            heartView.setHeartNum(curNum);
                            // Hearts fade toward a point left of centre. Example: a 400x600 view
                            // at density 3 gives (-100, 300 - 195) = (-100, 105).
                            heartView.setdisappearPos(new Point(-(heartView.getWidth() / 4), heartView.getHeight() / 2 - DisplayUtils.dpToPx(AppGlobals.getAppContext(), 65)));
                            heartView.setAnimationMode(1);
                            heartView.play(() -> {
                                heartView.setVisibility(View.GONE);
                            });
                            playPanelAnimation(true);
                        });
                    }
                }
                superLikeShown = true;
            }

            // The count text is refreshed on every VISIBLE emission, even after the animation has
            // already played.
            binding.titleText.setText("" + curNum);
        }
    }

    /**
     * Releasing on detach frees the decoder and texture. onAttach rebuilds the player if data is
     * still bound.
     */
    @Override
    public void onDetach(RecyclerView parent) {
        super.onDetach(parent);
        if (certificationTimer != null) {
            certificationTimer.cancel();
        }
        releasePlayer();
    }

    /**
     * superLikeShown is reset even for the same item. Binding the identical instance returns early
     * and keeps the current player. A new item rebinds the view model, the layout variable and a
     * fresh player.
     */
    @Override
    public void bind(HeaderItem data) {
        superLikeShown = false;
        if (this.data == data) {
            Logger.debugRaw(logTag, "data is the same %s" + this.data.hashCode());
            return;
        }
        this.data = data;
        Logger.debug(logTag, "updateData %s", this.data);
        viewModel.bind(this.data);
        binding.setVideoData(viewModel);
        setupPlayer();

        // No note gives a 14sp white name. A note gives a 12sp name in the super-like tip colour.
        if (TextUtils.isEmpty(viewModel.item.note)) {
            binding.nameText.setTextSize(14);
            binding.nameText.setTextColor(binding.nameText.getContext().getResources().getColor(com.tencent.lovelyvoice.R.color.white));
        } else {
            binding.nameText.setTextSize(12);
            binding.nameText.setTextColor(binding.nameText.getContext().getResources().getColor(com.tencent.lovelyvoice.R.color.super_like_tip_text_color_1));
        }
    }

    /**
     * The weak reference is read once here and held strongly by the holder, so a host that is
     * already gone leaves pageHost null. The view model keeps the weak reference and checks it on
     * each click.
     */
    public void setProfilePageHost(WeakReference<ProfileCallback> host) {
        this.pageHost = host.get();
        viewModel.setPageHost(host);
    }

    /**
     * The vid is the text before the first ".mp4" with ".mp4" added back. "a/b.mp4?x=1" gives
     * "a/b.mp4", and a path without ".mp4" such as "abc" gives "abc.mp4". A path of exactly ".mp4"
     * splits to an empty array, so the method returns. video_time is 0 when there is no player.
     */
    private void reportPlay() {
        if (data == null || TextUtils.isEmpty(data.leftValue)) {
            return;
        }
        String[] vidArray = data.leftValue.split("\\.mp4");
        if (vidArray == null || vidArray.length <= 0) {
            return;
        }
        String vid = vidArray[0] + ".mp4";
        DataReportHelper.ReportBuilder reportBuilder = DataReportHelper.createReport("play#recommend#video")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("vid", vid)
                .addParam("video_uid", data.userId)
                .addParam("video_time", String.valueOf(player == null ? 0 : player.getDuration()));
        reportBuilder.report();
    }

    /**
     * Holds the holder weakly, and every callback returns early if the holder is gone. onPrepared
     * starts playback only when a start was already requested. onInfo maps render start and
     * buffering to playState and buffering. onError posts ERROR and reports the error code.
     */
    private static class PlayerEventListener implements
            tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener, tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener,
            tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener, tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener {
        WeakReference<com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder> holderRef;

        PlayerEventListener(com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder) {
            holderRef = new WeakReference<>(holder);
        }

        @Override
        public void onPrepared(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
            com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder = holderRef.get();
            if (holder == null) {
                return;
            }

            Log.d(holder.logTag, "YARKEY: setOnPreparedListener onPrepared");
            holder.viewModel.playState.postValue(MatchItemViewModel.PlayState.PREPARED);
            if (holder.playRequested) {
                holder.startPlayback();
            }
        }

        @Override
        public boolean onInfo(tv.danmaku.ijk.media.player.IMediaPlayer mp, int what, int extra) {
            com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder = holderRef.get();
            if (holder == null) {
                return false;
            }
            Logger.debugRaw(holder.logTag, "onInfo: " + what + ", " + extra + " " + holder.getAdapterPosition());
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    Logger.warn(holder.logTag, "YARKEY: onRenderingStart() %d", holder.getAdapterPosition());
                    holder.viewModel.playState.postValue(MatchItemViewModel.PlayState.PLAYING);
                    holder.viewModel.buffering.postValue(false);
                    holder.performanceMonitor.endSection("START_PLAY_VIDEO", RAMode.SECTIONRESOURCE);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    Logger.warn(holder.logTag, "YARKEY: MEDIA_INFO_BUFFERING_START %d", holder.getAdapterPosition());
                    holder.viewModel.buffering.postValue(true);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    Logger.warn(holder.logTag, "YARKEY: MEDIA_INFO_BUFFERING_END %d", holder.getAdapterPosition());
                    holder.viewModel.buffering.postValue(false);
                    break;
            }
            // Returns false for every info code, including those it handles.
            return false;
        }

        @Override
        public boolean onError(tv.danmaku.ijk.media.player.IMediaPlayer mp, int what, int extra) {
            com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder = holderRef.get();
            if (holder == null) {
                return false;
            }
            Logger.debugRaw(holder.logTag, "onError: " + what + ", " + extra);
            holder.viewModel.playState.postValue(MatchItemViewModel.PlayState.ERROR);
            ReportHelper.reportPlayFailVideo("match", what);
            return false;
        }

        @Override
        public void onVideoSizeChanged(tv.danmaku.ijk.media.player.IMediaPlayer mp, int width, int height) {
            com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder holder = holderRef.get();
            if (holder == null) {
                return;
            }
            Logger.debugRaw(holder.logTag, "onVideoSizeChanged: " + width + ", " + height);
            // Posted to textureContainer so the size is applied on the main thread. Only after
            // that is the card marked ready, which lets actionVisibility hide the action overlay.
            holder.binding.textureContainer.post(() -> {
                holder.surfaceHolder.setVideoSize(width, height);
                holder.viewModel.readyLiveData.postValue(true);
            });
        }
    }

    /**
     * Holds the LiveData the card layout binds to and the click handlers it calls, with one
     * instance per holder that is rebound to each item.
     */
    public static class MatchItemViewModel {
        public HeaderItem item;

        public MutableLiveData<String> textLiveData = new MutableLiveData<>();
        public LiveData<Integer> superLikeVisibility = new MutableLiveData<>(View.GONE);
        public MediatorLiveData<Integer> overlayVisibility;
        public MutableLiveData<PlayState> playState = new MutableLiveData<>();
        public MutableLiveData<Boolean> buffering = new MutableLiveData<>();
        public MediatorLiveData<Integer> actionVisibility;
        public LiveData<String> nicknameLiveData;
        public LiveData<String> avatarLiveData;
        public LiveData<Integer> levelVisibility;
        public MutableLiveData<Boolean> certificationNeeded;
        public LiveData<Integer> certificationVisibility;
        public LiveData<Boolean> urlEmpty;
        public LiveData<Integer> errorVisibility;
        public MutableLiveData<ProfileUserInfo> userInfoLiveData = new MutableLiveData<>();
        public ProfileUserInfo userInfo = new ProfileUserInfo();
        public MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
        public MediatorLiveData<Integer> delayedVisibility;
        public LiveData<String> titleLiveData;

        public KeyedLiveMap<String, UserEntity> userMap;
        public KeyedLiveMap<String, CustomProfileInfo> profileMap;


        /**
         * overlayVisibility is VISIBLE while buffering or PREPARING and GONE otherwise. Both
         * sources use the same formula with the other value read fresh: buffering false and
         * PLAYING give GONE, and buffering true gives VISIBLE.
         */
        public MatchItemViewModel(int position) {
            playState.setValue(PlayState.IDLE);
            buffering.setValue(false);
            overlayVisibility = new MediatorLiveData<>();
            overlayVisibility.addSource(buffering, isBuffering -> overlayVisibility.setValue(!isTrue(isBuffering)
                    && playState.getValue() != PlayState.PREPARING ? View.GONE : View.VISIBLE));

            overlayVisibility.addSource(playState, playState -> overlayVisibility.setValue(!isTrue(buffering.getValue())
                    && playState != PlayState.PREPARING ? View.GONE : View.VISIBLE));

            // A VISIBLE overlay is forwarded only if it is still VISIBLE 2000 ms later, so short
            // buffering never shows the delayed view. GONE is forwarded at once.
            delayedVisibility = new MediatorLiveData<>();
            delayedVisibility.addSource(overlayVisibility, visibility -> {
                if (visibility == View.VISIBLE) {//等待
                    new Handler().postDelayed(() -> {
                        int v = SexLimitMapper.toInt(overlayVisibility.getValue());
                        if (v == View.VISIBLE) {
                            delayedVisibility.setValue(v);
                        }
                    }, 2000);
                } else {
                    delayedVisibility.setValue(visibility);
                }
            });

            userMap = new KeyedLiveMap<>();
            nicknameLiveData = Transformations.map(userMap, user -> {
                return user.getNickname();
            });


            //用户头像
            profileMap = new KeyedLiveMap<>();
            // Null when there is no profile, when its cover status code equals 4, or when it has
            // no cover. Otherwise the cover URL is expanded with ImageUrlUtil.
            avatarLiveData = Transformations.map(profileMap, data -> {
                if (data != null && data.getCoverStatusCode() != 4) {
                    CustomProfileInfo.ProfileCover avatar = data.cover;
                    if (avatar != null) {
                        return ImageUrlUtil.getFullUrl(avatar.url);
                    }
                }
                return null;
            });

            //等级显示
            levelVisibility = Transformations.map(profileMap, data -> {
                // The level badge shows only when recommendLevel equals 3.
                if (data != null && data.recommendLevel == 3) {
                    return View.VISIBLE;
                }
                return View.GONE;
            });

            //===================认证标签逻辑 start==============================
            certificationNeeded = new MutableLiveData<>();
            // Besides the visibility, this mapping sets certificationNeeded to true when the
            // profile state equals 4 and the bubble has not been marked done. Transformations.map
            // runs only while the result is observed, so this happens only while
            // certificationVisibility has an active observer.
            certificationVisibility = Transformations.map(profileMap, data -> {
                if (data.getProfileState() == 4) {
                    if (!Once.beenDone(CERTIFICATION_BUBBLE_SHOWED_KEY)) {
                        certificationNeeded.setValue(true);
                    }
                    return View.VISIBLE;
                } else {
                    return View.GONE;
                }
            });
            //===============end===============

            urlEmpty = Transformations.map(textLiveData, input -> {
                return TextUtils.isEmpty(input);
            });

            errorVisibility = Transformations.map(playState, state -> {
                return state == PlayState.ERROR ? View.VISIBLE : View.GONE;
            });

            // Both sources call updateActionVisibility, treating a missing ready value as false
            // and a missing state as IDLE.
            actionVisibility = new MediatorLiveData<>();
            actionVisibility.addSource(playState, playState -> {
                boolean isReady = readyLiveData.getValue() == null ? false : readyLiveData.getValue();
                updateActionVisibility(isReady, playState);
            });
            actionVisibility.addSource(readyLiveData, isReady -> {
                PlayState sta = playState.getValue() == null ? PlayState.IDLE : playState.getValue();
                updateActionVisibility(isReady, sta);
            });
        }


        /**
         * Treats null as false, so LiveData with no value yet reads as not set.
         */
        protected static boolean isTrue(Boolean obj) {
            return obj != null && obj;
        }

        /**
         * Acts only for image cards with a non-empty rightValue. It opens that single image
         * through the page host, passing one-element URI and view lists at index 0.
         */
        public void onAvatarClick(View view) {
            if (item.isEmpty && !TextUtils.isEmpty(item.rightValue)) {
                List<Uri> uriList = new ArrayList<>();
                String img = ImageUrlUtil.getFullUrl(item.rightValue);
                uriList.add(Uri.parse(img));
                SparseArray<ImageView> viewList = new SparseArray<>();
                viewList.put(0, (ImageView) view);
                if (pageHostRef == null || pageHostRef.get() == null) {
                    return;
                }
                pageHostRef.get().handlePicClick((ImageView) view, viewList, uriList, true);
            }
        }

        public void onCertificationClick(View view) {
            if (pageHostRef == null || pageHostRef.get() == null) {
                return;
            }
            pageHostRef.get().gotoCertificationDialog(item.userId);
        }


        private WeakReference<ProfileCallback> pageHostRef;

        /**
         * Fixed source keys mean that rebinding to another user removes the previous user's
         * sources before adding new ones. userInfo is the same object across binds, so its profile
         * and user fields keep earlier values until the new sources deliver.
         */
        @UiThread
        public void bind(HeaderItem item) {

            Logger.debug("MatchItemViewModel", "index = %d", item.getMode());
            this.item = item;

            //用户资料
            ProfileRepository profileRepository = ProfileRepositoryImpl.getInstance();
            final String profileSource = "ProfileRepository";
            profileMap.removeKeyedSource(profileSource);
            LiveData<CustomProfileInfo> profile = profileRepository.observeProfileInfo(item.userId);
            profileMap.addKeyedSource(profileSource, profile,  data -> {
                if (data != null) {
                    profileMap.setValue(data);
                    userInfo.profile = data;
                    Logger.verboseRaw(MATCH_TAG, "profile return " + data.toString());
                } else {
                    Logger.warnRaw(MATCH_TAG, "profile return null!");
                }
                if (userInfo.isComplete()) {
                    userInfoLiveData.setValue(userInfo);
                }
            });

            //用户信息
            UserRepository userRepository = UserRepository.getInstance();
            final String userSource = "UserRepository";
            userMap.removeKeyedSource(userSource);
            userMap.addKeyedSource(userSource, userRepository.observeUserWithRefresh(item.userId, true), data -> {

                // Null users are skipped entirely, so the map, the address text and userInfo keep
                // their previous values.
                if (data == null){
                    return;
                }
                userMap.setValue(data);
                textLiveData.setValue(data.getAddress());
                userInfo.user = data;
                if (userInfo.isComplete()) {
                    userInfoLiveData.setValue(userInfo);
                }
            });

            // Clears any buffering left from the previous item, so the overlay does not stay
            // visible.
            buffering.setValue(false);
            // A new LiveData is created on every bind. The holder's observer follows it only after
            // onAttach registers on the current instance.
            superLikeVisibility = Transformations.map(userMap, data -> {
                if (data.getSlaveSuperLikeCount() != 0) {
                    return View.VISIBLE;
                }
                return View.GONE;
            });
        }

        /**
         * Not ready shows the actions at once. Ready waits 200 ms, then hides them for PLAYING or
         * PAUSE and shows them otherwise. The state used is the one passed in, not a fresh read.
         */
        private void updateActionVisibility(boolean isReady, PlayState playState) {
            if (!isReady) {
                actionVisibility.postValue(View.VISIBLE);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (playState == PlayState.PLAYING || playState == PlayState.PAUSE) {
                        actionVisibility.postValue(View.GONE);
                    } else {
                        actionVisibility.postValue(View.VISIBLE);
                    }
                }, 200);
            }
        }

        public void setPageHost(WeakReference<ProfileCallback> host) {
            this.pageHostRef = host;
        }

        /**
         * The usual order is IDLE, PREPARING, PREPARED, then PLAYING or PAUSE. ERROR can be posted
         * from preparation, start or player callbacks.
         */
        public enum PlayState {
            IDLE,
            PREPARING,
            PREPARED,
            PLAYING,
            PAUSE,
            ERROR
        }
    }

    /**
     * Sets both channels to volume 0 or 1 on the current player and stores the flag for players
     * created later.
     */
    private void setMuted(boolean mute) {
        muted = mute;
        if (player != null) {
            player.setVolume(mute ? 0 : 1, mute ? 0 : 1);
        }
    }

    /**
     * The current account's own profile, assigned in the constructor and used as the first source
     * of videoRequestLiveData.
     */
    private LiveData<CustomProfileInfo> profileLiveData;
}
