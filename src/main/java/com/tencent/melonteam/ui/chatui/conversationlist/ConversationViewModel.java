/*
 * Supplies a screen with a paged list of conversations and a live flag saying whether the device
 * is connected. The list, its filter and its list type all come from a ConversationDataSource
 * created in the constructor. This class only forwards calls to it and maps numeric filter codes
 * to list types. The connected flag is seeded once at construction and then kept current by a
 * broadcast receiver below API 21, or by a network callback from API 21 on. onCleared unregisters
 * whichever of the two was set.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.annotation.TargetApi;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.tencent.melonteam.framework.chat.model.ConversationItem;
import com.tencent.melonteam.util.app.AppContext;

public class ConversationViewModel extends AndroidViewModel {
    private ConversationDataSource dataSource;

    /**
     * Written with postValue both from the constructor and from system callbacks, so observers
     * receive values on the main thread. If several values are posted in quick succession, only
     * the latest may be delivered.
     */
    private MutableLiveData<Boolean> connectedLiveData;
    private ConversationDataSource.PagedListHolder pagedListHolder;
    private BroadcastReceiver connectivityReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;


    public ConversationViewModel(@NonNull Application application) {
        super(application);
        dataSource = new ConversationDataSource();
        connectedLiveData = new MutableLiveData<>();


        // Below API 21 there is no per-network callback. The current state is therefore read from
        // the WiFi and mobile NetworkInfo, and later changes arrive as CONNECTIVITY_ACTION
        // broadcasts.
        if (Build.VERSION.SDK_INT < 21) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            Boolean wifiConnect = wifiNetInfo != null && wifiNetInfo.isConnected();
            NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Boolean mobileConnected = mobileNetInfo != null && mobileNetInfo.isConnected();
            // Example: WiFi disconnected and mobile connected posts true. False is posted only
            // when both are absent or disconnected.
            if (!wifiConnect && !mobileConnected) {
                connectedLiveData.postValue(false);
            } else {
                connectedLiveData.postValue(true);
            }
            AppContext.getContext().registerReceiver(connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // On each broadcast only the active network is consulted, unlike the
                    // WiFi-and-mobile check made at construction.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    connectedLiveData.postValue(activeNetworkInfo != null && activeNetworkInfo.isConnected());
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            connectedLiveData.postValue(isAnyNetworkConnected());
            watchNetworkChanges(AppContext.getContext());
        }
    }

    public LiveData<PagedList<ConversationItem>> getConversations() {
        // The holder is fetched once and reused, so repeated calls return the same LiveData
        // instance.
        if (pagedListHolder == null) {
            pagedListHolder = dataSource.getPagedListHolder();
        }
        return pagedListHolder.pagedList;
    }

    public void setFilterEnabled(boolean enabled) {
        dataSource.setFilterEnabled(enabled);
    }


    public void setFilterType(int filterType) {
        // Example: 0 selects the stranger list, 100 the friend list, and any other value, such as
        // 1 or -1, the full list.
        if (filterType == 0) {
            dataSource.setListType(ConversationList.Type.Stranger_Conversation_List);
        } else if (filterType == 100) {
            dataSource.setListType(ConversationList.Type.Friend_Conversation_List);
        } else {
            dataSource.setListType(ConversationList.Type.All_Conversation_List);
        }
    }

    public MutableLiveData<Boolean> getConnected() {
        return connectedLiveData;
    }

    @TargetApi(21)
    public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            connectedLiveData.postValue(true);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            connectedLiveData.postValue(false);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network does not mean the device is offline, so all networks are
            // rescanned before a value is posted.
            super.onLost(network);
            connectedLiveData.postValue(isAnyNetworkConnected());
        }
    }

    public void refresh() {
        dataSource.refresh();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The constructor sets only one of the two listeners, so each is checked for null before
        // it is unregistered and cleared.
        if (connectivityReceiver != null) {
            AppContext.getContext().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
        if (networkCallback != null && Build.VERSION.SDK_INT >= 21) {
            ((ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    @TargetApi(21)
    private void watchNetworkChanges(Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkChangeCallback();
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean isAnyNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        for (int i = 0; i < networks.length; i++) {
            NetworkInfo info = connectivityManager.getNetworkInfo(networks[i]);
            if (info != null && info.isConnected()) {
                return true;
            }
        }
        return false;
    }

}
