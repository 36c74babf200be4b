/*
 * Lazily creates one shared FeedsNetworkApi with double-checked locking on the class and returns
 * it as a FeedsApi.
 */
package com.tencent.rapidapp.business.timeline.feeds;

import com.tencent.rapidapp.business.timeline.feeds.network.FeedsNetworkApi;

/*
 * 单例，外部直接调即可
 */
public class FeedsNetworkApiHolder {

    // 网络层
    public static volatile FeedsNetworkApi networkApi;

    public static FeedsApi getNetworkApi() {
        // The volatile field lets this unlocked first check see a fully constructed instance.
        if (networkApi == null) {
            synchronized (FeedsNetworkApiHolder.class) {
                if (networkApi == null) {
                    networkApi = new FeedsNetworkApi();
                }
            }
        }
        return networkApi;
    }
}
