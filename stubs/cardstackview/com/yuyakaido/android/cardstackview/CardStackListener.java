// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackListener, Yuya Kaido), as the
// app's fork of it has it: what happens to the cards of a stack. The fork's own callbacks are named from
// what the app's listeners do with them.
package com.yuyakaido.android.cardstackview;

import android.view.View;

import com.yuyakaido.android.cardstackview.setting.AnimationSetting;

public interface CardStackListener {
    /** A drag ended without a swipe. */
    void onCardNoLongerDragging();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);

    /** True when the listener takes over a drag in direction. */
    boolean onCardDragTo(Direction direction);

    /** True when the card may leave in direction. */
    boolean onCardSwiping(Direction direction);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAnimationStart(AnimationSetting setting);
}
