/*
 * Runs one face-verification session. fetchSignAndVerify asks the profile repository for a
 * signature, and launchFaceVerify hands that signature and this instance's option fields to
 * WbCloudFaceVerifySdk. The SDK then logs in, opens its verification screen and reports the
 * outcome through FaceVerifyCallback. The context, encryptedConfig and option fields are shared
 * instance state: fetchSignAndVerify and initDefaults set them before launchFaceVerify reads them.
 * A login failure or a non-zero SDK result code becomes onError, and a result code of 0 becomes
 * onSuccess.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeLog;
import com.webank.mbank.wehttp.WeOkHttp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.ResultCallback;
import com.tencent.melonteam.basicmodule.widgets.AppToast;

import cyvetro.GetFaceIdSignRsp;

public class FaceVerifyLauncher {
	public static final String TAG = "FaceRecognition";

	private WeOkHttp httpClient = new WeOkHttp();
	/**
	 * These options are copied into the SDK bundle by launchFaceVerify; they keep Java defaults
	 * (false and null) until initDefaults runs.
	 */
	private boolean showSuccessPage;
	private boolean showFailPage;
	private String colorMode;
	private boolean recordVideo;
	private String compareType;
	private String encryptedConfig;
	private Context context;

	/**
	 * Sets the colour, result-page, recording and compare options for the bundle; it runs only
	 * once a signature arrives, so a direct call to launchFaceVerify sees false and null instead.
	 */
	private void initDefaults() {
		colorMode = "black";
		showSuccessPage = true;
		showFailPage = true;
		recordVideo = true;
		compareType = "none";
	}

	/**
	 * The stored context is used later by launchFaceVerify and both SDK listeners, so it must stay
	 * usable until the SDK reports back. Only the repository's success path is handled here;
	 * defaults and the HTTP client are set up there, just before launching.
	 */
	public void fetchSignAndVerify(Context context, FaceVerifyCallback callback) {
		this.context = context;

		// Passed unchanged as the last InputData argument.
		encryptedConfig =
				"FuIvlkJNQi4nY+TyFOQhzvqfEePmMBXBBcVai+t4kyNY9KskWzEpnqZzMOxKJGAH9LYr5l+rfCtzEKlp3UHhDcK"
						+ "qII/D+0+tPLCHKCsUAcj4+u8f9hDNclFcsOlK3MiSe82Rv4nzdwBkBHp2eUWN7KKbaiNRQl43M02gUwcGKR1Aec"
						+ "2EP2dAIHT1et3ZaYS/PvM9p4/l1tjrGxdvJoQHCYGYlvh2wzhalFPCF9a02kKqftqi1AbPakX8sgHNptYDB9lV5"
						+ "ywaivsGfo9+zeyUZycvri6vyMX+i0uXsXj45d9v1H7LI4iuRzbEI2NfBmsim1veTxq1zZ8yW4msfn1xeQ==";

		ProfileRepositoryImpl.getInstance()
				.getFaceIdSign(new ResultCallback<GetFaceIdSignRsp>() {
					@Override
					public void onSuccess(GetFaceIdSignRsp rsp) {
						Logger.debugRaw(TAG, "getFaceIdSign success");

						initDefaults();
						configHttpClient();

						// Each signing field of the response goes straight to the SDK; the user id
						// comes from the response, not from the caller.
						launchFaceVerify(rsp.tcAppid, rsp.version, rsp.nonceStr, rsp.user_id, rsp.sign, rsp.agreementNo, callback);
					}
				});
	}

	/**
	 * Sets the three timeout values to 20 and body-level logging on the shared WeOkHttp client.
	 */
	private void configHttpClient() {
		this.httpClient.config()
				.timeout(20, 20, 20)
				.log(WeLog.Level.BODY);
	}

	/**
	 * Precondition: context and encryptedConfig are already set, which fetchSignAndVerify does.
	 * The SDK first logs in with the bundle, and the verification activity starts only after
	 * onLoginSuccess, so outcomes reach the caller through the two nested listeners.
	 */
	public void launchFaceVerify(String tcAppid, String version, String nonceStr, String userId, String sign, String agreementNo, FaceVerifyCallback callback) {
		Bundle bundle = new Bundle();

		// The first three arguments are null and the ip and location entries are fixed text; the
		// boolean argument is false and the mode is MIDDLE.
		WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
				null, null, null, agreementNo,
				"ip=xxx.xxx.xxx.xxx", "lgt=xxx,xxx;lat=xxx.xxx",
				tcAppid, version, nonceStr, userId, sign,
				false, FaceVerifyStatus.Mode.MIDDLE,
				encryptedConfig);

		bundle.putSerializable("inputData", inputData);
		bundle.putBoolean("showSuccessPage", showSuccessPage);
		bundle.putBoolean("showFailPage", showFailPage);
		bundle.putString("colorMode", colorMode);
		bundle.putBoolean("recordVideo", recordVideo);
		bundle.putBoolean("videoCheck", false);
		bundle.putString("compareType", compareType);

		Logger.infoRaw(TAG, "video path:" + WbCloudFaceVerifySdk.getInstance().getVideoPath() + " " + agreementNo);

		WbCloudFaceVerifySdk.getInstance().init(context, bundle, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
			@Override
			public void onLoginFailed(String s, String s1) {
				Logger.infoRaw(TAG, "onLoginFailed!");
				// Code "-20000" shows the SDK's message in an "error params" toast; any other code
				// gets a generic toast plus a debug log. Both paths then call onError with the
				// SDK's code and message.
				if (s.equals("-20000")) {
					AppToast.makeText(context, 1, "error params " + s1, 0).show();

				} else {
					AppToast.makeText(context, 1, "登录刷脸sdk失败！", 0).show();
					Logger.debugRaw(TAG, "login verify sdk failed!" + "errorCode= " + s + " ;" + "errorMsg=" + s1);
				}
				callback.onError(s, s1);
			}

			@Override
			public void onLoginSuccess() {
				Logger.infoRaw(TAG, "onLoginSuccess");
				WbCloudFaceVerifySdk.getInstance().startActivityForSecurity(new WbCloudFaceVerifySdk.FaceVerifyResultForSecureListener() {
					@Override
					public void onFinish(int resultCode, final boolean isVerify,
					                     String faceCode, String faceMsg, String sign, Bundle bundle) {
						String liveRate = null;
						String similarity = null;
						String msg_detail = null;
						// Extras may be absent, leaving each value null; the similarity key is
						// spelled exactly as read here.
						if (bundle != null) {
							liveRate = bundle.getString("liveRate");
							similarity = bundle.getString("similiraty");
							msg_detail = bundle.getString("userImg");

						}
						Logger.infoRaw(TAG, "video path:" + WbCloudFaceVerifySdk.getInstance().getVideoPath());
						// When the result carries a userImg string, it is written in the default
						// charset to k.txt in the app's private files directory, replacing earlier
						// content because the stream is opened without append.
						String path = context.getFilesDir().getPath() + "/k.txt";

						File file = new File(path);
						FileOutputStream fos = null;
						if (msg_detail != null) {

							try {
								// createNewFile returns false when the file already exists, so
								// exists() covers that case; if both are false the method logs and
								// returns before any callback is called.
								boolean newFile = file.createNewFile();
								if (file.exists() || newFile) {
									fos = new FileOutputStream(file);
									byte[] bytes = msg_detail.getBytes(Charset.defaultCharset());
									fos.write(bytes);
								} else {
									Logger.errorRaw(TAG, "create file error " + file);
									return;
								}
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							} finally {
								// Closing in finally releases the stream on both the write path
								// and the exception paths.
								if (fos != null) {
									try {
										fos.close();
									} catch (IOException e) {

									}
								}
							}
						}
						// Only 0 counts as success. Other codes are logged as end errors (10000,
						// where the faceCode check only changes the log text) or front errors, and
						// each reaches onError with the code as a decimal string; for example,
						// 10000 becomes "10000".
						if (resultCode == 0) {
							Logger.debugRaw(TAG,
									"success!! resultCode=" + resultCode + " ;" + "faceCode=" + faceCode + "; faceMsg=" + faceMsg);

							callback.onSuccess();
						} else {
							Logger.debugRaw(TAG,
									"error!! errorCode=" + resultCode + " ;" + "faceCode=" + faceCode + "; faceMsg=" + faceMsg);
							if (resultCode == 10000) {

								Logger.debugRaw(TAG, "end error!");
								if ("66660004".equals(faceCode)) {
									Logger.debugRaw(TAG, "has photo in end");
								} else {
									Logger.debugRaw(TAG, "has not photo in end");
								}

							} else {
								Logger.debugRaw(TAG, "front error!");
							}
							callback.onError(String.valueOf(resultCode), faceMsg);
						}

					}
				});
			}
		});
	}


	/**
	 * Receives the session outcome; errorCode is either the SDK's login code or the decimal
	 * verification result code.
	 */
	interface FaceVerifyCallback {
		void onSuccess();

		void onError(String errorCode, String errorMsg);
	}
}
