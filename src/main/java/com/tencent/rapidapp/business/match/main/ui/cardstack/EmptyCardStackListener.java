/*
 * Gives a CardStackListener whose callbacks can be overridden one at a time, so a subclass writes
 * only the events it cares about.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack;

import android.view.View;

import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.setting.AnimationSetting;

/**
 * No-op implementation of CardStackListener. Every void callback does nothing. The two boolean callbacks return
 * fixed values regardless of direction.
 */
public class EmptyCardStackListener implements CardStackListener {
    @Override
    public void onCardNoLongerDragging() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public boolean onCardDragTo(Direction direction) {
        // A drag toward any direction is answered with false; a subclass that needs a
        // direction-dependent answer must override this.
        return false;
    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardDisappeared(View view, int position) {

    }

    @Override
    public void onCardAnimationStart(AnimationSetting setting) {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public boolean onCardSwiping(Direction direction) {
        // Unlike onCardDragTo, this answers true for every direction, so the two boolean defaults
        // differ.
        return true;
    }

    @Override
    public void onCardSwiped(Direction direction) {

    }
}
