/*
 * Lets Flutter pick an image from the device album and get back its file path. Each call first
 * passes the storage permission check, and only when nothing is denied does the base dispatch
 * reach openAlbum. openAlbum parks the reply in pendingResults under request code 370 and opens
 * the image picker through UriPathUtils. The picker's outcome arrives as an event-bus message on
 * the main thread in onActivityResult, which takes the parked reply by request code, converts the
 * returned URI to a path and answers. The module registers with the event bus in onInit and
 * unregisters in onDestroy.
 */
package com.tencent.rapidapp.flutter.module;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.rapidapp.flutter.ActivityResultData;
import com.tencent.rapidapp.flutter.EventBusProvider;
import com.tencent.rapidapp.flutter.PermissionManager;
import com.tencent.rapidapp.flutter.utils.UriPathUtils;

import app.log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalAlbumModule extends AlbumModuleBase {

  private static final String logTag = "LocalAlbumMethodAPIModule";

  /**
   * Request codes tie activity results back to this module; a result carrying a code with no
   * parked reply is ignored.
   */
  private static final int openAlbumRequestCode = 370;
  private static final int permissionRequestCode = 371;

  /**
   * These strings are sent as the code of a Flutter error reply: missing permission, no returned
   * data, canceled or no activity, and failure to build the JSON result.
   */
  private static final String errorNoPermission = "1000";
  private static final String errorNoData = "1001";
  private static final String errorUserCanceled = "1002";
  private static final String errorClientJson = "1003";

  private static final RAPermissionType[] requiredPermissions = {
          RAPermissionType.AND_WRITE_EXTERNAL_STORAGE,
  };

  private boolean stopped = false;

  private SparseArray<MethodCall> pendingCalls = new SparseArray<>();
  /**
   * Holds at most one reply per request code, so a second openAlbum before the first result
   * replaces the stored reply.
   */
  private SparseArray<MethodChannel.Result> pendingResults = new SparseArray<>();

  @Override
  protected void onInit() {
    super.onInit();
    EventBusProvider.getDefault().register(this);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    stopped = true;
    pendingResults.clear();
    pendingResults.clear();
    EventBusProvider.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onActivityResult(ActivityResultData resultData) {
    int requestCode = resultData.requestCode;
    int resultCode = resultData.resultCode;
    Intent data = resultData.data;

    // Results for other request codes, or for replies already answered, find nothing and stop
    // here; removing the entry before replying ensures each reply is answered once.
    MethodChannel.Result result = pendingResults.get(requestCode);
    if (null == result) {
      return;
    }
    pendingResults.remove(requestCode);

    switch (requestCode) {
      case openAlbumRequestCode: {
        final Activity activity = getCurrentActivity();
        // A non-OK result code, or no activity to resolve the URI against, is reported as user
        // canceled.
        if (Activity.RESULT_OK != resultCode || null == activity) {
          result.error(errorUserCanceled, "user canceled!", null);
          return;
        }
        if (null == data) {
          result.error(errorNoData, "no data!", null);
          return;
        }

        Uri uri = data.getData();
        final String path = UriPathUtils.getPath(activity, uri);
        JSONObject entryResult = new JSONObject();
        try {
          entryResult.put("path", path);
          result.success(entryResult);
          Logger.i(logTag, "openAlbum onActivityResult path = " + path);
        } catch (JSONException e) {
          e.printStackTrace();
          result.error(errorClientJson, "client json error!", null);
        }
      } break;

      default:
        result.notImplemented();
    }
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    Logger.i(logTag, "onMethodCall: " + methodCall.method);

    // The callback captures the call and the reply, so dispatch happens whenever the permission
    // result arrives rather than within this method.
    PermissionManager.getInstance().requestPermissionsIfNeeded(requiredPermissions, permissionRequestCode, new PermissionManager.PermissionCallback() {
      @Override
      public void onResult(List<RAPermissionType> granted, List<RAPermissionType> denied) {
        if (!denied.isEmpty()) {
          result.error(errorNoPermission, "no permission!", null);
          Logger.e(logTag, "no permission!");
        } else {
          LocalAlbumModule.super.onMethodCall(methodCall, result);
        }
      }
    });
  }

  @Override
  protected void openAlbum(MethodChannel.Result result) {
    // The reply is stored before the activity check. With no activity, no picker opens and the
    // reply is removed and reported as user canceled.
    this.pendingResults.put(openAlbumRequestCode, result);

    Activity activity = getCurrentActivity();
    if (null == activity) {
      this.pendingResults.remove(openAlbumRequestCode);
      result.error(errorUserCanceled, "user canceled!", null);
      return;
    }
    UriPathUtils.openImagePicker(activity, openAlbumRequestCode);
  }
}
