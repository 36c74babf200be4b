/*
 * Registers a Hippy view-pager item controller named "ClipableViewPagerItem". It adds two boolean
 * props, each defaulting to true, that set whether the item clips its children and whether it
 * clips to its padding.
 */
package com.tencent.melonteam.ui.missionui;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.views.view.HippyViewGroup;
import com.tencent.mtt.hippy.views.viewpager.HippyViewPagerItem;
import com.tencent.mtt.hippy.views.viewpager.HippyViewPagerItemController;

@HippyController(name = "ClipableViewPagerItem")
public class ClipableViewPagerItemController extends HippyViewPagerItemController {

    private static final String TAG = "ClipableViewPagerItemController";

    /**
     * With defaultBoolean true, omitting the prop keeps clipping on.
     */
    @HippyControllerProps(name = "clipToChildren", defaultType = "boolean", defaultBoolean = true)
    public void setClipToChildren(HippyViewPagerItem view, boolean clip) {

        view.setClipChildren(clip);
    }

    @HippyControllerProps(name = "clipToPadding", defaultType = "boolean", defaultBoolean = true)
    public void setClipToPadding(HippyViewGroup view, boolean clip) {
        view.setClipToPadding(clip);
    }
}
