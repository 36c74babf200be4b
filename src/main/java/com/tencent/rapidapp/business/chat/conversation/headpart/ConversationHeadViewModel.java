/*
 * Holds the data behind the conversation screen header: a cached paged list of group
 * conversations, a paged list of users who liked the current user, and the avatars of the latest
 * applicants. The like list is driven by the shared LikeRepository, whose listener invalidates the
 * current data source so paging reloads, and a connectivity receiver re-requests the first page
 * when the network returns while the list is empty. The receiver is registered in the constructor
 * and removed in onCleared, while release must be called separately to detach the repository
 * listener and invalidate the conversation source.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.util.ThreadPools;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListDataSource;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListRepository;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListDataSourceFactory;
import com.tencent.rapidapp.business.like.LikeListBoundaryCallback;
import com.tencent.rapidapp.business.like.LikeListDataSourceFactory;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.like.LikeRepository.LikeUserItem;
import com.tencent.melonteam.util.app.AppGlobals;

import app.friendrequest.network.FriendRequestApiService;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ConversationHeadViewModel extends AndroidViewModel {
    private static final String TAG = "ra.main.ConversationListHeadViewModel";

    private ConversationListRepository headPartManager;
    private FriendRequestApiService avatarLoader;
    private LikeRepository likeRepository;
    private LikeListDataSourceFactory likeDataSourceFactory;
    private NetworkReceiver networkReceiver;
    /**
     * 缓存的群会话分页列表
     */
    private ConversationListRepository.ConversationPagedList cachedHeadList;

    public ConversationHeadViewModel(@NonNull Application application) {
        super(application);
        headPartManager = new ConversationListRepository();
        headPartManager.setFactory(new ConversationListDataSourceFactory());
        headPartManager.setType(ConversationListDataSource.ListType.Group_Conversation_List);

        avatarLoader = new FriendRequestApiService();

        likeRepository = LikeRepository.getInstance();
        likeDataSourceFactory = new LikeListDataSourceFactory(likeRepository);
        likeRepository.addListener(likeListener);

        networkReceiver = new NetworkReceiver();
        // Registered on the application context, so it is not tied to any Activity and is removed
        // only in onCleared.
        AppGlobals.getAppContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public LiveData<PagedList<ChatConversation>> getHeadList() {
        // Created once, so every caller observes the same LiveData instead of building a second
        // paged list.
        if (cachedHeadList == null) {
            cachedHeadList = headPartManager.createPagedList();
        }
        return cachedHeadList.pagedList;
    }

    public LiveData<PagedList<LikeUserItem>> getLikeList() {
        // Every call starts a first-page fetch and builds a separate LiveData; pages hold 20 items
        // from key 0, and the boundary callback asks the repository for more at the end of the
        // list.
        this.likeRepository.requestLikeListFromFirstPage();
        return new LivePagedListBuilder<Integer, LikeUserItem>(this.likeDataSourceFactory
                , new PagedList.Config.Builder()
                .setPageSize(20) // 一次请求多大
                .setEnablePlaceholders(false)
                .build()).setInitialLoadKey(0)
                .setFetchExecutor(ThreadPools.fetchExecutor)
                .setBoundaryCallback(new LikeListBoundaryCallback(this.likeRepository))
                .build();
    }

    public void release() {
        headPartManager.invalidate();
        // The like listener is detached only here; onCleared does not do it.
        likeRepository.removeListener(likeListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (networkReceiver != null) {
            AppGlobals.getAppContext().unregisterReceiver(networkReceiver);
        }
    }

    private LikeRepository.LikeListener likeListener = new LikeRepository.LikeListener() {
        @Override
        public void onDataChanged() {
            // 刷新当前页面
            if (likeDataSourceFactory.dataSource != null) {
                Logger.debugRaw(TAG, "like list onDataChanged :refresh");
                // dataSource is null until the factory has built one; invalidating it makes the
                // paged list obtain a new source from the factory and reload.
                likeDataSourceFactory.dataSource.invalidate();
            }
        }

        @Override
        public void onRefresh() {

        }
    };

    /**
     * @param likeUserCount {@link #getLikeList()}数据列表的数目
     * @return 最新申请用户的头像列表
     */
    public LiveData<List<String>> loadAvatarsByCount(LiveData<Integer> likeUserCount) {
        // switchMap creates a new LiveData per count and stops forwarding the previous one, so a
        // slow reply for an older count is not delivered. A null or zero count sets an empty list
        // at once without a request; a count of 3 sends one request and emits its list, or null on
        // error.
        return Transformations.switchMap(likeUserCount, count -> {
            MutableLiveData avatarListData = new MutableLiveData<List<String>>();
            if (count != null && count > 0) {
                avatarLoader.getLatestApplyUserAvatar(new AvatarListCallback(ConversationHeadViewModel.this, avatarListData));
            } else {
                avatarListData.setValue(new ArrayList<String>());
            }
            return avatarListData;
        });
    }

    private class NetworkReceiver extends BroadcastReceiver {

        /**
         * Sampled when the receiver is built, so the first broadcast is compared with the state at
         * registration.
         */
        private boolean connected = checkNetworkConnected();

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean prevState = this.connected;
            boolean curState = checkNetworkConnected();
            this.connected = curState;
            // 网络从断开切换到连接时，如果此时列表为空，刷新列表
            if (!prevState && curState && likeDataSourceFactory.dataSource != null && likeDataSourceFactory.dataSource.getItems().size() == 0) {
                Logger.debugRaw(TAG, "refresh like list on network connected");
                likeRepository.requestLikeListFromFirstPage();
            }
        }

        private boolean checkNetworkConnected() {
            ConnectivityManager connManager = (ConnectivityManager) AppGlobals.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no service or no active network the device counts as offline.
            if (connManager == null) {
                return false;
            }
            NetworkInfo info = connManager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }


}
