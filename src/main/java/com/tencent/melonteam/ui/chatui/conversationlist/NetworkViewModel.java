/*
 * Keeps a connectivity flag and a paged conversation list for a conversation-list screen. The
 * constructor sets the repository's data source factory, posts the current connection state and
 * then subscribes to changes. Below API 21 it subscribes with a CONNECTIVITY_ACTION broadcast
 * receiver, and on newer devices with a ConnectivityCallback. onCleared unregisters whichever one
 * was registered. Paging calls pass straight to ConversationListRepository, and getPagedList
 * builds its list only on the first call. Every update goes through postValue, so a callback may
 * fire on a non-main thread and observers still receive the value on the main thread.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.annotation.TargetApi;
import android.app.Application;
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
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListRepository.ConversationPagedList;
import com.tencent.melonteam.util.app.AppGlobals;

public class NetworkViewModel extends AndroidViewModel {

    /**
     * The factory is set in the constructor, so it is in place before getPagedList can call
     * createPagedList.
     */
    protected ConversationListRepository pagingHelper = new ConversationListRepository();

    /**
     * Stays null until the first getPagedList call, then is reused. Later paging setting changes
     * reach the repository but never swap out this holder.
     */
    private ConversationPagedList pagedListHolder;

    /**
     * Updated only through postValue, which delivers on the main thread later. Straight after
     * construction, getValue can still return null.
     */
    private MutableLiveData<Boolean> connected;

    /**
     * Set only on the pre-API-21 path; nulled in onCleared once unregistered.
     */
    private BroadcastReceiver connectivityReceiver;

    /**
     * Set only on the API 21+ path, by registerNetworkCallback; nulled in onCleared once
     * unregistered.
     */
    private ConnectivityCallback networkCallback;

    public NetworkViewModel(@NonNull Application application) {
        super(application);
        pagingHelper.setFactory(new ConversationListDataSourceFactory());
        connected = new MutableLiveData<>();
        // Below API 21 the connectivity broadcast is used, otherwise a network callback
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The first value checks only the Wi-Fi and mobile types, while later broadcasts look
            // at the active network of any type.
            ConnectivityManager cm = (ConnectivityManager) AppGlobals.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            Boolean wifiConnected = wifi != null && wifi.isConnected();
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Boolean mobileConnected = mobile != null && mobile.isConnected();
            if (wifiConnected || mobileConnected) {
                connected.postValue(true);
            } else {
                connected.postValue(false);
            }
            // Registered on the application context, which outlives this ViewModel, so onCleared
            // must unregister it to stop further posts.
            AppGlobals.getAppContext().registerReceiver(connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                    connected.postValue(isConnected);
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            // The first value is posted before the callback is registered, so an onAvailable that
            // fires at once simply overwrites it with true.
            connected.postValue(hasActiveNetwork());
            registerNetworkCallback(AppGlobals.getAppContext());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean hasActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) AppGlobals.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = cm.getAllNetworks();
        boolean response = false;
        for (int i = 0; i < networks.length; i++) {
            NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
            if (networkInfo != null && networkInfo.isConnected()) {
                response = true;
                break;
            }
        }
        return response;
    }

    /**
     * The enable flag is forwarded to the repository as its header setting; nothing here rebuilds
     * the paged list.
     */
    public void setPagingEnabled(boolean enable) {

        pagingHelper.setHasHeader(enable);
    }

    public void setPagingPosition(int position) {
        // The position is forwarded to the repository, which uses it to choose a list type.
        pagingHelper.setTypeByIndex(position);
    }

    /**
     * Lazily creates the holder, so repeated calls return the same LiveData instance.
     */
    public LiveData<PagedList<ChatConversation>> getPagedList() {
        if (pagedListHolder == null) {
            pagedListHolder = pagingHelper.createPagedList();
        }
        return pagedListHolder.pagedList;
    }

    /**
     * The mutable LiveData itself is returned, so callers can also post values into it.
     */
    public MutableLiveData<Boolean> getConnected() {
        return connected;
    }

    public void invalidatePaging() {
        // Forwarded to the repository, which owns the data sources being invalidated.
        pagingHelper.invalidate();
    }

    @Override
    protected void onCleared() {
        // Each unregister is guarded by a null check and followed by nulling the field, so running
        // this twice does not unregister twice.
        super.onCleared();
        if (connectivityReceiver != null) {
            AppGlobals.getAppContext().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
        // The API check keeps the API-21-only unregister call off older devices, where
        // networkCallback is never set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) AppGlobals.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    @TargetApi(21)
    private void registerNetworkCallback(Context context) {
        ConnectivityManager mConnectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The request is built with no extra settings, and the callback is stored in
        // networkCallback so onCleared can pass the same instance to unregister.
        mConnectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(),
                networkCallback = new ConnectivityCallback());
    }

    @TargetApi(21)
    public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // Any single network becoming available is enough to report connected.
            connected.postValue(true);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            // Only calls super; link changes do not affect the flag.
            super.onLinkPropertiesChanged(network, linkProperties);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            // Only calls super; a network that is about to be lost still counts until onLost.
            super.onLosing(network, maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Losing one network does not mean the device is offline, so all networks are scanned
            // again. For example, if mobile drops while Wi-Fi is up, this still posts true.
            connected.postValue(hasActiveNetwork());
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            // Posts false whenever the framework reports the request as unavailable.
            connected.postValue(false);
        }
    }

}
