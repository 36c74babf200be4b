/*
 * Identifies itself to the red-point mechanism by a fixed type string and takes no action when a
 * red point changes.
 */
package com.tencent.rapidapp.business.interested;

import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.base.redpoint.RedPointListener;

public class PartyInterestRedPointProvider implements RedPointListener {

    @Override
    public void onRedPointChanged(RedPointEntity redPoint) {

    }

    @Override
    public String getType() {
        return "PartyInterestRedPoint";
    }
}
