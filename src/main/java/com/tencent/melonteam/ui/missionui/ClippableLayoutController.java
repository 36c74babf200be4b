/*
 * Registers a Hippy view-group controller named "ClippableLayout" with two boolean props, each
 * defaulting to true, that control child clipping and padding clipping on the layout. Setting
 * clipToChildren also turns padding clipping off, so the final padding setting depends on which
 * prop setter Hippy runs last.
 */
package com.tencent.melonteam.ui.missionui;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.views.view.HippyViewGroup;
import com.tencent.mtt.hippy.views.view.HippyViewGroupController;

import app.log.Logger;

@HippyController(name = "ClippableLayout")
public class ClippableLayoutController extends HippyViewGroupController {

    private static final String TAG = "ClippableLayoutController";

    @HippyControllerProps(name = "clipToChildren", defaultType = "boolean", defaultBoolean = true)
    public void setClipToChildren(HippyViewGroup view, boolean clip) {
        Logger.debugRaw(TAG, "ClippableLayout change clipChildren to " + clip);
        view.setClipChildren(clip);
        // Runs on every clipToChildren update. If a script sends clipToChildren and clipToPadding
        // both true and this setter runs second, padding clipping ends up false.
        view.setClipToPadding(false);
    }

    @HippyControllerProps(name = "clipToPadding", defaultType = "boolean", defaultBoolean = true)
    public void setClipToPadding(HippyViewGroup view, boolean clip) {
        Logger.debugRaw(TAG, "ClippableLayout change setClipToPadding to " + clip);
        view.setClipToPadding(clip);
    }
}
