/*
 * A popup view that shows a row of text options and reports which one was tapped. The constructor
 * inflates the popup layout and finds its container. Each addItem call appends one styled option,
 * in call order, and a single listener receives the popup, the tapped view and that option's
 * value.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

public class ImAioPopupView extends RelativeLayout {
  private final int padding;
  public interface OnItemClickListener {
    void onItemClick(ImAioPopupView popup, View itemView, String value);
  }

  private LinearLayout container;
  private OnItemClickListener listener;


  public ImAioPopupView(Context context) {
    this(context, null);
  }
  public ImAioPopupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImAioPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.im_aio_popup_layout, this, true);
    container = findViewById(R.id.container);

    // Converts 15dp to pixels, rounding to nearest; at density 3 this is 45 + 0.5, truncated to
    // 45px.
    padding = (int) (context.getResources().getDisplayMetrics().density * 15 + 0.5);
  }

  public void addItem(final String label, final String value) {

    StateListDrawable drawable = new StateListDrawable();
    // The pressed state is added before the empty state set because a state list uses the first
    // matching entry, and the empty set matches every state.
    drawable.addState(new int[]{
                    android.R.attr.state_pressed
            },
            new ColorDrawable(0xFF000000));
    drawable.addState(new int[0],
            new ColorDrawable(0xFF282828));

    TextView view = new TextView(getContext());
    view.setGravity(Gravity.CENTER);
    view.setPadding(padding, 0, padding, 0);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    view.setTextColor(0xFFFFFFFF);
    view.setBackground(drawable);
    view.setText(label);
    // Each item wraps its label's width and fills the container's height.
    container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

    // The listener is read at click time, so it may be set before or after items are added; with
    // none set, taps do nothing.
    view.setOnClickListener(view1 -> {
      if (listener != null) {
        listener.onItemClick(ImAioPopupView.this, view1, value);
      }
    });
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }
}
