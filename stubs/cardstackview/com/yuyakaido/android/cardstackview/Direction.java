// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.Direction, Yuya Kaido): the direction
// that a card leaves the stack in.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}
