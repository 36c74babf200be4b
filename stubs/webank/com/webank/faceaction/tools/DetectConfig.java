// Stand-in for the WeBank face SDK's detection settings (com.webank.faceaction.tools.DetectConfig): the rotation, in
// degrees, that the detector turns each camera frame by; the record page sets it from the screen's rotation.
package com.webank.faceaction.tools;

public final class DetectConfig {
    private static final DetectConfig instance = new DetectConfig();

    private int rotation;

    public static DetectConfig getInstance() {
        return instance;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
