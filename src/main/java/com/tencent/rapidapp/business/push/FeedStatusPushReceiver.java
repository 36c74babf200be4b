/*
 * Receives feed status pushes and discards them; nothing is decoded, shown or refreshed.
 */
package com.tencent.rapidapp.business.push;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;

public class FeedStatusPushReceiver implements IRAPackagePushReceiver {
    public static final String PUSH_ID = "";
    @Override
    public void onPushReceived(long pushId, byte[] content) {
        // feed status pushes are ignored
    }
}
