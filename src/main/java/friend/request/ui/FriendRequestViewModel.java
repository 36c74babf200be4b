/*
 * Drives the paged friend-request list: it builds a FriendRequestRepository and exposes the paged
 * list, load state and refresh state that come from one PagedResult. Accepting a request goes
 * through the repository, then on success marks the chat conversation with that user as a friend
 * through the IM service looked up from ServiceLocator. Each outcome is reported as an analytics
 * event and passed back through the caller's callback. Clearing red points either clears the whole
 * friend-request badge or only the given requests' uids.
 */
package friend.request.ui;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.friend.request.FriendRequestRepository;
import app.friendrequest.network.FriendRequestNetworkClient;
import friend.redpoint.FriendRequestRedPointBadge;

import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.base.executor.AppExecutors;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDatabase;

import welletor.CheckIsFriendRsp;

import java.util.HashMap;
import java.util.List;

public class FriendRequestViewModel extends ViewModel {

    private FriendRequestRepository repository;

    /**
     * The repository writes through the friend-request DAO on a serial executor, with the shared
     * network client.
     */
    public FriendRequestViewModel() {
        repository =
                new FriendRequestRepository(FriendRequestDatabase.getInstance().getFriendRequestDao(),
                        new AppExecutors().getSerialExecutor(), FriendRequestNetworkClient.getInstance()
                );
        // All three LiveData fields come from this one result, so the list and both states
        // describe the same paging source.
        FriendRequestRepository.PagedResult pagedResult = repository.buildPagedResult();
        pagedRequests = pagedResult.pagedList;
        loadState = pagedResult.state;
        refreshState = pagedResult.refreshState;
    }

    public void acceptFriend(FriendRequest request, @WorkerThread
            ResultCallback<Void> callback) {
        // Each path forwards to the caller's callback. A non-zero code reports click_fail and
        // returns that code. A missing IM service returns the success code unchanged. Otherwise
        // the conversation update's own outcome is returned.
        repository.acceptFriend(
                request,
                new ResultCallback<Void>() {
                    @Override
                    public void onResult(long code, String msg, Void data) {
                        if (code != 0) {
                            HashMap<String, String> reportMap = new HashMap<>();
                            reportMap.put("uid", DataReportHelper.getLoginAccount());
                            reportMap.put("to_uid", request.getId());
                            DataReportHelper.getInstance().reportMap("click_fail", "allpages", "newfriend_add", reportMap, true);
                            callback.onResult(code, msg, data);
                        } else {
                            ImClient iImClient = (ImClient) ServiceLocator.lookup("IChatService");
                            if (iImClient == null) {
                                Logger.warnRaw(TAG, "get IChatService return null, check your log");
                                callback.onResult(code, msg, data);
                                return;
                            }
                            // Runs after the server accepted the request, so a failure here
                            // returns the IM error code even though the friendship exists.
                            iImClient.getConversationManager().updateConversationFriendType(
                                    request.getId(),
                                    CheckIsFriendRsp.FriendType.IsFriend.getValue(),
                                    new app.im.Callback<Object>() {
                                        @Override
                                        public void onFailed(int errorCode, String message) {
                                            Logger.debugRaw(TAG, "acceptFriend updateConversationFriendType " + errorCode + " msg:" + message);
                                            callback.onResult(errorCode, message, data);
                                        }

                                        @Override
                                        public void onSuccess(Object data) {
                                            Logger.debugRaw(TAG, "acceptFriend updateConversationFriendType success" + request.getId());
                                            callback.onSuccess(null);
                                        }
                                    }
                            );
                            // Sent as soon as the conversation update starts, without waiting for
                            // its result.
                            HashMap<String, String> reportMap = new HashMap<>();
                            reportMap.put("uid", DataReportHelper.getLoginAccount());
                            reportMap.put("to_uid", request.getId());
                            DataReportHelper.getInstance().reportMap("click_suc", "allpages", "newfriend_add", reportMap, true);
                        }
                    }
                }
        );

    }

    @Nullable
    private LiveData<PagedList<FriendRequest>> pagedRequests;
    @Nullable
    private LiveData<LoadState> loadState;
    @Nullable
    private LiveData<LoadState> refreshState;

    public LiveData<PagedList<FriendRequest>> getPagedRequests() {
        return pagedRequests;
    }

    public LiveData<LoadState> getRefreshState() {
        return refreshState;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }


    /**
     * Only starts the reload; its progress and results arrive through refreshState and the paged
     * list.
     */
    public void refresh() {
        repository.refreshRequests();
    }

    /**
     * A null list clears every friend-request red point. An empty list clears none, because it
     * passes an empty uid list.
     */
    public void clearRedPoints(@Nullable List<FriendRequest> list) {
        if (list == null) {
            FriendRequestRedPointBadge.getInstance().clearBadge();
        } else {
            ImmutableList<String> uidList =
                    FluentIterable.from(list).transform(FriendRequest::getId).toList();
            Logger.debugRaw(TAG, "clearRedPoint with uidList " + uidList);
            FriendRequestRedPointBadge.getInstance().setRedPointUids(uidList);
        }
    }

    private static final String TAG = "ra.fr.FriReqViewModel";

}
