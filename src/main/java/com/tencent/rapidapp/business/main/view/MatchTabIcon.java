package com.tencent.rapidapp.business.main.view;

import android.content.Context;
import android.graphics.PorterDuff;

/**
 * The match tab's icon: while super likes wait for the user it takes the super-like colour.
 */
public class MatchTabIcon extends RATabIcon {

    private static final int SUPER_LIKE = 0xFF2F9BFF;

    public MatchTabIcon(Context context) {
        super(context);
    }

    public void setSuperLikeMode(boolean superLikeMode) {
        if (superLikeMode) {
            icon.setColorFilter(SUPER_LIKE, PorterDuff.Mode.SRC_IN);
        } else {
            icon.clearColorFilter();
        }
    }
}
