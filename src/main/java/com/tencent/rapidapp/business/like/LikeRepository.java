package com.tencent.rapidapp.business.like;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.business.match.main.network.PullCallback;
import com.tencent.rapidapp.business.match.main.network.PullListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.Callback;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;
import pelsaria.BatchGetLikeStatusReq;
import pelsaria.BatchGetLikeStatusRsp;
import pelsaria.CheckSuperLikeWordingReq;
import pelsaria.CheckSuperLikeWordingRsp;
import pelsaria.GetBothLikeMsgListRsp;
import pelsaria.GetMatchGreetTextReq;
import pelsaria.GetMatchGreetTextRsp;
import pelsaria.GetProfilePageLikeNumReq;
import pelsaria.GetProfilePageLikeNumRsp;
import pelsaria.OpLikeReq;
import pelsaria.OpLikeRsp;

/**
 * The user's likes on the app's like protocol (pelsaria, through WnsApiService): like, unlike,
 * super like and meet like of a user, the both-like list (paged by LikeListNetworkPuller, with its
 * unread count), the like states known for each uid, and the delete-reason sheet. Listeners hear
 * when the list changes (onDataChanged) and when a new match should be announced (onRefresh).
 * Network callbacks run on the network thread.
 */
public class LikeRepository {

    private static final String TAG = "ra.like.LikeRepository";

    /** The tag of the reason sheet's cancel item; every other item's tag is its reason. */
    private static final String REASON_CANCEL = "base_cancel";

    public static final LikeRepository instance = new LikeRepository();

    public static LikeRepository getInstance() {
        return instance;
    }

    public interface LikeListener {
        /** A new match came in (a push while the app is open). */
        void onRefresh();

        /** The both-like list changed. */
        void onDataChanged();
    }

    /** A user of the both-like list: matched at matchTime (ms), isNew until the item is read. */
    public static class LikeUserItem {
        public static final DiffUtil.ItemCallback<LikeUserItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<LikeUserItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull LikeUserItem oldItem, @NonNull LikeUserItem newItem) {
                return TextUtils.equals(oldItem.uid, newItem.uid);
            }

            @Override
            public boolean areContentsTheSame(@NonNull LikeUserItem oldItem, @NonNull LikeUserItem newItem) {
                return oldItem.matchTime == newItem.matchTime && oldItem.isNew == newItem.isNew;
            }
        };

        public final String uid;
        public final long matchTime;
        public boolean isNew;

        public LikeUserItem(String uid, long matchTime, boolean isNew) {
            this.uid = uid;
            this.matchTime = matchTime;
            this.isNew = isNew;
        }

        @Override
        public String toString() {
            return "LikeUserItem{uid=" + uid + ", matchTime=" + matchTime + ", isNew=" + isNew + '}';
        }
    }

    /** What is known of the current user's like of another user. */
    public static class LikeState {
        public final boolean superLiked;
        public final boolean bothLike;

        public LikeState(boolean superLiked, boolean bothLike) {
            this.superLiked = superLiked;
            this.bothLike = bothLike;
        }
    }

    private final WnsApiService apiService = new WnsApiService();
    private final LikeListNetworkPuller puller = new LikeListNetworkPuller();
    private final List<LikeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LikeUserItem> likeItems = Collections.synchronizedList(new ArrayList<>());
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    private final Set<String> likedUids = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> likeMeUids = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, LikeState> likeStates = Collections.synchronizedMap(new HashMap<>());

    private LikeRepository() {
        puller.setListener(new PullListener<GetBothLikeMsgListRsp.BothLikeMsg>() {
            @Override
            public void onResult(boolean isFirst, boolean isEnd, List<GetBothLikeMsgListRsp.BothLikeMsg> resList, Object extra) {
                synchronized (likeItems) {
                    if (isFirst) {
                        likeItems.clear();
                    }
                    for (GetBothLikeMsgListRsp.BothLikeMsg msg : resList) {
                        removeItem(msg.uid);
                        likeItems.add(new LikeUserItem(msg.uid, Wire.get(msg.matchTimeStamp, 0L),
                                !Wire.get(msg.isRead, false)));
                        putState(msg.uid, new LikeState(isSuperLiked(msg.uid), true));
                    }
                }
                unreadCount.postValue(Wire.get((Integer) extra, 0));
                notifyListenersDataChanged();
            }

            @Override
            public void onError(long code, String msg) {
                Logger.warn(TAG, "like list error %d %s", code, msg);
            }
        });
    }

    public void addListener(LikeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LikeListener listener) {
        listeners.remove(listener);
    }

    public void notifyListenersRefresh() {
        for (LikeListener listener : listeners) {
            listener.onRefresh();
        }
    }

    private void notifyListenersDataChanged() {
        for (LikeListener listener : listeners) {
            listener.onDataChanged();
        }
    }

    // ---- the both-like list

    /** A copy of the list as loaded so far. */
    public List<LikeUserItem> getLikeItems() {
        synchronized (likeItems) {
            return new ArrayList<>(likeItems);
        }
    }

    /** The next page of the list. */
    public void requestLikeList() {
        puller.request();
    }

    public void requestLikeListFromFirstPage() {
        puller.reset();
        puller.request();
    }

    public LiveData<Integer> getUnreadCountLiveData() {
        return unreadCount;
    }

    /** A match that a push announced: first in the list, new. */
    public void insertNewBothLikeItem(String uid, long matchTime) {
        synchronized (likeItems) {
            removeItem(uid);
            likeItems.add(0, new LikeUserItem(uid, matchTime, true));
        }
        putState(uid, new LikeState(isSuperLiked(uid), true));
        unreadCount.postValue(Wire.get(unreadCount.getValue(), 0) + 1);
        notifyListenersDataChanged();
    }

    public void deleteLikeItem(String uid) {
        boolean removed;
        synchronized (likeItems) {
            removed = removeItem(uid);
        }
        if (removed) {
            notifyListenersDataChanged();
        }
    }

    /** Marks the item read here and on the server. */
    public void setItemRead(String uid) {
        boolean wasNew = false;
        synchronized (likeItems) {
            for (LikeUserItem item : likeItems) {
                if (TextUtils.equals(item.uid, uid) && item.isNew) {
                    item.isNew = false;
                    wasNew = true;
                }
            }
        }
        if (wasNew) {
            unreadCount.postValue(Math.max(0, Wire.get(unreadCount.getValue(), 0) - 1));
            notifyListenersDataChanged();
        }
        opLike(new OpLikeReq.Builder().uid(uid).opType(OpLikeReq.OpType.ReportRead).build(), null);
    }

    /** Someone liked the current user (a push). */
    public void addLikeMeItem(String uid) {
        likeMeUids.add(uid);
    }

    private boolean removeItem(String uid) {
        boolean removed = false;
        for (Iterator<LikeUserItem> it = likeItems.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().uid, uid)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    // ---- like operations

    public void like(String uid, @Nullable String cookie, @Nullable NetworkCallback.ResponseCallback<OpLikeRsp> callback) {
        opLike(new OpLikeReq.Builder().uid(uid).cookie(cookie).opType(OpLikeReq.OpType.Like).build(), callback);
    }

    public void unlike(String uid, @Nullable String cookie, @Nullable NetworkCallback.ResponseCallback<OpLikeRsp> callback) {
        opLike(new OpLikeReq.Builder().uid(uid).cookie(cookie).opType(OpLikeReq.OpType.Unlike).build(), callback);
    }

    public void meetLike(String uid, @Nullable String cookie, @Nullable NetworkCallback.ResponseCallback<OpLikeRsp> callback) {
        opLike(new OpLikeReq.Builder().uid(uid).cookie(cookie).opType(OpLikeReq.OpType.MeetLike).build(), callback);
    }

    /** A super like of count flips at price each, with its word. */
    public void superLike(String uid, @Nullable String cookie, Integer count, int price, @Nullable String word,
                          @Nullable NetworkCallback.ResponseCallback<OpLikeRsp> callback) {
        opLike(new OpLikeReq.Builder().uid(uid).cookie(cookie).opType(OpLikeReq.OpType.SuperLike)
                .superLikeCount(count).superLikePrice(price).superLikeWord(word).build(), callback);
    }

    /**
     * Ends the match with uid for reason; the list loses its item, and the conversation sid (when
     * given) is deleted before callback hears of it.
     */
    public void delBothLikeStatus(String uid, @Nullable String sid, String reason, @Nullable Callback callback) {
        OpLikeReq request = new OpLikeReq.Builder().uid(uid).sessionID(sid).delReason(reason)
                .opType(OpLikeReq.OpType.DelBothLikeStatus).build();
        opLike(request, (error, rsp) -> {
            if (error != null) {
                if (callback != null) {
                    callback.onFailed((int) error.code, error.msg);
                }
                return;
            }
            deleteLikeItem(uid);
            if (TextUtils.isEmpty(sid)) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                return;
            }
            ImClient imClient = (ImClient) ServiceLocator.lookup("IChatService");
            imClient.getConversationManager().deleteConversation(sid, new DeleteConversationCallback(this, sid, uid, callback));
        });
    }

    /** Sends an OpLike request and keeps the states that its answer gives. */
    private void opLike(OpLikeReq request, @Nullable NetworkCallback.ResponseCallback<OpLikeRsp> callback) {
        send(request, OpLikeRsp.ADAPTER, (error, rsp) -> {
            if (error == null) {
                keepState(request, rsp);
            } else {
                Logger.warn(TAG, "op like %s of %s error %s", request.opType, request.uid, error);
            }
            if (callback != null) {
                callback.onResult(error, rsp);
            }
        });
    }

    private void keepState(OpLikeReq request, OpLikeRsp rsp) {
        String uid = request.uid;
        boolean bothLike = Wire.get(rsp.isBothLike, false);
        switch (request.opType) {
            case Like:
            case MeetLike:
                likedUids.add(uid);
                putState(uid, new LikeState(isSuperLiked(uid), bothLike || isBothLike(uid)));
                break;
            case SuperLike:
                likedUids.add(uid);
                putState(uid, new LikeState(true, bothLike || isBothLike(uid)));
                break;
            case Unlike:
                likedUids.remove(uid);
                putState(uid, new LikeState(false, false));
                break;
            case DelBothLikeStatus:
                putState(uid, new LikeState(isSuperLiked(uid), false));
                break;
            default:
                break;
        }
    }

    // ---- what is known of each uid

    public boolean isLiked(String uid) {
        return likedUids.contains(uid);
    }

    public boolean isSuperLiked(String uid) {
        LikeState state = likeStates.get(uid);
        return state != null && state.superLiked;
    }

    public boolean isBothLike(String uid) {
        LikeState state = likeStates.get(uid);
        return state != null && state.bothLike;
    }

    public void putSuperLikeStates(Map<String, LikeState> states) {
        likeStates.putAll(states);
    }

    private void putState(String uid, LikeState state) {
        if (uid != null) {
            likeStates.put(uid, state);
        }
    }

    // ---- queries

    /** The like status between the current user and uid; a BothLike answer is kept. */
    public void getBothLikeState(String uid, NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp> callback) {
        List<String> uids = new ArrayList<>(1);
        uids.add(uid);
        send(new BatchGetLikeStatusReq.Builder().uidList(uids).build(), BatchGetLikeStatusRsp.ADAPTER, (error, rsp) -> {
            if (error == null && rsp.userLikeStatusList.size() > 0) {
                boolean bothLike = rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike;
                putState(uid, new LikeState(isSuperLiked(uid), bothLike));
            }
            callback.onResult(error, rsp);
        });
    }

    public void batchGetLikeStatus(String uid, NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp> callback) {
        getBothLikeState(uid, callback);
    }

    public void getProfilePageLikeNum(String uid, NetworkCallback.ResponseCallback<GetProfilePageLikeNumRsp> callback) {
        List<String> uids = new ArrayList<>(1);
        uids.add(uid);
        send(new GetProfilePageLikeNumReq.Builder().uidList(uids).build(), GetProfilePageLikeNumRsp.ADAPTER, callback);
    }

    public void getMatchGreetText(String uid, GetMatchGreetTextReq.SceneType sceneType, PullCallback<List<String>> callback) {
        send(new GetMatchGreetTextReq.Builder().uid(uid).sceneType(sceneType).build(), GetMatchGreetTextRsp.ADAPTER, (error, rsp) -> {
            if (error != null) {
                callback.onError(error.code, error.msg);
            } else {
                callback.onSuccess(rsp.greetTextList);
            }
        });
    }

    /** The server's check of a super like's word: the callback hears null when it passes. */
    public void checkSuperLikeWording(String word, NetworkCallback.ErrorCallback callback) {
        send(new CheckSuperLikeWordingReq.Builder().wording(word).build(), CheckSuperLikeWordingRsp.ADAPTER,
                (error, rsp) -> callback.onError(error));
    }

    private <Req extends AndroidMessage, Rsp extends AndroidMessage> void send(Req request, ProtoAdapter<Rsp> adapter,
                                                                              NetworkCallback.ResponseCallback<Rsp> callback) {
        apiService.sendRequestWithoutMapping(request, adapter, new ResultCallback<Rsp>() {
            @Override
            public void onSuccess(@NonNull Rsp rsp) {
                callback.onResult(null, rsp);
            }

            @Override
            public void onError(@NonNull RANetworkError error) {
                callback.onResult(error, null);
            }
        });
    }

    // ---- the delete-reason sheet

    /** The sheet of reasons to end a match: each item's tag is its reason, then a cancel item. */
    public static QMUIBottomSheet.BottomListSheetBuilder createReasonDialog(Context context) {
        return createReasonDialog(context, null);
    }

    public static QMUIBottomSheet.BottomListSheetBuilder createReasonDialog(Context context, @Nullable String title) {
        DeleteLikeRelationSheetBuilder builder = new DeleteLikeRelationSheetBuilder(context);
        builder.setSubTitle(title);
        for (String reason : context.getResources().getStringArray(R.array.like_delete_reasons)) {
            builder.addItem(reason, reason);
        }
        builder.addItem(context.getString(R.string.like_delete_cancel), REASON_CANCEL);
        return builder;
    }

    /** The reason's number for reports: its place in the sheet from 1, 0 for cancel or another tag. */
    public static String getReasonCode(String tag) {
        String[] reasons = AppGlobals.getAppContext().getResources()
                .getStringArray(R.array.like_delete_reasons);
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i].equals(tag)) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }
}
