// Stand-in for WeBank's face-verify SDK (com.webank.faceaction.ui.FaceVerifyStatus): the verification modes, and the
// record page's progress through its steps (each step's start time) and through the liveness actions it asks for.
package com.webank.faceaction.ui;

import java.util.Arrays;
import java.util.List;

public class FaceVerifyStatus {
    public enum Mode {
        MIDDLE
    }

    /** The record page's steps: the camera preview, finding the face, before the actions, the actions, the end. */
    public enum DetectStep {
        PREVIEW, FINDFACE, ACTPREPARE, ACTIVEDETECT, FINISHED, OUTOFTIME, ERROR
    }

    /** The actions that the liveness check asks for. */
    public enum LivenessAction {
        BLINKING, OPENMOUTH, SHAKEHEAD
    }

    private final List<LivenessAction> actions;
    private final boolean liveCheckPic;
    private DetectStep currentStep = DetectStep.PREVIEW;
    private long stepStartTime = System.currentTimeMillis();
    private int actionIndex;

    /** The actions to ask for, in order; liveCheckPic: whether the best picture of the live check is kept. */
    public FaceVerifyStatus(boolean liveCheckPic, LivenessAction... actions) {
        this.liveCheckPic = liveCheckPic;
        this.actions = Arrays.asList(actions);
    }

    public DetectStep getCurrentStep() {
        return currentStep;
    }

    /** Moves to the step, which starts now. */
    public void setCurrentStep(DetectStep step) {
        currentStep = step;
        stepStartTime = System.currentTimeMillis();
    }

    public long getStepStartTime() {
        return stepStartTime;
    }

    public LivenessAction getCurrentAction() {
        return actions.get(Math.min(actionIndex, actions.size() - 1));
    }

    /** Asks for the next action, whose time starts now; after the last one the check is finished. */
    public void nextAction() {
        actionIndex++;
        setCurrentStep(actionIndex < actions.size() ? DetectStep.ACTIVEDETECT : DetectStep.FINISHED);
    }

    public boolean needLiveCheckPic() {
        return liveCheckPic;
    }
}
