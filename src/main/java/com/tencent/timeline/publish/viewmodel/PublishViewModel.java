/*
 * Holds the state of the publish form as LiveData and handles the click handlers bound from the
 * layout. The state covers the picked video and its flag, the description, the location and a
 * publishing flag. The video picker and the POI list are started with request codes, and the
 * activity passes their results to onActivityResult, which fills either the video pair or the
 * location. onPublishClick reports the click, requires a video and network, uses the publishing
 * flag to start only one upload at a time, shows a non-cancelable progress dialog and hands a
 * PublishData to PublishManager. PublishCallback then clears the flag, closes the dialog, shows a
 * toast, reports the outcome and, on success, finishes the activity with RESULT_OK.
 */
package com.tencent.timeline.publish.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.dialog.AlertDialogBuilder;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.MediaPickerConfig;
import com.tencent.melonteam.richmedia.mediapicker.model.entity.MediaItem;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.VideoPreviewActivity;
import com.tencent.melonteam.transfer.upload.qzupload.usage.base.network.util.NetworkChecker;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.common.PickerCallback;
import com.tencent.timeline.feeds.model.Feed;
import com.tencent.timeline.location.view.POIListActivity;
import com.tencent.timeline.publish.model.entity.PublishData;
import com.tencent.timeline.publish.model.entity.PublishLocation;
import com.tencent.timeline.publish.model.manager.PublishManager;
import com.tencent.timeline.publish.model.remote.RemoteUploader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class PublishViewModel extends AndroidViewModel {

    private static final String TAG = "PublishViewModel";

    /**
     * hasVideo is set to true or false together with videoMedia in onActivityResult and
     * confirmDelete; onPublishClick checks this flag, not the media itself.
     */
    private MutableLiveData<Boolean> hasVideo = new MutableLiveData<>();
    private MutableLiveData<String> descText = new MutableLiveData<>();
    /**
     * Stays true from the start of a publish until either callback method resets it, which blocks
     * repeated publish clicks.
     */
    private MutableLiveData<Boolean> publishing = new MutableLiveData<>();
    private MutableLiveData<MediaItem> videoMedia = new MutableLiveData<>();
    private MutableLiveData<PublishLocation> locationInfo = new MutableLiveData<>();

    /**
     * Built with the activity's context, so it has to be dismissed and cleared before that
     * activity goes away.
     */
    private QMUITipDialog tipDialog;

    /**
     * Both request codes are matched in onActivityResult to tell a video result from a location
     * result.
     */
    private static final int REQUEST_CODE_PICK_VIDEO = 1001;
    private static final int REQUEST_CODE_PICK_LOCATION = 1002;

    /**
     * 发布任务Id
     */
    private String draftId;

    /**
     * Both flags start at false, so the unboxing in onPublishClick never sees null. locationInfo
     * starts with an empty PublishLocation rather than null.
     */
    public PublishViewModel(@NonNull Application application) {
        super(application);
        hasVideo.setValue(false);
        publishing.setValue(false);

        PublishLocation location = new PublishLocation();
        locationInfo.setValue(location);

        // 采用当前时间戳作为任务id
        draftId = System.currentTimeMillis() + "";
    }

    /**
     * Video branch: it reads the "select_result" list and keeps only its first item, and a missing
     * or empty list changes nothing. Location branch: it always replaces the location with a new
     * object. When hasLbs is false the new object carries no place data, so the previous selection
     * is cleared. Missing coordinates default to 0.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(REQUEST_CODE_PICK_VIDEO == requestCode && Activity.RESULT_OK == resultCode
                && null != data) {
            ArrayList<MediaItem> items = (ArrayList<MediaItem>)data.getSerializableExtra("select_result");
            if(null != items && items.size() > 0) {
                videoMedia.setValue(items.get(0));
                hasVideo.setValue(true);
            }
        } else if(REQUEST_CODE_PICK_LOCATION == requestCode && Activity.RESULT_OK == resultCode
            && null != data) {
            boolean hasLbs = data.getBooleanExtra("key_has_lbs", false);
            PublishLocation location = new PublishLocation();
            location.hasLbs = hasLbs;
            if(hasLbs) {
                String name = data.getStringExtra("key_name");
                double lat = data.getDoubleExtra("key_latitude", 0);
                double lon = data.getDoubleExtra("key_longitude", 0);
                String id = data.getStringExtra("key_poi_id");
                String address = data.getStringExtra("key_addr");
                String distance = data.getStringExtra("key_distance");
                location.latitude = lat;
                location.longitude = lon;
                location.name = name;
                location.poiId = id;
                location.address = address;
                location.distance = distance;
            }
            locationInfo.setValue(location);
        }

    }

    /**
     * The dialog cannot be cancelled. Its key listener reports back-key events with repeat count 0
     * as handled, so they stop there.
     */
    private void showUploadingDialog(Activity activity) {
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(activity);
        tipBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        tipBuilder.setTipWord("发布中...");
        tipDialog = tipBuilder.create();
        tipDialog.setCancelable(false);
        tipDialog.setOnKeyListener((dialog, keyCode, event) -> {
            return isBackKey(dialog, keyCode, event);
        });
        tipDialog.show();
    }

    /**
     * Held-down repeats, with a count above 0, and all other keys return false and get normal
     * handling.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    public void dismissTipDialog() {
        // tipDialog exists only after a publish has started. It is dropped once dismissed, at the
        // latest as its activity is destroyed, so it never outlives that activity.
        if(null != tipDialog) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * The id check means only the choose-media panel opens the picker. It allows one video only,
     * and its result returns with REQUEST_CODE_PICK_VIDEO through the hosting activity. The view's
     * context must be an Activity.
     */
    public void onChooseMediaClick(View view) {
        if(view.getId() == ResourceIds.ViewIds.choose_media_panel) {
            MediaPicker.from((Activity) view.getContext())
                .maxSelectable(1).imageEngine(new PickerCallback())
                .choose(MediaPickerConfig.MediaType.TYPE_VIDEO)
                .showSingleMediaType(true)
                .forResult(REQUEST_CODE_PICK_VIDEO);
        }
    }

    public void onDeleteClick(View view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(view.getContext());
        builder.setMessage("确定删除视频");
        builder.addAction("删除", (dialog, which) -> confirmDelete(dialog, which));
        builder.addAction("取消", (dialog, which) -> cancelDelete(dialog, which));
        builder.create().show();
    }

    /**
     * Setting videoMedia to null is what makes the activity's observer release the video player.
     */
    private void confirmDelete(QMUIDialog dialog, int which) {
        videoMedia.setValue(null);
        hasVideo.setValue(false);
        dialog.dismiss();
    }

    private static void cancelDelete(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The current selection is passed under the same keys onActivityResult reads back, so the POI
     * list can open with it; without a location only key_has_lbs is sent.
     */
    public void onLocationClick(View view) {
        Intent intent = new Intent(view.getContext(), POIListActivity.class);
        PublishLocation location = locationInfo.getValue();
        boolean hasLbs = location != null && location.hasLbs();
        intent.putExtra("key_has_lbs", hasLbs);
        if(hasLbs) {
            intent.putExtra("key_distance", location.getDistance());
            intent.putExtra("key_poi_id", location.getPoiId());
            intent.putExtra("key_addr", location.getAddress());
            intent.putExtra("key_longitude", location.getLongitude());
            intent.putExtra("key_latitude", location.getLatitude());
            intent.putExtra("key_name", location.getName());
        }
        ((Activity)view.getContext()).startActivityForResult(intent, REQUEST_CODE_PICK_LOCATION);
    }

    /**
     * The click report is sent before any check, so every press is reported, including presses
     * without a video or without network.
     */
    public void onPublishClick(View view) {
        HashMap<String, String> reportMapSend = new HashMap<String, String>();
        reportMapSend.put("uid", ModuleHelper.getUid());
        ModuleHelper.getReporter().reportEvent(ModuleHelper.getUid(), "click", "createpost", "send_button", reportMapSend, true);

        // 没有视频不能点击发布
        if(null == hasVideo.getValue() || !hasVideo.getValue()) {
            return;
        }

        if (!NetworkChecker.isNetworkAvailable()) {
            AppToast.makeText(AppContext.get(), 1, "网络不给力，请检查你的网络设置", 0).show();
            return;
        }

        // 先开始上传统计
        ModuleHelper.newEvent("upload#video#allmodules")
                .addParam("uid", ModuleHelper.getUid())
                .addParam("from_page", "profile")
                .report();


        Activity activity = (Activity) view.getContext();
        // The flag is set before the upload starts. Further clicks do nothing until a callback
        // resets it, so one click creates one upload.
        if(!publishing.getValue()) {
            publishing.setValue(true);
            PublishData data = new PublishData();
            data.media = videoMedia.getValue();
            data.desc = descText.getValue();
            data.location = locationInfo.getValue();
            // draftId is fixed for the whole lifetime of this view model, so a retry after a
            // failure sends the same task id.
            data.taskId = draftId;
            showUploadingDialog(activity);
            // The callback holds this view model and the activity only through weak references.
            PublishManager.getInstance().publish(data, new PublishCallback(this, activity));
        }
    }

    public void onCloseClick(View view) {
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }

    public void onPreviewClick(View view) {
        MediaItem item = videoMedia.getValue();
        Intent intent = new Intent(view.getContext(), VideoPreviewActivity.class);
        intent.putExtra("preview_video_media", item);
        view.getContext().startActivity(intent);
    }

    /**
     * Weak references keep a pending upload from holding the view model or activity in memory. If
     * the view model has been collected, both methods return without doing anything.
     */
    private static class PublishCallback implements RemoteUploader.UploadCallback {

        private WeakReference<PublishViewModel> modelRef;
        private WeakReference<Activity> activityRef;

        public PublishCallback(PublishViewModel model, Activity activity) {
            modelRef = new WeakReference<>(model);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(Feed activity) {
            PublishViewModel model = modelRef.get();
            if(null == model) {
                return;
            }
            // postValue can be called from any thread, but the reset is applied later on the main
            // thread.
            model.publishing.postValue(false);
            model.dismissTipDialog();
            // show tip
            AppToast.makeText(AppContext.get(), 2, "发布成功", 1).show();

            // 自定义发布视频事件日志
            HashMap<String, String> reportmap = new HashMap<String, String>();
            reportmap.put("uid", ModuleHelper.getUid());
            ModuleHelper.getReporter().reportEvent(ModuleHelper.getUid(), "post_suc", "createpost", "post", reportmap, true);
            // A second report is sent only when the location has a name, which onActivityResult
            // sets only when hasLbs is true.
            if(null != model.locationInfo.getValue()
                && null != model.locationInfo.getValue().name) {
                HashMap<String, String> has_location_reportmap_send= new HashMap<String, String>();
                has_location_reportmap_send.put("uid", ModuleHelper.getUid());
                ModuleHelper.getReporter().reportEvent(ModuleHelper.getUid(), "post_suc", "createpost", "post_local", has_location_reportmap_send, true);
            }

            Activity act = activityRef.get();
            if(null != act) {
                // The caller receives RESULT_OK, and the publish screen closes only when the
                // activity is still reachable.
                act.setResult(Activity.RESULT_OK );
                act.finish();
            }
        }

        @Override
        public void onFailure(long errcode, String details) {
            PublishViewModel model = modelRef.get();
            if(null == model) {
                return;
            }
            // Resetting the flag lets the user try again, which reuses the same draftId.
            model.publishing.postValue(false);
            model.dismissTipDialog();
            // show tip
            if(errcode == -14104) {
                AppToast.makeText(AppContext.get(), 1, "含敏感词，请修改", 0).show();
            } else {
                AppToast.makeText(AppContext.get(), 1, "发布失败,请稍后再试", 0).show();
            }

            // Stat report
            ModuleHelper.newEvent("upload_fail#video#allmodules")
                    .addParam("uid", ModuleHelper.getUid())
                    .addParam("from_page", "profile")
                    .addParam("err_code", String.valueOf(errcode))
                    .report();
        }
    }

    public MutableLiveData<Boolean> getHasVideo() {
        return hasVideo;
    }

    public MutableLiveData<PublishLocation> getLocationInfo() {
        return locationInfo;
    }

    /**
     * descText is never written inside this class, so its value comes only from outside code
     * through this getter.
     */
    public MutableLiveData<String> getDescText() {
        return descText;
    }

    public MutableLiveData<Boolean> getPublishing() {
        return publishing;
    }

    public MutableLiveData<MediaItem> getVideoMedia() {
        return videoMedia;
    }
}
