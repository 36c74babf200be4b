/*
 * Builds one tab bar cell in code rather than from a layout: a centred column of a 24dp icon and
 * an 11sp name, with a count badge and a red dot laid over its top edge. bindData copies the tab's
 * current values into these views once. It registers no observer, so a later change to the icon,
 * count or dot shows only when bindData is called again. The name's colour follows the view's
 * selected state, so the selected tab is shown by calling setSelected and never by rebinding.
 */
package com.tencent.rapidapp.business.main.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.rapidapp.business.main.meet.TabItemInfo;

/**
 * One icon of the home tab bar: the tab's icon and name, with its unread count or, when it has
 * none, its red dot. Selected tabs show their name in the accent colour.
 */
public class RATabIcon extends FrameLayout {

    private static final int ACCENT = 0xFF7B5CFF;

    protected final ImageView icon;
    protected final TextView name;
    private final TextView badge;
    private final View redDot;

    public RATabIcon(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // A ColorStateList uses the first state set that matches, and the empty set matches every
        // state, so it must come last: selected gives ACCENT, anything else grey.
        name.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ACCENT, 0xFF555555}));
        column.addView(name);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setBackground(oval(Color.RED));
        // The badge is centred at the top and then shifted 14dp right, which puts it over the
        // icon's upper right corner. The red dot uses a 12dp shift.
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        badge.setTranslationX(dp(14));

        redDot = new View(context);
        redDot.setBackground(oval(Color.RED));
        addView(redDot, new LayoutParams(dp(8), dp(8), Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        redDot.setTranslationX(dp(12));
        setPadding(0, dp(4), 0, dp(4));
    }

    public void bindData(TabItemInfo item) {
        Integer image = item.iconRes.getValue();
        // A tab with no icon value keeps whatever image the view showed before.
        if (image != null) {
            icon.setImageResource(image);
        }
        name.setText(item.tabName);
        Integer count = item.badgeCount == null ? null : item.badgeCount.getValue();
        Boolean dot = item.redDot == null ? null : item.redDot.getValue();
        // Null, zero and negative counts hide the badge. For example, 7 shows "7" and 150 shows
        // "99+".
        boolean hasCount = count != null && count > 0;
        badge.setText(hasCount ? (count > 99 ? "99+" : String.valueOf(count)) : "");
        badge.setVisibility(hasCount ? VISIBLE : GONE);
        // The count takes priority, so the dot appears only when the badge is hidden and the dot
        // value is true.
        redDot.setVisibility(!hasCount && dot != null && dot ? VISIBLE : GONE);
    }

    protected int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel. At density 2.75, 24dp gives 66px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable shape = new GradientDrawable();
        // The radius is far larger than any badge, so the corners are limited to half the shorter
        // side. A 16dp single digit badge becomes a circle, and a wider count becomes a pill.
        shape.setCornerRadius(1000);
        shape.setColor(color);
        return shape;
    }
}
