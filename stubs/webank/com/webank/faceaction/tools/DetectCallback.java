// Stand-in for the WeBank face SDK's detection callback (com.webank.faceaction.tools.DetectCallback): how the liveness
// pipeline (the tree's FaceDetectProcessor) tells its record page that the face left the frame during an action and
// the check starts over.
package com.webank.faceaction.tools;

public interface DetectCallback {
    void onReset();
}
