/*
 * Exposes the friend-request red point, whose type key is "4", as a lazily created singleton over
 * the shared RedPointBadgeManager. Every operation delegates to that manager with the same type
 * key: clearing all red points, clearing them for chosen uids, and deriving an unread count from
 * the cached red points.
 */
package friend.redpoint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.base.redpoint.RedPointListener;

import java.util.List;

/**
 * 好友申请红点管理
 */
public class FriendRequestRedPointBadge implements RedPointListener {
    /**
     * Same key as FriendRequestListener's TYPE_FRIEND_REQUEST; both must match for the manager to
     * route entries of this kind.
     */
    private static final String TYPE = "4";
    private static FriendRequestRedPointBadge instance;

    public static FriendRequestRedPointBadge getInstance() {
        if (instance == null) {
            instance = new FriendRequestRedPointBadge();
        }
        return instance;
    }

    /**
     * 清理红点
     */
    public void clearBadge() {
        RedPointBadgeManager.getInstance().clearAllRedPoints(TYPE);
    }

    /**
     * 监听红点数量
     *
     * @return 返回红点数量
     */
    public LiveData<Integer> getUnreadCount() {
        // Maps the cached list to the count of the first entity of type "4", or 0 when none
        // matches; for example an empty list gives 0.
        return Transformations.map(RedPointBadgeManager.getInstance().getCachedRedPoints(TYPE),
                redPointEntities -> {
                    RedPointEntity redPointEntity = null;
                    for (RedPointEntity r : redPointEntities) {
                        if (r.type.equals(TYPE)) {
                            redPointEntity = r;
                            break;
                        }
                    }
                    if (redPointEntity != null) {
                        return redPointEntity.count;
                    }
                    return 0;
                }
        );
    }

    /**
     * Passes the uids to clearRedPoints, so each listed request's red point is removed for this
     * type.
     */
    public void setRedPointUids(List<String> uids) {
        RedPointBadgeManager.getInstance().clearRedPoints(TYPE, uids);
    }


    @Override
    public void onRedPointChanged(RedPointEntity redPointEntity) {
    }

    @Override
    public String getType() {
        return TYPE;
    }

}
