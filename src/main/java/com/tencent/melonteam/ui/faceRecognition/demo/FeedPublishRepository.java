package com.tencent.melonteam.ui.faceRecognition.demo;

import android.os.Handler;
import android.os.Looper;

/**
 * The face demo's helper: hands the launcher's signed request back to the page on the main thread,
 * which then asks for a faceId with it.
 */
public class FeedPublishRepository {
    private final FaceVerifyDemoActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FeedPublishRepository(FaceVerifyDemoActivity activity) {
        this.activity = activity;
    }

    public void onSigned(final String sign) {
        handler.post(() -> activity.getFaceId(sign));
    }
}
