/*
 * Shows a praise count as a row of image glyphs beside a coin icon, inflated from
 * layout_praise_item into this FrameLayout. Every constructor runs initView, which caches
 * countView and coinView, and setCount and setCoinSize then work on those cached views. setCount
 * turns the number into 'x' followed by its digits and replaces each character with a drawable
 * from the shared digitIcons map. setCoinSize resizes the coin and scales the count's text size
 * along with it.
 */
package com.tencent.rapidapp.business.timeline.praise.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.widget.CenteredImageSpan;

import java.util.HashMap;
import java.util.Map;

import app.util.DisplayUtils;

public class PraiseView extends FrameLayout {

    /**
     * Maps each character that setCount can emit to its drawable. It holds only 'x' and '0'
     * through '9', so count is expected to be non-negative.
     */
    static Map<Character,Integer> digitIcons = new HashMap();
    static {
        digitIcons.put('x', R.drawable.praise_x);
        digitIcons.put('0', R.drawable.praise_0);
        digitIcons.put('1', R.drawable.praise_1);
        digitIcons.put('2', R.drawable.praise_2);
        digitIcons.put('3', R.drawable.praise_3);
        digitIcons.put('4', R.drawable.praise_4);
        digitIcons.put('5', R.drawable.praise_5);
        digitIcons.put('6', R.drawable.praise_6);
        digitIcons.put('7', R.drawable.praise_7);
        digitIcons.put('8', R.drawable.praise_8);
        digitIcons.put('9', R.drawable.praise_9);
    }

    public PraiseView(Context context) {
        super(context);
        initView();
    }

    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    TextView countView;
    ImageView coinView;
    /**
     * The coin width taken from the layout the first time setCoinSize runs; zero means it has not
     * been captured yet.
     */
    private int baseCoinWidth;


    /**
     * The coin's parent must be a LinearLayout. Text size follows the coin's growth: an original
     * width of 40 and a new w of 60 give 60*20/40 = 30dip.
     */
    public void setCoinSize(int w, int h) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)coinView.getLayoutParams();
        // Captured only once, so every later call scales against the layout's first width, not
        // against the size set by the previous call.
        if (baseCoinWidth == 0) {
            baseCoinWidth = lp.width;
        }
        int width = baseCoinWidth;
        lp.width = w;
        lp.height = h;
        coinView.setLayoutParams(lp);
        // At the base width the text is 20dip. With a base of 40, a w of 20 gives 20*20/40 =
        // 10dip.
        float newSize = (float) (w*20) / width;
        countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newSize);
    }

    public ImageView getCoinView() {
        return coinView;
    }

    public TextView getCount() {
        return countView;
    }

    public void initView() {
        LayoutInflater factory = LayoutInflater.from(getContext());

        View v = factory.inflate(R.layout.layout_praise_item, this);
        countView = (TextView)v.findViewById(R.id.praise_count);
        coinView = (ImageView)v.findViewById(R.id.coin_icon);
    }

    public void setCount(int count) {
        // For a count of 25 this is "x25", three characters that each become one span.
        String str = "x" + count;
        SpannableString spannableString = new SpannableString(str);

        // each character is rendered as an image span
        for (int i = 0; i < str.length(); i++) {
            int resid = digitIcons.get((Character)(str.charAt(i)));
            Drawable drawable = getContext().getResources().getDrawable(resid);
            // Caps each glyph's height at 20dip. For example, if maxHeight is 40px and a drawable
            // is 60x80, it becomes 30x40 and keeps its aspect ratio.
            int maxHeight = DisplayUtils.dip2px(getContext(), 20);
            int h = drawable.getIntrinsicHeight();
            int w = drawable.getIntrinsicWidth();
            if (h > maxHeight) {
                // scale the width by the same factor as the height
                w = (int)((float)w*maxHeight/h);
                h = maxHeight;
            }
            drawable.setBounds(0, 0, w, h);
            CenteredImageSpan span = new CenteredImageSpan(drawable);


            // Each span covers exactly one character, from i to i+1, so the text underneath is
            // replaced glyph by glyph.
            spannableString.setSpan(span, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        countView.setText(spannableString);
    }
}
