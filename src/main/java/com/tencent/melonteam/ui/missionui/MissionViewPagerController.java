/*
 * Registers a Hippy view pager named "MissionViewPager" that adds a scale-and-fade page
 * transformer to the standard Hippy pager. It also keeps two pages on each side alive. Pages
 * shrink toward the current page and fade as they move away from the centre. The clipToChildren
 * prop controls child clipping and always disables padding clipping.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.views.viewpager.HippyViewPager;
import com.tencent.mtt.hippy.views.viewpager.HippyViewPagerController;

import app.log.Logger;

@HippyController(name = "MissionViewPager")
public class MissionViewPagerController extends HippyViewPagerController {

    private static String TAG = "MissionViewPagerController";

    // 最小的缩放比
    private final float fadeScale = 0.8f;
    // 最小的透明度
    private final float alphaScale = 0.6f;

    @Override
    protected View createViewImpl(Context context) {
        View childViewPager = super.createViewImpl(context);
        HippyViewPager ViewPager = (HippyViewPager) childViewPager;
        // Two pages on each side stay created, so the shrunken neighbours remain present beside
        // the current page.
        ViewPager.setOffscreenPageLimit(2);
        // Position 0 is the centred page, -1 the page to the left and 1 the page to the right.
        // Both branches reduce to scale = 1 - 0.2 * |position|, for example -1 gives 0.8 and 0.5
        // gives 0.9.
        ViewPager.setPageTransformer(false, (view, position) -> {
            // 缩放比例
            float scale = position < 0 ? (1 - fadeScale) : -(1 - fadeScale);
            scale = position * scale + 1f;
            if (position < 0) {// 前一张图片
                // 重点: 前一张图片 pivotX 和 pivotY
                view.setPivotX(view.getWidth());
                view.setPivotY(view.getHeight() / 2);
            } else {
                // 重点：后一张图片 pivotX 和 pivotY
                view.setPivotX(0);
                view.setPivotY(view.getHeight() / 2);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            Logger.debugRaw(TAG, "pagetransform view from index " + ViewPager.getAdapter().getItemPosition(view) + " to pos: " + position + ", scale: " + scale + ", left: " + view.getLeft() + ", right: " + view.getRight());
            // 透明度
            float alpha = position < 0 ? (1 - alphaScale) : -(1 - alphaScale);
            // Alpha is |1 - 0.4 * |position||, so ±1 gives 0.6. The abs keeps it non-negative past
            // |position| 2.5, for example 3 gives 0.2.
            view.setAlpha(Math.abs(position * alpha + 1));
        });
        return childViewPager;
    }

    @HippyControllerProps(name = "clipToChildren", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = true)
    public void setClipToChildren(HippyViewPager viewPager, boolean clipToChildren) {
        viewPager.setClipChildren(clipToChildren);
        // Padding clipping is turned off whatever the prop value is, so children can draw into the
        // padding area.
        viewPager.setClipToPadding(false);
    }

}
