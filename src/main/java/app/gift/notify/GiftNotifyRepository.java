/*
 * Keeps gift notifications in memory, fetches pages of them from the server, mirrors the first
 * page into the local database, and derives the unread gift count from cached red-point badges.
 * fetchPage uses the request's isRefresh flag to decide whether a result replaces the cached list
 * and the stored rows or is appended to the cached list. getItems returns whichever list is
 * current. One lazily created instance is shared through getInstance.
 */
package app.gift.notify;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.rapidapp.base.database.DatabaseManager;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.business.gift.model.db.GiftNotifyStore;
import com.tencent.rapidapp.business.gift.model.remote.GiftNotifyRequest;

import java.util.ArrayList;
import java.util.List;

import app.gift.notify.model.GiftNotify;
import app.gift.notify.model.PraiseListResult;
import app.im.Callback;
import app.log.Logger;

import page_info.PageInfo;

public class GiftNotifyRepository {
    public static final String TAG = "PelsaVan.gift.Notify.GiftNotifyRepository";

    /**
     * Replaced with a new list on every change rather than modified, so a list already returned by
     * getItems keeps its contents.
     */
    private List<GiftNotify> items;

    public static final String BADGE_TYPE_GIFT = "7";
    public static final String TYPE_PRAISE = "2";

    private GiftNotifyRepository() {
        items = new ArrayList<>();
    }

    private static GiftNotifyRepository instance;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static GiftNotifyRepository getInstance() {
        if (instance == null) {
            instance = new GiftNotifyRepository();
        }
        return instance;
    }

    /**
     * 获取未读礼物数量
     */
    public LiveData<Integer> getUnreadBadgeCount() {
        // Reads the cached red points for the gift badge type from the badge manager.
        LiveData<List<RedPointEntity>> redPoints = RedPointBadgeManager.getInstance().getCachedRedPoints(BADGE_TYPE_GIFT);
        LiveData<Integer> unreadCount = Transformations.map(redPoints, new Function<List<RedPointEntity>, Integer>() {
            @Override
            public Integer apply(List<RedPointEntity> input) {
                RedPointEntity point = null;
                for (RedPointEntity item : input) {
                    if (item.group.equals(TYPE_PRAISE)) {
                        point = item;
                        break;
                    }
                }
                if (null != point) {
                    return point.count;
                } else {
                    return 0;
                }
            }
        });
        return unreadCount;
    }

    public void loadItemsFromDb(Callback<List<GiftNotify>> callback) {
        // Replaces the list and invokes the callback from inside the task submitted to the
        // database manager, not on the caller's thread.
        DatabaseManager.getInstance().submit(() -> {
            items = GiftNotifyStore.getAllNotifies();
            callback.onSuccess(items);
        });
    }

    public void fetchPage(PageInfo pageInfo, Callback<PraiseListResult> callback) {
        GiftNotifyRequest.requestPraiseList(pageInfo, new Callback<PraiseListResult>() {
            @Override
            public void onSuccess(PraiseListResult data) {
                if (null == data) {
                    return;
                }
                Logger.debugRaw(TAG, "get giftnotifylist succ! size = " + data.items.size());
                // isRefresh is a Boolean, so null counts as not a refresh and the page is
                // appended.
                if (null != pageInfo.isRefresh && pageInfo.isRefresh) {
                    GiftNotify[] notifies = new GiftNotify[data.items.size()];
                    for (int i = 0; i < notifies.length; i++) {
                        notifies[i] = data.items.get(i);
                    }

                    // Clear and insert run in the same submitted task, so the table ends up
                    // holding only this page's rows.
                    DatabaseManager.getInstance().submit(() -> {
                        GiftNotifyStore.clearNotifies();
                        GiftNotifyStore.insertNotifies(notifies);
                    });
                    // The in-memory list is replaced at once, without waiting for the database
                    // task.
                    items = data.items;
                } else {
                    // Appends by building a new list of old plus new items; for example, 20 cached
                    // and 10 fetched give a new list of 30.
                    List<GiftNotify> list = new ArrayList<>(items);
                    list.addAll(data.items);
                    items = list;
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Logger.debugRaw(TAG, "get giftnotifylist failed! errorCode = " + errorCode + " msg = " + msg);

                // Failures are only logged here and passed on unchanged; retries happen in the
                // caller.
                callback.onFailed(errorCode, msg);
            }
        });
    }

    public List<GiftNotify> getItems() {
        return items;
    }
}
