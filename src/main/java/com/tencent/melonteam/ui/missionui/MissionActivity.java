/*
 * Hosts the mission pages on a Hippy engine and bridges them to native screens. Picker requests
 * from a page become intents: image and video open the media picker, and audio is rerouted to the
 * MissionAudioRecord page. Picker results are turned back into HippyMap values. initHippy adds
 * version, user, notch and login parameters before starting the engine, then requests any missing
 * permissions for a page listed in permissionsOfPage. A denial leads to a settings dialog, and
 * returning from settings re-runs the check. getPackageList registers the mission view controllers
 * and native modules, and keeps the audio module it creates so onDestroy can stop playback.
 */
package com.tencent.melonteam.ui.missionui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.framework.hippy.AHippyActivity;
import com.tencent.melonteam.framework.hippy.AHippyBundleInfo;
import com.tencent.melonteam.framework.hippy.HippyEngineConfig;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mediapicker.PickerConstants;
import app.mediapicker.loader.model.MediaItem;
import app.util.DialogUtil;
import app.util.NotchUtils;
import app.util.DisplayUtils;
import com.tencent.lovelyvoice.R;

public class MissionActivity extends AHippyActivity {
    public static final String EXTRA_ACCESSTOKEN = "accessToken";
    private static final String TAG = "MissionActivity";
    /**
     * Set by the AudioPlayModule provider in getPackageList when the engine creates that module.
     * It stays null until then, which is why onDestroy checks it.
     */
    private AudioPlayModule audioPlayModule;

    /**
     * Maps a page source name, as passed to initHippy, to the runtime permissions that page needs.
     * Only MissionAudioRecord is listed, needing RECORD_AUDIO; it is the same page name the
     * audio_picker route is rewritten to.
     */
    public static final Map<String, String[]> permissionsOfPage = new HashMap<>();
    static {
        permissionsOfPage.put("MissionAudioRecord", new String[]{Manifest.permission.RECORD_AUDIO});
    }
    /**
     * Holds the page and permissions being requested. checkAudioPermission narrows the value to
     * the still-missing ones, so a retry after the settings screen asks only for those. It is null
     * until a listed page starts, and onActivityResult skips the check while it is null.
     */
    private Map.Entry<String, String[]> permissionChecking;

    public static final String EXTRA_OPENID = "openid";
    public static final String EXTRA_UID = "uid";

    public static final String EXTRA_QUA = "qua";
    public static final String EXTRA_AUTH_TYPE = "authType";
    public static final String EXTRA_TOKEN = "token";

    public static final String EXTRA_NOTCH_OFFSET = "horizontalOffset";

    public static final String EXTRA_MISSION_ID = "missionId";

    public static final String EXTRA_APPID = "app_id";

    /**
     * These request codes let onRequestPermissionsResult and onActivityResult recognise this
     * activity's own permission prompt and settings-screen return.
     */
    public static final int PERMISSION_REQUEST_CODE = 10;
    public static final int SETTING_REQUEST_CODE = 20;


    /**
     * Only the first selected item is read, since both picker intents allow one selection; an
     * empty or absent list leaves hippyMap unchanged. For audio, recordDuration arrives as a
     * string and is parsed to a long, e.g. "15" becomes 15. Any other host uses the base
     * conversion.
     */
    @Override
    protected void convertIntentExtraToHippyMap(@NonNull Uri uri, @NonNull Intent intent, @NonNull HippyMap hippyMap) {
        String host = uri.getHost();
        if ("image_picker".equals(host) || "video_picker".equals(host)) {
            ArrayList<MediaItem> mediaItemList = (ArrayList) intent.getSerializableExtra("select_result");
            if (mediaItemList != null && mediaItemList.size() > 0) {
                hippyMap.pushString("uri", mediaItemList.get(0).path);
                hippyMap.pushString("thumbnail", mediaItemList.get(0).editedPath);
            }
        } else if ("audio_picker".equals(host)) {
            hippyMap.pushString("uri", intent.getStringExtra("recordFile"));
            hippyMap.pushLong("voiceDuration", Long.valueOf(intent.getStringExtra("recordDuration")));
        } else {
            super.convertIntentExtraToHippyMap(uri, intent, hippyMap);
        }
    }

    /**
     * image_picker and video_picker return a MediaPickerActivity intent limited to one item of the
     * matching media type, with a size or video validator passed in a filter list. audio_picker
     * has no intent of its own: its URI is rebuilt with the same scheme and encoded query but
     * authority mission and path MissionAudioRecord, and the base class resolves that page. Other
     * hosts go straight to the base class.
     */
    @Override
    protected Intent createIntentByHippyParam(@NonNull Uri uri, @NonNull HippyMap param) {
        String host = uri.getHost();
        if ("image_picker".equals(host)) {
            Log.d(TAG, "createIntentByHippyParam: image_picker redirect to MediaPickerActivity");
            ArrayList filters = new ArrayList<>();
            filters.add(new ImageSizeValidator());
            Intent intent = new Intent(this, MediaPickerActivity.class);
            intent.putExtra("media_filters", filters);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_filter", PickerConstants.MediaType.TYPE_IMAGE);
            return intent;
        } else if ("video_picker".equals(host)) {
            Log.d(TAG, "createIntentByHippyParam: video_picker redirect to MediaPickerActivity");
            ArrayList filters = new ArrayList<>();
            filters.add(new MissionVideoValidator());
            Intent intent = new Intent(this, MediaPickerActivity.class);
            intent.putExtra("media_filters", filters);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_filter", PickerConstants.MediaType.TYPE_VIDEO);
            return intent;
        } else if ("audio_picker".equals(host)) {
            uri = new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority("mission")
                    .encodedPath("MissionAudioRecord")
                    .encodedQuery(uri.getEncodedQuery())
                    .build();
            Log.d(TAG, "createIntentByHippyParam: audio_picker redirect => " + uri.toString());
        }
        return super.createIntentByHippyParam(uri, param);
    }


    @Override
    protected List<HippyPackage> getPackageList() {
        // One extra package is appended to the base list. A null base list is replaced with an
        // empty one so the add cannot fail.
        List<HippyPackage> packages = super.getPackageList();
        if(packages == null){
            packages = new ArrayList<>();
        }
        packages.add(new HippyPackage(){

            @Override
            public List<Class<? extends HippyViewController>> getControllers() {
                List<Class <? extends HippyViewController>> list = new ArrayList<>();
                list.add(VideoViewController.class);
                list.add(MissionPickerController.class);
                list.add(AudioRecordViewController.class);
                list.add(MissionViewPagerController.class);
                list.add(ClippableLayoutController.class);
                list.add(ShadowViewController.class);
                list.add(ClipableViewPagerItemController.class);
                list.add(MissionInputController.class);
                return list;
            }

            @Override
            public Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(HippyEngineContext hippyEngineContext) {
                Map<Class < ? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> map = new HashMap<>();
                // Each provider builds a module bound to the engine context; NativeUIModule and
                // WnsConfigModule also receive this activity.
                map.put(MissionModule.class, ()->{ return new MissionModule(hippyEngineContext);});
                map.put(NativeUIModule.class, () -> { return new NativeUIModule(hippyEngineContext, MissionActivity.this);});
                // The assignment inside the lambda records the instance the engine actually uses,
                // so onDestroy can stop it.
                map.put(AudioPlayModule.class, () -> { return (audioPlayModule = new AudioPlayModule(hippyEngineContext));});
                map.put(WnsConfigModule.class, ()->{return new WnsConfigModule(hippyEngineContext, MissionActivity.this);});
                map.put(HippyUserModule.class, ()->{return new HippyUserModule(hippyEngineContext);});
                return map;
            }

            @Override
            public List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules() {
                return null;
            }
        });
        return packages;
    }

    /**
     * A URI the base class cannot resolve still loads the mission bundle from
     * mission.android.jsbundle instead of returning null.
     */
    @Override
    protected AHippyBundleInfo getPageBundleInfo(@NonNull Uri uri) {
        AHippyBundleInfo bundleInfo = super.getPageBundleInfo(uri);
        if (bundleInfo == null) {
            return new AHippyBundleInfo("mission", "mission.android.jsbundle", true);
        }
        return bundleInfo;
    }

    /**
     * Parameters are pushed onto the map the page receives, and the map is created when absent.
     * Only a logged-in QQ or WeChat account gets past the two returns below to super.initHippy and
     * the permission check.
     */
    @Override
    protected void initHippy(FragmentActivity fragmentActivity, HippyEngineConfig config, String source, HippyMap params) {
        if (params == null) {
            params = new HippyMap();
        }
        params.pushString(EXTRA_QUA, WnsConfigManager.getFullVersionId());
        params.pushString(EXTRA_UID, (new LoginModuleProvider().getLoginModule().getAccountInfo()).uid);
        params.pushString(EXTRA_APPID, "YOUR_APP_ID");
        // adaptNotch runs before the offset is read. The offset is converted from pixels to dp and
        // sent as a string.
        NotchUtils.adaptNotch(this);

        {
            // notch sync
            params.pushString(EXTRA_NOTCH_OFFSET, String.valueOf(DisplayUtils.pxToDp(this, NotchUtils.getNotchOffset(this))));
        }

        RAAccountInfo accountInfo = (new LoginModuleProvider().getLoginModule().getAccountInfo());
        if (accountInfo == null) {
            return;
        }
        if (accountInfo.getType() != RALoginType.LOGINTYPE_QQ && accountInfo.getType() != RALoginType.LOGINTYPE_WEIXIN) {
            return;
        }
        // The auth type is the decimal string of a fixed code: a QQ account sends "224" (0xe0),
        // and a WeChat account sends "192" (0xc0).
        params.pushString(EXTRA_AUTH_TYPE, String.valueOf(accountInfo.getType() == RALoginType.LOGINTYPE_QQ ? 0xe0 : 0xc0));
        params.pushString(EXTRA_TOKEN, accountInfo.getToken());
        params.pushString(EXTRA_OPENID, accountInfo.getOpenId());
        params.pushString(EXTRA_ACCESSTOKEN, accountInfo.getSessionKey());

        super.initHippy(fragmentActivity, config, source, params);

        //检查这个fragment有没有需要进行权限授权的
        if (permissionsOfPage.containsKey(source)) {
            // A new entry is built on each start. setValue later replaces only this entry's value,
            // so the array stored in permissionsOfPage stays as it was.
            permissionChecking = new AbstractMap.SimpleEntry<>(source, permissionsOfPage.get(source));
            checkAudioPermission(permissionChecking.getValue());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the app settings screen, the narrowed list is checked again. If
        // everything is now granted nothing more happens; otherwise the system prompt is shown
        // again.
        if (requestCode == SETTING_REQUEST_CODE && permissionChecking != null) {
            checkAudioPermission(permissionChecking.getValue());
        }

    }

    /**
     * Below Android M nothing is checked. From M on, only the ungranted permissions are requested,
     * and they also become permissionChecking's value; when none are missing, no request is made.
     * permissionChecking must be non-null whenever a permission is missing. initHippy sets it just
     * before calling, and onActivityResult checks it first.
     */
    private void checkAudioPermission(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> requestPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions.add(permission);
                }
            }

            if (!requestPermissions.isEmpty()) {
                String[] p = new String[requestPermissions.size()];
                requestPermissions.toArray(p);
                permissionChecking.setValue(p);
                ActivityCompat.requestPermissions(this, p, PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the navigation bar transparent and sets the window background to the mission
        // colour resource.
        setNavigationBarColor(Color.TRANSPARENT, false);
        getWindow().setBackgroundDrawableResource(R.color.mission_color);
    }

    @Override
    protected void onDestroy() {
        // Stops any audio the page may still be playing once the activity is destroyed.
        super.onDestroy();
        if (audioPlayModule != null) {
            audioPlayModule.forceStop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each denied result in the batch shows a dialog. "Go to settings" opens an application
        // details screen, whose result onActivityResult handles; "Cancel" finishes the activity.
        if (requestCode == PERMISSION_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    DialogUtil.createDialogWithButtons(this, "", "需要获取权限，才可以正常使用功能，请开启相关权限",
                            "去设置", (dialog, which) -> {
                                Uri packageURI = Uri.parse("package:" + "com.tencent.pelsavan");
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivityForResult(intent, SETTING_REQUEST_CODE);
                            }, "取消", (dialog, which) -> finish());

                }
            }
        }
    }

}
