/*
 * Exposes the red points of type "13" as LiveData and lets callers clear them, through the shared
 * RedPointBadgeManager instance. As a listener it reports that type and only logs each change it
 * gets.
 */
package com.tencent.rapidapp.business.dynamic.redpoint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.base.redpoint.RedPointListener;

import java.util.List;

import app.log.Logger;

public class DynamicRedPoint implements RedPointListener {

    private static final String TAG = "DynamicUpdateRedPoint";

    public static final String UPDATE_TYPE = "13";

    public DynamicRedPoint() {
    }

    /**
     * Maps each emission of the cached list to the first entry whose type is "13", or to null when
     * no entry matches. An empty list maps to null.
     */
    public static LiveData<RedPointEntity> getDynamicRedPoint() {
        LiveData<List<RedPointEntity>> dynamicRedPointLiveData = RedPointBadgeManager.getInstance().getCachedRedPoints(UPDATE_TYPE);
        return Transformations.map(dynamicRedPointLiveData, input -> {
            RedPointEntity redPointEntity = null;
            for (RedPointEntity entity : input) {
                if (entity.type.equals(UPDATE_TYPE)) {
                    redPointEntity = entity;
                    break;
                }
            }
            return redPointEntity;
        });
    }

    @Override
    public void onRedPointChanged(RedPointEntity redPoints) {
        Logger.debugRaw(TAG, "收到一个动态更新红点:" + redPoints.img);
    }

    @Override
    public String getType() {
        return UPDATE_TYPE;
    }

    /**
     * Removes every red point the manager holds under this type.
     */
    public static void clearRedPoint() {
        RedPointBadgeManager.getInstance().clearAllRedPoints(UPDATE_TYPE);
    }

}
