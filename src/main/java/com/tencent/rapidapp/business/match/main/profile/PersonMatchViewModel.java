/*
 * Drives a swipe-card matching screen by turning repository data into LiveData state for the UI.
 * Its MediatorLiveData fields recompute the super-like button visibility and count whenever their
 * inputs change. Like, dislike and super-like actions go to LikeRepository, and each result comes
 * back as a one-shot LikeState event while the liked-uid set is kept up to date. Fetching the
 * first page starts the GPS check, sends a request for the intro text and builds the paged list.
 * Card selection and card changes update the super-like flags, and those flags feed back into the
 * mediators.
 */
package com.tencent.rapidapp.business.match.main.profile;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.qq.gdt.action.GDTAction;
import com.squareup.wire.Wire;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.network.NetworkModuleProvider;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import app.event.SingleLiveEvent;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListBoundaryCallback;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;
import com.tencent.rapidapp.business.match.main.ui.cardstack.CountDownSource;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonStartupLoadingViewHolder;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder.PersonProfileViewHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.account.db.BillAccountRepository;
import app.core.business.util.NetworkErrorHelper;
import app.profile.util.TimeFormatter;
import app.account.AccountContext;
import app.profile.callback.ProfileRepositoryImpl;
import app.log.Logger;
import app.ioc.ServiceLocator;
import jonathanfinerty.once.Once;
import pelsaria.GetFirstMatchPageTextReq;
import pelsaria.GetFirstMatchPageTextRsp;
import pelsaria.OpLikeReq;

import cyvetro.VipInfo;

/**
 * The CountDownSource count is backed by the repository's fetchSexLimit live data, and setCount
 * writes back through setSexLimit.
 */
public class PersonMatchViewModel extends AndroidViewModel implements CountDownSource {
	private static final String TAG = "PersonMatchViewModel";

	// 用户资料 -----------------------------------------------------------

	public LiveData<UserEntity> userInfo;
	public LiveData<ProfileStateMerger.ProfileState> combinedInfo;

	/**
	 * 能否超级喜欢
	 */
	public final LiveData<Boolean> canSuperLike;

	/**
	 * 能否喜欢
	 */
	public LiveData<Boolean> canLikeBack;

	/**
	 * 用户级别
	 */
	public final LiveData<Integer> userLevel;

	// 状态机  -----------------------------------------------------------

	public MutableLiveData<Integer> superLikeVisible = new MutableLiveData<>();

	/**
	 * Recomputed by updateButtonVisibility whenever superLikeVisible or the repository's
	 * super-like button data emits; it takes only INVISIBLE or VISIBLE.
	 */
	public MediatorLiveData<Integer> buttonVisible = new MediatorLiveData<>();

	public MutableLiveData<Boolean> superLikeEnabled = new MutableLiveData<>(true);

	public MutableLiveData<Boolean> canLike = new MutableLiveData<>(true);

	public MutableLiveData<Integer> bottomBarVisibility = new MutableLiveData<>(0);

	/**
	 * Holds the value of getGpsState only while super-like is enabled and visible; otherwise it
	 * holds 0.
	 */
	public MediatorLiveData<Integer> superLikeNum = new MediatorLiveData<>();

	// events ------------------------------------------------------------

	/**
	 * 事件, 仅通知一次
	 */
	public SingleLiveEvent<LikeState> likeStates = new SingleLiveEvent<>();

	/**
	 * Posted once from the GetFirstMatchPageText response that fetchFirstMatchPage requests.
	 */
	public SingleLiveEvent<String> firstMatchText = new SingleLiveEvent<>();

	// 其他 ---------------------------------------------------------

	public MediatorLiveData<Set<String>> likedUids = new MediatorLiveData<>();

	public MutableLiveData<Boolean> flipEnabled = new MutableLiveData<>();

	public MutableLiveData<Integer> crushCount = new MutableLiveData<>(0);

	/**
	 * Replaced by the repository's set on each emission and added to by likeItem and
	 * superLikeItem. The same instance is posted to likedUids, so observers receive the mutated
	 * set itself.
	 */
	private Set<String> likedUidSet = new HashSet<>();

	private PersonMatchListRepository matchRepository;
	private LikeRepository likeRepository;

	public LiveData<VipInfo> vipInfo;

	/**
	 * Comes from fetchSexLimit and is exposed as the CountDownSource count.
	 */
	private LiveData<Integer> gpsState;

	/**
	 * 当前选中位置, 由 onItemSelected 来更新
	 */
	private int selectedPosition = RecyclerView.NO_POSITION;

	/**
	 * Stays null until checkAndInitGps registers a listener. A non-null value blocks a second
	 * registration, and onCleared unregisters it.
	 */
	private @Nullable
	PersonMatchListRepository.GpsStateListener gpsListener;

	public PersonMatchViewModel(@NonNull Application application) {
		super(application);
		Logger.info(TAG, "ctor() %s", System.identityHashCode(this));

		// The lambda reads matchRepository only when the boundary callback fires, so it can refer
		// to the field this same statement assigns.
		matchRepository = new PersonMatchListRepository(new PersonMatchListBoundaryCallback(() -> matchRepository.load()));

		gpsState = matchRepository.fetchSexLimit();

		likeRepository = LikeRepository.getInstance();

		// Takes the repository's set as the local set, so later local additions build on the
		// latest repository data.
		likedUids.addSource(matchRepository.getLikedUidsLive(), likedUidHashSet -> {
			likedUidSet = likedUidHashSet;
			likedUids.setValue(likedUidSet);
		});

		// 按钮是否显示
		buttonVisible.setValue(View.INVISIBLE);

		// Both sources call the same recompute, which ignores the emitted value and reads the
		// current value of each input.
		buttonVisible.addSource(superLikeVisible, visible -> updateButtonVisibility(visible));
		buttonVisible.addSource(matchRepository.getSuperLikeButtonLive(), visible -> updateButtonVisibility(visible));

		// Any of the three inputs triggers the same recompute; the argument passed in is ignored.
		superLikeNum.addSource(superLikeVisible, visible -> refreshSuperLikeCount(visible));
		superLikeNum.addSource(getGpsState(), state -> refreshSuperLikeCount(state));
		superLikeNum.addSource(superLikeEnabled, enabled -> refreshSuperLikeCount(enabled));

		String accountTag = AccountContext.getUid();
		LiveData<CustomProfileInfo> profileInfo = ProfileRepositoryImpl.getInstance().observeProfileInfo(accountTag);
		userInfo = UserRepository.getInstance().observeUserLocal(accountTag);

		combinedInfo = ProfileStateMerger.combineProfileState(userInfo, profileInfo);
		canSuperLike = Transformations.map(profileInfo, CustomProfileInfo::canSuperLike);
		canLikeBack = Transformations.map(profileInfo, CustomProfileInfo::canLikeBack);
		// Maps to the entity's age, or to null when no local user row exists yet.
		userLevel = Transformations.map(userInfo, userEntity ->
				Optional.fromNullable(userEntity).transform(UserEntity::getAge).orNull());

		// 初始化隐藏
		superLikeVisible.setValue(View.INVISIBLE);

		flipEnabled.setValue(false);

		vipInfo = matchRepository.getVipInfoLive();

		observeCrushAccount();
	}

	/**
	 * Example: a button count of 2 with superLikeVisible VISIBLE gives VISIBLE. A count of 0, or
	 * superLikeVisible GONE, gives INVISIBLE. An unchanged result is not set again, so observers
	 * see no repeat emission.
	 */
	private void updateButtonVisibility(Object visible) {
		int old = Wire.get(buttonVisible.getValue(), View.INVISIBLE);
		int superLike = Wire.get(superLikeVisible.getValue(), View.INVISIBLE);
		// Wire.get substitutes the default when the LiveData has no value yet.
		int superLikeButton = Wire.get(matchRepository.getSuperLikeButtonLive().getValue(), 0);
		if (superLikeButton > 0 && superLike == View.VISIBLE) {
			superLike = View.VISIBLE;
		}else {
			superLike = View.INVISIBLE;
		}
		// has not change
		if (superLike == old){
			return;
		}
		buttonVisible.setValue(superLike);
	}

	/**
	 * Runs its setup at most once per ViewModel because gpsListener guards it. It schedules a
	 * permission check, registers a listener that reloads the list, and reports GPS when the state
	 * read first is 0.
	 */
	private void checkAndInitGps() {
		int gps = matchRepository.getGpsState();

		Logger.warn(TAG, "checkAndInitGps , gps state : %d", gps);

		// 监听定位变化
		if (this.gpsListener == null) {
			// 启动一个延迟任务来检测权限
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					// Runs on the main thread 4000 ms later. When fine location is not granted, it
					// shows the repository's empty item instead of cards.
					boolean hasGPSPermitted = ((IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule"))
							.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);
					if (!hasGPSPermitted) {
						// show empty view
						matchRepository.showEmptyItem();
					}
					Logger.debugRaw(TAG, "check has GPS permitted :" + hasGPSPermitted);
				}
			}, 4 * 1000);

			// Reloads the match list only for callback states 2 and 4.
			this.gpsListener = state -> {
				Logger.warn(TAG, "on gps state callback : %d", state);
				if (state == 2
						|| state == 4
				) {
					matchRepository.load();
				}
			};

			matchRepository.addGpsListener(this.gpsListener);

			// Compares the state read at method entry, before the listener was added.
			if (gps == 0) {
				matchRepository.reportGps();
			}
		}
	}

	/**
	 * Once records the key, so the event is reported at most once for each distinct formatted-time
	 * prefix.
	 */
	private void reportFlippedExposure() {
		// 展示内容被翻转时, 上报曝光
		String k = TimeFormatter.formatTime(System.currentTimeMillis()) + "_" +
				"expose#recommend#flipped";
		if (!Once.beenDone(k)) {
			// 同一 key 仅上报一次
			HashMap<String, String> param = new HashMap<>();
			param.put("uid", DataReportHelper.getLoginAccount());

			DataReportHelper.getInstance().reportEventCode("expose#recommend#flipped",
					param, true);

			Once.markDone(k);
		}
	}

	public String getCurrentUid() {

		// Returns the repository's cookie, not a value derived from the account.
		return matchRepository.getCookie();
	}

	public LiveData<Set<String>> getLikedUids() {
		return likedUids;
	}

    // operators

	public PersonMatchListRepository.PagedListHolder fetchFirstMatchPage() {
		// Order matters: GPS setup runs first, the text request goes out without waiting, and a
		// new paged list is returned at once. A request error is only logged, so firstMatchText
		// never fires in that case.
		checkAndInitGps();

		GetFirstMatchPageTextReq req = new GetFirstMatchPageTextReq.Builder().build();
		NetworkModuleProvider.getNetworkModule().send(
				"VoiceChat.GetFirstMatchPageText",
				req,
				GetFirstMatchPageTextRsp.ADAPTER,
				(error, rsp) -> {
					if (error != null) {
						Logger.errorRaw("GetFirstMatchPageText error %s", error.getMessage());
					} else {
						firstMatchText.postValue(rsp.text);
					}
				}
		);

		return this.matchRepository.createPagedList();
	}

	/**
	 * Returns the repository's super-like chance data, which feeds superLikeNum.
	 */
	public LiveData<Integer> getGpsState() {
		return this.matchRepository.getSuperLikeChanceLive();
	}

	public void observeCrushAccount() {
		// Makes a single balance request. On error nothing is posted, so crushCount keeps its
		// previous value (0 at start).
		BillAccountRepository.getInstance().requestBalance((error, rsp) -> {
			if (error == null) {
				Logger.debug(TAG, "crush account : %d", rsp.balanceFree);
				crushCount.postValue(Integer.valueOf(rsp.balanceFree));
			}
		});
	}

	public void startMatching() {
    	matchRepository.retry(true, true, new PersonMatchListRepository.RequestOptions(false, false));
    }

    public void retryGpsIfNeeded() {
		// Retries only when the repository's gpsState field equals 2.
		if (matchRepository.gpsState == 2) {
			matchRepository.retry(false, false, new PersonMatchListRepository.RequestOptions(false, false));
		}
	}

    public void onGpsPermissionGranted() {
		// Reports GPS only when the repository state is 3 and fine location permission is now
		// held.
		if (matchRepository.getGpsState() == 3){
			if (((IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule"))
					.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)){
				matchRepository.reportGps();
			}
		}
	}

    @Override
    protected void onCleared() {
		// Unregisters the listener so the repository stops calling back into this cleared
		// ViewModel.
		if (gpsListener != null) {
			matchRepository.removeGpsListener(gpsListener);
			gpsListener = null;
		}

		super.onCleared();
	}

    /**
     * Immutable payload of each like, unlike or super-like event posted to likeStates.
     */
    public static class LikeState {
		@Nullable public final String uid;
		public final OpLikeReq.OpType likeType;
		// 喜欢
		public final boolean bothLike;
		// 互动时间
		public final long likeTimeStamp;
		// 超级喜欢个数
		public final int superLikeNum;

		public final boolean isSuperLikeMatch;

		/**
		 * 付费人数
		 */
		public final int payMoneyCount;

		public final String superLikeWord;

		public LikeState(@Nullable String uid, OpLikeReq.OpType likeType,
				boolean bothLike, long likeTimeStamp, int superLikeNum,
				boolean isSuperLikeMatch, int payMoneyCount, String superLikeWord) {
			this.uid = uid;
			this.likeType = likeType;
			this.bothLike = bothLike;
			this.likeTimeStamp = likeTimeStamp;
			this.superLikeNum = superLikeNum;
			this.isSuperLikeMatch = isSuperLikeMatch;
			this.payMoneyCount = payMoneyCount;
			this.superLikeWord = superLikeWord;
		}

		public LikeState(@Nullable String uid, OpLikeReq.OpType likeType, boolean bothLike,
				int superLikeNum, boolean isSuperLikeMatch, int payMoneyCount) {
			// Fills in a timestamp of 0 and an empty super-like word.
			this(uid, likeType, bothLike, 0, superLikeNum, isSuperLikeMatch, payMoneyCount, "");
		}

		public static LikeState createLike(String uid, long likeTimeStamp) {
			// Builds a mutual Like with no super-like data.
			return new LikeState(uid, OpLikeReq.OpType.Like, true, likeTimeStamp, 0, false, 0, "");
		}

		@Override
		public String toString() {
			return "LikeState{" + "uid='" + uid + '\'' + ", likeType=" + likeType + ", bothLike="
					+ bothLike + ", likeTimeStamp=" + likeTimeStamp + ", superLikeNum="
					+ superLikeNum + ", superLikeword='" + superLikeWord + "'" + ", isSuperLikeMatch="
					+ isSuperLikeMatch + ", payMoneyCount=" + payMoneyCount + '}';
		}
	}

	/**
	 * An empty uid is logged and ignored, and a null cookie is sent as an empty string. Any error
	 * except code -12732 shows a toast and posts nothing. That code, and success, post a Like
	 * event and mark the uid liked.
	 */
	public void likeItem(@Nullable String uid,  String cookie) {
		if (TextUtils.isEmpty(uid)) {
			Logger.errorRaw(TAG, "likeItem uid is empty!");
			return;
		}

		if (cookie == null) {
			cookie = "";
		}

		Logger.error(TAG, "like %s , cookie %s", uid, cookie);

		GDTAction.logAction("slideright_recommend_card");
		likeRepository.like(
				uid,
				cookie,
				(error, resp) -> {
					boolean isMatch = false;
					long likeTimeStamp = 0L;
					boolean isSuperLikeMatch = false;
					if (error != null) {
						// For this code the match fields keep their defaults (false, 0) and the
						// event is still posted.
						if (error.code != -12732L) {
							Logger.debug(TAG, "Like error %s", String.valueOf(error));

							AppToast.makeText(AppGlobals.getAppContext(),
									1,
									NetworkErrorHelper.getErrorMessage(error),
									0)
									.show();
							return;
						}
					} else {
						// OK
						DataReportHelper.createReport("slideheartok#recommend#card")
								.addParam("to_uid", uid)
								.addParam("uid", DataReportHelper.getLoginAccount())
								.report();

						// Missing response fields fall back to false or 0 through Wire.get.
						isMatch = Wire.get(resp.isBothLike, false);
						likeTimeStamp = Wire.get(resp.matchTimeStamp, 0L);
						isSuperLikeMatch = Wire.get(resp.isSuperLikeMatch, false);
					}

					likeStates.postValue(new LikeState(
							uid,
							OpLikeReq.OpType.Like,
							isMatch,
							likeTimeStamp,
							0,
							isSuperLikeMatch,
							0, ""));

					// Re-posting the same set notifies observers of the added uid.
					this.likedUidSet.add(uid);
					likedUids.postValue(this.likedUidSet);
				});
	}

	/**
	 * An empty uid is ignored. On error a toast is shown and no event is posted. On success an
	 * Unlike event is posted with bothLike true, and the uid is not added to the liked set.
	 */
	public void dislikeItem(@Nullable String uid, String cookie) {
		if (TextUtils.isEmpty(uid)) {
			Logger.errorRaw(TAG, "dislikeItem uid is empty!");
			return;
		}

		if (cookie == null) {
			cookie = "";
		}

		Logger.error(TAG, "dislike %s cookie %s", uid, cookie);

		GDTAction.logAction("slideleft_recommend_card");
		likeRepository.unlike(uid, cookie, (error, resp) -> {
			if (error != null) {
				Logger.debug(TAG, "Dislike error %s", String.valueOf(error));

				AppToast.makeText(AppGlobals.getAppContext(),
						1,
						NetworkErrorHelper.getErrorMessage(error),
						0)
						.show();

				return;
			}

			likeStates.postValue(new LikeState(
					uid,
					OpLikeReq.OpType.Unlike,
					true,
					0, false, 0));
		});
	}

	private void refreshSuperLikeCount(Object visible) {

		// Example: a chance of 3 with super-like enabled and visible posts 3. A selected card with
		// a non-zero superLikeNumber disables super-like, so 0 is posted.
		if (getGpsState().getValue() == 0) {
			superLikeNum.postValue(0);
			return;
		}

		if (superLikeEnabled.getValue() && superLikeVisible.getValue() == View.VISIBLE) {
			superLikeNum.postValue(getGpsState().getValue());
		} else {
			superLikeNum.postValue(0);
		}
	}

	public void setMatchingActive(boolean active) {
		// Passes the active flag straight to the repository's refresh.
		matchRepository.refresh(active);
	}

	/**
	 * Sends no request itself; the caller supplies the result fields. It posts a SuperLike event
	 * and marks the uid liked, as likeItem does.
	 */
	public void superLikeItem(
			@Nullable String uid,
			boolean isMatch,
			long matchTimeStamp,
			int superLikeNum,
			boolean isSuperLikeMatch,
			int payMoneyCount,
			String superLikeWord) {

		likeStates.postValue(new LikeState(
				uid,
				OpLikeReq.OpType.SuperLike,
				isMatch,
				matchTimeStamp,
				superLikeNum,
				isSuperLikeMatch,
				payMoneyCount,
				superLikeWord));

		this.likedUidSet.add(uid);
		likedUids.postValue(this.likedUidSet);
	}

	/**
	 * 当 item 被选中
	 */
	public void onItemSelected(AbsMatchViewHolder holder) {
		// A null holder is ignored. The holder is told the old and new positions before
		// selectedPosition moves; on the first selection the old value is
		// RecyclerView.NO_POSITION.
		if (holder == null) {
			return;
		}

		holder.onItemRangeChanged(selectedPosition, holder.getAdapterPosition());
		selectedPosition = holder.getAdapterPosition();

		Logger.infoRaw(TAG, "onItemSelect " + holder.getItemViewType());

		if (!(holder instanceof PersonStartupLoadingViewHolder)) {
			// 这里需要隐藏底部 tab
			bottomBarVisibility.postValue(View.GONE);
		}

		// Profile cards show super-like and enable it only when the item's superLikeNumber is 0;
		// every other holder type hides it with GONE.
		if (holder instanceof PersonProfileViewHolder) {
			superLikeVisible.setValue(View.VISIBLE);

			PersonMatchItemModel item = ((PersonProfileViewHolder) holder).profileItem;
			if (item.superLikeNumber != 0) {
				superLikeEnabled.setValue(false);
			} else {
				superLikeEnabled.setValue(true);

				reportFlippedExposure();

			}

			Logger.info(TAG, "superlike button %s enable %b",
					item.uid, superLikeEnabled.getValue());
		} else {
			superLikeVisible.setValue(View.GONE);
		}

	}

	/**
	 * The liked flag marks a removal in progress, so a second call for the same holder returns
	 * before asking the repository to remove an item again.
	 */
	public void removeItem(AbsMatchViewHolder holder) {
		if (holder.isLiked()) {
			// item is removing
			Logger.warn(TAG, "removeItem[%d] %s is mark deleted",
					holder.getAdapterPosition(), holder);
			return;
		}

		// 标记即将删除
		holder.setLiked(true);

		// 删除
		matchRepository.removeMatchItem(holder.getAdapterPosition());
	}

	/**
	 * Applies the same superLikeNumber rule as onItemSelected, but through postValue, and ignores
	 * a null item.
	 */
	public void onItemChanged(PersonMatchItemModel item) {
		if (item == null) {
			return;
		}

		if (item.superLikeNumber != 0) {
			superLikeEnabled.postValue(false);
		} else {
			superLikeEnabled.postValue(true);

			reportFlippedExposure();
		}
	}

    /// CountDownSource

	@Override
	public LiveData<Integer> getCountLiveData() {
		// Returns the same fetchSexLimit data that the constructor stored.
		return gpsState;
	}

	@Override
	public void setCount(int count) {
		// Writes the count back to the repository through setSexLimit.
		matchRepository.setSexLimit((count));
	}

}
