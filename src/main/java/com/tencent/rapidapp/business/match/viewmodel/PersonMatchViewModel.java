/*
 * Drives the person-matching card screen by wiring a MatchRepository, whose request source calls
 * back into requestMatches, to LiveData fields that the UI observes. loadFirstMatchPage runs the
 * one-time GPS setup, fires an async request for the first-page text and returns the repository's
 * page result. After that, GPS state callbacks can trigger new match requests. Likes and dislikes
 * go through LikeManager with the repository's current request, and their results come back as
 * LikeState values on likeStates. Liked uids are held in one set that both the repository source
 * and local like results write to, and onCleared unregisters the GPS listener.
 */
package com.tencent.rapidapp.business.match.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.squareup.wire.Wire;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.service.locator.ServiceLocator;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.login.LoginHelper2;
import com.tencent.melonteam.framework.network.NetworkClient;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.rapidapp.base.livedata.ObservableValue2;
import com.tencent.rapidapp.business.like.LikeManager;
import com.tencent.rapidapp.business.match.model.repository.MatchRepository;
import com.tencent.rapidapp.business.match.model.repository.MatchRequestSource;
import com.tencent.rapidapp.business.match.ui.tinder.MatchListActions;
import com.tencent.rapidapp.business.match.ui.tinder.ui.TinderCardAdapter.CardViewHolder;
import com.tencent.rapidapp.business.user.profile.completeness.ProfileCompletenessCalculator;
import com.tencent.rapidapp.errors.ErrorMessages;

import java.util.HashSet;
import java.util.Set;

import pelsaria.GetFirstMatchPageTextReq;
import pelsaria.GetFirstMatchPageTextRsp;
import pelsaria.OpLikeReq;
import pelsaria.OpLikeRsp;

import cyvetro.ReviewStatus;

public class PersonMatchViewModel extends AndroidViewModel implements MatchListActions {

    private static final String TAG = "PersonMatchViewModel";

    /**
     * Integer codes for the view: the constructor sets 4, and bindItem later sets 0 or 8.
     */
    public MutableLiveData<Integer> viewState = new MutableLiveData<>();
    /**
     * Receives one LikeState per successful dislike, and per like that succeeds or fails with code
     * -12732; failures with other codes post nothing.
     */
    public ObservableValue2<LikeState> likeStates = new ObservableValue2<>();
    public ObservableValue2<String> firstMatchText = new ObservableValue2<>();
    /**
     * Fed by the repository's liked-uid source through addSource and also re-posted locally by
     * onLikeResult, so observers see both kinds of update.
     */
    public MediatorLiveData<Set<String>> likedUidsLive = new MediatorLiveData<>();
    public MutableLiveData<Boolean> profileComplete = new MutableLiveData<>();

    private MatchRepository matchRepository;
    private LiveData<Integer> matchState;
    private LikeManager likeRepository;
    /**
     * Replaced by reference in setLikedUids; onLikeResult then adds to whichever set is currently
     * held.
     */
    private Set<String> likedUids = new HashSet<>();
    /**
     * Starts at -1 so the first bindItem passes -1 as the previous position.
     */
    private int lastPosition = -1;
    /**
     * Also serves as the run-once flag for checkAndInitGps: while it is non-null, GPS setup is
     * skipped.
     */
    private MatchRepository.GpsStateListener gpsListener;

    /**
     * Immutable result of one like or dislike, posted to likeStates for the card UI.
     */
    public static class LikeState {
        public final String uid;
        public final OpLikeReq.OpType likeType;
        public final boolean buttonClick;
        // 目前只有like才有这个，如果是dislike，则这里保持为false
        public final boolean bothLike;

        /**
         * Taken from the response's matchTimeStamp; it is 0 when the field is absent or when one
         * of the shorter constructors is used.
         */
        public final long likeTimeStamp;

        /**
         * Shorter constructors fill in bothLike=false and likeTimeStamp=0.
         */
        public LikeState(String uid, OpLikeReq.OpType likeType, boolean buttonClick) {
            this(uid, likeType, buttonClick, false);
        }

        public LikeState(String uid, OpLikeReq.OpType likeType, boolean buttonClick, boolean bothLike) {
            this(uid, likeType, buttonClick, bothLike, 0L);
        }

        public LikeState(String uid, OpLikeReq.OpType likeType, boolean buttonClick, boolean bothLike, long likeTimeStamp) {
            this.uid = uid;
            this.likeType = likeType;
            this.buttonClick = buttonClick;
            this.bothLike = bothLike;
            this.likeTimeStamp = likeTimeStamp;
        }

        @Override
        public String toString() {
            return new StringBuffer("LikeState{")
                    .append("uid='").append(uid).append('\'')
                    .append(", likeType=").append(likeType)
                    .append(", bothLike=").append(bothLike)
                    .append(", buttonClick=").append(buttonClick)
                    .append(", likeTimeStamp=").append(likeTimeStamp)
                    .append('}')
                    .toString();
        }
    }

    public PersonMatchViewModel(@NonNull Application application) {
        super(application);
        Logger.v(TAG, "ctor() %s", System.identityHashCode(this));

        // The source holds a reference to requestMatches, which looks up matchRepository only when
        // it is invoked, so it relies on this assignment having completed.
        matchRepository = new MatchRepository(new MatchRequestSource(this::requestMatches));
        matchState = matchRepository.getMatchStateLive();
        likeRepository = LikeManager.getInstance();
        // MediatorLiveData forwards source changes to setLikedUids only while likedUidsLive has an
        // active observer.
        likedUidsLive.addSource(matchRepository.observeLikedUids(), PersonMatchViewModel.this::setLikedUids);
        // The uid is read once at construction, so the profile and user LiveData below stay bound
        // to the user who was logged in then.
        final String uid = new LoginHelper2().getLoginInfo().getUid();
        final LiveData<CustomProfileInfo> profileLive = CustomProfileInfoManager.getInstance().getProfile(uid);
        final LiveData<UserInfo> userLive = UserRepository.getInstance().getUser(uid);

        // Transformations.map computes these flags lazily, only while they are observed; a null
        // profile maps to false.
        hasBasicProfile = Transformations.map(profileLive, PersonMatchViewModel::checkBasicProfile);
        hasDetailProfile = Transformations.map(profileLive, PersonMatchViewModel::checkDetailProfile);
        userStatus = Transformations.map(userLive, PersonMatchViewModel::extractUserStatus);

        // Initial values for the view state and profile completeness, before any card is bound or
        // any completeness result arrives.
        viewState.setValue(4);
        profileComplete.setValue(false);
    }

    // 告知MatchRepository重新请求匹配数据
    private boolean requestMatches() {
        return matchRepository.requestMatchList();
    }

    private void setLikedUids(Set<String> likedUids) {
        this.likedUids = likedUids;
        likedUidsLive.setValue(likedUids);
    }

    /**
     * A cover with a non-empty url takes precedence, and only its review status is checked. For
     * example, an approved avatar with a cover whose review failed still gives false. The avatar
     * is checked only when the cover is missing or has an empty url.
     */
    private static Boolean checkBasicProfile(CustomProfileInfo info) {
        if (info == null) return false;
        if (info.cover != null && !TextUtils.isEmpty(info.cover.url)) {
            return info.cover != null && !TextUtils.isEmpty(info.cover.url) &&
                    CustomProfileInfo.CoverInfo.parseReviewStatus(info.cover.reviewStatus) != ReviewStatus.Fail;
        }
        return info.avatar != null && !TextUtils.isEmpty(info.avatar.url) &&
                CustomProfileInfo.CoverInfo.parseReviewStatus(info.avatar.reviewStatus) != ReviewStatus.Fail;
    }

    /**
     * True only when both primary and secondary media have a non-empty url and a non-null,
     * non-empty urls list.
     */
    private static Boolean checkDetailProfile(CustomProfileInfo info) {
        if (info == null) return false;
        return !(info.primaryMedia == null || TextUtils.isEmpty(info.primaryMedia.url)
                || info.primaryMedia.urls == null || info.primaryMedia.urls.size() == 0)
                && !(info.secondaryMedia == null || TextUtils.isEmpty(info.secondaryMedia.url)
                || info.secondaryMedia.urls == null || info.secondaryMedia.urls.size() == 0);
    }

    public final LiveData<Boolean> hasBasicProfile;
    public LiveData<Boolean> hasDetailProfile;
    public final LiveData<Integer> userStatus;

    /**
     * A null UserInfo gives a null status rather than a default number.
     */
    private static Integer extractUserStatus(UserInfo info) {
        return Optional.fromNullable(info).transform(UserInfo::getUserStatus).orNull();
    }

    @Override
    protected void onCleared() {
        // Unregistering lets the repository drop its reference to this view model; clearing the
        // field makes the run-once guard open again.
        if (gpsListener != null) {
            matchRepository.removeGpsListener(gpsListener);
            gpsListener = null;
        }
        super.onCleared();
    }

    /**
     * The first-page text arrives later through firstMatchText, while the match page result is
     * returned synchronously from the repository.
     */
    public MatchRepository.MatchListResult loadFirstMatchPage() {
        checkAndInitGps();

        GetFirstMatchPageTextReq req = new GetFirstMatchPageTextReq.Builder().build();
        NetworkClient.getInstance().sendRequest("VoiceChat.GetFirstMatchPageText",
                req, GetFirstMatchPageTextRsp.ADAPTER, this::onFirstMatchPageResult);
        return matchRepository.loadMatchPage();
    }

    /**
     * rsp is read only when error is null; on error the text LiveData is left unchanged.
     */
    private void onFirstMatchPageResult(RANetworkError error, GetFirstMatchPageTextRsp rsp) {
        if (error != null) {
            Logger.e("GetFirstMatchPageText error %s", error.getMessage());
        } else {
            // postValue lets this callback deliver the text from whatever thread the network
            // client uses.
            firstMatchText.postValue(rsp.text);
        }
    }


    /**
     * The first call registers the GPS listener, starts locating when the state is 0, and
     * schedules a location-permission check on the main looper 4000 ms later. Later calls only log
     * the state while gpsListener is set.
     */
    private void checkAndInitGps() {
        int gpsState = matchRepository.getGpsState();
        Logger.d(TAG, "checkAndInitGps , gps state : %d", gpsState);

        if (gpsListener == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    final IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.get("IRAPermissionModule");
                    final boolean hasPermit = module.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);
                    if (!hasPermit) {
                        matchRepository.requestGpsPermission();
                    }
                    Logger.i(TAG, "check has GPS permitted :" + hasPermit);
                }
            }, 4000);

            gpsListener = this::onGpsStateChanged;
            matchRepository.addGpsListener(gpsListener);

            if (gpsState == 0) {
                matchRepository.startGpsLocate();
            }
        }
    }

    /**
     * Only states 2 and 4 trigger a new match-list request; every other state is only logged.
     */
    private void onGpsStateChanged(int state) {
        Logger.d(TAG, "on gps state callback : %d", state);

        switch (state) {
            case 2:
            case 4:
                matchRepository.requestMatchList();
        }
    }

    /**
     * Does something only when the GPS state is 3 and fine-location permission is granted; in
     * every other case it returns without action.
     */
    public void retryGpsLocate() {
        int gpsState = matchRepository.getGpsState();
        if (gpsState == 3) {
            final IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.get("IRAPermissionModule");
            final boolean hasPermit = module.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);
            if (hasPermit)
                matchRepository.startGpsLocate();
        }
    }

    public LiveData<Set<String>> getLikedUids() {
        return likedUidsLive;
    }

    public void refreshMatches() {
        matchRepository.refreshMatchList(true);
    }

    /**
     * A null or empty uid returns without a request; otherwise the repository's current request is
     * sent along with the dislike.
     */
    public void dislikeUser(@Nullable String uid, boolean isDetailPage) {
        if (TextUtils.isEmpty(uid)) {
            Logger.e(TAG, "dislikeItem uid is empty!");
            return;
        }
        Logger.e(TAG, "dislike %s", uid);
        likeRepository.dislike(uid, matchRepository.getCurrentRequest(), (error, rsp) -> onDislikeResult(uid, isDetailPage, error, rsp));
    }

    /**
     * isDetailPage is stored as LikeState.buttonClick; an error shows a toast and posts nothing.
     */
    private void onDislikeResult(@Nullable String uid, boolean isDetailPage, RANetworkError error, OpLikeRsp rsp){
        if (error != null) {
            Logger.i(TAG, "Dislike error %s", String.valueOf(error));
            AppToast.makeText(AppContext.get(), 1, ErrorMessages.getMessage(error), 0).show();
        } else {
            likeStates.postValue(new LikeState(uid, OpLikeReq.OpType.Unlike, isDetailPage));
        }
    }

    public void likeUser(@Nullable String uid, boolean isDetailPage) {
        if (TextUtils.isEmpty(uid)) {
            Logger.e(TAG, "likeItem uid is empty!");
            return;
        }
        Logger.e(TAG, "like %s", uid);
        likeRepository.like(uid, matchRepository.getCurrentRequest(), (error, rsp) -> onLikeResult(uid, isDetailPage, error, rsp));
    }

    /**
     * Error code -12732 is handled like a success with bothLike=false and timestamp 0. Any other
     * error shows a toast and returns before any state or uid update. On success, Wire.get
     * substitutes false and 0 for absent response fields.
     */
    private void onLikeResult(@Nullable String uid, boolean isDetailPage, RANetworkError error, OpLikeRsp rsp) {
        boolean isBothLike = false;
        long matchTimeStamp = 0L;
        if (error != null) {
            if (error.errorCode == -12732L) {
                isBothLike = false;
            } else {
                Logger.i(TAG, "Like error %s", String.valueOf(error));
                AppToast.makeText(AppContext.get(), 1, ErrorMessages.getMessage(error), 0).show();
                return;
            }
        } else {
            isBothLike = Wire.get(rsp.isBothLike, false);
            matchTimeStamp = Wire.get(rsp.matchTimeStamp, 0L);
        }
        likeStates.postValue(new LikeState(uid, OpLikeReq.OpType.Like, isDetailPage, isBothLike, matchTimeStamp));
        // 暂认为数据都操作成功了
        likedUids.add(uid);
        likedUidsLive.postValue(likedUids);
    }

    /**
     * The holder receives the previously bound adapter position and its own, and its own then
     * becomes the previous one for the next bind.
     */
    public void bindItem(CardViewHolder viewHolder) {
        if (viewHolder != null) {
            viewHolder.updatePosition(lastPosition, viewHolder.getAdapterPosition());
            lastPosition = viewHolder.getAdapterPosition();
        }
        // Item view type 1 sets viewState to 0. Every other type, and no holder, sets it to 8.
        if (viewHolder != null && viewHolder.getItemViewType() == 1) {
            viewState.setValue(0);
        } else {
            viewState.setValue(8);
        }
    }

    @Override
    public LiveData<Integer> getMatchState() {
        return matchState;
    }

    /**
     * The state is stored in the repository, and getMatchState returns the repository's LiveData,
     * so the change reaches observers through that LiveData.
     */
    @Override
    public void setMatchState(int state) {
        matchRepository.setMatchState(state);
    }

    /**
     * viewHolder must be non-null; its current adapter position is the one the repository skips.
     */
    public void skipItem(CardViewHolder viewHolder) {
        matchRepository.skipPosition(viewHolder.getAdapterPosition());
    }

    /**
     * The result uses a threshold of 40: a degree of 39 posts false and 40 posts true. onError
     * only logs, leaving profileComplete at its last value, which starts as false.
     */
    public void loadProfileCompleteness() {
        ProfileCompletenessCalculator calculator = new ProfileCompletenessCalculator(CustomProfileInfoManager.getInstance().getCurrentProfile(),
                new ProfileCompletenessCalculator.CompletenessListener() {
                    @UiThread
                    @Override
                    public void onComplete(int degree, ProfileCompletenessCalculator.CompletenessResult result) {
                        Logger.v(TAG, "profile complete degree : " + degree);
                        if (degree < 40)
                            profileComplete.postValue(false);
                        else
                            profileComplete.postValue(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.i(TAG, "on data rec error :" + code + " ,msg :" + msg);
                    }
                }
        );
        calculator.calculate();
    }
}
