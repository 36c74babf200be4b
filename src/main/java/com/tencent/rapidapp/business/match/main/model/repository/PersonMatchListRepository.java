/*
 * Keeps the match list in memory, guarded by dataLock, and serves it to Paging through a
 * positional data source. Each load copies a slice of the list under the lock. Network pulls, GPS
 * results, retries, removals and EventBus block events all edit that list and then invalidate the
 * current data source, so Paging creates a new one that reads the edited list. Requests to the
 * network go out only after reportGps has moved gpsState to READY or ERROR. Methods that call
 * dataSourceFactory.dataSource.invalidate() without a null check expect createPagedList to have
 * built a data source first. Side results of each pull are published through LiveData fields:
 * super like state, VIP info, liked uids and sex limit.
 */
package com.tencent.rapidapp.business.match.main.model.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.google.common.base.Optional;
import com.squareup.wire.Wire;
import app.util.ThreadPools;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.base.setting.RefreshCountDownSetting;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchEmptyItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchRefreshFooterItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchRefreshItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchRepositoryItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.match.main.network.LocationNetworkReporter;
import com.tencent.rapidapp.business.match.main.network.PersonNetworkPuller;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonStartupLoadingViewHolder;
import com.tencent.rapidapp.business.match.main.ui.support.MatchUiRedPointHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log.Logger;
import app.profile.callback.QAItemRepository;

import midedex.GetMatchFilterReq;
import midedex.GetMatchFilterRsp;
import midedex.MatchFilter;
import midedex.MatchStrangersRsp;
import midedex.SetMatchFilterReq;
import midedex.SetMatchFilterRsp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cyvetro.VipInfo;

public class PersonMatchListRepository implements MatchListSource {
    public static final String TAG = "ra.match.PersonMatchListRepository";

    /**
     * Fetches the next page as a normal, non-silent request with default options. Returns false
     * when the GPS state does not yet allow requests.
     */
    @Override
    public boolean load() {
        return requestMatchList(false, new RequestOptions(false, false));
    }

    public boolean loadMore(RequestOptions requestOptions) {
        return requestMatchList(false, requestOptions);
    }

    // gps 信息上报后才可以拉取数据
    public static final int  STATE_IDLE= 0;
    /**
     * reportGps sets REPORTING. Its callback then sets READY on code 0, NEED_SETTINGS on code
     * -101, and ERROR on any other code. requestMatchList accepts only READY and ERROR.
     */
    public static final int  STATE_REPORTING = 1;
    public static final int  STATE_READY = 2;
    public static final int  STATE_NEED_SETTINGS = 3;
    public static final int STATE_ERROR = 4;

    /**
     * Created lazily by createPagedList. Its dataSource field always points at the source Paging
     * created most recently, and that is the source every edit invalidates.
     */
    private MatchDataSourceFactory dataSourceFactory;

    private PagedList.BoundaryCallback<AbsMatchItemModel> boundaryCallback;
    private PersonNetworkPuller matchListNetwork;
    private LocationNetworkReporter gpsReporter;

    private MutableLiveData<Integer> sexLimitLive = new MutableLiveData<>();
    private MutableLiveData<Set<String>> likedUidsLive = new MutableLiveData<>();
    private MutableLiveData<Integer> unreadCountLive = new MutableLiveData<>();
    private MutableLiveData<Integer> superLikeButtonLive = new MutableLiveData<>(0);
    /**
     * Overwritten on every successful pull, even when the response carries no countdown data.
     */
    private String cookie;

    /**
     * Updated only from responses that carry matchLastDisplay. createCountDownItem reads it, so
     * countdown items built later pick up the latest value.
     */
    private int superLikeButtonState;
    /**
     * Guards items. Paging loads run on ThreadPools.ioExecutor, while edits come from UI, network
     * and EventBus callbacks.
     */
    private final Object dataLock = new Object();
    // 已加载到列表中的数据
    private List<AbsMatchItemModel> items = new ArrayList<>();

    /**
     * Uses a MatchListBoundaryCallback bound to this repository.
     */
    public PersonMatchListRepository() {
        initRepository(new MatchListBoundaryCallback(this));
    }

    /**
     * Both constructors run initRepository. It seeds the list with a footer, wires the network
     * listener and registers this object on the default EventBus. Fields declared after the
     * constructors are still initialized before the constructor body runs.
     */
    public PersonMatchListRepository(PagedList.BoundaryCallback<AbsMatchItemModel> callback) {
        initRepository(callback);
    }

    private MutableLiveData<Integer> superLikeChanceLive = new MutableLiveData<>(0);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBlackMessage(BlackMessageEvent event) {

        // Removes at most one person item whose uid matches; a null uid matches only a null item
        // uid. The removal goes through the list rather than the iterator, and the loop breaks
        // right away so the iterator is never advanced afterwards.
        String uid = event.getUid();
        synchronized (dataLock) {

            Iterator<AbsMatchItemModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                AbsMatchItemModel item = iterator.next();
                if (item instanceof PersonMatchItemModel) {
                    PersonMatchItemModel personMatchItemModel = (PersonMatchItemModel) item;
                    if (TextUtils.equals(uid, personMatchItemModel.uid)) {
                        items.remove(item);
                        break;
                    }
                }
            }
        }
        // The event can arrive before createPagedList, so both the factory and its source are
        // null-checked here.
        if (dataSourceFactory != null && dataSourceFactory.dataSource != null) {
            dataSourceFactory.dataSource.invalidate();
        }
    }

    private MutableLiveData<VipInfo> vipInfoLive = new MutableLiveData<>();

    private VipInfo selfVipInfo;

    public LiveData<VipInfo> getVipInfoLive(){
        return vipInfoLive;
    }

    /**
     * A second call while a report is already in flight (state 1) is ignored. The reporter
     * callback is posted to the main looper, so gpsState, the list edits and listener calls happen
     * on the main thread.
     */
    public void reportGps() {
        if(gpsState ==1){
            Logger.warnRaw(TAG,"reportGPS error , because has an early request");
            return;
        }
        Logger.debug(TAG,"start report gps , before state = %d",gpsState);
        this.gpsState =1;

        gpsReporter.start((code, error) -> {

            new Handler(Looper.getMainLooper()).post(()->{
                Logger.debug(TAG,"on gps info callback , code :%d ,error : %s",code,error);

                if (code == 0) {
                    gpsState = STATE_READY;

                    synchronized (dataLock){
                        boolean needClear = false;
                        Iterator<AbsMatchItemModel> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            AbsMatchItemModel item = iterator.next();
                            // On success, any items of type 6 are removed. If at least one was
                            // removed, a type-3 footer replaces them and the source is invalidated
                            // so the list reloads.
                            if (item.getItemType() == 6) {
                                needClear = true;
                                iterator.remove();
                            }
                        }
                        if(needClear){
                            items.add(new MatchRefreshFooterItemModel(this, 3));
                            dataSourceFactory.dataSource.invalidate();
                        }
                    }
                } else if (code == -101) {
                    // The whole list becomes a single empty item. The ERROR branch below changes
                    // no items, yet requestMatchList still accepts requests in that state.
                    gpsState = STATE_NEED_SETTINGS;
                    showEmptyItem();
                } else {
                    gpsState = STATE_ERROR;
                }
                // Listeners hear about every outcome. The CopyOnWriteArrayList lets a listener
                // remove itself during this loop.
                for (GpsStateListener listener : gpsListeners) {
                    listener.onGpsStateChanged(gpsState);
                }
            });
        });


    }

    /**
     * Replaces every item, including person cards, with one empty item.
     */
    public void showEmptyItem() {
        synchronized (dataLock) {
            items.clear();
            items.add(new MatchEmptyItemModel());
            dataSourceFactory.dataSource.invalidate();
        }
    }

    /**
     * Sends the count to the startup loading view holder as a LoadingEvent with the flag set to
     * false.
     */
    private void dispatchGpsStatus(int count) {
        EventBus.getDefault().post(new PersonStartupLoadingViewHolder.LoadingEvent(count,false));
    }

    public long getServerTime(){
        return matchListNetwork.getLastRequestTime();
    }

    public MutableLiveData<Set<String>> getLikedUidsLive() {
        return likedUidsLive;
    }

    public LiveData<Integer> getSuperLikeChanceLive() {
        return superLikeChanceLive;
    }

    /**
     * Returns the same LiveData at once. It is posted a new value only when the response has a
     * non-null sexLimit, so an error leaves the last value (0 from initRepository or the last set
     * value).
     */
    @UiThread
    public LiveData<Integer> fetchSexLimit() {
        GetMatchFilterReq req = new GetMatchFilterReq();
        wnsApiService.sendRequestWithoutMapping(req, GetMatchFilterRsp.ADAPTER, new ResultCallback<GetMatchFilterRsp>() {
            @Override
            public void onSuccess(@NonNull GetMatchFilterRsp response) {
                if (response.matchFilter.sexLimit != null) { // SexLimit
                    sexLimitLive.postValue(response.matchFilter.sexLimit);
                }
            }

            @Override
            public void onError(@NonNull RANetworkError error) {
                Logger.errorRaw(TAG, "Error " + req + " " + error.message);
            }
        });
        return sexLimitLive;
    }

    public MutableLiveData<Integer> getSuperLikeButtonLive() {
        return superLikeButtonLive;
    }

    public MutableLiveData<Integer> getUnreadCountLive() {
        return unreadCountLive;
    }

    public String getCookie() {
        return cookie;
    }

    public int getGpsState() {
        return gpsState;
    }

    public static class LoadErrorItem {}

    public static class PagedListHolder {
        public LiveData<PagedList<AbsMatchItemModel>> pagedList;

        public PagedListHolder() {
        }
    }

    /**
     * The factory is reused across calls, so every holder built here shares one factory. Pages
     * hold 15 items, prefetch starts 2 items from the end, placeholders are off, loading starts at
     * position 0 on the io executor, and the constructor's boundary callback is attached.
     */
    public PagedListHolder createPagedList() {

        if (dataSourceFactory == null) {
            dataSourceFactory = new MatchDataSourceFactory();
        }

        PagedListHolder holder = new PagedListHolder();
        holder.pagedList = new LivePagedListBuilder<>(dataSourceFactory, new PagedList.Config.Builder()
                .setPageSize(15)
                .setPrefetchDistance(2)
                .setEnablePlaceholders(false)
                .build())
                .setInitialLoadKey(0)
                .setFetchExecutor(ThreadPools.ioExecutor)
                .setBoundaryCallback(boundaryCallback)
                .build();

        return holder;
    }

    /**
     * Posted on the EventBus and handled by handleBlackMessage, which drops the card for this uid.
     */
    public static class BlackMessageEvent {

        public BlackMessageEvent(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public String uid;
    }

    public static class ReportParams {
        public static final String SCENE_DISCOVERY = "discovery";
        public static final String SCENE_CHAT = "chat";
        public static final String SCENE_PROFILE = "profile";
        public static final String SCENE_PROFILE_FRAGMENT = "profile_fragment";
        public static final String SCENE_PROFILE_COMPLETE_DIALOG = "profile_complete_dialog";
        public String scene;
        public String action;
        public Context context;

        public ReportParams(Context context, String scene, String action) {
            this.scene = scene;
            this.action = action;
            this.context = context;
        }
    }

    /**
     * Serves copies of items taken under dataLock, so later edits never change pages that were
     * already delivered. The list size seen at load time is the total count.
     */
    private class MatchPositionalDataSource extends PositionalDataSource<AbsMatchItemModel> {

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<AbsMatchItemModel> callback) {
            synchronized (dataLock) {
                // Example: 20 items with the default initial hint of 45 (three pages of 15) give
                // position 0 and size min(20 - 0, 45) = 20, so subList(0, 20). An empty list gives
                // an empty result.
                int position = PositionalDataSource.computeInitialLoadPosition(params, items.size());
                int size = PositionalDataSource.computeInitialLoadSize(params, position, items.size());
                callback.onResult(new ArrayList<>(items.subList(position, size + position)), position);
            }
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<AbsMatchItemModel> callback) {
            synchronized (dataLock) {
                // A start at or past the end returns an empty page, which ends loading. Example:
                // 20 items, start 15, loadSize 15 gives min(30, 20) = 20, so items 15 to 19.
                if (params.startPosition >= items.size()) {
                    callback.onResult(new ArrayList<>());
                    return;
                }

                int size = Math.min(params.startPosition + params.loadSize, items.size());
                callback.onResult(new ArrayList<>(items.subList(params.startPosition, size)));
            }
        }
    }


    /**
     * Paging calls create() after every invalidate, so the dataSource field is replaced each time.
     */
    private class MatchDataSourceFactory extends DataSource.Factory<Integer, AbsMatchItemModel> {
        public MatchPositionalDataSource dataSource;

        @Override
        public DataSource<Integer, AbsMatchItemModel> create() {
            dataSource = new MatchPositionalDataSource();
            return dataSource;
        }

    }

    public void removeGpsListener(GpsStateListener listener) {
        gpsListeners.remove(listener);
    }

    public static interface GpsStateListener {
        void onGpsStateChanged(int state);
    }

    private List<GpsStateListener> gpsListeners = new CopyOnWriteArrayList<>();

    /**
     * Public and mutable. It starts at STATE_IDLE and reportGps changes it.
     */
    public int gpsState = 0;

    /**
     * Optimistic update: the new value is shown at once, and the earlier value is posted back only
     * if the request fails.
     */
    @UiThread
    public void setSexLimit(int value) {
        Integer previous = sexLimitLive.getValue();
        sexLimitLive.setValue(value);
        SetMatchFilterReq req = new SetMatchFilterReq.Builder()
                .matchFilter(new MatchFilter(value))
                .build();
        wnsApiService.sendRequestWithoutMapping(req, SetMatchFilterRsp.ADAPTER, new ResultCallback<SetMatchFilterRsp>() {
            @Override
            public void onSuccess(@NonNull SetMatchFilterRsp response) {
                // do nothing
            }

            @Override
            public void onError(@NonNull RANetworkError error) {
                Logger.errorRaw(TAG, "Error " + req + " " + error.message);
                sexLimitLive.postValue(previous);
            }
        });
    }

    private WnsApiService wnsApiService = new WnsApiService();

    public void initRepository(PagedList.BoundaryCallback<AbsMatchItemModel> callback) {

        gpsReporter = new LocationNetworkReporter();
        this.boundaryCallback = callback;
        synchronized (dataLock) {
            // This footer (type 3) is the only item before the first pull. A first-page merge
            // without a silent refresh keeps type-3 items.
            items.add(new MatchRefreshFooterItemModel(this, 3));
        }
        sexLimitLive.setValue(0);

        matchListNetwork = new PersonNetworkPuller();
        matchListNetwork.setListener(new PersonNetworkPuller.PersonPullCallback() {
            @Override
            public void onResult(boolean isFirstPage, boolean isEnd, List<AbsMatchItemModel> itemModels, PersonNetworkPuller.PullResult pullResult) {
                Logger.debugRaw(TAG, "matchlist callback success , size = " + itemModels.size()
                        + " ;isFirstPage :" + isFirstPage + " ;isEnd :" + isEnd + " ;isSilentReq :" + pullResult.refresh);
                synchronized (dataLock) {

                    boolean isHasMore = !isEnd;
                    // Holds the uids already kept in the list; appendItems uses it to skip
                    // duplicates.
                    HashSet<String> oldUids = new HashSet<>();

                    mergeSilentItems(pullResult, isFirstPage, oldUids);

                    int viewTypeIndex = appendItems(itemModels, oldUids);

                    MatchStrangersRsp response = pullResult.response;
                    // A response with matchLastDisplay adds a countdown item and forces isHasMore
                    // to false, so no loading footer is added after it.
                    if (response.matchLastDisplay != null) {
                        superLikeButtonState = Wire.get(response.isDisplaySuperlikeButton, 0).intValue();
                        superLikeButtonLive.postValue(superLikeButtonState);
                        if (response.selfVipInfo != null && response.selfVipInfo.isVip != null) {
                            selfVipInfo = response.selfVipInfo;
                        } else {
                            // A response without VIP data is published as a non-VIP VipInfo, so
                            // observers never get null here.
                            selfVipInfo = new VipInfo(false, 0l,0l);
                        }
                        vipInfoLive.postValue(selfVipInfo);

                        boolean hasPendingRefreshPerson = Wire.get(response.hasPrivilege, false);
                        boolean hasVisibleCardPerson = Wire.get(response.hasVipPrivilege, false);

                        long refreshUnixTime = Wire.get(response.matchStrangersRefresh.refreshUnixTimestamp, 4102416000l);
                        String refreshPeriod = Wire.get(response.matchStrangersRefresh.period, "中午");
                        String refreshTimeVal = Wire.get(response.matchStrangersRefresh.timeVal, "12:00");
                        int personCount = Wire.get(response.matchLastDisplay.greetingNumber, 0);

                        PersonCountDownRefreshItemModel countDownRefreshItemModel = createCountDownItem(refreshPeriod,
                                refreshTimeVal, refreshUnixTime);

                        RefreshCountDownSetting.setUnixtime(refreshUnixTime);
                        RefreshCountDownSetting.setTimePeriod(refreshPeriod);
                        RefreshCountDownSetting.setTimeString(refreshTimeVal);

                        // State 5 is one of the two countdown states (the other is 3) that retry
                        // keeps as a visible countdown item instead of replacing it with a footer.
                        countDownRefreshItemModel.countDownState = 5;
                        countDownRefreshItemModel.personCount = personCount;
                        countDownRefreshItemModel.hasPendingRefresh = hasPendingRefreshPerson;
                        countDownRefreshItemModel.hasVisibleCard = hasVisibleCardPerson;
                        countDownRefreshItemModel.vipInfo = selfVipInfo;
                        countDownRefreshItemModel.setViewType(viewTypeIndex);
                        items.add(countDownRefreshItemModel);

                        // A missing liked-uid list becomes an empty set instead of null.
                        likedUidsLive.postValue(new HashSet<>((Collection<String>) Optional.fromNullable(response.matchLastDisplay.hasLikeUidList).or(Collections.emptyList())));

                        viewTypeIndex += 1;
                        isHasMore = false;
                    }
                    cookie = pullResult.response.cookie;
                    int count = Wire.get(response.newGetSuperLikeChance, 0);
                    // A zero count is not posted, so observers keep the last non-zero chance
                    // count.
                    if (count != 0) {
                        superLikeChanceLive.postValue(count);
                    }



                    // The footer's view type continues the numbering, one past the last appended
                    // item or the countdown item.
                    if (isHasMore) {
                        AbsMatchItemModel model = new MatchRefreshFooterItemModel(PersonMatchListRepository.this, 0);
                        model.setViewType(viewTypeIndex);
                        items.add(model);
                    }

                    Integer redPoint = Wire.get(response.superlikePeopleNum, 0);
                    MatchUiRedPointHelper.putRedPoint(true, redPoint);
                    // 更新 datasource,触发界面刷新
                    if (dataSourceFactory.dataSource != null) {
                        dataSourceFactory.dataSource.invalidate();
                    }

                    // 第一页请求想要触发匹配转场动画
                    if (isFirstPage) {

                        // The total from the first page goes to the loading view through
                        // dispatchGpsStatus.
                        int count1 = Wire.get(pullResult.response.totalNum, 0);
                        Logger.debug(TAG,"matchlist callback animation not Finish! count = %d",count1);
                        dispatchGpsStatus(count1);

                    }
                }
            }


            @Override
            public void onError(long code, String errMsg, PersonNetworkPuller.PullResult pullResult) {
                Logger.errorRaw(TAG, "matchlist callback error , code = " + code + " ,msg = " + errMsg);

                // Errors from silent refreshes are dropped and the current list stays as it is.
                if (pullResult.refresh) {
                    Logger.warnRaw(TAG, "match list call back error ,silent without handle");
                    return;
                }

                AbsMatchItemModel itemModel = new MatchRefreshItemModel(PersonMatchListRepository.this);

                // Non-silent errors replace the whole list with one retry item, or with a
                // MatchRepositoryItemModel when the code is -12901.
                if (code == -12901L) {
                    itemModel = new MatchRepositoryItemModel(PersonMatchListRepository.this);
                }

                synchronized (dataLock) {
                    items.clear();
                    items.add(itemModel);
                }

                if (dataSourceFactory.dataSource != null) {
                    dataSourceFactory.dataSource.invalidate();
                }
            }
        });

        EventBus.getDefault().register(this);
    }

    @GuardedBy("mDataLock")
    private int appendItems(List<AbsMatchItemModel> itemModels, HashSet<String> oldUids) {
        int viewTypeIndex = items.size();
        Iterator<AbsMatchItemModel> iterator = itemModels.iterator();
        List<String> uids = new ArrayList<>();
        while (iterator.hasNext()) {
            AbsMatchItemModel next = iterator.next();
            if (next instanceof PersonMatchItemModel) {
                PersonMatchItemModel item = (PersonMatchItemModel) next;
                // 过滤重复
                if (oldUids.contains(item.uid)) {
                    continue;
                }

                uids.add(item.uid);
                oldUids.add(item.uid);
            }
            next.setViewType(viewTypeIndex);
            items.add(next);
            viewTypeIndex++;
        }

        QAItemRepository.getInstance().prefetchAnsweredList(uids);
        return viewTypeIndex;
    }

    @GuardedBy("mDataLock")
    private int mergeSilentItems(PersonNetworkPuller.PullResult pullResult, boolean isFirstPage, HashSet<String> oldUids) {
        PersonMatchItemModel oldFirstMatchItem = null;
        int viewTypeIndex = 0;
        if (pullResult.refresh && items.size() > 0) {
            AbsMatchItemModel firstAbsItemModel = items.get(0);
            if (firstAbsItemModel instanceof PersonMatchItemModel) {
                oldFirstMatchItem = (PersonMatchItemModel) firstAbsItemModel;
                oldUids.add(oldFirstMatchItem.uid);
                Logger.debugRaw(TAG, "find first model on silent mode : " + oldFirstMatchItem);
            }
        }

        // 去掉之前返回的 item，header、footer 类
        if (isFirstPage) {

            // 静默刷新时保留原来的第一个 item
            if (oldFirstMatchItem != null) {
                items.clear();
                items.add(oldFirstMatchItem);
                oldFirstMatchItem.setViewType(viewTypeIndex);
                viewTypeIndex++;

            } else {
                Iterator<AbsMatchItemModel> iterator = items.iterator();
                while (iterator.hasNext()) {
                    AbsMatchItemModel item = iterator.next();
                    // 只保留类型为 3 的 item
                    if (item.getItemType() != 3) {
                        iterator.remove();
                    } else {
                        item.setViewType(viewTypeIndex);
                        viewTypeIndex++;
                    }
                }
            }


        } else {
            Iterator<AbsMatchItemModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                AbsMatchItemModel item = iterator.next();
                if (item instanceof PersonMatchItemModel) {
                    item.setViewType(viewTypeIndex);
                    oldUids.add(((PersonMatchItemModel) item).uid);
                    viewTypeIndex++;
                } else {
                    iterator.remove();
                }
            }
        }
        // Every kept item received exactly one index, so a mismatch means some branch kept an item
        // without numbering it.
        if (items.size() != viewTypeIndex) {
            throw new IllegalStateException("idxModel 应该和 size 一致");
        }
        return viewTypeIndex;
    }

    /**
     * Removes every item whose type is not 1, and type-1 items too when removePreviousLoad is set.
     * With keepMatchCountDown, the last countdown item seen is rebuilt. In states 5 or 3 it is
     * shown as is. In any other state a type-3 footer is shown instead and the puller is reset.
     * Without a countdown item, a type-3 footer is added. The source is then invalidated and
     * loadMore runs; loadMore does nothing when the GPS state blocks requests.
     */
    public void retry(boolean removePreviousLoad,boolean keepMatchCountDown, RequestOptions requestOptions) {
        Logger.info(TAG, "retry(%b)", removePreviousLoad);
        synchronized (dataLock) {
            Iterator<AbsMatchItemModel> iterator = items.iterator();
            PersonCountDownRefreshItemModel lastCountDownItem = null;
            while (iterator.hasNext()) {
                AbsMatchItemModel item = iterator.next();
                if(item.getItemType()!=1){
                    if(keepMatchCountDown){
                        if(item instanceof PersonCountDownRefreshItemModel){
                            //保留匹配次数
                            lastCountDownItem = (PersonCountDownRefreshItemModel) item;
                        }
                    }

                    iterator.remove();
                } else if (removePreviousLoad) {
                    iterator.remove();
                }
            }

            if (lastCountDownItem != null) {
                Logger.info(TAG, "find countDownItem %d: %s", System.identityHashCode(lastCountDownItem), lastCountDownItem.toString());
                // Rebuilt through createCountDownItem so the copy takes the current super like
                // button state, while the remaining fields are copied from the old item.
                PersonCountDownRefreshItemModel countDownItem = createCountDownItem(lastCountDownItem.refreshPeriod,
                        lastCountDownItem.refreshTimeval, lastCountDownItem.refreshUnixTimestamp);
                countDownItem.personCount = lastCountDownItem.personCount;
                countDownItem.countDownState = lastCountDownItem.countDownState;
                countDownItem.hasPendingRefresh = lastCountDownItem.hasPendingRefresh;
                countDownItem.hasVisibleCard = lastCountDownItem.hasVisibleCard;
                countDownItem.vipInfo = lastCountDownItem.vipInfo;
                countDownItem.setViewType(items.size());


                AbsMatchItemModel model;

                if(countDownItem.countDownState == 5
                        || countDownItem.countDownState==3){
                    countDownItem.isLoading = false;
                    model = countDownItem;
                }else{
                    countDownItem.isLoading = true;
                    model = new MatchRefreshFooterItemModel(this, 3);
                    matchListNetwork.reset();

                }

                //设置彻底不在重试
                countDownItem.noMoreRetry = true;
                items.add(model);

            } else {
                items.add(new MatchRefreshFooterItemModel(this, 3));
            }
        }
        dataSourceFactory.dataSource.invalidate();
        loadMore(requestOptions);
    }

    /**
     * An index outside the list is logged and nothing is removed, but the source is still
     * invalidated.
     */
    public void removeMatchItem(int index) {
        Logger.debug("ra.match.PersonMatchListRepositoryVASH", "removeMatchItem %d", index);
        synchronized (dataLock) {
            if (index >= 0 && index < items.size()) {
                items.remove(index);
            } else {
                Logger.error(TAG, "remove match item index %d", index);
            }
        }
        dataSourceFactory.dataSource.invalidate();
    }

    /**
     * The constructor takes refreshFirst first and silent second, the reverse of the field order.
     */
    public static class RequestOptions {
        /**   用户主动刷新是，用 silent，表示用户操作的 flag      */
        public boolean silent;
        /**   刷新第一页请求，true 参数 skip = 0        */
        public boolean refreshFirst;

        public RequestOptions(boolean refreshFirst, boolean silent) {
            this.refreshFirst = refreshFirst;
            this.silent = silent;
        }
    }



    /**
     * Returns true only if the request was passed to the puller. Before GPS reaches READY or
     * ERROR, nothing is sent.
     */
    public boolean requestMatchList(boolean isSilentReq, RequestOptions requestOptions) {
        if (gpsState != STATE_READY && gpsState != STATE_ERROR) {
            Logger.debug(TAG, "requestMatchList error ,gps state = %d , isSilentReq = %b", gpsState, isSilentReq);
            return false;
        }
        Logger.debug(TAG, "request match list from net now ! isSilentReq : %b", isSilentReq);
        matchListNetwork.requestMatch(isSilentReq, requestOptions);
        return true;
    }

    public void addGpsListener(GpsStateListener listener) {
        gpsListeners.add(listener);
    }

    /**
     * Resets the puller before requesting, using default options; silentUpdate is passed through
     * as the silent flag.
     */
    public void refresh(boolean silentUpdate) {
        matchListNetwork.reset();
        requestMatchList(silentUpdate, new RequestOptions(false, false));
    }

    /**
     * Create count down item
     *
     * @param refreshPeriod        refresh period
     * @param refreshTimeval       refresh time val
     * @param refreshUnixTimestamp refresh unix timestamp
     * @return PersonCountDownRefreshItemModel
     */
    public PersonCountDownRefreshItemModel createCountDownItem(String refreshPeriod,
                                                               String refreshTimeval,
                                                               long refreshUnixTimestamp) {
        // userCanSuperlike is true only when the last stored super like button state is above
        // zero. The repository is attached so the item can call back into it.
        PersonCountDownRefreshItemModel model = new PersonCountDownRefreshItemModel(refreshPeriod,
                refreshTimeval, refreshUnixTimestamp);
        model.userCanSuperlike = superLikeButtonState > 0;
        model.setPersonMatchRepository(this);
        return model;
    }
}
