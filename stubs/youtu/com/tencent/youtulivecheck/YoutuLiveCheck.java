// Stand-in for YouTu's live check (Tencent; no registry serves it): face detection on camera frames, a
// native device job. This plain stand-in finds no face in any frame and keeps no image.
package com.tencent.youtulivecheck;

import android.graphics.Bitmap;

public class YoutuLiveCheck {
    /** What the detector saw in a frame. */
    public static class FaceStatus {
        public int x;
        public int y;
        public int w;
        public int h;
        public float pitch;
        public float yaw;
        public float roll;
        public float[] pointsVis = new float[90];
        public int save_photo;
        public float illumination_score;
        public float blur_score;
        public int liveness_eye;
        public int liveness_mouth;
        public int liveness_head;
    }

    public void DoDetectionInit() {
    }

    /** No face: null. */
    public FaceStatus DoDetectionProcessWithRotation(byte[] frame, int width, int height, boolean isFront, int rotation) {
        return null;
    }

    public void StartLiveCheck() {
    }

    public void EndLiveCheck() {
    }

    public Bitmap GetResultImage() {
        return null;
    }

    public Bitmap GetResultLiveCheckImage() {
        return null;
    }

    public static void Release() {
    }
}
