/*
 * Keeps an in-memory list of party match items plus status rows, fills it from PartyNetworkPuller
 * results, and exposes it to the Paging library through a positional data source built by
 * createPagedList. After construction every change to the list happens under lock, and then the
 * current data source is invalidated so Paging creates a fresh one and re-reads a copy of the
 * list. Main-thread EventBus handlers update join status, remove parties or trigger refreshes, and
 * the boundary callback calls load() to request the next page. Most paths read
 * sourceFactory.dataSource without checking sourceFactory, so createPagedList has to run first.
 */
package com.tencent.rapidapp.business.match.main.model.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.tencent.hms.profile.HMSMemberInfo;
import com.tencent.hms.profile.HMSUser;
import app.util.ThreadPools;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchEntryItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchFooterItemModel;
import com.tencent.rapidapp.business.match.main.item.PartyMatchItemModel;
import com.tencent.rapidapp.business.match.main.network.PartyNetworkPuller;
import com.tencent.rapidapp.business.match.main.network.PullListener;
import com.tencent.rapidapp.business.match.main.ui.holder.PartyLoadingViewHolder.DetachFinishEvent;
import com.tencent.rapidapp.business.match.main.ui.holder.PartyLoadingViewHolder.LoadingFinishEvent;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import party.RecommendGroupItem;

public class PartyMatchListRepository implements MatchListSource {

    public static final String TAG = "ra.match.PartyMatchListRepository";

    public static final int MAX_ITEMS = 2000;

    /**
     * Returned by createPagedList to carry the LiveData of paged lists that Paging rebuilds after
     * each invalidate.
     */
    public static class PagedListHolder {
        public LiveData<PagedList<AbsMatchItemModel>> pagedList;
    }

    /**
     * EventBus message consumed by handleAnimationFinishMessage; only a true value leads to a
     * refresh.
     */
    public static class AnimationFinishEvent {
        private boolean finished = false;

        public AnimationFinishEvent(boolean finished) {
            this.finished = finished;
        }

        public boolean getFinished() {
            return finished;
        }
    }

    /**
     * Empty EventBus message whose arrival marks the first-page check as done; see
     * handleCheckMessage.
     */
    public static class Placeholder {

    }

    /**
     * Guards items, which network callbacks, main-thread EventBus handlers and Paging loads on the
     * background executor all touch.
     */
    private final Object lock = new Object();

    /**
     * Null until createPagedList runs; after that the same factory is reused, so its dataSource
     * field points at the most recently created source.
     */
    private MatchDataSourceFactory sourceFactory;

    /**
     * Backing list for every data source; sources copy slices of it, so it can be edited between
     * loads.
     */
    private List<AbsMatchItemModel> items = new ArrayList<>();
    /**
     * Set once the Placeholder event arrives; until then a first-page result posts
     * LoadingFinishEvent instead of invalidating.
     */
    private boolean checked = false;
    /**
     * Makes handleAnimationFinishMessage refresh at most once.
     */
    private boolean animationFinished = false;
    private PartyNetworkPuller puller;
    private MatchListBoundaryCallback boundaryCallback;


    public PartyMatchListRepository() {
        puller = new PartyNetworkPuller();
        // 添加底部loading状态
        items.add(new MatchFooterItemModel(this, 13));

        // 网络返回结果 回调
        puller.setListener(new PullListener<AbsMatchItemModel>() {
            @Override
            public void onResult(boolean firstPage,
                                 boolean isEnd,
                                 List<AbsMatchItemModel> data,
                                 Object extraInfo) {
                Logger.debugRaw(TAG, "matchlist callback success , size = " + data.size() +
                        " ;isFirstPage :" + firstPage +
                        " ;isEnd :" + isEnd);
                synchronized (lock) {
                    // index renumbers view types from zero in the final list order.
                    int index = 0;

                    if (firstPage) {
                        // 下拉刷新,  则清理旧数据
                        items.clear();
                    } else {
                        // 上拉加载更多,  则只清理最后的loading状态
                        Iterator<AbsMatchItemModel> iterator = items.iterator();
                        // Keeps only type-11 items (the type updateStatus casts to
                        // PartyMatchItemModel) and renumbers them, dropping the old footer and
                        // other status rows; for example 3 kept items get 0, 1 and 2, two new
                        // items then get 3 and 4, and a new footer gets 5.
                        while (iterator.hasNext()) {
                            AbsMatchItemModel item = iterator.next();
                            if (item.getItemType() != 11) {
                                iterator.remove();
                            } else {
                                item.setViewType(index);
                                index++;
                            }
                        }
                    }

                    // 添加 派对数据
                    for (AbsMatchItemModel absMatchItemModel : data) {
                        absMatchItemModel.setViewType(index);
                        index++;
                    }
                    items.addAll(data);

                    // 如果没有全部请求完， 则添加loading状态的条目
                    if (!isEnd) {
                        // A loading footer row is appended only while the puller reports more
                        // pages; after the last page none is added.
                        AbsMatchItemModel itemModel = new MatchFooterItemModel(PartyMatchListRepository.this,
                                10);
                        itemModel.setViewType(index);
                        items.add(itemModel);
                    }
                }


                // The first page before the check event is signalled with LoadingFinishEvent and
                // does not invalidate; its data still sits in items for the next load. Every other
                // result invalidates so Paging re-reads the updated list.
                if (firstPage && !checked) {
                    // 首屏加载且尚未检查时，通知加载完成
                    EventBus.getDefault().post(new LoadingFinishEvent(true));
                } else {
                    // 下拉刷新，或者上拉加载更多，要刷新列表
                    MatchPositionalDataSource dataSource = sourceFactory.dataSource;
                    // dataSource stays null until Paging has called create(), and then there is no
                    // source to invalidate.
                    if (dataSource != null) {
                        dataSource.invalidate();
                    }
                }
            }

            @Override
            public void onError(long code, String errMsg) {
                Logger.debugRaw(TAG, "matchlist callback error , code = " + code + " ,msg = " + errMsg);
                // 错误状态
                synchronized (lock) {
                    // On error, every row that is not type 11 is removed and one
                    // MatchEntryItemModel is appended, so kept parties remain and the error row
                    // replaces any footer; that row gets no view type here.
                    Iterator<AbsMatchItemModel> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        AbsMatchItemModel item = iterator.next();
                        if (item.getItemType() != 11) {
                            iterator.remove();
                        }
                    }
                    // 添加错误状态的条目
                    items.add(new MatchEntryItemModel(PartyMatchListRepository.this));
                }
                MatchPositionalDataSource dataSource = sourceFactory.dataSource;
                if (dataSource != null) {
                    dataSource.invalidate();
                }
            }
        });
        // Created once and shared by every paged list from createPagedList, so reaching the end of
        // any of them calls this repository's load().
        boundaryCallback = new MatchListBoundaryCallback(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Swaps the status rows for a loading footer and refreshes, without sending a network request
     * itself; dataSource is used without a null check, so a paged list must already have been
     * built and loaded.
     */
    public void reload() {
        synchronized (lock) {
            // 移除非派对条目
            Iterator<AbsMatchItemModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                AbsMatchItemModel item = iterator.next();
                if (item.getItemType() != 11) {
                    iterator.remove();
                }
            }

            // 添加 loading 状态
            items.add(new MatchFooterItemModel(PartyMatchListRepository.this, 10));
        }

        MatchPositionalDataSource dataSource = sourceFactory.dataSource;
        dataSource.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAnimationFinishMessage(AnimationFinishEvent event) {
        // The flag is set only when a source exists, so an event that arrives before the first
        // load leaves a later true event able to refresh.
        if (animationFinished) {
            return;
        }
        if (event.getFinished()) {
            MatchPositionalDataSource source = sourceFactory.dataSource;
            if (source != null) {
                animationFinished = true;
                source.invalidate();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCheckMessage(Placeholder event) {
        // Marks the first-page check done and answers with DetachFinishEvent; later first-page
        // results then invalidate like any other.
        checked = true;
        EventBus.getDefault().post(new DetachFinishEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePartyControlMessage(IMControlMessage msg) {

        // sid is compared with each party's groupId, and loginUid decides whether a join, delete
        // or exit event concerns the current user.
        String sid = msg.getSid();
        String loginUid = ProfileRepositoryImpl.getInstance().getUid();

        synchronized (lock) {
            Iterator<AbsMatchItemModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                AbsMatchItemModel model = iterator.next();
                if (model instanceof PartyMatchItemModel) {
                    if (TextUtils.equals(sid, ((PartyMatchItemModel) model).partyInfo.groupId)) {
                        // The iterator is passed in so applyPartyEvent can remove the current item
                        // during the loop; every item with a matching groupId is handled.
                        applyPartyEvent(msg, (PartyMatchItemModel) model, loginUid, iterator);
                    }
                }
            }
        }

        // Invalidation runs even when no item matched.
        MatchPositionalDataSource dataSource = sourceFactory.dataSource;
        if (dataSource != null) {
            dataSource.invalidate();
        }

    }

    /**
     * Applies one control message to a matching party item. A join by the login user marks
     * HasJoin; deletion of the login user marks NotJoin and removes the item; an exit by the login
     * user marks NotJoin but keeps the item; a destroy removes the item whoever is involved. Other
     * control types change nothing.
     */
    private void applyPartyEvent(IMControlMessage msg,
                                 PartyMatchItemModel m,
                                 String loginUid,
                                 Iterator iterator) {
        boolean loginUserInvolved = false;
        switch (msg.controlType) {
            case JOIN_SESSION:
                IMControlMessage.JoinSessionData joinData = (IMControlMessage.JoinSessionData) msg.controlData;
                for (HMSUser user : joinData.joinUsers) {
                    if (TextUtils.equals(user.getUid(), loginUid)) {
                        loginUserInvolved = true;
                        break;
                    }
                }
                if (loginUserInvolved) {
                    Logger.debugRaw(TAG, "receiver join session event");
                    m.joinStatus = RecommendGroupItem.JoinStatus.HasJoin.getValue();
                }
                break;
            case DELETE_FROM_SESSION:
                IMControlMessage.DeleteFromSessionData deleteData = (IMControlMessage.DeleteFromSessionData) msg.controlData;
                for (HMSMemberInfo user : deleteData.deletedUsers) {
                    if (TextUtils.equals(user.getUser().getUid(), loginUid)) {
                        loginUserInvolved = true;
                        break;
                    }
                }
                if (loginUserInvolved) {
                    Logger.debugRaw(TAG, "delete from session event");
                    m.joinStatus = RecommendGroupItem.JoinStatus.NotJoin.getValue();
                    // Removal goes through the caller's iterator, which is what allows deleting
                    // while that loop is running.
                    iterator.remove();
                }
                break;
            case EXIT_SESSION:
                IMControlMessage.ExitSessionData exitData = (IMControlMessage.ExitSessionData) msg.controlData;
                if (TextUtils.equals(loginUid, exitData.exitedUid)) {
                    Logger.debugRaw(TAG, "receiver exit session event");
                    m.joinStatus = RecommendGroupItem.JoinStatus.NotJoin.getValue();
                }
                break;
            case DESTROY_SESSION:
                iterator.remove();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the puller's last request time as is.
     */
    public long getTotal() {
        return puller.getLastRequestTime();
    }

    /**
     * Positional source over items. Each load copies a slice under lock, so Paging never holds a
     * live subList view that later edits to items would invalidate.
     */
    private class MatchPositionalDataSource extends PositionalDataSource<AbsMatchItemModel> {
        @Override
        public void loadInitial(@NonNull LoadInitialParams params,
                                @NonNull LoadInitialCallback<AbsMatchItemModel> callback) {
            synchronized (lock) {
                final int totalCount = items.size();
                final int position = computeInitialLoadPosition(params, totalCount);
                final int loadSize = computeInitialLoadSize(params, position, totalCount);
                // computeInitialLoadPosition and computeInitialLoadSize clamp the request to the
                // list: with 25 items, start 0 and a requested size of 60, position is 0 and
                // loadSize is 25. No total count is passed, which the two-argument onResult allows
                // when placeholders are disabled.
                callback.onResult(new ArrayList(items.subList(position, position + loadSize)), position);

            }
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params,
                              @NonNull LoadRangeCallback<AbsMatchItemModel> callback) {
            synchronized (lock) {
                if (params.startPosition >= items.size()) {
                    // 如果开始位置 大于 当前列表， 则返回空
                    callback.onResult(new ArrayList<AbsMatchItemModel>());
                    return;
                }
                // A start past the end returns an empty page; otherwise the end is clamped, so
                // with 25 items, start 20 and loadSize 20 give positions 20 to 24.
                int endPos = Math.min(params.startPosition + params.loadSize, items.size());
                callback.onResult(new ArrayList(items.subList(params.startPosition, endPos)));
            }
        }
    }

    private class MatchDataSourceFactory extends DataSource.Factory<Integer, AbsMatchItemModel> {

        /**
         * Replaced on each create(), which Paging calls again after every invalidate, so it names
         * the current source.
         */
        public MatchPositionalDataSource dataSource;

        @Override
        public DataSource<Integer, AbsMatchItemModel> create() {
            dataSource = new MatchPositionalDataSource();
            return dataSource;
        }
    }

    /**
     * Reuses one factory, so every paged list shares the same dataSource reference, but each call
     * returns a new LiveData.
     */
    public PagedListHolder createPagedList() {
        MatchDataSourceFactory factory;
        // 用DataSource.Factory创建LivePagedListBuilder
        if (sourceFactory == null) {
            factory = new MatchDataSourceFactory();
            sourceFactory = factory;
        } else {
            factory = sourceFactory;
        }
        PagedListHolder holder = new PagedListHolder();
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)//配置分页加载的数量
                .setPrefetchDistance(2)//设置自动加载下一页的时机：距离屏幕底部还有多少条（可见）数据时加载
                .setEnablePlaceholders(false)//是否显示占位符
                .build();

        // Loads start at position 0 and run on the background executor, and reaching the end of
        // the list hands off to boundaryCallback.
        holder.pagedList = new LivePagedListBuilder<>(factory, config)
                .setInitialLoadKey(0)
                .setFetchExecutor(ThreadPools.BACKGROUND_EXECUTOR)
                .setBoundaryCallback(boundaryCallback)
                .build();
        return holder;
    }

    /**
     * Resets the puller and requests again; the result arrives through the listener set in the
     * constructor.
     */
    public void reset() {
        puller.reset();
        load();
    }

    public void updateStatus(String sessionId, int joinStatus) {
        synchronized (lock) {
            Iterator<AbsMatchItemModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                AbsMatchItemModel itemModel = iterator.next();
                // Only the first type-11 item with this groupId is updated, and the invalidation
                // runs inside the lock before the loop stops.
                if (itemModel.getItemType() == 11 &&
                        TextUtils.equals(((PartyMatchItemModel) itemModel).partyInfo.groupId, sessionId)) {
                    ((PartyMatchItemModel) itemModel).joinStatus = joinStatus;
                    sourceFactory.dataSource.invalidate();
                    break;
                }
            }
        }
    }

    @Override
    public boolean load() {
        // The request is asynchronous and its result comes back through the PullListener, and true
        // is returned in every case.
        puller.request();
        return true;
    }
}
