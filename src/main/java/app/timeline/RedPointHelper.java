/*
 * Wraps the red-point badge manager for one fixed badge id. It clears all red points under that
 * id, and it turns the id's cached red-point list into a live unread count.
 */
package app.timeline;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;

import java.util.List;

public class RedPointHelper {

    public static String badgeId = "1";
    public static String unreadStateValue = "0";

    public static void clearBadge() {
        RedPointBadgeManager.getInstance().clearAllRedPoints(badgeId);
    }

    public static LiveData<Integer> observeUnreadCount() {
        LiveData<List<RedPointEntity>> livedata = RedPointBadgeManager.getInstance().getCachedRedPoints(badgeId);
        // The count is recomputed on each list change. The first entity whose group equals
        // unreadStateValue supplies its count, and a list with no such entity yields 0.
        return Transformations.map(livedata, new Function<List<RedPointEntity>, Integer>() {
            @Override
            public Integer apply(List<RedPointEntity> input) {
                RedPointEntity unread = null;
                for (RedPointEntity entity : input) {
                    if (entity.group.equals(unreadStateValue)) {
                        unread = entity;
                        break;
                    }
                }
                if (unread != null) {
                    return unread.count;
                } else {
                    return 0;
                }
            }
        });
    }
}
