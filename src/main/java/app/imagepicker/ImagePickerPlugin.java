/*
 * Lets a Flutter caller pick images through MediaPicker and replies with their file paths.
 * pickImage stores the pending call, result and count, then calls startPicking, which either
 * requests storage read permission or opens the picker. Once permission is granted, the permission
 * callback calls startPicking again, and the activity callback collects the image paths and
 * replies. Only one pending result is kept, so each pickImage call overwrites the previous one.
 */
package app.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerPlugin implements PluginRegistry.ActivityResultListener, PluginRegistry.RequestPermissionsResultListener {
  /**
   * The permission code is one above the pick code, so the two callbacks never mistake each
   * other's requests.
   */
  private static final int REQUEST_CODE_PICK = 23420;
  private static final int REQUEST_CODE_PERMISSION = REQUEST_CODE_PICK + 1;

  private final PluginRegistry.Registrar registrar;
  private MethodChannel.Result result;
  private MethodCall call;
  private final PermissionHelper permissions;
  /**
   * Maximum number of images the picker may return, replaced by every pickImage call before
   * picking starts.
   */
  private int pickCount = 1;

  public ImagePickerPlugin(PluginRegistry.Registrar registrar) {
    this.registrar = registrar;
    permissions = new PermissionHelper() {
      @Override
      public boolean hasPermission(String perm) {
        return ContextCompat.checkSelfPermission(
            getActivity(), perm)
            == PackageManager.PERMISSION_GRANTED;
      }

      @Override
      public void requestPermission(String perm, int requestCode) {
        ActivityCompat.requestPermissions(
            getActivity(), new String[]{perm}, requestCode);
      }
    };
  }

  private void startPicking() {
    //申请存储权限
    if (!permissions.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      permissions.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_PERMISSION);
      return;
    }

    // Caps the selection at pickCount images, adds a MaxSizeFilter of 52428800 bytes (50 × 1024 ×
    // 1024), and reports back through onActivityResult with REQUEST_CODE_PICK.
    MediaPicker.from(getActivity())
      .setMaxCount(pickCount)
      .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
      // 50 MB
      .addMediaFilter(new MaxSizeFilter(52428800L))
      .start(REQUEST_CODE_PICK);
  }

  public Activity getActivity() {
    return registrar.activity();
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_PICK) {
      // A cancelled or failed pick still replies, with an empty list rather than null.
      List<String> picked = new ArrayList<>();
      if (resultCode == Activity.RESULT_OK) {
        @SuppressWarnings("unchecked")
        ArrayList<MediaItem> items = (ArrayList) data.getSerializableExtra("select_result");
        if (items != null && items.size() >= 1) {
          for (int i=0; i<items.size(); i++) {
            MediaItem item = items.get(i);
            // Only items of type 1 (index, the item's media type) are cast to ImageItem; all other types are skipped.
            if (item.index == MediaItem.TYPE_IMAGE) {
              picked.add(((ImageItem)item).path);
            }
          }
        }
      }

      sendResult(picked);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Only the first grant result is read, because exactly one permission is requested.
    boolean accessGranted =
        grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

    if (requestCode == REQUEST_CODE_PERMISSION) {
      if (!accessGranted) {
        // A denial answers the pending call with null instead of a list.
        sendResult(null);
        return false;
      }
      startPicking();
      return true;
    } else {
      return false;
    }
  }

  public void pickImage(int pickCount, MethodCall call, MethodChannel.Result result) {
    this.call = call;
    this.result = result;
    this.pickCount = pickCount;

    startPicking();
  }

  private void sendResult(List<String> picked) {
    try {
      result.success(picked);
    } catch (IllegalStateException e) {
      // the result may already have been replied to
    }
  }

  public void setStatusBarLight(boolean light) {
    // The light status bar flag exists from API 23 (M), so on older versions this does nothing.
    // With light true the flag is ORed into the current visibility bits; with light false only
    // that bit is cleared, and all other bits are kept.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int vis = getActivity().getWindow().getDecorView().getSystemUiVisibility();
      if (light) {
        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      getActivity().getWindow().getDecorView().setSystemUiVisibility(vis);
    }
  }

  interface PermissionHelper {
    boolean hasPermission(String perm);
    void requestPermission(String perm, int requestCode);
  }
}
