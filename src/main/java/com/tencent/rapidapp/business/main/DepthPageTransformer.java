/*
 * Animates view pager pages by position: the page leaving to the left shrinks toward three
 * quarters size and fades, while the page entering from the right stays in place and fades in
 * beneath it.
 */
package com.tencent.rapidapp.business.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.log.Logger;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final String TAG = "ra.main.DepthPageTransformer";
    private static final float MIN_SCALE = 0.75f;
    private static final float HALF_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        Logger.debugRaw(TAG, "transformPage:" + page.toString() + " position:" + position);

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 0f) { // [-1,0]
            // Scale shrinks linearly with distance but stops at MIN_SCALE, so from position -0.25
            // onward the page stays at 0.75.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // At position 0 the formula below would give only HALF_ALPHA, so the settled page is
            // forced opaque; at -0.1, scale 0.9 gives alpha 0.3.
            if(position == 0){
                page.setAlpha(1f);
            }else{
                page.setAlpha((scaleFactor - MIN_SCALE) / (1- MIN_SCALE) * HALF_ALPHA);
            }

            page.setTranslationX(horzMargin - vertMargin / 2);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position <= 1f) { // [0,1f]
            // Fade the page out.
            page.setAlpha(1 - position);

            // Counteract the default slide transition
            page.setTranslationX(pageWidth * -position);
        }else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
