// Stand-in for the WeBank face SDK's recording page (com.webank.faceaction.ui.fragment.FaceRecordFragment): it shows
// the overlay (FaceLiveView) and sets up the tree's liveness pipeline, FaceDetectProcessor, to find the face; the
// camera is a device job and no frames come here, so once shown the page hands on to the result stage, as the SDK's
// page does when its check ends.
package com.webank.faceaction.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.webank.faceaction.tools.DetectCallback;
import com.webank.faceaction.tools.DetectConfig;
import com.webank.faceaction.tools.FaceDetectProcessor;
import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.faceaction.ui.FaceVerifyStatus;
import com.webank.faceaction.ui.view.FaceLiveView;

public class FaceRecordFragment extends Fragment implements DetectCallback {
    private final FaceVerifyStatus verifyStatus = new FaceVerifyStatus(true, FaceVerifyStatus.LivenessAction.BLINKING);
    private FaceDetectProcessor processor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FaceLiveView view = new FaceLiveView(getActivity());
        DetectConfig.getInstance().setRotation(
                getActivity().getWindowManager().getDefaultDisplay().getRotation() * 90);
        processor = new FaceDetectProcessor(getActivity(), this);
        processor.setScreenWidth(getResources().getDisplayMetrics().widthPixels);
        processor.setFaceLiveView(view);
        processor.setVerifyStatus(verifyStatus);
        processor.initDetection();
        verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.FINDFACE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() instanceof FaceVerifyActivity && !getActivity().isFinishing()) {
                ((FaceVerifyActivity) getActivity()).replaceFragment(FaceVerifyActivity.FaceStage.FaceResultFragment, null);
            }
        });
    }

    /** The face left the frame during an action: find it again. */
    @Override
    public void onReset() {
        verifyStatus.setCurrentStep(FaceVerifyStatus.DetectStep.FINDFACE);
    }

    @Override
    public void onDestroyView() {
        processor.setIsFinishing(true);
        super.onDestroyView();
    }
}
