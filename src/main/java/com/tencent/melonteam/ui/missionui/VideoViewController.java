/*
 * Registers a Hippy controller named "VideoView" that creates VideoViewContainer instances and
 * maps the "src" and "loop" props onto their player. Setting src starts an asynchronous prepare,
 * and the container's prepared listener then starts playback.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.util.Log;

import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.io.IOException;

@HippyController(name = "VideoView")
public class VideoViewController extends HippyViewController<VideoViewContainer> {

    private static final String TAG = "VideoViewController";

    @HippyControllerProps(name = "src", defaultType = "string")
    public void setSrc(VideoViewContainer container, String url) {
        // url must not be null, because startsWith is called on it.
        Log.d(TAG, "setSrc: " + url);
        // Only http and https addresses are replaced by TransferModuleHelper.getUrlDigest's
        // result. Any other string, such as a local path, is handed to the player unchanged.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            url = TransferModuleHelper.getUrlDigest(url);
        }
        try {
            container.getPlayer().setDataSource(url);
            container.getPlayer().prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "setSrc: failed to load " + url, e);
        }
    }

    @Override
    protected VideoViewContainer createViewImpl(Context context) {
        return new VideoViewContainer(context);
    }

    @HippyControllerProps(name = "loop", defaultType = "boolean")
    public void setLoop(VideoViewContainer container, boolean loop) {
        Log.d(TAG, "setLoop: " + loop);
        container.getPlayer().setLooping(loop);
    }

    @Override
    public void dispatchFunction(final VideoViewContainer view, final String functionName, final HippyArray dispatchFunctionsParams) {
        // Only logs the function name; handling is left to the parent controller.
        Log.d(TAG, "dispatchFunction: " + functionName);
        super.dispatchFunction(view, functionName, dispatchFunctionsParams);
    }
}
