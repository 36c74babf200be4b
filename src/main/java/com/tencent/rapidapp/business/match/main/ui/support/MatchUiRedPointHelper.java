/*
 * Static helpers over RedPointBadgeManager for two match badge types, chosen by isSuperLike.
 * getRedPointCount maps that type's cached red-point list to the count of the first entry whose
 * group equals the paired ALT id, falling back to 0. putRedPoint writes a new entry for the
 * current login uid with the given size, and decreaseMatchRedPoint passes a count to
 * updateRedPoint for the chosen type.
 */
package com.tencent.rapidapp.business.match.main.ui.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.log.Logger;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;

import java.util.List;

public class MatchUiRedPointHelper {
    private static final String TAG = MatchConstants.TAG_PREFIX + "MatchUiRedPointHelper";

    public static LiveData<Integer> getRedPointCount(boolean isSuperLike) {
        // Transformations.map recomputes on the main thread each time the cached list changes, so
        // observers always see the count derived from the latest list.
        return Transformations.map(
                isSuperLike?
                        RedPointBadgeManager.getInstance().getCachedRedPoints(RedPointBadgeManager.TYPE_ID_10002) :
                        RedPointBadgeManager.getInstance().getCachedRedPoints(RedPointBadgeManager.TYPE_ID_10000),
                (List<RedPointEntity> redPointList) -> {
                    RedPointEntity redPoint = null;
                    // The first entry whose group matches wins; later duplicates are ignored.
                    for ( RedPointEntity redPointItem : redPointList) {
                        if(isSuperLike){
                            if (redPointItem.group.equals(RedPointBadgeManager.TYPE_ID_10002_ALT)) {
                                redPoint = redPointItem;
                                break;
                            }
                        }else {
                            if (redPointItem.group.equals(RedPointBadgeManager.TYPE_ID_10000_ALT)) {
                                redPoint = redPointItem;
                                break;
                            }
                        }
                    }
                    // No match, including an empty list, reports 0 rather than null.
                    return redPoint != null ? redPoint.count : 0;
                }
        );
    }

    public static void putRedPoint(boolean isSuperLike,int size) {
        Logger.debug(TAG, "put red point with size :%d , isSuperLike :%b ", size,isSuperLike);
        RedPointEntity redPoint ;
        if(isSuperLike){
            // Each branch pairs a type id with its ALT group id, the same pairing getRedPointCount
            // searches for. The trailing empty strings and zero are fixed for both types.
            redPoint =
                    new RedPointEntity(
                            (new LoginModuleProvider().getLoginModule()).getUid(),
                            RedPointBadgeManager.TYPE_ID_10002, RedPointBadgeManager.TYPE_ID_10002_ALT, size, "", "", 0);
        }else {
            redPoint =
                    new RedPointEntity(
                            (new LoginModuleProvider().getLoginModule()).getUid(),
                            RedPointBadgeManager.TYPE_ID_10000, RedPointBadgeManager.TYPE_ID_10000_ALT, size, "", "", 0);
        }
        // The entry carries the uid of the currently logged-in user, fetched at call time.
        RedPointBadgeManager.getInstance().putRedPoint(redPoint);
    }

    public static void decreaseMatchRedPoint(boolean isSuperLike) {
        // The single-argument form passes a count of 1.
        decreaseMatchRedPoint(isSuperLike,1);
    }

    public static void decreaseMatchRedPoint(boolean isSuperLike,int count) {
        Logger.debug(TAG, "decreaseMatchRedPoint %b %d", isSuperLike,count);
        if(isSuperLike){
            // The count is passed as it is; how it changes the stored badge is decided by
            // updateRedPoint.
            RedPointBadgeManager.getInstance().updateRedPoint(RedPointBadgeManager.TYPE_ID_10002, count);
        }else {
            RedPointBadgeManager.getInstance().updateRedPoint(RedPointBadgeManager.TYPE_ID_10000, count);
        }
    }
}
