/*
 * Rolls the displayed number by reposting one runnable every 50ms. start begins the roll, stopAt
 * ends it on a fixed number, and reset ends it on blank text.
 */
package com.tencent.rapidapp.business.match.main.ui.match.animation.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The startup card's slot counter: while it runs, its number rolls; stopAt settles it on the
 * number of matches found.
 */
public class SlotNumberView extends AppCompatTextView {
    private static final long ROLL_INTERVAL_MS = 50;

    private int rolling = 0;
    private boolean running = false;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // The number steps by 7 modulo 100: 7, 14, …, 98, 5, 12. Because 7 and 100 share no
            // factor, all 100 values appear before the sequence repeats.
            rolling = (rolling + 7) % 100;
            setText(String.valueOf(rolling));
            postDelayed(this, ROLL_INTERVAL_MS);
        }
    };

    public SlotNumberView(Context context) {
        super(context);
    }

    public SlotNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Without this guard, a second start would run two chains of posts and roll twice as fast.
        if (!running) {
            running = true;
            post(roll);
        }
    }

    public void stopAt(int number) {
        // The pending roll is removed first so that it cannot overwrite the final number.
        release();
        setText(String.valueOf(number));
    }

    public void reset() {
        release();
        rolling = 0;
        setText("");
    }

    public void release() {
        running = false;
        removeCallbacks(roll);
    }
}
