/*
 * Backs the head of the conversation list with three live sources: a paged list of group
 * conversations, a paged list of likes, and the avatars of the latest friend applicants. The like
 * list stays current through a listener registered on the shared LikeManager, which invalidates
 * the active like data source so paging reloads. Callers should call clearListeners when done,
 * which releases the conversation provider and unregisters that listener.
 */
package com.tencent.rapidapp.business.chat.conversation;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.annotation.NonNull;

import com.tencent.melonteam.basicmodule.db.DbExecutors;
import app.log.Logger;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.framework.chat.model.ConversationItem;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationDataSource;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationFilters;
import com.tencent.rapidapp.base.network.NetworkCallback;
import com.tencent.rapidapp.business.like.LikeBoundaryCallback;
import com.tencent.rapidapp.business.like.LikeDataSource;
import com.tencent.rapidapp.business.like.LikeManager;
import com.tencent.rapidapp.business.user.friendrequest.data.FriendRequestHelper;

import welletor.GetLatestApplyUserAvatarRsp;

import java.util.ArrayList;
import java.util.List;

public class ConversationListHeadViewModel extends AndroidViewModel {

    private final static String TAG = "ra.main.ConversationListHeadViewModel";

    private ConversationDataSource               conversationProvider;
    private ConversationDataSource.PagedListHolder listData;
    private FriendRequestHelper friendRequestRepo;
    private MediatorLiveData<List<String>> avatarLiveData;

    private LikeManager likeManager;
    private LikeDataSource likeDataSource;
    /**
     * Invalidating the current source makes the LivePagedList built in getLikeList create a fresh
     * source and reload; when no source exists yet there is nothing to refresh.
     */
    private LikeManager.LikeListener likeListener = new LikeManager.LikeListener() {
        @Override
        public void onDataChanged() {
            if (likeDataSource.currentSource != null) {
                Logger.debug(TAG, "like list onDataChanged :refresh");
                likeDataSource.currentSource.invalidate();
            }
        }

        @Override
        public void onLoadEnd() {

        }
    };

    /**
     * The listener is registered here and only removed in clearListeners, so the LikeManager
     * singleton keeps a reference to this instance until then.
     */
    public ConversationListHeadViewModel(@NonNull Application application) {
        super(application);

        conversationProvider = new ConversationDataSource();
        conversationProvider.setListType(ConversationFilters.ConversationListType.Group_Conversation_List);

        friendRequestRepo = new FriendRequestHelper();
        avatarLiveData = new MediatorLiveData<>();

        likeManager = LikeManager.getInstance();
        likeDataSource = new LikeDataSource(likeManager);
        likeManager.addListener(likeListener);
    }

    /**
     * Each new count value starts a new avatar fetch, and switchMap stops forwarding the previous
     * fetch's LiveData, so a late reply for an old count is not delivered.
     */
    public LiveData<List<String>> switchToAvatarList(LiveData<Integer> countId) {
        return Transformations.switchMap(countId, this::fetchLatestAvatars);
    }

    /**
     * A null or non-positive count resolves synchronously to an empty list with no request; for
     * example 0 yields [] at once. Otherwise the result arrives later via postValue, so it may be
     * set from a network thread.
     */
    private LiveData fetchLatestAvatars(Integer count) {
        MutableLiveData avatars = new MutableLiveData<List<String>>();
        if (count == null || count <= 0) {
            avatars.setValue(new ArrayList<String>());
            return avatars;
        }

        friendRequestRepo.getLatestApplyUserAvatar(new NetworkCallback<GetLatestApplyUserAvatarRsp>() {
            @Override
            public void onSuccess(GetLatestApplyUserAvatarRsp rsp) {
                Logger.debug(TAG, "get newest avatarList " + rsp.avatarList);
                avatars.postValue(rsp.avatarList);
            }

            @Override
            public void onError(RANetworkError raNetworkError) {
                Logger.warn(TAG, "getLatestApplyUserAvatar return error " + raNetworkError);
                // On error observers receive null rather than an empty list, so they must handle
                // both.
                avatars.postValue(null);
            }
        });

        return avatars;
    }

    /**
     * Built once and cached, so repeated calls return the same LiveData instead of creating new
     * paged lists.
     */
    public LiveData<PagedList<ConversationItem>> getConversationList() {
        if (listData == null) {
            listData = conversationProvider.createPagedList();
        }
        return listData.pagedList;
    }

    /**
     * Unlike the conversation list, each call resets the manager's paging and builds a new
     * LiveData, so callers should keep the returned instance rather than call this repeatedly.
     */
    public LiveData<PagedList<LikeManager.LikeItemData>> getLikeList() {
        likeManager.resetPaging();
        LivePagedListBuilder likeBuilder = new LivePagedListBuilder(
                likeDataSource,
                new PagedList.Config.Builder()
                        .setPageSize(20)
                        .setEnablePlaceholders(false)
                        .build());
        // Loading starts at key 0 on the disk executor, and the boundary callback asks the
        // LikeManager for more when the list's end is reached.
        likeBuilder.setInitialLoadKey(0)
                    .setFetchExecutor(DbExecutors.diskIO)
                    .setBoundaryCallback(new LikeBoundaryCallback(likeManager));
        return likeBuilder.build();
    }

    public void clearListeners() {
        conversationProvider.release();
        likeManager.removeListener(likeListener);
    }

}
