// Stand-in for CardStackView's fork in the app (com.yuyakaido.android.cardstackview.setting): the setting of
// a card's swipe or rewind animation, as a card stack listener gets it.
package com.yuyakaido.android.cardstackview.setting;

public interface AnimationSetting {
}
