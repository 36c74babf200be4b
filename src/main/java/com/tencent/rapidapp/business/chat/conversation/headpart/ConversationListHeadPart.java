/*
 * Builds and drives the header shown above the conversation list: a horizontal strip of liked
 * users, a group gallery, friend-request and gift entries, and a stack of banners of which at most
 * one is shown at a time. getView inflates the layout and wires each section in a fixed order,
 * each section observing LiveData from the fragment's view model or shared repositories. The four
 * banners (notify tips, invite, web, question set-up) each keep a mutable BannerState that is
 * re-posted through its own LiveData; a MediatorLiveData gathers them and updateBannerVisibility
 * shows the highest-ranked visible one. Tapping a liked user starts a callback chain that fetches
 * or creates a C2C conversation, reconciles its stored match time and then opens the chat.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import ixnovio.GetInviteCodeReq;
import ixnovio.GetInviteCodeRsp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import midemex.ButtonConfig;

import talvaria.C2CSessionBusinessBuffer;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.WebViewActivity;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.uibase.EmptyViewObserver;
import com.tencent.rapidapp.business.chat.conversation.AppConversationFragment;
import com.tencent.rapidapp.business.config.ConfigRepository;
import com.tencent.rapidapp.business.invite.InviteConfig;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.like.widget.SayHelloPopupView;
import com.tencent.rapidapp.business.main.meet.MainTabViewModel;
import com.tencent.rapidapp.business.match.main.ui.match.widget.SpacingItemDecoration;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;
import com.tencent.rapidapp.route.RouteUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.chat.util.NtpTimeHelper;
import friend.redpoint.FriendRequestRedPointBadge;
import app.gift.notify.GiftNotifyRepository;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.account.AccountContext;
import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.profile.callback.ProfileRepositoryImpl;
import app.util.DisplayUtils;
import app.util.NotificationHelper;
import app.prefs.Prefs;
import jonathanfinerty.once.Once;
import welletor.CheckIsFriendRsp;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * The overrides onResume, onVisibilityChanged and onActivityResult use views and the popup that
 * getView creates, so getView has to run before them.
 */
public class ConversationListHeadPart extends com.tencent.rapidapp.business.chat.conversation.headpart.HeadPart {

	private static final String TAG = "ra.im.g.ListHeadPart";

	/**
	 * Mutable record for one banner: its rank (state), whether its data wants it shown, and the
	 * view it controls. The same instance is mutated and re-posted, so bannerList holds each
	 * banner once and sees later changes through the shared object. A higher state ranks above a
	 * lower one in updateBannerVisibility.
	 */
	public class BannerState {
		public static final int STATE_NONE = 0;
		public static final int STATE_ONE = 1;
		public static final int STATE_INVITE = 2;
		public static final int STATE_WEB_INVITE = 3;
		public static final int STATE_NOTIFY_TIPS = 4;
		public static final int STATE_GIRL_QUESTION = 5;
		private int state;
		private boolean visible; // 是否可见
		/**
		 * Stays null until the matching setup method assigns it; updateBannerVisibility then skips
		 * toggling it, but a visible banner with no view still raises maxState and so hides
		 * lower-ranked ones.
		 */
		private View view; // 占位布局

		public BannerState(int state, boolean visible) {
			this.state = state;
			this.visible = visible;
		}

		public int getState() {
			return state;
		}

		public boolean getVisible() {
			return visible;
		}

		public void setVisible(boolean visible) {
			this.visible = visible;
		}

		public void setView(View view) {
			this.view = view;
		}

		public View getView() {
			return view;
		}
	}

	/**
	 * Passed when opening the question page and matched in onActivityResult to route the result to
	 * handleGirlQuestionResult.
	 */
	private static final int REQUEST_CODE_GIRL_QUESTION = 10000;
	/**
	 * Main-looper handler used to delay the invite progress bar and to move network callbacks back
	 * to the main thread.
	 */
	Handler h = new Handler(Looper.getMainLooper());

	private LiveData<PagedList<ChatConversation>> groupList;
	private GroupListAdapter groupAdapter;

	private LiveData<PagedList<LikeRepository.LikeUserItem>> likeList;
	private LikeListAdapter likeAdapter;

	AppConversationFragment conversationFragment;
	private ConversationHeadViewModel viewModel;
	private RecyclerView likeListView;
	private QMUIPopup sayHelloPopup;

	/**
	 * True until the first onResume; set again when the user opens notification settings so the
	 * next onResume re-runs refreshNotifyOpenTips.
	 */
	private boolean notifyRefreshEnabled = true;
	private LinearLayout invitedTipsView;
	/**
	 * Created once on the first invite tap and reused, so the same instance can be cancelled with
	 * removeCallbacks when a reply or error arrives.
	 */
	Runnable showProgressTask;

	private RecyclerView groupGalleryView;
	/**
	 * -1 means not yet read; shouldShowNotifyTips loads this and closeCount from the notify_tips
	 * preferences on first use, and the close handler keeps them in step with what it writes.
	 */
	private long lastCloseTimeMs = -1;
	private int closeCount = -1;
	private MutableLiveData<BannerState> notifyBannerLiveData = new MutableLiveData<>();
	private MutableLiveData<BannerState> inviteBannerLiveData = new MutableLiveData<>();
	private MutableLiveData<BannerState> webBannerLiveData = new MutableLiveData<>();
	private MutableLiveData<BannerState> girlQuestionBannerLiveData = new MutableLiveData<>();
	/**
	 * Holds each BannerState once, sorted by descending state; onBannerStateChanged changes the
	 * list in place rather than setting a new one.
	 */
	private MediatorLiveData<ArrayList<BannerState>> bannerList = new MediatorLiveData<>();
	/**
	 * False until both the user and profile LiveData have values; see setupGirlQuestionBanner.
	 */
	private MediatorLiveData<Boolean> girlQuestionReady = new MediatorLiveData<>();
	// 子tips,用于记录数据显示状态，
	private BannerState notifyBanner;
	private BannerState inviteBanner;
	private BannerState webBanner;
	private BannerState girlQuestionBanner;

	private TextView mgirlQuestionEditText;
	private ImageView mgirlQuestionEditIcon;
	FrameLayout girlQuestionTips;

	/**
	 * 首页打开通知提示tips
	 */
	private View mOpenNotifyTips;
	private View mCloseNotifyTips;
	/**
	 * Kept so the unread observer is registered only once per instance.
	 */
	private Observer<Integer> mMsgTabUnReadObserver;

	public ConversationListHeadPart(AppConversationFragment conversationFragment) {
		this.conversationFragment = conversationFragment;
		// Scoped to the fragment, so any other code asking the same fragment for this view model
		// class gets this instance.
		this.viewModel = ViewModelProviders.of(this.conversationFragment).get(ConversationHeadViewModel.class);
		// The literal ranks match STATE_NOTIFY_TIPS, STATE_INVITE, STATE_WEB_INVITE and
		// STATE_GIRL_QUESTION; every banner starts hidden.
		this.notifyBanner = new BannerState(4, false);
		this.inviteBanner = new BannerState(2, false);
		this.webBanner = new BannerState(3, false);
		this.girlQuestionBanner = new BannerState(5, false);
		// Seeding each LiveData means each source delivers its banner as soon as bannerList
		// becomes active in getView, so all four end up in the list.
		this.notifyBannerLiveData.setValue(this.notifyBanner);
		this.inviteBannerLiveData.setValue(this.inviteBanner);
		this.webBannerLiveData.setValue(this.webBanner);
		this.girlQuestionBannerLiveData.setValue(this.girlQuestionBanner);
		// onBannerStateChanged returns early while this list is null, so it must be set before the
		// sources are added.
		this.bannerList.setValue(new ArrayList<>());
		Logger.debugRaw(TAG, "ConversationListHeadPart");
		// 刚进入首页，咱们都先没有数据是false，等有了就true
		this.girlQuestionReady.setValue(false);
	}

	/**
	 * Opens the gift notification screen through an app deep link and mirrors the repository's
	 * unread count in a badge; null or non-positive counts hide the badge with INVISIBLE, keeping
	 * its layout space.
	 */
	private void bindGiftEntry(View view) {
		View item = view.findViewById(R.id.gift_item);
		item.setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://gift_notify"));
			v.getContext().startActivity(intent);
		});
		QMUIRoundButton mUnreadBadge = view.findViewById(R.id.gift_unreadCount);
		GiftNotifyRepository.getInstance().getUnreadBadgeCount().observe(conversationFragment, integer -> {
			if (integer == null || integer <= 0) {
				mUnreadBadge.setVisibility(View.INVISIBLE);
			} else {
				mUnreadBadge.setVisibility(View.VISIBLE);
				mUnreadBadge.setText(integer + "");
			}
		});
	}

	private void setupBannerPlaceholder(View view) {
	}

	private void setupGroupGallery(View view) {
		View emptyPlaceholder = view.findViewById(R.id.group_head_empty_placeholder);
		View btnNewGroup = view.findViewById(R.id.btn_party_new); // 添加新的群聊入口
		groupGalleryView = view.findViewById(R.id.group_gallery);
		groupGalleryView.setNestedScrollingEnabled(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(conversationFragment.getContext());
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		groupGalleryView.setLayoutManager(layoutManager);
		groupGalleryView.addItemDecoration(new SpacingItemDecoration(0, DisplayUtils.dpToPx(conversationFragment.getContext(), 3.0F), 0, 0));
		groupAdapter = new GroupListAdapter(conversationFragment.getViewLifecycleOwner(), conversationFragment.getContext());
		groupGalleryView.setAdapter(groupAdapter);
		OverScrollDecoratorHelper.setUpOverScroll(groupGalleryView, 1);

		// Opens the party card route for the signed-in account's uid.
		view.findViewById(R.id.modify_party_code).setOnClickListener(v -> {
			Bundle data = new Bundle();
			data.putString("uid", (new LoginModuleProvider()).getLoginModule().getCurrentAccount().getUid());
			RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/PartyCardPage", data);
		});

		groupList = viewModel.getHeadList();
		// The current value is submitted first so the gallery fills at once, before the observer
		// delivers; later pages arrive through the observer.
		groupAdapter.submitList(groupList.getValue());
		groupList.observe(conversationFragment, new Observer<PagedList<ChatConversation>>() {
			@Override
			public void onChanged(@Nullable PagedList<ChatConversation> pagedList) {
				groupAdapter.submitList(pagedList);
			}
		});
		// EmptyViewObserver gets the list and its placeholder; on every insertion the gallery also
		// scrolls back to position 0 so items added at the front stay in view.
		groupAdapter.registerAdapterDataObserver(new EmptyViewObserver(groupGalleryView, emptyPlaceholder) {
			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				super.onItemRangeInserted(positionStart, itemCount);
				groupGalleryView.getLayoutManager().scrollToPosition(0);
			}
		});
	}

	/**
	 * 设置点击提示跳转到好友通知页
	 */
	private void setupNewFriendEntry(View view) {
		// One count source drives the badge, the report sent on click and the avatar lookup, so
		// all three agree.
		LiveData<Integer> liveData = FriendRequestRedPointBadge.getInstance().getUnreadCount();

		// 点击跳转
		View newFriend = view.findViewById(R.id.new_friend_item);
		newFriend.setOnClickListener(v -> {
			Context context = v.getContext();
			HashMap<String, String> reportMap = new HashMap<>();
			reportMap.put("uid", DataReportHelper.getLoginAccount());
			// head_num is the count at click time; it becomes the text "null" when the LiveData
			// has no value yet.
			reportMap.put("head_num", String.valueOf(liveData.getValue()));
			DataReportHelper.getInstance().reportMap("click", "chatpage", "newfriend_enter", reportMap, true);
			context.startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://friend_request")));
		});

		QMUIRadiusImageView avatar = view.findViewById(R.id.new_friend_icon);
		QMUIRoundButton mUnreadBadge = view.findViewById(R.id.new_friend_unreadCount);

		ImageView newFriendsIcon = view.findViewById(R.id.iv_multifriends_req);

		// Count 1 shows the badge alone; count 3 shows badge "3" plus the multi-request icon; null
		// or zero hides both.
		liveData.observe(conversationFragment, count -> {
			if (count == null || count <= 0) {
				mUnreadBadge.setVisibility(View.INVISIBLE);
				newFriendsIcon.setVisibility(View.INVISIBLE);
			} else {
				mUnreadBadge.setVisibility(View.VISIBLE);
				mUnreadBadge.setText(count + "");

				if (count > 1) {
					newFriendsIcon.setVisibility(View.VISIBLE);
				} else {
					newFriendsIcon.setVisibility(View.INVISIBLE);
				}
			}
		});

		// 尝试去取用户头像，失败会返回一个null
		LiveData<List<String>> audioLiveData = viewModel.loadAvatarsByCount(liveData);
		// A null list is the error case, an empty list restores the default icon, otherwise only
		// the first URL is loaded with Glide.
		audioLiveData.observe(conversationFragment, list -> {
			if (list == null) { // error
				Logger.errorRaw(TAG, "ERROR!!!check your log");
			} else if (list.size() == 0) {
				Logger.debugRaw(TAG, "redPoints less or equals 0");
				avatar.setImageResource(R.drawable.new_friend_icon);
			} else {
				String url = list.get(0);
				Logger.debugRaw(TAG, "set avatarUrl " + url);
				Glide.with(avatar.getContext()).load(url).into(avatar);
			}
		});
	}

	/**
	 * banner 状态的回调
	 */
	private void onBannerStateChanged(BannerState state) {// 某个子banner状态发生改变，需要决定最终控件显示
		// A state seen for the first time is appended and the list re-sorted descending by state,
		// e.g. adding 3 to [5, 2] gives [5, 3, 2]; a state already present is not added again
		// because its object was mutated in place.
		if (bannerList.getValue() == null) {
			return;
		}

		if (!bannerList.getValue().contains(state)) {
			bannerList.getValue().add(state);
			Collections.sort(this.bannerList.getValue(), new Comparator<BannerState>() {
				@Override
				public int compare(BannerState o1, BannerState o2) {
					return o1.getState() > o2.getState() ? -1 : 1;
				}
			});
		}

		Logger.debug(TAG, "observe banner show status : %s" + state.state, state.getVisible());
		// Every change re-evaluates the whole list, not only the banner that changed.
		updateBannerVisibility(bannerList.getValue());
	}


	/**
	 * Hides the tip once it has been closed five times, or for seven days after the last close.
	 * Example: a close three days ago gives 259,200,000 ms, under the 604,800,000 ms window, so
	 * the result is false. With no stored close time the default 0 makes the gap the whole current
	 * epoch time, so the tip may show.
	 */
	private boolean shouldShowNotifyTips() {
		// 用户主动关闭，直到七天后再提示
		SharedPreferences sharePreference = AppGlobals.getAppContext().getSharedPreferences("notify_tips", Context.MODE_PRIVATE);
		if (closeCount == -1) {
			closeCount = sharePreference.getInt("msgtab_tips_close_time", 0);
		}
		if (closeCount >= 5) {
			Logger.debugRaw(TAG, "NotifyOpenTips will not show , because exceed time limits :" + closeCount);
			return false;
		}
		if (lastCloseTimeMs == -1) {
			lastCloseTimeMs = sharePreference.getLong("msgtab_tips_close_latest_ms", 0);
		}


		// Because of Math.abs, a stored time less than seven days in the future also counts as too
		// recent.
		if (Math.abs(System.currentTimeMillis() - lastCloseTimeMs) < 1000 * 60 * 60 * 24 * 7) {
			Logger.debugRaw(TAG, "NotifyOpenTips will not show , because too frequency :" + Math.abs(System.currentTimeMillis() - lastCloseTimeMs));
			return false;
		}
		return true;
	}

	/**
	 * 获取TopBanner
	 */
	@Override
	public View getView() {
		Logger.debugRaw(TAG, "getView");
		LayoutInflater inflater = LayoutInflater.from(conversationFragment.getContext());
		View view = inflater.inflate(R.layout.im_list_item_banner, null);
		setupBannerPlaceholder(view);
		setupLikeList(view);
		setupNewFriendEntry(view);
		bindGiftEntry(view);
		setupGroupGallery(view);
		// The mediator forwards source changes only while it has an active observer, which the
		// observe call below supplies.
		bannerList.addSource(inviteBannerLiveData, new Observer<BannerState>() {
			@Override
			public void onChanged(BannerState bannerState) {
				onBannerStateChanged(bannerState);
			}
		});
		bannerList.addSource(webBannerLiveData, new Observer<BannerState>() {
			@Override
			public void onChanged(BannerState bannerState) {
				onBannerStateChanged(bannerState);
			}
		});
		bannerList.addSource(notifyBannerLiveData, new Observer<BannerState>() {
			@Override
			public void onChanged(BannerState bannerState) {
				onBannerStateChanged(bannerState);
			}
		});
		bannerList.addSource(girlQuestionBannerLiveData, new Observer<BannerState>() {
			@Override
			public void onChanged(BannerState bannerState) {
				onBannerStateChanged(bannerState);
			}
		});
		// 确保有人观察，后续 setValue 才会被通知
		bannerList.observe(conversationFragment, new Observer<ArrayList<BannerState>>() {
			@Override
			public void onChanged(ArrayList<BannerState> arrayList) {
			}
		});

		// notifyBanner gets its view here before refreshNotifyOpenTips posts its first value.
		bindNotifyTips(view);
		setupInviteBanner(view, InviteConfig.getInviteCodeContent());
		// 设置考验入口
		setupGirlQuestionBanner(view);
		// The web banner shows only if the config exists, enable is true and the user has not
		// closed it; shown or not, the state is re-posted so the stack re-ranks.
		ConfigRepository.getInstance().getActivityBanner().observe(conversationFragment, banner -> {
			if (banner == null || banner.enable == null || !banner.enable || Prefs.getRawBoolean("close_invited_by_web_entry", false)) {
				webBanner.setVisible(false);
			} else {
				webBanner.setVisible(true);
				Logger.debugRaw(TAG, "web banner show");
				setupWebBanner(view, banner.Text, banner.URL, banner.button, banner.type);


				// Exposure is reported on each config emission that shows the banner, with type
				// defaulting to empty through Wire.get.
				DataReportHelper.createReport("expose#message#banner")
						.put("uin", DataReportHelper.getLoginAccount())
						.put("type", Wire.get(banner.type, ""))
						.report();
			}
			webBannerLiveData.postValue(webBanner);
		});
		// Reads the invite view's visibility as it stands when getView returns; banner values
		// posted above may not have been dispatched yet.
		if (invitedTipsView != null && invitedTipsView.getVisibility() == View.VISIBLE) {
			DataReportHelper.createReport("expose#invitecode_share#banner")
					.put("uin", DataReportHelper.getLoginAccount())
					.report();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		viewModel.release();
	}

	@Override
	public void onResume() {
		// Clearing the flag first means later resumes skip the refresh until the
		// notification-settings tap sets it again.
		if (notifyRefreshEnabled) {
			notifyRefreshEnabled = false;
			Logger.debugRaw(TAG, "执行 refreshNotifyOpenTips");
			refreshNotifyOpenTips();
		}
	}

	/**
	 * Relies on the list being sorted by descending state: the first visible banner sets maxState
	 * and every later one has a lower state, so it is hidden. Example [5 visible, 4 visible, 3
	 * hidden, 2 hidden]: 5 is shown, 4 fails 4 >= 5 and goes GONE, 3 and 2 go GONE. With none
	 * visible, all go GONE.
	 */
	private void updateBannerVisibility(ArrayList<BannerState> list) {
		int maxState = BannerState.STATE_NONE;
		for (BannerState state : list) {
			if (state.getVisible() && state.getState() >= maxState) {
				maxState = state.getState();
				if (state.getView() != null) {
					state.getView().setVisibility(View.VISIBLE);
				}
			} else {
				if (state.getView() != null) {
					state.getView().setVisibility(View.GONE);
				}
			}
		}
	}


	/**
	 * sayHelloPopup is created in setupLikeList, so this needs getView to have run.
	 */
	void dismissSayHelloPopup() {
		if (sayHelloPopup.isShowing()) {
			sayHelloPopup.dismiss();
		}
	}

	/**
	 * Stops once the Once key is marked. The forever observer waits for the first non-null like
	 * list; if some item is new it marks the key and shows the popup, and either way it removes
	 * itself after that list.
	 */
	void showFirstSayHelloPopup() {
		if (Once.beenDone("APP_FIRST_SAY_HELLO_4.1")) {
			return;
		}
		likeList.observeForever(new Observer<PagedList<LikeRepository.LikeUserItem>>() {
			@Override
			public void onChanged(@Nullable PagedList<LikeRepository.LikeUserItem> likeUserItems) {
				if (likeUserItems != null) {

					// 只要有一个就可以show了
					for (LikeRepository.LikeUserItem item : likeUserItems) {
						if (item.isNew) {
							Once.markDone("APP_FIRST_SAY_HELLO_4.1");
							Logger.debugRaw(TAG, "submitList called, show popups");
							// The popup anchors to the first child view of the like list; if
							// nothing is laid out yet, the key is already marked and no popup
							// appears.
							View contentView = likeListView.getLayoutManager().getChildAt(0);
							if (contentView != null) {
								sayHelloPopup.show(contentView);
								// Auto-dismiss after five seconds unless it was already dismissed.
								contentView.postDelayed(() -> {
									if (sayHelloPopup.isShowing()) {
										sayHelloPopup.dismiss();
									}
								}, TimeUnit.SECONDS.toMillis(5));
							}
							break;
						}
					}

					likeList.removeObserver(this);
				}
			}
		});
	}

	/**
	 * 打开通知引导
	 */
	public void bindNotifyTips(View view) {
		mOpenNotifyTips = view.findViewById(R.id.open_notify_tips);
		mCloseNotifyTips = view.findViewById(R.id.open_notify_tips_close);
		notifyBanner.setView(mOpenNotifyTips);
		refreshNotifyOpenTips();
	}


	public void setupLikeList(View view) {
		View emptyPlaceholder = view.findViewById(R.id.like_list_empty_holder);
		// Sizes the empty placeholder to one item so the strip keeps its height when there are no
		// likes.
		Pair<Integer, Integer> itemSize = LikeListAdapter.calculateItemSize();
		int itemWidth = itemSize.first;
		int itemHeight = itemSize.second;
		ViewGroup.LayoutParams placeholderLayoutParams = emptyPlaceholder.getLayoutParams();
		placeholderLayoutParams.width = itemWidth;
		placeholderLayoutParams.height = itemHeight;
		emptyPlaceholder.setLayoutParams(placeholderLayoutParams);
		likeListView = view.findViewById(R.id.like_list);
		likeListView.setNestedScrollingEnabled(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(conversationFragment.getContext());
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		likeListView.setLayoutManager(layoutManager);
		likeListView.addItemDecoration(new SpacingItemDecoration(0, DisplayUtils.dpToPx(conversationFragment.getContext(), 8.0F), 0, 0));

		likeAdapter = new LikeListAdapter(conversationFragment.getViewLifecycleOwner());
		likeListView.setAdapter(likeAdapter);
		OverScrollDecoratorHelper.setUpOverScroll(likeListView, 1);
		// A click first closes the popup, then reports the click and opens or creates the chat.
		likeAdapter.setListener((likeUser, userEntity) -> {
			Logger.debugRaw(TAG, "click on item: " + likeUser + ", userInfo: " + userEntity);
			dismissSayHelloPopup();

			ImClient imClient = (ImClient) ServiceLocator.lookup("IChatService");
			// Records the like's match time in the business buffer; ConversationOpener compares it
			// with any stored buffer to detect a rematch.
			C2CSessionBusinessBuffer businessBuffer = new C2CSessionBusinessBuffer.Builder().matchTime(likeUser.matchTime).C2CType(0).build();
			HashMap<String, String> map = new HashMap<>();
			map.put("uin", DataReportHelper.getLoginAccount());
			map.put("to_uin", likeUser.uid);
			map.put("new_state", "2");
			// The report is sent from the async callback once the time delta is known, so it can
			// be sent after the chat has opened.
			NtpTimeHelper.computeTimeDeltaAsync(likeUser.matchTime, (first, second) -> {
				map.put("time_id", String.valueOf(first));
				map.put("card_type", String.valueOf(1));
				DataReportHelper.getInstance().reportEventCode("click#new_match#head", map, true);
			});
			sendLikeConversation(likeUser, userEntity, imClient, businessBuffer);

		});

		sayHelloPopup = new QMUIPopup(conversationFragment.getContext(), 1);
		SayHelloPopupView contentView = new SayHelloPopupView(conversationFragment.getContext());
		contentView.setLayoutParams(sayHelloPopup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		sayHelloPopup.setPositionOffsetYWhenTop(DisplayUtils.dpToPx(conversationFragment.getContext(), 10.0F));
		sayHelloPopup.setPositionOffsetX(DisplayUtils.dpToPx(conversationFragment.getContext(), -100.0F));
		sayHelloPopup.setPopupLeftRightMinMargin(DisplayUtils.dpToPx(conversationFragment.getContext(), 150.0F));
		sayHelloPopup.setSimpleMode(true);
		sayHelloPopup.setContentView(contentView);
		sayHelloPopup.setAnimStyle(5);
		// Outside taps do not close it; it closes through dismissSayHelloPopup or the five-second
		// timer.
		sayHelloPopup.setClickOutsideDismiss(false);

		likeList = viewModel.getLikeList();
		likeList.observe(conversationFragment, new Observer<PagedList<LikeRepository.LikeUserItem>>() {
			@Override
			public void onChanged(@Nullable PagedList<LikeRepository.LikeUserItem> pagedList) {

				// head_num and new_num both carry the list size; a null list reports 0. Each
				// emission sends one exposure report.
				int likeCount = pagedList == null ? 0 : pagedList.size();
				HashMap<String, String> map = new HashMap<>();
				map.put("uid", DataReportHelper.getLoginAccount());
				map.put("head_num", String.valueOf(likeCount));
				map.put("new_num", String.valueOf(likeCount));
				map.put("card_type", String.valueOf(1));
				DataReportHelper.getInstance().reportEventCode("expose#new_match#head", map, true);
				likeAdapter.submitList(pagedList);
			}
		});

		likeAdapter.registerAdapterDataObserver(new EmptyViewObserver(likeListView, emptyPlaceholder) {
			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				super.onItemRangeInserted(positionStart, itemCount);
				likeListView.getLayoutManager().scrollToPosition(0);
			}
		});

		QMUIRoundButton unreadButton = view.findViewById(R.id.unread);
		// E.g. 42 shows "42" and 150 shows "99+"; null or 0 hides the badge with GONE.
		LikeRepository.getInstance().getUnreadCountLiveData().observe(conversationFragment, count -> {
			if (count == null || count == 0) {
				unreadButton.setVisibility(View.GONE);
			} else {
				unreadButton.setVisibility(View.VISIBLE);
				if (count > 99) {
					unreadButton.setText("99+");
				} else {
					unreadButton.setText(String.valueOf(count));
				}
			}
		});
	}

	private void refreshNotifyOpenTips() {

		// 未开启通知且有未读消息时显示tips；例如：你已错过 99+ 条消息，开启通知后我们才可以立即送达
		Logger.debugRaw(TAG, "refreshNotifyOpenTips");
		// When the limits say no, the tip is hidden and no observer or listeners are set up.
		if (!shouldShowNotifyTips()) {
			notifyBanner.setVisible(false);
			notifyBannerLiveData.postValue(notifyBanner);
			return;
		}
		SharedPreferences sharePreference = AppGlobals.getAppContext().getSharedPreferences("notify_tips", Context.MODE_PRIVATE);

		LiveData<Integer> unreadLiveData = MainTabViewModel.getChatUnreadSum();

		// Registered once per instance; later refreshes only re-check the limits and rebind the
		// click listeners.
		if (mMsgTabUnReadObserver == null) {
			Logger.debugRaw(TAG, "mMsgTabUnReadObserver");
			mMsgTabUnReadObserver = new Observer<Integer>() {
				@Override
				public void onChanged(Integer integer) {
					Logger.debugRaw(TAG, "int -> " + integer);
					// The limits are checked again on every unread change, so a close also takes
					// effect on the next emission.
					if (!shouldShowNotifyTips() || integer == null) {
						notifyBanner.setVisible(false);
						notifyBannerLiveData.postValue(notifyBanner);
						return;
					}
					// 没有未读消息时保持当前状态
					if (integer <= 0) {
						return;
					}

					// Shows the tip only while notifications are disabled and there are unread
					// chats.
					boolean notify = NotificationHelper.areNotificationsEnabled(mOpenNotifyTips.getContext());
					if (!notify) {
						notifyBanner.setVisible(true);
						notifyBannerLiveData.postValue(notifyBanner);
						Logger.debugRaw(TAG, "mShowNotifyBanner true");
					} else {
						notifyBanner.setVisible(false);
						notifyBannerLiveData.postValue(notifyBanner);
					}
				}
			};
			unreadLiveData.observe(conversationFragment.getViewLifecycleOwner(), mMsgTabUnReadObserver);
		}

		// Opening settings re-arms notifyRefreshEnabled so onResume refreshes after the user
		// returns.
		mOpenNotifyTips.setOnClickListener((v) -> {
			Intent intent = NotificationHelper.getNotificationSettingsIntent(mOpenNotifyTips.getContext());
			mOpenNotifyTips.getContext().startActivity(intent);
			notifyRefreshEnabled = true;
		});

		// Each close stores the time and bumps the count, then refreshes; e.g. the fifth close
		// makes closeCount 5 and the refresh hides the tip from then on.
		mCloseNotifyTips.setOnClickListener((v) -> {
			Logger.debugRaw(TAG, "close NotifyOpenTips");
			lastCloseTimeMs = System.currentTimeMillis();
			sharePreference.edit().putLong("msgtab_tips_close_latest_ms", lastCloseTimeMs).apply();
			closeCount += 1;
			sharePreference.edit().putInt("msgtab_tips_close_time", closeCount).apply();
			refreshNotifyOpenTips();
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_GIRL_QUESTION) {
			handleGirlQuestionResult(data);
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		// The first-hello popup is tried only when the part and the fragment are both visible;
		// hiding the part closes it.
		if (visible) {
			if (conversationFragment.isVisible()) {
				showFirstSayHelloPopup();
			}
		} else {
			dismissSayHelloPopup();
		}
	}

	public void setupInviteBanner(View view, String inviteContent) {
		// Starts hidden; in this class only the close handler changes this banner afterward, and
		// also to hidden.
		inviteBanner.setVisible(false);
		inviteBannerLiveData.postValue(inviteBanner);
		TextView content = view.findViewById(R.id.invited_message);
		content.setText(inviteContent);
		QMUIAlphaTextView fetchView = view.findViewById(R.id.invited_fetch_view);
		fetchView.setChangeAlphaWhenPress(true);
		invitedTipsView = view.findViewById(R.id.invited_tips);
		inviteBanner.setView(invitedTipsView);
		// Tapping the banner or its button requests an invite code; the progress bar appears only
		// if no reply arrives within 500 ms, since both reply paths cancel the pending task.
		View.OnClickListener clicker = v -> {
			GetInviteCodeReq req = new GetInviteCodeReq();
			IRANetworkLogic logic = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic();
			if (showProgressTask == null) {
				showProgressTask = () -> {
					conversationFragment.mProgressBar.setVisibility(View.VISIBLE);
				};
			}
			h.postDelayed(showProgressTask, 500);
			// The reply goes to InviteCodeCallback, which hops back to the main thread.
			logic.sendPackage("VoiceChat.GetInviteCode", GetInviteCodeReq.ADAPTER.encode(req), 5000, new InviteCodeCallback(this));
			DataReportHelper.createReport("click#invitecode_share#banner")
					.put("uin", DataReportHelper.getLoginAccount())
					.report();
		};
		invitedTipsView.setOnClickListener(clicker);
		fetchView.setOnClickListener(clicker);
		View closePanel = view.findViewById(R.id.close_invited);
		// Closing stores the close_invited flag and hides the banner directly as well as through
		// its state.
		closePanel.setOnClickListener(v -> {
			Prefs.putRawBoolean("close_invited", true);
			invitedTipsView.setVisibility(View.GONE);
			inviteBanner.setVisible(false);
			inviteBannerLiveData.postValue(inviteBanner);
		});
	}

	public void handleGirlQuestionResult(Intent data) {
		// Expects a serializable HashMap under "result"; isModify equal to 1 means the question
		// was changed, anything else is only logged.
		if (data != null && data.hasExtra("result")) {
			HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
			Integer modify = (Integer) map.get("isModify");
			if (modify != null && modify == 1) {
				String ques = (String) map.get("questionText");
				int quesId = (int) map.get("questionId");
				Logger.debugRaw(TAG, "user modify the girl question");
				// 修改之后直接去刷新获取最新数据，并且不显示设置tips
				ProfileRepositoryImpl.getInstance().getProfileInfoAsync(AccountContext.getUid(), null);
				// These views are set in setupGirlQuestionBanner, so they are null if it has not
				// run.
				if (mgirlQuestionEditText != null) {
					mgirlQuestionEditText.setText("我的考验");
				}
				if (girlQuestionTips != null){
					girlQuestionTips.setVisibility(View.GONE);
				}
			} else {
				Logger.debugRaw(TAG, "user do not modify the girl question");
			}
		} else {
			Logger.debugRaw(TAG, "maybe some error happened with the girl question set");
		}
	}

	/**
	 * 监听user和profile信息的更新情况，两者都拿到后再决定是否显示考验入口。
	 */
	public void setupGirlQuestionBanner(View view) {
		// 两个数据拿到之后就set ready
		LiveData<UserEntity> liveUserEntity = UserRepository.getInstance().observeUserLocal(AccountContext.getUid());
		LiveData<CustomProfileInfo> liveUserEntity2 = ProfileRepositoryImpl.getInstance().observeProfileInfo(AccountContext.getUid());
		// One observer serves both sources, so any change re-evaluates readiness from both current
		// values.
		Observer<Object> observer = o -> {
			if (liveUserEntity.getValue() == null || liveUserEntity2.getValue() == null) {
				// 有一个没拿到都设置为异常情况
				girlQuestionReady.setValue(false);
			} else {
				girlQuestionReady.setValue(true);
			}
		};
		girlQuestionReady.addSource(liveUserEntity, observer);
		girlQuestionReady.addSource(liveUserEntity2, observer);

		mgirlQuestionEditText = view.findViewById(R.id.girl_question_edit_text);
		mgirlQuestionEditIcon = view.findViewById(R.id.girl_question_edit_icon);

		girlQuestionTips = view.findViewById(R.id.girlquestion_set_tips);
		// Runs on every readiness update, so showGirlQuestionBanner can be called many times and
		// re-binds its listeners each time; a false value leaves the views as they are.
		girlQuestionReady.observe(conversationFragment, ready -> {
			if (ready) {
				// Only getAge() equal to 2 shows the edit entries; any other value hides them.
				if (liveUserEntity.getValue().getAge() == 2) { // 女生才显示，男生隐藏编辑按钮
					mgirlQuestionEditText.setVisibility(View.VISIBLE);
					mgirlQuestionEditIcon.setVisibility(View.VISIBLE);
					showGirlQuestionBanner(liveUserEntity.getValue(), liveUserEntity2.getValue());
				} else {
					mgirlQuestionEditText.setVisibility(View.GONE);
					mgirlQuestionEditIcon.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 显示女生考验入口，在确保获取完数据之后调用。
	 */
	public void showGirlQuestionBanner(UserEntity userEntity, CustomProfileInfo customProfileInfo) {
		// Both the text and the icon open the question page with REQUEST_CODE_GIRL_QUESTION so the
		// result returns through onActivityResult.
		mgirlQuestionEditText.setOnClickListener(v -> {
			// 主页入口
			ProfilePageRouter.openGirlQuestionPage(conversationFragment, REQUEST_CODE_GIRL_QUESTION);
		});
		mgirlQuestionEditIcon.setOnClickListener(v -> {
			// 主页入口
			ProfilePageRouter.openGirlQuestionPage(conversationFragment, REQUEST_CODE_GIRL_QUESTION);
		});

		// The label depends only on whether the question is set.
		if (customProfileInfo.question == null) {
			mgirlQuestionEditText.setText("设置考验");
		} else {
			mgirlQuestionEditText.setText("我的考验");
		}

		// 设置入口的banner控制
		if (customProfileInfo.question == null) {
			// The set-up banner shows only while no question is set and the user has never closed it. The
			// close flag is persisted.
			boolean girlquestion_set_banner_close = Prefs.getRawBoolean("close_girlquestion_set_banner", false);
			if (girlquestion_set_banner_close) {
				// 不显示，继续下一步
			} else {
				// The banner's view is attached only on this path, so before it
				// updateBannerVisibility has nothing to toggle for it. setValue is used, so this
				// must run on the main thread.
				girlQuestionBanner.setView(girlQuestionTips);
				girlQuestionBanner.setVisible(true);
				girlQuestionBannerLiveData.setValue(girlQuestionBanner);

				ImageView avator = girlQuestionTips.findViewById(R.id.girl_question_avator);
				ImageView close = girlQuestionTips.findViewById(R.id.girl_question_close);

				// 加载用户头像
				avator.setImageURI(Uri.parse(userEntity.getSignature()));
				// banner 可关闭
				close.setOnClickListener(v -> {
					// 关闭提示栏
					girlQuestionBanner.setVisible(false);
					girlQuestionBannerLiveData.setValue(girlQuestionBanner);
					// The stored flag is read before the banner is shown, so later calls keep it
					// hidden.
					Prefs.putRawBoolean("close_girlquestion_set_banner", true);
				});
				girlQuestionTips.setOnClickListener(v -> {
					// 主页入口
					ProfilePageRouter.openGirlQuestionPage(conversationFragment, REQUEST_CODE_GIRL_QUESTION);
				});
			}
		} else {
			// 设置过考验，
		}
	}

	/**
	 * Fills and wires the web banner from config; the action button stays hidden unless
	 * button.enable is set, while tapping anywhere on the banner still opens the URL in the in-app
	 * web view and reports the click.
	 */
	private void setupWebBanner(View view, String text, String url, ButtonConfig button, String type) {
		TextView content = view.findViewById(com.tencent.lovelyvoice.R.id.message);
		content.setText(text);
		QMUIAlphaTextView fetchView = view.findViewById(R.id.fetch_view);
		fetchView.setVisibility(View.GONE);
		FrameLayout webTips = view.findViewById(R.id.invited_by_web_tips);
		webBanner.setView(webTips);
		if (!InviteConfig.isInviteEntryShown()) {
			View fetchLabal = view.findViewById(R.id.fetch_view);
			fetchLabal.setVisibility(View.GONE);
		}
		View.OnClickListener clicker = v -> {
			WebViewActivity.openWeb(conversationFragment.getContext(), url, "banner");
			DataReportHelper.createReport("click#message#banner")
					.put("uin", DataReportHelper.getLoginAccount())
					.put("type", Wire.get(type, ""))
					.report();
		};
		if (button.enable) {
			fetchView.setVisibility(View.VISIBLE);
			fetchView.setChangeAlphaWhenPress(true);
			fetchView.setText(button.text);
			fetchView.setOnClickListener(clicker);
		}
		webTips.setOnClickListener(clicker);
		View closePanel = view.findViewById(R.id.close_invited_by_web);
		closePanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The config observer in getView reads this flag, so the banner stays hidden on
				// later emissions.
				Prefs.putRawBoolean("close_invited_by_web_entry", true);
				webTips.setVisibility(View.GONE);
				webBanner.setVisible(false);
				webBannerLiveData.postValue(webBanner);
			}
		});
	}

	/**
	 * Starts the open-chat chain: ConversationOpener receives either the existing conversation or
	 * a failure that may lead to creating one.
	 */
	private void sendLikeConversation(LikeRepository.LikeUserItem likeUser, UserEntity userEntity, ImClient imClient, C2CSessionBusinessBuffer businessBuffer) {
		imClient.getConversationManager().fetchConversation(likeUser.uid, 
				new ConversationOpener(this, imClient, businessBuffer, likeUser, userEntity));
	}

	/**
	 * Used after creating a conversation; unlike openC2CChat it adds no from parameter and skips
	 * the launch when the fragment has no context. The like item is marked read only when the
	 * launch happens.
	 */
	private void openChatPage(Conversation conversation, LikeRepository.LikeUserItem likeUser) {
		Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=" + conversation.getSid()));
		if (conversationFragment.getContext() != null) {
			conversationFragment.getContext().startActivity(intent);
			LikeRepository.getInstance().setItemRead(likeUser.uid);
		} else {
			Logger.errorRaw(TAG, "fragment has no context");
		}
	}

	/**
	 * Logs the outcome of setNotifyMode for a newly created conversation; it changes no state.
	 */
	class CreateFriendTypeCallback implements Callback {
		final CreateConversationCallback createConversationCallback;

		CreateFriendTypeCallback(CreateConversationCallback createConversationCallback) {
			this.createConversationCallback = createConversationCallback;
		}

		@Override
		public void onFailed(int errorCode, String errorMsg) {
			Logger.errorRaw(TAG, "updateConversationFriendType failed " + this.createConversationCallback.conversationOpener.likeUser.uid + " errorCode:" + errorCode);
		}

		@Override
		public void onSuccess(Object result) {
			Logger.debugRaw(TAG, "updateConversationFriendType success " + this.createConversationCallback.conversationOpener.likeUser.uid);
		}

	}

	/**
	 * On success the friend type is set when not already IsFriend, and the chat opens without
	 * waiting for that update; on failure the error message is toasted.
	 */
	class CreateConversationCallback implements Callback<Conversation> {
		final ConversationOpener conversationOpener;

		CreateConversationCallback(ConversationOpener conversationOpener) {
			this.conversationOpener = conversationOpener;
		}

		public void onSuccess(Conversation conversation) {

			ChatConversation chatConversation = (ChatConversation) conversation;
			if (chatConversation.friendType != CheckIsFriendRsp.FriendType.IsFriend.getValue()) {
				// 直接在这里更新一下好友类型进逻辑层
				this.conversationOpener.imClient.getConversationManager().setNotifyMode(conversationOpener.likeUser.uid, CheckIsFriendRsp.FriendType.IsFriend.getValue(), new CreateFriendTypeCallback(this));
			}
			this.conversationOpener.headPart.openChatPage(conversation, this.conversationOpener.likeUser);
		}

		public void onFailed(int errorCode, String errorMsg) {
			AppToast.makeText(this.conversationOpener.headPart.conversationFragment.getContext(), 1, errorMsg, 0).show();
			Logger.error(TAG, "createConversation failed. error:%d, msg:%s", new Object[]{errorCode, errorMsg});
		}
	}

	/**
	 * Same logging as CreateFriendTypeCallback, for conversations that already existed.
	 */
	class FriendTypeCallback implements Callback {
		final ConversationOpener conversationOpener;

		FriendTypeCallback(ConversationOpener conversationOpener) {
			this.conversationOpener = conversationOpener;
		}


		@Override
		public void onFailed(int errorCode, String errorMsg) {
			Logger.errorRaw(TAG, "updateConversationFriendType failed " + this.conversationOpener.likeUser.uid + " errorCode:" + errorCode);
		}

		@Override
		public void onSuccess(Object result) {
			Logger.debugRaw(TAG, "updateConversationFriendType success " + this.conversationOpener.likeUser.uid);
		}
	}

	/**
	 * Opens the chat only after the new buffer is stored; on failure only a log line is written
	 * and no chat opens.
	 */
	class BusinessBufferCallback implements Callback<Void> {
		final ConversationOpener conversationOpener;
		final ChatConversation chatConversation;

		BusinessBufferCallback(ConversationOpener conversationOpener, ChatConversation chatConversation) {
			this.conversationOpener = conversationOpener;
			this.chatConversation = chatConversation;
		}

		public void onSuccess(Void aVoid) {
			Logger.debugRaw(TAG, "updateBusinessBuffer success");
			this.conversationOpener.openC2CChat(chatConversation.sid);
		}

		public void onFailed(int errorCode, String errorMsg) {
			Logger.errorRaw(TAG, "updateBusinessBuffer failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
		}
	}

	/**
	 * Carries the like click's context through the async conversation lookup and its follow-up
	 * callbacks.
	 */
	class ConversationOpener implements Callback<Conversation> {
		final ConversationListHeadPart headPart;
		final ImClient imClient;
		final C2CSessionBusinessBuffer businessBuffer;
		final LikeRepository.LikeUserItem likeUser;
		final UserEntity userEntity;

		ConversationOpener(ConversationListHeadPart headPart, ImClient imClient, C2CSessionBusinessBuffer businessBuffer, LikeRepository.LikeUserItem likeUser, UserEntity userEntity) {
			this.headPart = headPart;
			this.imClient = imClient;
			this.businessBuffer = businessBuffer;
			this.likeUser = likeUser;
			this.userEntity = userEntity;
		}

		/**
		 * Chooses between rewriting the stored buffer and opening directly. Example: stored
		 * matchTime 1000 and like matchTime 2000 is a rematch, so the buffer is rewritten and
		 * BusinessBufferCallback opens the chat; equal times or a decode failure open at once. A
		 * missing stored matchTime reads as 0.
		 */
		private void handleExistingConversation(ChatConversation chatConversation, ImClient imClient, C2CSessionBusinessBuffer businessBuffer) {
			if (chatConversation.businessBuffer != null) {
				// 先检验一下match time
				try {
					C2CSessionBusinessBuffer originBuffer = C2CSessionBusinessBuffer.ADAPTER.decode(chatConversation.businessBuffer);
					long lastMatchTime = Wire.get(originBuffer.matchTime, 0L);
					if (lastMatchTime != this.likeUser.matchTime) {
						// 重新匹配了的情况
						Logger.debugRaw(ConversationListHeadPart.TAG, "current like time matchtime is " + likeUser.matchTime + ", origin conversation match time is " + lastMatchTime);
						Logger.warnRaw(ConversationListHeadPart.TAG, "THIS IS A REMATCH, UPDATE EVERYTHING, sid: " + chatConversation.sid);
						updateBusinessBuffer(chatConversation, imClient, businessBuffer);
						return;
					}
				} catch (IOException e1) {
					Logger.errorRaw(ConversationListHeadPart.TAG, "decode origin buffer return error: " + e1.getMessage());
				} catch (IllegalStateException e1) {
					Logger.errorRaw(ConversationListHeadPart.TAG, "decode origin buffer return error: " + e1.getMessage());
				}
				// 匹配时间相同或解析失败，直接打开 c2c 单聊
				Logger.errorRaw(ConversationListHeadPart.TAG, "WE HAVE THE SAME MATCH TIME: " + this.likeUser.matchTime + "TREAT AS A NEW MATCH, DO NOTHING!!! sid: " + chatConversation.sid);
				openC2CChat(chatConversation.sid);
			} else {
				// 没有buffer信息，以 like match 信息构造 buffer，直接本地更新并远端同步
				Logger.errorRaw(ConversationListHeadPart.TAG, "NO BUFFER FOUND IN THE EXISTING CONVERSATION, UPDATE buffer DIRECTLY");
				updateBusinessBuffer(chatConversation, imClient, businessBuffer);
			}
		}

		void openC2CChat(String sid) {
			Intent intent = new Intent(Intent.ACTION_MAIN,
					Uri.parse("pelsavan://chat_c2c?sessionId=" + sid + "&from=1"));
			this.headPart.conversationFragment.getContext().startActivity(intent);
			LikeRepository.getInstance().setItemRead(likeUser.uid);
		}

		private void updateBusinessBuffer(ChatConversation chatConversation, ImClient imClient, C2CSessionBusinessBuffer businessBuffer) {
			// The encoded buffer is written with setDraftBytes on the conversation's sid.
			imClient.getConversationManager().setDraftBytes(chatConversation.sid, businessBuffer.encode(), new BusinessBufferCallback(this, chatConversation));
		}

		/**
		 * 本地已经有session的信息了，但是可能会出现re-match的情况
		 */
		public void onSuccess(Conversation conversation) {
			ChatConversation chatConversation = (ChatConversation) conversation;
			Logger.warnRaw(ConversationListHeadPart.TAG, "we already have a iChatConversation with sid: " + conversation.getSid());
			this.handleExistingConversation(chatConversation, imClient, businessBuffer);
			// The friend-type update is sent after handleExistingConversation has started its
			// work, and neither waits for the other.
			if (chatConversation.friendType != CheckIsFriendRsp.FriendType.IsFriend.getValue())
				this.imClient.getConversationManager().setNotifyMode(likeUser.uid, CheckIsFriendRsp.FriendType.IsFriend.getValue(), new FriendTypeCallback(this));
		}

		public void onFailed(int errorCode, String errorMsg) {
			// Only error code -10319 leads to creating a C2C conversation with the liked uid and
			// the encoded buffer; nickname and signature fall back to empty strings when
			// userEntity is null. Other errors toast the message.
			if (errorCode == -10319) {
				Logger.debugRaw(ConversationListHeadPart.TAG, "we don't have a iChatConversation, create new one");
				ArrayList<String> param = new ArrayList<>();
				param.add(likeUser.uid);
				this.imClient.getConversationManager().createConversation(Conversation.ConversationType.C2C, param, userEntity == null ? "" : userEntity.getNickname(), userEntity == null ? "" : userEntity.getSignature(), this.businessBuffer.encode(), new CreateConversationCallback(this));
			} else {
				AppToast.makeText(this.headPart.conversationFragment.getContext(), 1, errorMsg, 0).show();
				Logger.error(TAG, "getConversation failed. error:%d, msg:%s", errorCode, errorMsg);
			}
		}
	}

	/**
	 * Network callback for the invite-code request; both paths post to h, whose main looper keeps
	 * view changes on the main thread.
	 */
	class InviteCodeCallback implements IRASendPackageCallback {

		final ConversationListHeadPart headPart;

		InviteCodeCallback(ConversationListHeadPart headPart) {
			this.headPart = headPart;
		}

		@Override
		public void onSuccess(long seq, String command, byte[] rsp) {
			headPart.h.post(new InviteCodeResponseTask(this, rsp));
		}

		@Override
		public void onError(long seq, String command, RANetworkError error) {
			headPart.h.post(() -> {
				Logger.warn(TAG, "get invite code error :%s", error);
				// Cancels the delayed progress task if it has not fired, and hides the bar in case
				// it has.
				headPart.h.removeCallbacks(headPart.showProgressTask);
				headPart.conversationFragment.mProgressBar.setVisibility(View.GONE);
				AppToast.makeText(AppGlobals.getAppContext(), 1, "无法连接到网络，请稍后重试。", 0).show();
			});
		}

		class InviteCodeResponseTask implements Runnable {
			final InviteCodeCallback callback;
			final byte[] rsp;

			InviteCodeResponseTask(InviteCodeCallback callback, byte[] rsp) {
				this.callback = callback;
				this.rsp = rsp;
			}

			@Override
			public void run() {
				try {
					callback.headPart.h.removeCallbacks(callback.headPart.showProgressTask);
					callback.headPart.conversationFragment.mProgressBar.setVisibility(View.GONE);
					// Progress is cleared before decoding, so a decode failure leaves no spinner
					// and is only logged.
					GetInviteCodeRsp inviteCodeRsp = GetInviteCodeRsp.ADAPTER.decode(rsp);
					String limitInfo = inviteCodeRsp.limitInfo;
					String inviteInfo = inviteCodeRsp.inviteInfo;
					String text = inviteCodeRsp.textToCopy;
					// A missing flag is passed to the dialog as 0.
					int formatFlag = inviteCodeRsp.flag != null ? inviteCodeRsp.flag.getValue() : 0;
					Logger.debug(TAG, "get invite info :[%s] - [%s] - [%s] - [%d]", limitInfo, inviteInfo, text, formatFlag);
					Bundle bundle = new Bundle();
					bundle.putString("ARGS_TITLE", limitInfo);
					bundle.putString("ARGS_CENTER_WORDING", inviteInfo);
					bundle.putString("ARGS_COPY_WORDING", text);
					bundle.putInt("ARGS_WORDING_FLAG", formatFlag);
					InviteCodeDialog inviteCodeDialog = InviteCodeDialog.newInstance();
					inviteCodeDialog.setDismissListener(dialog -> {});
					inviteCodeDialog.setArguments(bundle);
					// Shown in the fragment's child fragment manager under the INVITED_DIALOG tag.
					inviteCodeDialog.show(callback.headPart.conversationFragment.getChildFragmentManager(), "INVITED_DIALOG");
				} catch (IOException e) {
					Logger.debug(TAG, "get invite info exception:%s", new Object[]{e});
				}
			}
		}
	}
}
