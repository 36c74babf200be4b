/*
 * Renders a praise count as a row of images, one per character: setCount builds the text "x"
 * followed by the digits and puts a drawable span from charResIds over each character. Every
 * constructor calls init, which inflates the layout into this view and finds the count text and
 * the coin icon. setIconSize resizes the coin and scales the count text by the same ratio as the
 * icon's width change.
 */
package com.tencent.timeline.praise.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.basicmodule.util.DisplayUtil;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.widget.CenteredImageSpan;

import java.util.HashMap;
import java.util.Map;

public class PraiseView extends FrameLayout {

    /**
     * Only 'x' and the digits '0' to '9' are keys, and setCount looks up every character of its
     * text here. Its text must therefore contain only these eleven characters.
     */
    static Map<Character, Integer> charResIds = new HashMap<>();

    static {
        charResIds.put('x', ResourceIds.DrawableIds.praise_x);
        charResIds.put('0', ResourceIds.DrawableIds.praise_0);
        charResIds.put('1', ResourceIds.DrawableIds.praise_1);
        charResIds.put('2', ResourceIds.DrawableIds.praise_2);
        charResIds.put('3', ResourceIds.DrawableIds.praise_3);
        charResIds.put('4', ResourceIds.DrawableIds.praise_4);
        charResIds.put('5', ResourceIds.DrawableIds.praise_5);
        charResIds.put('6', ResourceIds.DrawableIds.praise_6);
        charResIds.put('7', ResourceIds.DrawableIds.praise_7);
        charResIds.put('8', ResourceIds.DrawableIds.praise_8);
        charResIds.put('9', ResourceIds.DrawableIds.praise_9);
    }

    TextView countText;
    ImageView coinIcon;

    public PraiseView(Context context) {
        super(context);
        init();
    }

    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated with this view as its attached parent, so both findViewById calls
     * search the inflated children.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.layout_praise_item, this);
        countText = findViewById(ResourceIds.ViewIds.praise_count);
        coinIcon = findViewById(ResourceIds.ViewIds.coin_icon);
    }

    public void setCount(int count) {
        String text = "x" + count;
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Drawable d = getContext().getResources().getDrawable(charResIds.get(c));

            // Each glyph is capped at 20dp high and keeps its aspect ratio when scaled down.
            // Example: a 30x60 px drawable with a 40 px cap (20dp at density 2) gets width
            // 30*40/60 = 20, so its bounds become 20x40.
            int height = DisplayUtil.dp2px(getContext(), 20f);
            int height1 = d.getIntrinsicHeight();
            int width = d.getIntrinsicWidth();
            if (height1 > height) {
                width = (int)((float)(width * height) / (float)height1);
                height1 = height;
            }
            d.setBounds(0, 0, width, height1);

            // Replace each character with its image
            CenteredImageSpan span = new CenteredImageSpan(d);
            // The span covers exactly character i, so "x12" gets three separate image spans.
            spannableString.setSpan(span, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        countText.setText(spannableString);
    }

    public TextView getCount() {
        return countText;
    }

    public ImageView getCoinView() {
        return coinIcon;
    }

    /**
     * The coin icon's parent must use LinearLayout.LayoutParams, or the cast fails. The old width
     * is read before it is overwritten because the text size is derived from the ratio of the new
     * width to the old one.
     */
    public void setIconSize(int iconwidth, int iconheight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coinIcon.getLayoutParams();
        int width = layoutParams.width;
        layoutParams.width = iconwidth;
        layoutParams.height = iconheight;
        coinIcon.setLayoutParams(layoutParams);
        // Text size in dp is 20 times the width ratio. Example: old width 40 and new width 60 give
        // 60*20/40 = 30dp. The old width must be non-zero.
        countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (iconwidth * 20) / width);
    }
}
