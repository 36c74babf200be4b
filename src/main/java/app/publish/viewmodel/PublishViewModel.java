/*
 * Backs the post-creation screen. It holds the picked media, the location and an uploading flag as
 * LiveData, starts the media and place pickers, and reads their results in onActivityResult. On
 * publish it builds a PublishEntity and hands it to the publish repository. When waitForUpload is
 * set, it shows a blocking progress dialog and registers a callback that reacts only to the entity
 * whose id equals sessionId, closing the activity on success. Otherwise the activity closes as
 * soon as the entity is handed over.
 */
package app.publish.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.VideoPreviewActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.timeline.location.view.POIListActivity;
import com.tencent.rapidapp.business.timeline.publish.model.remote.FeedPublishException;
import com.tencent.rapidapp.business.timeline.publish.model.remote.NetworkErrorException;
import com.tencent.rapidapp.business.timeline.publish.model.repository.PublishEntityStore;
import com.tencent.rapidapp.business.timeline.publish.model.repository.PublishManager;
import com.tencent.rapidapp.debug.DeveloperSettings;

import app.media.upload.MediaUploadValidator;
import app.media.upload.VideoMediaFilter;
import app.mediapicker.PickerConstants;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.mediapicker.MediaPicker.ImageConfig;
import app.mediapicker.MediaPicker;
import app.publish.model.data.PublishEntity;
import app.publish.model.data.PublishLocation;
import app.publish.model.data.PublishProcessData;
import app.profile.dialog.ActionDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class PublishViewModel extends AndroidViewModel {
    private static final String TAG = "PublishViewModel";

    /**
     * Gates publishing: onPublishClick does nothing until a media pick sets this to true, and
     * deleting the media sets it back to false.
     */
    private MutableLiveData<Boolean> hasMedia = new MutableLiveData<>();
    /**
     * Only read in this class, where its value becomes the payload's text; getMediaPath exposes
     * the mutable holder.
     */
    private MutableLiveData<String> mediaPath = new MutableLiveData<>();
    /**
     * Set by onPublishClick and cleared only by PublishCallback. It therefore stays true when the
     * screen closes without waiting.
     */
    private MutableLiveData<Boolean> uploading = new MutableLiveData<>();
    private MutableLiveData<MediaItem> mediaItem = new MutableLiveData<>();
    private MutableLiveData<PublishLocation> location = new MutableLiveData<>();
    private static final int REQUEST_CHOOSE_MEDIA = 1001;
    private static final int REQUEST_CHOOSE_LOCATION = 1002;
    /**
     * True until the first successful media pick. While it is true, returning from the media
     * picker without a pick closes the screen.
     */
    private boolean finishOnCancel = true;

    private QMUITipDialog progressDialog;
    private boolean waitForUpload;
    /**
     * The creation time in milliseconds, as a string. It serves as the entity id of the normal
     * publish, so callbacks can match it, and it stays fixed for this instance's life.
     */
    private final String sessionId = String.valueOf(System.currentTimeMillis());

    /**
     * Starts with no media, not uploading, and an empty, unlocated PublishLocation, so readers of
     * location find an object here rather than null.
     */
    public PublishViewModel(@NonNull Application application) {
        super(application);
        hasMedia.setValue(false);
        uploading.setValue(false);
        location.setValue(new PublishLocation());
    }

    /**
     * Static, and holding only weak references, so the repository, which keeps this callback until
     * onCleared removes it, does not keep the view model or the activity reachable. Events are
     * dropped when the view model is gone or when the entity id differs from its sessionId.
     */
    private static class PublishCallback implements PublishEntityStore.PublishCallback {

        private WeakReference<PublishViewModel> viewModelRef;
        private WeakReference<Activity> activityRef;

        PublishCallback(PublishViewModel viewModel, Activity activity) {
            viewModelRef = new WeakReference<>(viewModel);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NotNull PublishEntity entity) {
            PublishViewModel viewModel = viewModelRef.get();
            if (viewModel == null) return;
            if (!TextUtils.equals(entity.entityId, viewModel.sessionId)) {
                return;
            }
            // Uses postValue rather than setValue, so this works from whichever thread the
            // repository calls back on.
            viewModel.uploading.postValue(false);
            viewModel.dismissProgressDialog();
            AppToast.makeText(AppGlobals.getAppContext(), 2, "发布成功", 1).show();

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "post_suc", "createpost", "post", map, true);

            // A second success event is reported only when the attached place has a name.
            if (viewModel.location.getValue() != null && viewModel.location.getValue().getName() != null) {
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("uid", DataReportHelper.getLoginAccount());
                DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "post_suc", "createpost", "post_local", map1, true);
            }


            // RESULT_OK tells the screen's caller that a post went out. This step is skipped if
            // the activity has already been collected.
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

        }

        @Override
        public void onError(@NotNull PublishEntity entity, @NotNull Throwable e) {
            PublishViewModel viewModel = viewModelRef.get();
            if (viewModel == null) return;
            if (!TextUtils.equals(entity.entityId, viewModel.sessionId)) {
                return;
            }

            viewModel.uploading.postValue(false);
            viewModel.dismissProgressDialog();
            String toastMsg = "发布失败,请稍后再试";
            int errCode = -1;
            // Only FeedPublishException supplies an error code; any other throwable reports -1
            // with the generic message. A network-error cause with code -14104 switches the toast
            // to ask the user to revise sensitive wording.
            if (e instanceof FeedPublishException) {
                FeedPublishException exception = (FeedPublishException) e;
                if (exception.getCause() instanceof NetworkErrorException) {
                    if (((NetworkErrorException) exception.getCause()).getError().code == -14104L) {
                        toastMsg = "含敏感词，请修改";
                    }
                }
                errCode = exception.getCode();
            }
            AppToast.makeText(AppGlobals.getAppContext(), 1, toastMsg, 0).show();
            DataReportHelper.createReport("upload_fail#video#allmodules").addParam("uid", DataReportHelper.getLoginAccount())
                    .addParam("from_page", "profile").addParam("err_code", String.valueOf(errCode)).report();
        }
    }

    private PublishCallback publishCallback;

    /**
     * progressDialog stays null unless waitForUpload was set when publishing. It is dropped once
     * dismissed, at the latest as its activity is destroyed, so it never outlives that activity.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * The click is reported before any check, so clicks made without media are counted too.
     */
    public void onPublishClick(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(), "click", "createpost", "send_button", map, true);

        if (hasMedia.getValue() == null || !hasMedia.getValue()) {
            return;
        }

        DataReportHelper.createReport("upload#video#allmodules").addParam("uid", DataReportHelper.getLoginAccount()).addParam("from_page", "profile").report();
        // The view's context must be the Activity itself, or this cast fails.
        Activity activity = (Activity) view.getContext();
        // While uploading is true, a further click returns without publishing.
        if (Wire.get(uploading.getValue(), false)) {
            return;
        } else {
            uploading.setValue(true);
        }
        // Developer setting: queues count copies with ids of the form time_index and text ending
        // in __index, then closes the screen. These ids never equal sessionId, so no callback or
        // dialog takes part, and uploading stays true.
        if (DeveloperSettings.isDebugMutiplePublish()) {
            int count = DeveloperSettings.getMutiplePublishCount();
            for (int i = 0; i < count; i++) {
                PublishEntity publishEntity = PublishEntity.create(System.currentTimeMillis() + "_" + i);
                publishEntity.processData = PublishProcessData.fromMediaItem(mediaPath.getValue() + "__" + i, mediaItem.getValue());
                publishEntity.location = location.getValue();
                PublishManager.getRepository().addEntity(publishEntity);
            }
            activity.finish();
        } else {
            PublishEntity publishEntity = PublishEntity.create(sessionId);
            publishEntity.processData = PublishProcessData.fromMediaItem(mediaPath.getValue(), mediaItem.getValue());
            publishEntity.location = location.getValue();
            // The dialog and callback are set up before addEntity, so a result delivered during
            // that call still reaches the callback. The callback is created once per view model
            // and keeps the activity from the first click in wait mode.
            if (waitForUpload) {
                showProgressDialog(activity);
                if (publishCallback == null) {
                    publishCallback = new PublishCallback(this, activity);
                    PublishManager.getRepository().addCallback(publishCallback);
                }
            }
            PublishManager.getRepository().addEntity(publishEntity);
            // Without waiting, the screen closes right after the entity is handed over, and
            // uploading is left true.
            if (!waitForUpload) {
                activity.finish();
            }
        }
    }

    /**
     * Opens the preview screen with the current item, whatever its type, even when it is null.
     */
    public void onPreviewClick(View view) {
        MediaItem item = mediaItem.getValue();
        Intent intent = new Intent(view.getContext(), VideoPreviewActivity.class);
        intent.putExtra("preview_video_media", item);
        view.getContext().startActivity(intent);
    }

    public MutableLiveData<Boolean> getUploading() {
        return uploading;
    }

    public MutableLiveData<PublishLocation> getLocation() {
        return location;
    }

    public MutableLiveData<MediaItem> getMediaItem() {
        return mediaItem;
    }

    public MutableLiveData<String> getMediaPath() {
        return mediaPath;
    }

    /**
     * Unregisters the callback, so the repository no longer holds it once the view model is
     * cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (publishCallback != null) {
            PublishManager.getRepository().removeCallback(publishCallback);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CHOOSE_MEDIA) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //如果选择的resultItems中存在，就取第一个（视频选择只能取一个）
                ArrayList<MediaItem> selectedItems = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
                if (selectedItems != null && selectedItems.size() > 0) {
                    mediaItem.setValue(selectedItems.get(0));
                    hasMedia.setValue(true);
                    finishOnCancel = false;
                }
            }
            // Also runs after a cancel, a null intent or an empty list. For example, cancelling
            // the very first pick closes the screen, while cancelling a later re-pick keeps it
            // open because an earlier success cleared finishOnCancel.
            if (finishOnCancel) {
                activity.finish();
            }
        } else if (requestCode == REQUEST_CHOOSE_LOCATION) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                boolean hasLbs = data.getBooleanExtra("key_has_lbs", false);

                // Each result builds a new object that replaces the old one, so a result with
                // key_has_lbs false clears any earlier place. A cancelled pick leaves the current
                // location unchanged.
                PublishLocation locationObj = new PublishLocation();
                locationObj.hasLocation = hasLbs;
                if (hasLbs) {
                    String showName = data.getStringExtra("key_name");
                    double latitude = data.getDoubleExtra("key_latitude", 0);
                    double longitude = data.getDoubleExtra("key_longitude", 0);
                    String poiId = data.getStringExtra("key_poi_id");
                    String addr = data.getStringExtra("key_addr");
                    String dis = data.getStringExtra("key_distance");

                    locationObj.latitude = latitude;
                    locationObj.longitude = longitude;
                    locationObj.name = showName;
                    locationObj.poiId = poiId;
                    locationObj.addr = addr;
                    locationObj.distance = dis;
                }
                location.setValue(locationObj);
            }
        }
    }

    /**
     * Must be set before onPublishClick, which reads it to choose between waiting behind the
     * progress dialog and closing at once.
     */
    public void setWaitForUpload(boolean waitForUpload) {
        this.waitForUpload = waitForUpload;
    }

    /**
     * Asks for confirmation, worded by item type, before clearing the media, and does nothing when
     * no item is set. Deleting does not restore finishOnCancel, so a later cancelled pick keeps
     * the screen open.
     */
    public void onDeleteClick(View v) {
        MediaItem value = mediaItem.getValue();
        if (value != null) {
            ActionDialogBuilder builder = new ActionDialogBuilder(v.getContext());
            if (value instanceof VideoItem) {
                builder.setMessage("确定删除视频");
            } else if (value instanceof ImageItem) {
                builder.setMessage("确定删除图片");
            } else {
                builder.setMessage("确定删除资源");
            }
            builder.addAction("删除", (dialog, index) -> {
                mediaItem.setValue(null);
                hasMedia.setValue(false);
                dialog.dismiss();
            });
            builder.addAction("取消", (dialog, index) -> dialog.dismiss());
            QMUIDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Hands the current place, when one is set, to the place picker using the same extra keys that
     * onActivityResult reads back for REQUEST_CHOOSE_LOCATION.
     */
    public void onLocationClick(View view) {
        Intent intent = new Intent(view.getContext(), POIListActivity.class);
        PublishLocation value = location.getValue();
        boolean hasLbs = value != null && value.isLocated();
        intent.putExtra("key_has_lbs", hasLbs);
        if (hasLbs) {
            intent.putExtra("key_distance", value.getDistance());
            intent.putExtra("key_poi_id", value.getPoiId());
            intent.putExtra("key_addr", value.getAddr());
            intent.putExtra("key_longitude", value.getLongitude());
            intent.putExtra("key_latitude", value.getLatitude());
            intent.putExtra("key_name", value.getName());
        }
        ((Activity) (view.getContext())).startActivityForResult(intent, REQUEST_CHOOSE_LOCATION);
    }

    /**
     * Acts only for the choose_media_panel view. One video or image may be picked, and an image
     * gets a square rectangular crop whose side is half the screen width, for example 540 by 540
     * on a 1080-pixel-wide display.
     */
    public void onChooseMediaClick(View view) {
        if (view.getId() == R.id.choose_media_panel) {
            ImageConfig imageConfig = new ImageConfig();
            imageConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE;
            imageConfig.focusWidth = imageConfig.focusHeight = view.getResources().getDisplayMetrics().widthPixels / 2;
            imageConfig.saveRectangle = true;

            MediaPicker.from((Activity) view.getContext())
                    .setMaxCount(1)
                    .addMediaFilter(new MediaUploadValidator())
                    .addMediaCropFilter(new VideoMediaFilter())
                    .setMediaType(PickerConstants.MediaType.TYPE_VIDEO_IMAGE)
                    .setNeedCrop(true)
                    .setImageConfig(imageConfig)
                    .start(REQUEST_CHOOSE_MEDIA);
        }
    }

    public MutableLiveData<Boolean> getHasMedia() {
        return hasMedia;
    }

    /**
     * The dialog cannot be cancelled, and its key listener consumes back presses whose repeat
     * count is 0. Only dismissProgressDialog, called from the callback, removes it.
     */
    private void showProgressDialog(Activity activity) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(activity);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("发布中...");
        progressDialog = builder.create();
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
        progressDialog.show();
    }

    /**
     * Closes the screen without publishing.
     */
    public void onBackClick(View view) {
        ((Activity) view.getContext()).finish();
    }

}
