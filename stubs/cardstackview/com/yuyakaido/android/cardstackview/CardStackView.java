// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackView, Yuya Kaido): the list view
// that shows a stack of cards; its layout manager places the adapter's cards.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
