/*
 * Registers with the red-point system for friend-request entries of type "4" and only logs each
 * entry it receives.
 */
package friend.redpoint;

import app.log.Logger;

import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.base.redpoint.RedPointListener;

/**
 * 好友申请类型的红点监听器, 仅打印网络下发的红点数据
 */
public class FriendRequestRedPointListener implements RedPointListener {

    private static final String TAG = "ra.fr.FriReqRedPoint";
    public static final String TYPE_FRIEND_REQUEST = "4";

    @Override
    public String getType() {
        return TYPE_FRIEND_REQUEST;
    }

    @Override
    public void onRedPointChanged(RedPointEntity redPointEntity) {
        Logger.debugRaw(TAG, "handle RedPointEntity from network " + redPointEntity);
    }
}
