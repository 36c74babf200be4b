// Stand-in for the WeBank face SDK's result page (com.webank.faceaction.ui.fragment.FaceResultFragment): answers
// the app's listener with the verification's result ("not verified" unless a test set another) and closes the
// face page.
package com.webank.faceaction.ui.fragment;

import android.app.Fragment;

import com.webank.faceaction.tools.WbCloudFaceVerifySdk;

public class FaceResultFragment extends Fragment {
    @Override
    public void onStart() {
        super.onStart();
        WbCloudFaceVerifySdk.getInstance().finishVerify();
        getActivity().finish();
    }
}
