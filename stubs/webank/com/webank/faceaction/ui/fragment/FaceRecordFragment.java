// Stand-in for the WeBank face SDK's recording page (com.webank.faceaction.ui.fragment.FaceRecordFragment): the
// camera and liveness check are a device job and do not run here; once shown it hands on to the result stage,
// as the SDK's page does when its check ends.
package com.webank.faceaction.ui.fragment;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.webank.faceaction.ui.FaceVerifyActivity;

public class FaceRecordFragment extends Fragment {
    @Override
    public void onStart() {
        super.onStart();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() instanceof FaceVerifyActivity && !getActivity().isFinishing()) {
                ((FaceVerifyActivity) getActivity()).replaceFragment(FaceVerifyActivity.FaceStage.FaceResultFragment, null);
            }
        });
    }
}
