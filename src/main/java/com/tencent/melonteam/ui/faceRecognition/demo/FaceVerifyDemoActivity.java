/*
 * Runs a face-verification screen that collects a name and ID number, holds display and comparison
 * options that a settings screen can change, and hands verification to WbCloudFaceVerifySdk. A tap
 * on the verify area marks faceLauncher ready, shows a loading dialog and calls faceLauncher's
 * start method. getFaceId and the two openCloudFaceService overloads are public. getFaceId checks
 * input by compareType and posts a request through SafeModeEvents.request; a non-empty faceId in
 * the reply launches the SDK through the four-argument overload, while the "none" type skips the
 * request and uses the two-argument overload. The option fields, userId and the shared dialog are
 * read whenever a request or SDK launch is built, and each failure path dismisses the dialog and
 * shows a toast.
 */
package com.tencent.melonteam.ui.faceRecognition.demo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.webank.faceaction.tools.IdentifyCardValidate;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeLog;
import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

import com.tencent.lovelyvoice.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FaceVerifyDemoActivity extends Activity {
    private final static String logTag = "FaceVerifyDemoActivity";
    /**
     * The settings click handler passes this code to startActivityForResult, and onActivityResult
     * ignores any result that carries a different code.
     */
    private static final int REQUEST_CODE_SETTING = 2;
    private RelativeLayout faceVerifyLayout;
    private RelativeLayout settingLayout;
    private EditText nameEditText;  //姓名输入框
    private EditText idNoEditText;  //证件号输入框
    private TextView versionText;  //页面显示版本名称
    private String userName;
    private String idNumber;
    /**
     * Built once per instance from the current time in milliseconds and sent in both the faceId
     * request and the SDK input; the four-argument openCloudFaceService replaces it after a finish
     * when compareType is not "idCard".
     */
    private String userId = "testCloudFaceVerify" + System.currentTimeMillis();
    private String appKey = "YOUR_APP_KEY";  //合作伙伴的app-key
    /**
     * One client is shared by every getFaceId request; configHttp sets its timeouts and logging in
     * onCreate, before any listener can fire.
     */
    private WeOkHttp httpClient = new WeOkHttp();
    /**
     * These three flags start as true in initViews and are replaced from the settings result; both
     * SDK launches copy them into the input bundle, and onFinish shows its own toast only when the
     * matching page flag is false.
     */
    private boolean showSuccessPage;  //是否显示成功页
    private boolean showFailPage;  //是否显示失败页
    private boolean recordVideo; //是否录制视频
    private String colorMode;  //白底 or 黑底
    private ProgressDialog dialog;
    private FeedPublishRepository faceHelper;
    private ProfileEntity faceLauncher;
    /**
     * Compared against "idCard", "sourceImage" and "none" across this class; initViews sets it to
     * "idCard", and the settings result replaces it.
     */
    private String compareType;  //要对比的类型  身份证？ 还是自带对比源？
    private String sourcePhotoType;  //自带对比源类型
    /**
     * Only loadSourcePhoto sets this, and only a "sourceImage" request sends it; it keeps its last
     * value when the type later changes.
     */
    private String sourcePhotoBase64;  //自带对比源base64编码格式


    // 读取文件全部字节，文件不存在时返回空数组
    public static byte[] fileToByte(String pathStr) throws IOException {
        // Copies the stream in 1024-byte reads into a buffer that starts at 2048 bytes and grows
        // as needed; for a 2500-byte file the loop reads 1024, 1024 and 452 bytes, then read
        // returns -1 and the loop ends. Read errors propagate as IOException to the caller.
        FileInputStream fio = null;
        ByteArrayOutputStream bos = null;
        byte[] data;
        File f = new File(pathStr);
        // A missing path returns an empty array instead of throwing, so callers encode whatever
        // comes back.
        if (!f.exists()) return new byte[0];
        fio = new FileInputStream(f);
        bos = new ByteArrayOutputStream(2048);
        int len;
        byte[] buf = new byte[1024];
        while ((len = fio.read(buf)) != -1) {
            bos.write(buf, 0, len);
            bos.flush();
        }
        fio.close();
        bos.close();
        // Reading the bytes after close still works, because closing a ByteArrayOutputStream has
        // no effect on its contents.
        data = bos.toByteArray();
        return data;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        // faceHelper must exist first, because it is passed into the ProfileEntity built on the
        // next line.
        faceHelper = new FeedPublishRepository(this);
        faceLauncher = new ProfileEntity(faceHelper);

        // initViews must run before setListeners, since the listeners attach to the views it looks
        // up, and it also creates the dialog that startVerify shows.
        initViews();

        configHttp();
        setListeners();
        // Asks for storage read and write permissions with request code 8; onCreate does not wait
        // for the answer.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests, or results without a data intent, are ignored and the
        // current options stay as they are.
        if (requestCode == REQUEST_CODE_SETTING && data != null) {
            // Boolean extras fall back to true when absent, while string extras come back null
            // when absent.
            showSuccessPage = data.getBooleanExtra("showSuccessPage", true);
            showFailPage = data.getBooleanExtra("showFailPage", true);
            recordVideo = data.getBooleanExtra("recordVideo", true);
            colorMode = data.getStringExtra("colorMode");
            //以下为自带对比源配置
            compareType = data.getStringExtra("compareType");
            sourcePhotoType = data.getStringExtra("sourcePhotoType");
            // Reloading here keeps sourcePhotoBase64 matched to the type just chosen in settings
            // before the next getFaceId builds its request.
            loadSourcePhoto();
        }
    }

    private void initViews() {
        // The dialog is created first so that startVerify and every callback find one.
        initProgressDialog();

        faceVerifyLayout = findViewById(R.id.faceVerify);
        nameEditText = findViewById(R.id.et_name);
        idNoEditText = findViewById(R.id.et_idNo);
        versionText = findViewById(R.id.verison_tv);
        settingLayout = findViewById(R.id.face_verify_setting_rl);
        // These defaults are what the settings screen receives on its first open, since
        // onActivityResult replaces them only after a result comes back.
        colorMode = "black";
        showSuccessPage = true;
        showFailPage = true;
        recordVideo = true;
        compareType = "idCard";  //身份证对比
        sourcePhotoBase64 = null;
        sourcePhotoType = null;

        versionText.setText("v1.6.11（脱敏模式）");
    }

    private void loadSourcePhoto() {

        // For "none" both inputs are cleared; getFaceId also skips reading them for that type and
        // uses empty strings.
        if (compareType.equals("none")) {
            nameEditText.setText("");
            idNoEditText.setText("");
        }
        if (compareType.equals("sourceImage")) {
            // Types "1" and "2" run the same read and encode and differ only in the log label; any
            // other type leaves sourcePhotoBase64 unchanged. Base64.DEFAULT wraps the encoded text
            // with line breaks.
            if (sourcePhotoType.equals("1")) {
                try {
                    //在这里配置自己的资源文件地址
                    byte[] srcByte = fileToByte("此处放自带对比源图片资源地址");
                    sourcePhotoBase64 = Base64.encodeToString(srcByte, Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(logTag, "lineScrPhoto srcPhotoString=" + sourcePhotoBase64);

            } else if (sourcePhotoType.equals("2")) {
                try {
                    //在这里配置自己的资源文件地址
                    byte[] srcByte = fileToByte("此处放自带对比源图片资源地址");
                    sourcePhotoBase64 = Base64.encodeToString(srcByte, Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(logTag, "clearScrPhoto srcPhotoString=" + sourcePhotoBase64);

            }
        }
    }

    private void setListeners() {

        // 设置界面
        settingLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the current options so SettingActivity opens with them; its answer comes
                // back through onActivityResult under REQUEST_CODE_SETTING.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("showSuccessPage", showSuccessPage);
                bundle.putBoolean("showFailPage", showFailPage);
                bundle.putBoolean("recordVideo", recordVideo);
                bundle.putString("colorMode", colorMode);
                bundle.putString("compareType", compareType);
                bundle.putString("sourcePhotoType", sourcePhotoType);
                intent.putExtras(bundle);
                intent.setClass(FaceVerifyDemoActivity.this, SettingActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SETTING);
            }
        });

        // 刷脸验证
        faceVerifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置为可以运行
                faceLauncher.setReady(true);
                // faceLauncher is marked ready on every tap, just before startVerify shows the
                // dialog and calls its start method.
                startVerify();
            }
        });
    }

    // 运行入口
    private void startVerify() {
        // 添加加载动画
        dialog.show();
        //运行主流程
        faceLauncher.start("data_mode_mid", "YOUR_APP_ID", userId, appKey);
    }

    /**
     * Builds the SDK input directly from the fields, using userName and idNumber as getFaceId left
     * them; on the "none" path those are empty strings and faceId is the faceParam that getFaceId
     * received.
     */
    public void openCloudFaceService(FaceVerifyStatus.Mode mode, String faceId) {
        Bundle inputData = new Bundle();
        WbCloudFaceVerifySdk.InputData data = new WbCloudFaceVerifySdk.InputData(userName,
                "01",
                idNumber,
                "test" + System.currentTimeMillis(),
                "ip=xxx.xxx.xxx.xxx",
                "lgt=xxx,xxx;lat=xxx.xxx",
                "YOUR_APP_ID",
                "1.0.0",
                appKey,
                userId,
                faceId,
                false,
                mode,
                "YOUR_KEY_LICENCE");

        inputData.putSerializable("inputData", data);
        inputData.putBoolean("showSuccessPage", showSuccessPage);  //设置是否显示成功页
        inputData.putBoolean("showFailPage", showFailPage);  //设置是否显示失败页
        inputData.putString("colorMode", colorMode);  //设置背景颜色
        inputData.putBoolean("recordVideo", recordVideo);  //设置是否录制视频
        // videoCheck is fixed at false here; the four-argument overload does not set it at all.
        inputData.putBoolean("videoCheck", false);

        //以下为自带对比源配置
        inputData.putString("compareType", compareType);  //设置要对比的比较源： 身份证？ 自带资源？

        Log.i(logTag, "video path:" + WbCloudFaceVerifySdk.getInstance().getVideoPath());

        //拉起sdk
        WbCloudFaceVerifySdk.getInstance().init(this, inputData, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                Log.i(logTag, "onLoginFailed!");
                // The loading dialog shown by startVerify is dismissed on both login outcomes
                // before anything else runs.
                dialog.dismiss();

                // -20000 表示传入参数有误
                if (errorCode.equals("-20000")) {
                    // The "-20000" code gets its own message, and every other code shows the raw
                    // code and message.
                    Toast.makeText(FaceVerifyDemoActivity.this, "传入参数有误！" + errorMsg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FaceVerifyDemoActivity.this, "登录刷脸sdk失败！errorCode= " + errorCode + " ;errorMsg=" + errorMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoginSuccess() {
                //拉起sdk
                Log.i(logTag, "onLoginSuccess");
                dialog.dismiss();
                // The verification screen starts only after login succeeds, and its outcome
                // arrives in onFinish.
                WbCloudFaceVerifySdk.getInstance().startActivityForSecurity(
                        new WbCloudFaceVerifySdk.FaceVerifyResultForSecureListener() {
                            @Override
                            public void onFinish(int errorCode, boolean isNetworkError, String faceCode, String faceMsg, String sign, Bundle resultMap) {


                                //获取用户刷脸照片
                                String userImage = null;
                                String similarity = null;
                                String liveRate = null;
                                // If resultMap is null, all three values stay null; the similarity
                                // key is spelled "similiraty" in both launch paths.
                                if (resultMap != null) {
                                    liveRate = resultMap.getString("liveRate");
                                    similarity = resultMap.getString("similiraty");
                                    userImage = resultMap.getString("userImg");
                                }
                                Log.i(logTag, "video path:" + WbCloudFaceVerifySdk.getInstance().getVideoPath());
                                //把用户刷脸照片写入文件
                                if (userImage != null) {
                                    // Writes the image string's bytes to k.txt in the app's
                                    // private files directory. FileOutputStream truncates, so each
                                    // finish that carries an image overwrites the last one, and
                                    // createNewFile simply returns false when the file already
                                    // exists. Write errors are only printed.
                                    File file = new File(FaceVerifyDemoActivity.this.getFilesDir(), "k.txt");
                                    try {
                                        file.createNewFile();
                                        FileOutputStream stream = new FileOutputStream(file);
                                        stream.write(userImage.getBytes());
                                        stream.close();
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Only errorCode 0 counts as success; the toast appears only when
                                // showSuccessPage is false.
                                if (errorCode == 0) {  //刷脸成功
                                    Log.d(logTag, "刷脸成功！后台/前端都可以拉取到用户刷脸照片！" + "errorCode=" + errorCode + " ;faceCode=" + faceCode + "; faceMsg=" + faceMsg);
                                    if (!showSuccessPage) {
                                        Toast.makeText(FaceVerifyDemoActivity.this, "刷脸成功", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Log.d(logTag, "刷脸失败！errorCode=" + errorCode + " ;faceCode=" + faceCode + "; faceMsg=" + faceMsg);
                                                // Within a failure, errorCode 10000 is split further
                                                // by faceCode "66660004", but these branches only
                                                // log, and the toast below is the same for all
                                                // failures.
                                                if (errorCode == 10000) {  //后台对比失败
                                                    Log.d(logTag, "后台对比失败!");
                                                    if (faceCode.equals("66660004")) {  //前后台一致，说明拿到了用户刷脸照片
                                                        Log.d(logTag, "但是后台可以拉取到用户刷脸照片!");
                                                    } else {
                                                        Log.d(logTag, "后台不可以拉取到用户刷脸图片！");
                                                    }
                                                }else {
                                                    Log.d(logTag, "前端失败！");
                                                }
                                    // A long toast with the code details appears only when the
                                    // failure page is turned off.
                                    if (!showFailPage) {
                                        Toast.makeText(FaceVerifyDemoActivity.this, "刷脸失败：" + "errorCode=" + errorCode + " ;faceCode= " + faceCode + " ;faceMsg=" + faceMsg, Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        });
            }
        });
    }

    private void configHttp() {
        // Sets the shared client's three timeouts to 20 each and turns its logging off with
        // WeLog.Level.NONE.
        httpClient.config().timeout(20, 20, 20).log(WeLog.Level.NONE);
    }

    public void getFaceId(String faceParam) {
        Log.d(logTag, "start getFaceId");
        // Built before branching, but only the request path uses it, in the request bean and again
        // in the four-argument openCloudFaceService.
        final String requestId = "testReflect" + System.currentTimeMillis();

        // Returns before reading the inputs and before any network call, and faceParam goes to the
        // SDK in the faceId position.
        if (compareType.equals("none")) {  //仅活体检测（不需要姓名、证件号）
            Log.d(logTag, "仅活体检测不需要faceId，直接拉起sdk");
            userName = "";
            idNumber = "";
            //拉起sdk
            openCloudFaceService(FaceVerifyStatus.Mode.MIDDLE, faceParam);
            //跳出方法
            return;
        }

        // Both values are trimmed, so input made only of spaces counts as empty in the checks
        // below.
        userName = nameEditText.getText().toString().trim();
        idNumber = idNoEditText.getText().toString().trim();

        if (compareType.equals("idCard")) {  //身份证对比，姓名和身份证号必须要填
            if (userName == null || userName.length() == 0) {
                dialog.dismiss();
                Toast.makeText(FaceVerifyDemoActivity.this, "用户姓名不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (idNumber == null || idNumber.length() == 0) {
                dialog.dismiss();
                Toast.makeText(FaceVerifyDemoActivity.this, "用户证件号不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // Lowercase x is uppercased before validation because the validated value must equal
            // idNumber exactly; an input ending in "x" is checked in its "X" form.
            if (idNumber.contains("x")) {
                idNumber = idNumber.replace('x', 'X');
            }
            new IdentifyCardValidate();
            // The check passes only when validate_effective returns exactly the string it was
            // given; any other return value is treated as invalid.
            if (!IdentifyCardValidate.validate_effective(idNumber).equals(idNumber)) {
                dialog.dismiss();
                Toast.makeText(FaceVerifyDemoActivity.this, "用户证件号错误", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.i(logTag, "Param right!");
            Log.d(logTag, "身份证对比");
        } else if (compareType.equals("sourceImage")) {
            Log.d(logTag, "自带对比源！");
            // For sourceImage, leaving both fields empty skips validation, while filling either
            // one requires both and applies the same checks as idCard.
            if(TextUtils.isEmpty(userName)&&TextUtils.isEmpty(idNumber)){
                Log.d(logTag, "自带对比源没有姓名身份证！");
                               } else {
                if (userName == null || userName.length() == 0) {
                    dialog.dismiss();
                    Toast.makeText(FaceVerifyDemoActivity.this, "用户姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (idNumber == null || idNumber.length() == 0) {
                    dialog.dismiss();
                    Toast.makeText(FaceVerifyDemoActivity.this, "用户证件号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (idNumber.contains("x")) {
                    idNumber = idNumber.replace('x', 'X');
                }
                new IdentifyCardValidate();
                if (!IdentifyCardValidate.validate_effective(idNumber).equals(idNumber)) {
                    dialog.dismiss();
                    Toast.makeText(FaceVerifyDemoActivity.this, "用户证件号错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i(logTag, "Param right!");
                Log.d(logTag, "自带对比源有姓名身份证！");
            }

        }
        final String base_url = "https://idasc.webank.com/api/server/getfaceid";
        Log.d(logTag, "get faceId url=" + base_url);
        // The bean is filled with the common fields first, then name, ID and source-photo fields
        // are added by compareType; a type other than "idCard" or "sourceImage" sends only the
        // common fields.
        final SafeModeEvents.CrashType getFaceIdReq = new SafeModeEvents.CrashType(); //获取faceId参数bean，这里作为demo示例
        //获取faceId必要参数
        getFaceIdReq.requestId = requestId;
        getFaceIdReq.appId = "YOUR_APP_ID";
        getFaceIdReq.version = "1.0.0";
        getFaceIdReq.userId = userId;
        getFaceIdReq.faceParam = faceParam;

        if (compareType.equals("idCard")) {     //身份证对比
            Log.d(logTag, "身份证对比" + base_url);
            getFaceIdReq.userName = userName;
            getFaceIdReq.idNumber = idNumber;
        } else if (compareType.equals("sourceImage")) {  //自带对比源对比
            Log.d(logTag, "自带对比源对比" + base_url);
            getFaceIdReq.userName = userName;
            getFaceIdReq.idNumber = idNumber;
            getFaceIdReq.sourcePhotoType = sourcePhotoType;
            getFaceIdReq.sourcePhotoBase64 = sourcePhotoBase64;  //自带对比源base64编码格式字符串
        }

        //Faceid获取
        WeReq.WeCallback getFaceIdcallback = new WeReq.WeCallback<SafeModeEvents.Response>() {
            @Override
            public void onSuccess(WeReq request, SafeModeEvents.Response response) {
                // Each failed check on the reply dismisses the dialog and shows a toast with the
                // reason. Only code "0" with a non-null result and a non-empty faceId goes on to
                // launch the SDK, and the dialog then stays up until the SDK login callback
                // dismisses it.
                if (response != null) {
                    String code = response.code;
                    if (code.equals("0")) {
                        SafeModeEvents.Event result = response.result;
                        if (result != null) {
                            String faceId = result.faceId;
                            if (!TextUtils.isEmpty(faceId)) {
                                Log.d(logTag, "faceId请求成功:" + faceId);
                                //拉起sdk
                                openCloudFaceService("YOUR_APP_ID", requestId, faceParam, faceId);
                            } else {
                                dialog.dismiss();
                                Log.e(logTag, "faceId为空");
                                Toast.makeText(FaceVerifyDemoActivity.this, "faceId为空", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            dialog.dismiss();
                            Log.e(logTag, "faceId请求失败:getFaceIdResponse result is null.");
                            Toast.makeText(FaceVerifyDemoActivity.this, "faceId请求失败:getFaceIdResponse result is null.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dialog.dismiss();
                        Log.e(logTag, "faceId请求失败:code=" + code + "msg=" + response.msg);
                        Toast.makeText(FaceVerifyDemoActivity.this, "faceId请求失败:code=" + code + "msg=" + response.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                    Log.e(logTag, "faceId请求失败:getFaceIdResponse is null.");
                    Toast.makeText(FaceVerifyDemoActivity.this, "faceId请求失败:getFaceIdResponse is null.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(WeReq request, int httpCode, int errorCode, String errorStr, IOException e) {
                // Network or HTTP failures are handled like a bad reply: the dialog is dismissed
                // and a toast shows errorCode and errorStr, while httpCode and the exception are
                // not shown.
                dialog.dismiss();
                Log.d(logTag, "faceId请求失败:code=" + errorCode + ",message=" + errorStr);
                Toast.makeText(FaceVerifyDemoActivity.this, "faceId请求失败:code=" + errorCode + ",message=" + errorStr, Toast.LENGTH_SHORT).show();

            }

            // onStart and onFinish are empty, so the UI does not change when a request starts or
            // ends.
            public void onStart(WeReq request) {
            }

            public void onFinish() {
            }
        };
        // Sends the bean to base_url with the shared client, and every outcome arrives through the
        // callback built above.
        SafeModeEvents.request(this.httpClient, base_url, getFaceIdReq, getFaceIdcallback);
    }

    /**
     * Differs from the two-argument overload in several ways: it uses initSdk and
     * startFaceVerifyActivity, passes faceParam and the fetched faceId separately with
     * Mode.MIDDLE, sends no name, ID or videoCheck, and does not write the user image to a file.
     */
    public void openCloudFaceService(String appId, String requestId, String faceParam, String faceId) {
        //拉起sdk
        Bundle inputData = new Bundle();
        WbCloudFaceVerifySdk.InputData data = new WbCloudFaceVerifySdk.InputData(
                faceId,
                requestId,
                "ip=xxx.xxx.xxx.xxx",
                "lgt=xxx,xxx;lat=xxx.xxx",
                appId,
                "1.0.0",
                appKey,
                userId,
                faceParam,
                FaceVerifyStatus.Mode.MIDDLE,
                "YOUR_KEY_LICENCE");

        inputData.putSerializable("inputData", data);
        inputData.putBoolean("showSuccessPage", showSuccessPage);  //设置是否显示成功页
        inputData.putBoolean("showFailPage", showFailPage);  //设置是否显示失败页
        inputData.putString("colorMode", colorMode);  //设置背景颜色
        inputData.putBoolean("recordVideo", recordVideo);  //设置是否录制视频

        //以下为自带对比源配置
        inputData.putString("compareType", compareType);  //设置要对比的比较源： 身份证？ 自带资源？

        //拉起sdk
        WbCloudFaceVerifySdk.getInstance().initSdk(this, inputData, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                Log.i(logTag, "onLoginFailed!");
                // As in the other overload, the dialog is dismissed on both login outcomes, and
                // "-20000" gets its own message.
                dialog.dismiss();

                // -20000 表示传入参数有误
                if (errorCode.equals("-20000")) {
                    Toast.makeText(FaceVerifyDemoActivity.this, "传入参数有误！" + errorMsg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FaceVerifyDemoActivity.this, "登录刷脸sdk失败！errorCode= " + errorCode + " ;errorMsg=" + errorMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoginSuccess() {
                //拉起sdk
                Log.i(logTag, "onLoginSuccess");
                dialog.dismiss();
                WbCloudFaceVerifySdk.getInstance().startFaceVerifyActivity(FaceVerifyDemoActivity.this,
                        new WbCloudFaceVerifySdk.FaceVerifyResultForSecureListener() {
                            @Override
                            public void onFinish(int errorCode, boolean isNetworkError, String faceCode, String faceMsg, String sign, Bundle resultMap) {


                                //获取用户刷脸照片
                                String liveRate = null;
                                String similarity = null;
                                String userImage = null;
                                if (resultMap != null) {
                                    liveRate = resultMap.getString("liveRate");
                                    similarity = resultMap.getString("similiraty");
                                    userImage = resultMap.getString("userImg");
                                }
                                // Success and failure are reported the same way as in the
                                // two-argument overload, and toasts appear only when the matching
                                // page is turned off.
                                if (errorCode == 0) {  //刷脸成功
                                    Log.d(logTag, "刷脸成功！" + "可以拿到刷脸照片！" + "errorCode=" + errorCode + " ;faceCode=" + faceCode + "; faceMsg=" + faceMsg);
                                    if (!showSuccessPage) {
                                        Toast.makeText(FaceVerifyDemoActivity.this, "刷脸成功", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Log.d(logTag, "刷脸失败！errorCode=" + errorCode + " ;faceCode=" + faceCode + "; faceMsg=" + faceMsg);
                                                if (errorCode == 10000) {  //后台对比失败
                                                    Log.d(logTag, "后台对比失败!");
                                                    if (faceCode.equals("66660004")) {  //前后台一致，说明拿到了用户刷脸照片
                                                        Log.d(logTag, "但是还是可以拿到刷脸图片!");
                                                    } else {
                                                        Log.d(logTag, "拿不到刷脸图片！");
                                                    }
                                                }else {
                                                    Log.d(logTag, "前端失败！");
                                                }
                                    if (!showFailPage) {
                                        Toast.makeText(FaceVerifyDemoActivity.this, "刷脸失败：" + "errorCode=" + errorCode + " ;faceCode= " + faceCode + " ;faceMsg=" + faceMsg, Toast.LENGTH_LONG).show();
                                    }
                                }

                                //使用新id
                                if (!compareType.equals("idCard")) {
                                    // For any type except "idCard", a finished attempt replaces
                                    // userId with a fresh timestamped value, so the next request
                                    // and launch use a different id; idCard runs keep the same id.
                                    Log.d(logTag, "更新userId");
                                    userId = "WbFaceVerifyMID" + System.currentTimeMillis();
                                }

                            }
                        });
            }
        });
    }

    /**
     * Public and null-checked, so it can be called before initViews has run.
     */
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initProgressDialog() {
        // An existing dialog is dismissed before it is replaced, so an old one is not left on
        // screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both branches build the same dialog; only devices below Ice Cream Sandwich also force
        // the inverse background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            dialog = new ProgressDialog(this);
        } else {
            dialog = new ProgressDialog(this);
            dialog.setInverseBackgroundForced(true);
        }
        dialog.setMessage("加载中...");
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // This later call overrides setCancelable(true) above, so the back key cannot close the
        // dialog and only the dismiss calls in this class hide it.
        dialog.setCancelable(false);
    }
}
