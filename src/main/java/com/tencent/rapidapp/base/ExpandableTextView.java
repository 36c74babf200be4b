/*
 * Collapses a text to three lines and lets a tap on the text or its toggle switch between three
 * lines and unlimited lines. The expanded state lives only in the collapsed flag, which each click
 * flips. After every measure pass, the toggle is shown or hidden from the text's line count. The
 * layout must hold a child with R.id.expandable_text; the toggle child is optional.
 */
package com.tencent.rapidapp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

/**
 * A text that shows its first lines and the whole text after a tap on its toggle
 * (R.id.expand_collapse_btn) or on the text (R.id.expandable_text); each tap tells the listener the
 * new state. The toggle shows only while the text is longer than the collapsed lines.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private TextView textView;
    private View toggle;
    /**
     * Starts true to match the three-line limit that onFinishInflate sets.
     */
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Required: without this child, the setOnClickListener call below throws
        // NullPointerException. The toggle may be absent, and then only the text reacts to taps.
        textView = findViewById(R.id.expandable_text);
        toggle = findViewById(R.id.expand_collapse_btn);
        textView.setOnClickListener(this);
        if (toggle != null) {
            toggle.setOnClickListener(this);
        }
        textView.setMaxLines(MAX_COLLAPSED_LINES);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // Asks for a new layout so that onMeasure checks the new text's line count and updates the
        // toggle.
        requestLayout();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        collapsed = !collapsed;
        // Integer.MAX_VALUE lifts the limit. A second tap restores three lines.
        textView.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        if (listener != null) {
            // Passes the new state, so true means it has just expanded.
            listener.onExpandStateChanged(textView, !collapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (toggle != null) {
            // Example: a text laid out in 5 lines is over the limit of 3, so the toggle shows; a
            // 2-line text hides it.
            int visibility = textView.getLineCount() > MAX_COLLAPSED_LINES ? VISIBLE : GONE;
            if (toggle.getVisibility() != visibility) {
                toggle.setVisibility(visibility);
                // A second measure is needed because showing or hiding the toggle changes this
                // layout's size. It runs only when the visibility actually changed, so a steady
                // state costs one pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
