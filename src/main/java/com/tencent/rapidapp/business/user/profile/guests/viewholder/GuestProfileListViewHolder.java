/*
 * Shows a guest or own profile as a vertical list of cards in a RecyclerView. Each load method
 * builds a card list from profile info and Q&A data in QAItemRepository, using the chosen
 * ItemBuilder. It then hands the list to bindCards, which appends the trailing cards, feeds the
 * adapter and records the uid. An observer on the Q&A LiveData rebuilds the same list whenever a
 * new result arrives. Page lifecycle calls and scroll-state changes are forwarded as integer
 * events to the delegates registered in eventHandlers. After the first load, scheduleScroll keeps
 * smooth-scrolling toward targetPosition until a touch or a 3-second timeout cancels it.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.user.profile.guests.GuestAdapters;
import com.tencent.rapidapp.business.user.profile.guests.GuestDelegate;
import com.tencent.rapidapp.business.user.profile.guests.card.AvatarItem;
import com.tencent.rapidapp.business.user.profile.guests.card.HeaderItem;
import com.tencent.rapidapp.business.user.profile.guests.card.LocationItem;
import com.tencent.rapidapp.business.user.profile.guests.card.NameItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.profile.callback.QAItemRepository;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public class GuestProfileListViewHolder implements PageLifecycle {

    public static final String TAG = "GuestProfileViewHolderList";

    /**
     * Static, so it is shared by every instance: once a uid's slide report is sent, settling on
     * that uid again in any holder sends nothing until a different uid has been reported.
     */
    private static String lastReportedUid;

    private ProfileCallback host;

    /**
     * Filled by the GuestAdapter constructor; the field initializer has already run when that
     * constructor is invoked from this class's constructor, so the list is never null there.
     */
    private List<GuestDelegate> eventHandlers = new ArrayList<>();

    public static final int NO_POSITION = -1;

    public static final int EVENT_DESTROY = 2;

    private final GuestAdapter adapter;

    public static final int EVENT_SCROLL_IDLE = 3;

    public static final int EVENT_SCROLL_DRAGGING = 4;

    public static final boolean DEFAULT_FLAG = false;

    /**
     * Adapter position to scroll to once data is shown; NO_POSITION means none, and it is reset to
     * NO_POSITION by a touch or by the timeout.
     */
    private int targetPosition;

    public static final long SCROLL_TIMEOUT_MS = 3000;

    private RecyclerView recyclerView;

    private int mode;

    private ItemBuilder cardStrategy;

    private LifecycleOwner lifecycleOwner;

    private LiveData<QAItemRepository.QAItemResult> liveData;

    /**
     * Makes the scroll setup one-shot per instance, so later loads do not add a second touch
     * listener or layout listener.
     */
    private boolean scrollPending = true;

    /**
     * Time of the scroll setup; scrollTask compares against it to give up after SCROLL_TIMEOUT_MS.
     */
    private long startTimeMillis;
    private Handler handler;
    private Runnable scrollTask;

    /**
     * Uid of the profile most recently bound by bindCards, read when scrolling settles to send the
     * slide report.
     */
    private String uid;

    public GuestProfileListViewHolder(
            LifecycleOwner lifecycleOwner,
            @NonNull RecyclerView recyclerView,
            ProfileCallback host,
            int mode, int targetPosition) {
        this.host = host;
        this.mode = mode;
        this.targetPosition = targetPosition;
        // host and mode must be assigned before this line, because the GuestAdapter constructor
        // reads both to configure its delegates.
        adapter = new GuestAdapter();
        this.recyclerView = recyclerView;
        this.recyclerView.setAdapter(adapter);
        this.lifecycleOwner = lifecycleOwner;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.errorRaw(TAG, "onScrollStateChanged -> " + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchEvent(EVENT_SCROLL_IDLE);
                    //prevent duplicating report event of the uid.
                    if (!TextUtils.isEmpty(uid) && !TextUtils.equals(uid, lastReportedUid)) {
                        lastReportedUid = uid;
                        DataReportHelper.createReport("slideup#recommend#card")
                                .addParam("to_uid", uid)
                                .addParam("uid", DataReportHelper.getLoginAccount())
                                .report();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dispatchEvent(EVENT_SCROLL_DRAGGING);
                }

                // Any state other than idle (dragging or settling) starts drop-frame monitoring
                // under TAG; reaching idle stops it.
                IRAPerformanceMonitorModule m = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    m.stopMonitor(TAG, RAMode.DROPFRAME);
                } else {
                    m.startMonitor(TAG, RAMode.DROPFRAME);
                }
            }
        });
        // The layout-animation callbacks only log the instance identity; they change no state.
        recyclerView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.error(TAG, "onAnimationEnd %d", System.identityHashCode(GuestProfileListViewHolder.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Logger.error(TAG, "onAnimationRepeat %d", System.identityHashCode(GuestProfileListViewHolder.this));
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Logger.error(TAG, "animationStart %d", System.identityHashCode(GuestProfileListViewHolder.this));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // Mode 4 uses 20 dp of horizontal padding and ExtendedItemBuilder; every other mode uses
        // 12 dp and BasicItemBuilder. A strategy is chosen here because every load method calls
        // cardStrategy.build.
        if (this.mode == 4) { // extended strategy
            int padding = QMUIDisplayHelper.dp2px(recyclerView.getContext(), 20);
            this.recyclerView.setPadding(padding, 0, padding, 0);
            selectStrategy(true);
        } else {
            int padding = QMUIDisplayHelper.dp2px(recyclerView.getContext(), 12);
            this.recyclerView.setPadding(padding, 0, padding, 0);
            selectStrategy(false);
        }
    }

    private void scheduleScroll() {
        // Does nothing without a target position or after the first call. A later load with a
        // target set therefore gets no new scroll setup.
        if (scrollPending && targetPosition != NO_POSITION) {
            scrollPending = false;
            startTimeMillis = System.currentTimeMillis();
            // Binds to the calling thread's looper, so this must run on a thread that has one,
            // normally the main thread where loads happen.
            handler = new Handler(Looper.myLooper());
            scrollTask = () -> {
                // Example: the task runs at start+100 ms and scrolls; a layout change posts it
                // again at start+3500 ms, and 3500 > 3000 clears the target. The layout listener
                // then stops reposting. Math.abs keeps a clock step backwards from producing a
                // negative elapsed time.
                if (Math.abs(System.currentTimeMillis() - startTimeMillis) > SCROLL_TIMEOUT_MS) {
                    targetPosition = NO_POSITION;// cancel
                    return;
                }
                if (targetPosition != NO_POSITION) {
                    recyclerView.smoothScrollToPosition(targetPosition);
                }
            };
            // Any touch the list sees cancels the pending target so the user is not fought by
            // auto-scroll; returning false leaves normal touch handling untouched.
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                    targetPosition = NO_POSITION;
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            });
            // New cards from a LiveData rebind change the layout and can shift the target row.
            // Removing the pending task before reposting collapses a burst of layout passes into
            // one scroll, 30 ms after the last one.
            recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (targetPosition != NO_POSITION) {
                    handler.removeCallbacks(scrollTask);
                    handler.postDelayed(scrollTask, 30);
                }
            });
            // First attempt runs on the next looper pass, after the current bind has been queued.
            handler.post(scrollTask);
        }
    }

    @Override
    public void onDestroy() {
        dispatchEvent(EVENT_DESTROY);
    }

    @Override
    public void onPause() {
        Logger.error(TAG, "onPause %d",System.identityHashCode(this));
        // Pause is sent as raw event 1 and resume as 0, next to the named constants 2 to 4.
        dispatchEvent(1);
    }

    @Override
    public void onResume() {
        Logger.error(TAG, "onResume %d",System.identityHashCode(this));
        dispatchEvent(0);
    }

    /**
     * Rebinds all rows from the current items without rebuilding the card list.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载完整的个人信息header
     */
    public void loadProfile(@NonNull PersonMatchItemModel item) {
        CustomProfileInfo info = new CustomProfileInfo();
        info.fromProfileInfo(item.profileInfo);
        HeaderItem header = new HeaderItem(info);
        header.setMode(item.getItemType());
        header.setNote(item.superlikeWordingToMe);
        // Header first, then avatar. The observer below clears the list and re-adds this prefix,
        // because bindCards appends name and location cards to the same list on every bind.
        ArrayList<ProfileItem> data = Lists.newArrayList(header, new AvatarItem(info));
        liveData = QAItemRepository.getInstance().getAnsweredList(info.uid, true);
        // The first build uses whatever value the LiveData holds now (null if none has been set),
        // so cards appear before the repository delivers.
        cardStrategy.build(info, data, liveData.getValue());
        bindCards(info, data, false);
        // Each emission rebuilds the list in place: header, a new AvatarItem, the strategy's
        // cards, then bindCards' trailing cards.
        liveData.observe(this.lifecycleOwner, result->{
            data.clear();
            data.add(header);
            data.add(new AvatarItem(info));
            cardStrategy.build(info, data, result);
            bindCards(info, data, false);
        });
        // Called after the first bind so the target row can exist when the first scroll attempt
        // runs.
        scheduleScroll();
    }

    public void loadCachedProfile(CustomProfileInfo info) {
        // Own-profile path: uses the user's own Q&As, adds no header or avatar prefix, and passes
        // isMine so no NameItem is appended.
        liveData = QAItemRepository.getInstance().getMySoulQAs(true);
        ArrayList<ProfileItem> items = Lists.newArrayList();
        cardStrategy.build(info, items, liveData.getValue());
        bindCards(info, items, true);
        liveData.observe(this.lifecycleOwner, result->{
            items.clear();
            cardStrategy.build(info, items, result);
            bindCards(info, items, true);
        });
        scheduleScroll();
    }

    /**
     * 加载完整的个人信息header
     *
     * @param type 字段类型
     */
    public void loadProfileWithType(CustomProfileInfo item, int type) {
        // Same flow as loadProfile, but the caller supplies the profile and header mode directly
        // and no note is set.
        HeaderItem header = new HeaderItem(item);
        header.setMode(type);
        ArrayList<ProfileItem> items = Lists.newArrayList(header, new AvatarItem(item));

        liveData = QAItemRepository.getInstance().getAnsweredList(item.uid, true);
        cardStrategy.build(item, items, liveData.getValue());
        bindCards(item, items, false);
        liveData.observe(this.lifecycleOwner, result->{
            items.clear();
            items.add(header);
            items.add(new AvatarItem(item));
            cardStrategy.build(item, items, result);
            bindCards(item, items, false);
        });
        scheduleScroll();
    }

    /**
     * Affects only later builds; already-bound cards stay until the next load or LiveData
     * emission.
     */
    public void selectStrategy(boolean isExtended) {
        if (isExtended) {
            cardStrategy = new ExtendedItemBuilder();
        } else {
            cardStrategy = new BasicItemBuilder();
        }
    }

    /**
     * Example: a guest in mode 3 ends up as [header, avatar, strategy cards..., NameItem,
     * LocationItem]; an own profile in mode 2 gets only the strategy cards. The uid is updated
     * after binding for the idle-scroll report.
     */
    private void bindCards(CustomProfileInfo info, ArrayList<ProfileItem> items, boolean isMine) {
        if (!isMine) {
            items.add(new NameItem(info));
        }
        if (mode == 1 || mode == 3) {
            items.add(new LocationItem(info));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        uid = info.uid;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void dispatchEvent(int which) {
        Logger.debugRaw(TAG, "dispatch event :" + which);
        // Each registered delegate receives every event in registration order, together with this
        // list's RecyclerView.
        for (GuestDelegate d : eventHandlers) {
            d.dispatchEvent(which, recyclerView);
        }
    }

    private class GuestAdapter extends ListDelegationAdapter<List<ProfileItem>> {

        private GuestAdapter() {
            items = new ArrayList<>();
            // Most delegates get only a weak reference to host; HeaderDelegate is handed host
            // itself.
            WeakReference<ProfileCallback> callback = new WeakReference<>(host);
            GuestAdapters.VideoDelegate videoDelegate = new GuestAdapters.VideoDelegate(mode);
            videoDelegate.setUserRef(callback);
            GuestAdapters.ShowcaseDelegate showcaseDelegate = new GuestAdapters.ShowcaseDelegate();
            showcaseDelegate.setUserRef(callback);
            GuestAdapters.InfoDelegate infoDelegate = new GuestAdapters.InfoDelegate();
            infoDelegate.setUserRef(callback);
            GuestAdapters.MomentDelegate momentDelegate = new GuestAdapters.MomentDelegate();
            momentDelegate.setUserRef(callback);
            GuestAdapters.ProfileDelegate profileDelegate = new GuestAdapters.ProfileDelegate();
            profileDelegate.setUserRef(callback);
            GuestAdapters.GiftDelegate giftDelegate = new GuestAdapters.GiftDelegate();
            giftDelegate.setUserRef(callback);
            GuestAdapters.HeaderDelegate headerDelegate = new GuestAdapters.HeaderDelegate();
            headerDelegate.setUser(host);
            GuestAdapters.TagDelegate tagDelegate = null;
            // TagDelegate is created only when the application object is available; otherwise it
            // is skipped and logged, and neither tag rendering nor its events are wired.
            if (AppGlobals.getApplication() != null) {
                tagDelegate = new GuestAdapters.TagDelegate(AppGlobals.getApplication(), mode);
                delegatesManager.addDelegate(tagDelegate);
                eventHandlers.add(tagDelegate);
            } else {
                Logger.errorRaw(TAG, "top activity is null");
            }

            delegatesManager.addDelegate(videoDelegate);
            delegatesManager.addDelegate(showcaseDelegate);
            delegatesManager.addDelegate(infoDelegate);
            delegatesManager.addDelegate(profileDelegate);
            delegatesManager.addDelegate(momentDelegate);
            delegatesManager.addDelegate(headerDelegate);
            delegatesManager.addDelegate(giftDelegate);

            GuestAdapters.PhotoDelegate photoDelegate = new GuestAdapters.PhotoDelegate();
            delegatesManager.addDelegate(photoDelegate);

            GuestAdapters.SwitchDelegate switchDelegate = new GuestAdapters.SwitchDelegate();
            delegatesManager.addDelegate(switchDelegate);

            GuestAdapters.CardDelegate cardDelegate = new GuestAdapters.CardDelegate();
            delegatesManager.addDelegate(cardDelegate);

            GuestAdapters.SpaceDelegate spaceDelegate = new GuestAdapters.SpaceDelegate();
            delegatesManager.addDelegate(spaceDelegate);

            GuestAdapters.DividerDelegate dividerDelegate = new GuestAdapters.DividerDelegate();
            delegatesManager.addDelegate(dividerDelegate);

            // Registration order here sets event dispatch order. It differs from the adapter order
            // above: photo comes before gift, and header is last.
            eventHandlers.add(videoDelegate);
            eventHandlers.add(showcaseDelegate);
            eventHandlers.add(infoDelegate);
            eventHandlers.add(profileDelegate);
            eventHandlers.add(momentDelegate);
            eventHandlers.add(photoDelegate);
            eventHandlers.add(switchDelegate);
            eventHandlers.add(cardDelegate);
            eventHandlers.add(giftDelegate);
            eventHandlers.add(spaceDelegate);
            eventHandlers.add(dividerDelegate);
            eventHandlers.add(headerDelegate);
        }
    }
}
