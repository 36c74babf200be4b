/*
 * Hosts a face verification flow. onCreate picks a theme, hides the system bars and asks for
 * camera and phone-state permissions through PermissionManager. Its PermissionResultCallback calls
 * addRecordFragment on grant, handlePermissionDenied on a denial result and showPermissionDialog
 * when permissions are blocked permanently. replaceFragment then moves between the record and
 * result stages. The error paths report to the result listener held by WbCloudFaceVerifySdk and
 * set its finished flag, which onStop reads together with openingSettings to decide whether
 * leaving the screen aborts the check.
 */
package com.webank.faceaction.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.youtulivecheck.YoutuLiveCheck;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.fragment.FaceRecordFragment;
import com.webank.faceaction.ui.fragment.FaceResultFragment;
import com.webank.faceaction.ui.component.VerifyTipsDialog;
import com.webank.normal.tools.WLogger;
import com.tencent.lovelyvoice.R;
import cloud.face.sdk.SdkConfig;
import cloud.face.util.permission.PermissionManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FaceVerifyActivity extends Activity {
    /**
     * Maps each stage to its fragment class and is filled once in the static block.
     * replaceFragment builds instances from it by reflection, so each class needs a public
     * no-argument constructor.
     */
    private static Map<FaceStage, Class<?>> fragmentClassMap = new HashMap<>();
    private PermissionManager permissionRequester;
    private VerifyTipsDialog dialog;
    private Activity activity;
    private Context context;
    private WbCloudFaceVerifySdk faceVerifySdk;
    /**
     * True only from the user confirming the settings dialog until the next onResume. While it is
     * set, onStop does not abort the verification.
     */
    private boolean openingSettings;


    static {
        fragmentClassMap.put(FaceStage.FaceRecordFragment, FaceRecordFragment.class);
        fragmentClassMap.put(FaceStage.FaceResultFragment, FaceResultFragment.class);
    }

    public enum FaceStage {
        FaceRecordFragment,//素材录制界面
        FaceResultFragment//结果界面
    }

    /**
     * Sets the finished flag before calling finish(), so the onStop that follows does not send a
     * second report with code 20000.
     */
    private void finishWithError(int code, String msg){
        faceVerifySdk.setIsFinishedVerify(true);
        if (faceVerifySdk.getFaceVerifyResultForSecureListener() != null) {
            faceVerifySdk.getFaceVerifyResultForSecureListener().onFinish(code, false, null, msg, null, null);
        }
        if (dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        finish();
    }

    /**
     * Null or empty paths are skipped, and a failed delete is only logged, never thrown.
     */
    private static void deleteFiles(String videoPath, String picPath){
        if (!TextUtils.isEmpty(videoPath)) {
            File oldVideo = new File(videoPath);
            if (oldVideo.exists()) {
                if (!oldVideo.delete()) {
                    WLogger.i( "video file detele failed!");
                }
            }
        }
        if (!TextUtils.isEmpty(picPath)) {
            File oldImg = new File(picPath);
            if (oldImg.exists()) {
                if (!oldImg.delete()) {
                    WLogger.i("Picture file detele failed!");
                }
            }
        }
    }

    private void onCameraPermissionDenied(){
        WLogger.e("FaceVerifyActivity", "Didn't get camera permission!");
        finishWithError(41000, "用户没有授权相机权限");
    }

    private void onPhoneStatePermissionDenied(){
        WLogger.e("FaceVerifyActivity", "Didn't get read_phone permission!");
        finishWithError(43000, "用户没有授权读取手机状态权限");
    }

    public void addRecordFragment() {
        FaceRecordFragment fragment = new FaceRecordFragment();
        getFragmentManager().beginTransaction().add(R.id.mid_fragment_container, fragment).commit();
    }

    /**
     * 页面跳转
     *
     * @param stage
     * @param args
     */
    public void replaceFragment(FaceStage stage, Bundle args) {
        WLogger.d("test", "replaceFragment");
        Fragment fragment = null;
        // If the lookup or instantiation fails, the exception is printed and the method returns
        // without a transaction, leaving the current fragment in place.
        Class<?> clz = fragmentClassMap.get(stage);
        try {
            fragment = (Fragment) clz.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Looks up by stage name, the tag this method gives every fragment it places. When moving
        // to the result stage, the record fragment is removed in the same transaction.
        Fragment liveFrag = getFragmentManager().findFragmentByTag(FaceStage.FaceRecordFragment.name());
        if (stage.equals(FaceStage.FaceResultFragment) && liveFrag != null && liveFrag instanceof FaceRecordFragment) {
            transaction = transaction.remove(liveFrag);
            Log.i("FaceVerifyActivity", "remove");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, where commit would throw.
        transaction.replace(R.id.mid_fragment_container, fragment,
                stage.name())
                .commitAllowingStateLoss();
    }

    /**
     * show permission explanation dialog
     *
     * @param request permission request
     * @return show success
     */
    public boolean showPermissionDialog(final PermissionManager.PermissionRequest request){
            VerifyTipsDialog.Listener listener = new VerifyTipsDialog.Listener() {
                @Override
                public void onConfirm() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Marks the trip to system settings so that the onStop it triggers is not
                    // treated as abandoning the check.
                    openingSettings = true;
                    request.openSettings();
                }

                @Override
                public void onCancel() {
                    WLogger.e("FaceVerifyActivity", "user didnt open permissions!");
                    // Code 40000 reports that the user declined to open the permission settings.
                    finishWithError(40000, "用户拒绝打开权限");

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    request.cancel();
                }
                };

            // The dialog is built once and reused. Only the listener is replaced on each call.
            if (dialog == null) {
                dialog = new VerifyTipsDialog(activity)
                        .setTitle(getString(R.string.wbcf_tips))
                        .setContent(getString(R.string.wbcf_tips_open_permission))
                        .setConfirmText(getString(R.string.wbcf_go_set))
                        .setCancelText(getString(R.string.wbcf_cancle));
            }
            dialog.setListener(listener);
            // A dialog is not shown on an activity that is already finishing.
            if (!isFinishing()){
                dialog.show();
            }

        // Returns true whether or not the dialog was actually shown.
        return true;
    }

    /**
     * to deal with permission denied
     *
     * @param permissions
     * @param grantResults
     * @return handle result
     */
    public boolean handlePermissionDenied(String[] permissions, int[] grantResults){
        WLogger.e("FaceVerifyActivity","Didn't get permission!");
        // Indices follow the request order in requestCameraAndPhonePermissions: 0 is CAMERA and 1
        // is READ_PHONE_STATE. A camera denial is checked first and returns early, so if both are
        // denied only code 41000 is reported.
        if (grantResults != null && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_DENIED){
                onCameraPermissionDenied();
                return true;
            }
            if (grantResults[1] == PackageManager.PERMISSION_DENIED){
                onPhoneStatePermissionDenied();
            }
        }

        // Returns true in every case, including null or empty results.
        return true;
    }

    /**
     * hide the navigation bar
     */
    protected void hideSystemUi()
    {
        // API 12 to 18 only hides the navigation bar. API 19 and up adds fullscreen with immersive
        // sticky, so a swipe shows the bars only transiently. API 11 and below is left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public void requestCameraAndPhonePermissions(){
        this.permissionRequester = new PermissionManager();
        PermissionManager.PermissionCallback callback = new PermissionResultCallback(this);
        this.permissionRequester.getTipsConfig().setTitle("");
        this.permissionRequester.getTipsConfig().setMessage("");
        this.permissionRequester.getTipsConfig().setButtonText("");

        // The order of this array fixes the grant indices that handlePermissionDenied reads.
        this.permissionRequester.requestPermissions(this, 1024, callback,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE
                }
        );
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Guards against results arriving before requestCameraAndPhonePermissions has created the
        // manager.
        if (this.permissionRequester != null){
            this.permissionRequester.onActivityResult(this, requestCode, resultCode, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        faceVerifySdk = WbCloudFaceVerifySdk.getInstance();
        // Any color mode other than "white" selects the black theme. The theme and system UI are
        // set before super.onCreate so that they apply before the layout is inflated.
        if (faceVerifySdk.getColorMode().equals("white")) {
            setTheme(R.style.wbcfMidFaceThemeWhite);
        } else {
            setTheme(R.style.wbcfMidFaceThemeBlack);
        }
        hideSystemUi();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wbcfmid_face_verify_layout);
        this.context = this;
        activity = this;
        // Clears the flag for this run so that onStop aborts if the user leaves before a result.
        faceVerifySdk.setIsFinishedVerify(false);


        // Any later stage depends on this request: the record fragment is added only from the
        // grant callback.
        requestCameraAndPhonePermissions();
    }


    @Override
    protected void onDestroy() {
        WLogger.d("FaceVerifyActivity", "Activity onDestroy");
        super.onDestroy();
        // The live-check engine is released on every destroy. File cleanup runs only when
        // SdkConfig.isDebug is false, so recordings are kept in debug runs.
        YoutuLiveCheck.Release();
        if (!SdkConfig.isDebug){
            deleteFiles(faceVerifySdk.getVideoPath(), faceVerifySdk.getPicPath());
            faceVerifySdk.setPicPath(null);
            faceVerifySdk.setVideoPath(null);
        }
    }

    @Override
    protected void onPause() {
        WLogger.d("FaceVerifyActivity", "Activity onPause");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.permissionRequester != null){
            this.permissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        WLogger.d("FaceVerifyActivity", "Activity onResume");
        super.onResume();
        // Returning to the screen, including from settings, re-arms the abort check in onStop.
        openingSettings = false;
    }

    @Override
    protected void onStop() {
        WLogger.d("FaceVerifyActivity", "Activity onStop");
        super.onStop();
        // Leaving the screen before a result aborts the check, unless system settings were opened
        // for permissions. Files are deleted, code 20000 is reported and the activity finishes.
        if (!faceVerifySdk.isFinishedVerify() && !openingSettings) {
            WLogger.i("FaceVerifyActivity","onPause quit faceVerify");

            // The recorded files are removed and the SDK paths cleared, so a later run does not
            // pick up this run's paths.
            deleteFiles(faceVerifySdk.getVideoPath(), faceVerifySdk.getPicPath());
            faceVerifySdk.setPicPath(null);
            faceVerifySdk.setVideoPath(null);
            if (faceVerifySdk.getFaceVerifyResultForSecureListener() != null) {
                faceVerifySdk.getFaceVerifyResultForSecureListener().onFinish(20000, false, null, "activity onStop", null, null);
            }
            if (dialog != null){
                dialog.dismiss();
                dialog = null;
            }
            finish();
        }
    }

}
