/*
 * Keeps the logged-in account's red points in step with the server. Loads, writes and server
 * clears are queued on one worker thread. refresh stores each loaded list in the database under
 * the current uid. It then tells type listeners about each stored entity, and list callbacks about
 * the list or the error. The read methods return database LiveData for the uid read at call time.
 * The clear and decrease methods first change the local counts, then ask the server to clear, and
 * only log the server's answer.
 */
package com.tencent.rapidapp.base.redpoint;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.redpoint.db.RedPointDao;
import com.tencent.rapidapp.base.redpoint.db.RedPointDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.Logger;
import seldavio.GroupID;

/**
 * The account's red points (badges): fetched from the red point server (RedPointWebService), kept
 * in the account's red point database, read as LiveData by type or group, and cleared on the
 * server and locally. Listeners hear each red point of their type that changes.
 */
public class RedPointBadgeManager {

    private static final String TAG = "RedPointBadgeManager";

    /** New matches (the match tab's badge). */
    public static final String TYPE_ID_10000 = "10000";
    /**
     * The string form of the GroupID enum value's number.
     */
    public static final String TYPE_ID_10000_ALT = String.valueOf(GroupID.LikeAndComment.getValue());
    /** Super likes waiting for the user. */
    public static final String TYPE_ID_10002 = "10002";
    public static final String TYPE_ID_10002_ALT = String.valueOf(GroupID.SuperLike.getValue());

    /**
     * Created eagerly when the class loads. There is one instance for the whole process.
     */
    private static final RedPointBadgeManager INSTANCE = new RedPointBadgeManager();

    private final RedPointWebService webService = new RedPointWebService();
    /**
     * Copy-on-write lists let the worker iterate them while other threads add listeners.
     */
    private final List<RedPointListener> listeners = new CopyOnWriteArrayList<>();
    private final List<RedPointWebService.RedPointListCallback> listCallbacks = new CopyOnWriteArrayList<>();
    /** Database writes and server calls run here, in order. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static RedPointBadgeManager getInstance() {
        return INSTANCE;
    }

    private RedPointBadgeManager() {
    }

    /** Loads the account's red points from the server. */
    public void init() {
        // Only queues a refresh. Calling it again queues another load.
        refresh();
    }

    public void addListener(RedPointListener listener) {
        listeners.add(listener);
    }

    /** The callback hears each list of red points loaded from the server, and each failure. */
    public void addListener(RedPointWebService.RedPointListCallback callback) {
        listCallbacks.add(callback);
    }

    public void refresh() {
        // The request is queued on the worker behind any earlier writes. The callbacks run on
        // whatever thread the web service calls them on.
        worker.execute(() -> webService.requestAllPoints(new RedPointWebService.RedPointListCallback() {
            @Override
            public void onListLoaded(List<RedPointWebService.RedPointItem> items) {
                // The uid is read when the reply arrives, so the rows are stored for the account
                // logged in at that moment.
                String uin = currentUin();
                List<RedPointEntity> entities = new ArrayList<>();
                for (RedPointWebService.RedPointItem item : items) {
                    // Null groupId, text or url are stored as "", so these columns never hold null
                    // from this path.
                    entities.add(new RedPointEntity(uin, item.busiId, item.groupId == null ? "" : item.groupId,
                            item.count, item.text == null ? "" : item.text, item.url == null ? "" : item.url, item.status));
                }
                // The rows are written, and type listeners told, before the list callbacks hear
                // the same items.
                save(entities);
                for (RedPointWebService.RedPointListCallback callback : listCallbacks) {
                    callback.onListLoaded(items);
                }
            }

            @Override
            public void onError(RANetworkError networkError) {
                // On failure the cached rows stay as they were; only the error code is logged and
                // passed on.
                Logger.warnRaw(TAG, "red points not loaded: " + networkError.getErrorCode());
                for (RedPointWebService.RedPointListCallback callback : listCallbacks) {
                    callback.onError(networkError);
                }
            }
        }));
    }

    public LiveData<List<RedPointEntity>> getCachedRedPoints(String type) {
        // The uid is read now. After the account changes, callers need a new LiveData for the new
        // account's rows.
        return dao().selectByType(currentUin(), type);
    }

    public LiveData<List<RedPointEntity>> getRedPoints(String group) {
        return dao().selectByGroup(currentUin(), group);
    }

    public LiveData<List<RedPointEntity>> observeRedPoints(String group) {
        return getRedPoints(group);
    }

    public void putRedPoint(@NonNull RedPointEntity redPoint) {
        // Saving a single entity also tells listeners of its type.
        worker.execute(() -> save(Collections.singletonList(redPoint)));
    }

    /** Takes count off the red points of this type (they were seen). */
    public void updateRedPoint(String type, int count) {
        // The uid is read on the caller's thread before queueing, so the task changes the rows of
        // the account current at the call.
        String uin = currentUin();
        worker.execute(() -> dao().decreaseCount(uin, type, count));
    }

    public void clearAllRedPoints(String type) {
        String uin = currentUin();
        worker.execute(() -> {
            // The local count is reset before the server clear. If the server fails, the local
            // reset stays and the failure is only logged.
            dao().resetCount(uin, type);
            webService.clearAllRedPoints(null, type, 0, logResult(type));
        });
    }

    public void clearBadge(String type) {
        clearAllRedPoints(type);
    }

    /** Clears the red points of these items (e.g. users) under this type. */
    public void clearRedPoints(String type, List<String> itemIds) {
        String uin = currentUin();
        worker.execute(() -> {
            // Takes off one per item id given. Example: 3 ids lower the type's count by 3, whether
            // or not each item had a point.
            dao().decreaseCount(uin, type, itemIds.size());
            webService.clearPartRedPoints(type, itemIds, itemIds.size(), logResult(type));
        });
    }

    public void clearRedPoint(String type, String itemId) {
        clearRedPoints(type, Collections.singletonList(itemId));
    }

    private void save(List<RedPointEntity> entities) {
        // Every entity is checked against every listener by type. Example: two entities of type
        // 10000 and one listener for 10000 give two onRedPointChanged calls.
        dao().insert(entities);
        for (RedPointEntity entity : entities) {
            for (RedPointListener listener : listeners) {
                if (entity.type.equals(listener.getType())) {
                    listener.onRedPointChanged(entity);
                }
            }
        }
    }

    private RedPointWebService.ClearRedPointCallback logResult(String type) {
        // Handles both results by logging only; no local state is changed.
        return new RedPointWebService.ClearRedPointCallback() {
            @Override
            public void onSuccess(int ret) {
                Logger.debugRaw(TAG, "cleared red points " + type + ": " + ret);
            }

            @Override
            public void onError(RANetworkError networkError) {
                Logger.warnRaw(TAG, "red points " + type + " not cleared: " + networkError.getErrorCode());
            }
        };
    }

    private static RedPointDao dao() {
        // Looked up on each call, so each call uses whichever red point database is current at
        // that time.
        return RedPointDatabase.getCurrentDatabase().getRedPointDao();
    }

    /** The logged-in account's uid; "" with none. */
    private static String currentUin() {
        RAAccountInfo account = new LoginModuleProvider().getLoginModule().getAccountInfo();
        return account == null || account.getUid() == null ? "" : account.getUid();
    }
}
