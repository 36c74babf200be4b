/*
 * Callback that receives the previous and current network status after each change.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

public interface SlidingTabStrip {

    public void onNetworkChanged(NetworkStatus prevState, NetworkStatus currentState);

}
