/*
 * Gives the UI a paged list of friend requests plus its first-load and refresh states, all taken
 * from one repository listing when the view model is built. Accepting a request goes through the
 * repository first. On success it marks the chat conversation with that user as a friend, and only
 * then answers the caller. On either outcome it reports an analytics event with both user ids. Red
 * points are cleared either for the uids of the given requests or all at once.
 */
package com.tencent.rapidapp.business.user.friendrequest.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.core.service.ServiceLocator;
import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.userframework.model.network.UserNetCallback;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.rapidapp.base.state.UiState;
import com.tencent.rapidapp.base.provider.ClientProvider;
import com.tencent.rapidapp.business.user.friendrequest.FriendRequestRepository;
import com.tencent.rapidapp.business.user.friendrequest.network.FriendRequestManager;
import com.tencent.rapidapp.business.user.friendrequest.redpoint.RedPointManager;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDatabase;

import welletor.CheckIsFriendRsp;

import java.util.HashMap;
import java.util.List;

public class FriendRequestViewModel extends ViewModel {

    private static final String logTag = "ra.fr.FriReqViewModel";

    /**
     * Field initializers run before the constructor body, so the repository already exists when
     * the constructor asks it for the listing.
     */
    private FriendRequestRepository repository = new FriendRequestRepository(
            FriendRequestDatabase.getInstance().friendRequestDao(),
            new ClientProvider().getClient(),
            FriendRequestManager.getInstance()
    );

    private LiveData<PagedList<FriendRequestData>> requests;
    private LiveData<UiState> loadState;
    private LiveData<UiState> refreshState;

    public FriendRequestViewModel() {

        // All three LiveData come from the same listing, so the states describe that exact paged
        // source. The getters hand back these same instances on every call and never create new
        // ones.
        FriendRequestRepository.RepositoryLiveData out = repository.getListing();
        this.requests = out.requests;
        this.loadState = out.loadState;
        this.refreshState = out.refreshState;
    }

    /**
     * The caller's callback gets the chat update's outcome, not the bare accept result. So a
     * request the server accepted can still reach the caller as an error, with the chat error code
     * and message.
     */
    public void acceptFriend(FriendRequestData request, final @WorkerThread UserNetCallback<Void> callback) {

        repository.acceptFriend(request, new UserNetCallback<Void>() {
            @Override
            public void onResult(long err, String errMsg, Void data) {
                if (err == 0) {
                    IChatService chatService = (IChatService) ServiceLocator.getService("IChatService");
                    // Without a chat service, the conversation is left untouched and the caller
                    // still gets the successful accept result.
                    if (chatService == null) {
                        Logger.warn(logTag, "get IChatService return null, check your log");
                        callback.onResult(err, errMsg, data);
                        return;
                    }
                    chatService.getConversationService().updateConversationFriendType(request.getUid(), CheckIsFriendRsp.FriendType.IsFriend.getValue(), new ChatCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.info(logTag, "acceptFriend updateConversationFriendType success" + request.getUid());
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onError(int i, String s) {
                            Logger.info(logTag, "acceptFriend updateConversationFriendType " + i + " msg:" + s);
                            callback.onResult(i, s, data);
                        }
                    });

                    // The success event is reported right after the conversation update is
                    // started, without waiting for its outcome.
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("uid", ModuleHelper.getUid());
                    stringHashMap.put("to_uid", request.getUid());

                    ModuleHelper.getInstance().reportEvent("click_suc", "allpages", "newfriend_add", stringHashMap, true);
                }
                else{
                    // On a failed accept, no conversation update is tried; the caller gets the
                    // repository's own error code and message.
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("uid", ModuleHelper.getUid());
                    stringHashMap.put("to_uid", request.getUid());
                    ModuleHelper.getInstance().reportEvent("click_fail", "allpages", "newfriend_add", stringHashMap, true);
                    callback.onResult(err, errMsg, data);
                }
            }
        });
    }

    /**
     * Ui 层获得 list, 并进行展示
     * @return PagedList<FriendRequestData>
     */
    public LiveData<PagedList<FriendRequestData>> getRequests() {
        return requests;
    }

    public LiveData<UiState> getRefreshState() {
        return refreshState;
    }

    /**
     * 首次加载状态
     * @return UiState
     */
    public LiveData<UiState> getLoadState() {
        return loadState;
    }

    public void refresh() {
        repository.refresh();
    }

    /**
     * 清除红点
     * @param requests 相关的申请列表, 如果 requests 为空, 清除全部的
     */
    public void clearRedPoint(@Nullable List<FriendRequestData> requests) {
        // Only null clears everything. An empty list takes the other branch and passes an empty
        // uid list to clear.
        if (requests == null) {
            RedPointManager.getInstance().clearAll();
        } else {
            // Uids keep the order of the requests and duplicates are kept. Guava's ImmutableList
            // rejects null elements, so every request needs a non-null uid.
            ImmutableList<String> uidList = FluentIterable.from(requests).transform(FriendRequestData::getUid).toList();
            Logger.info(logTag, "clearRedPoint with uidList " + uidList);
            RedPointManager.getInstance().clear(uidList);
        }
    }
}
