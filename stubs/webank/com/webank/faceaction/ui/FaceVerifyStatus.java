// Stand-in for WeBank's face-verify SDK (com.webank.faceaction.ui.FaceVerifyStatus): the verification modes.
package com.webank.faceaction.ui;

public class FaceVerifyStatus {
    public enum Mode {
        MIDDLE
    }
}
