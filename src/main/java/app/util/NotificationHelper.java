/*
 * Checks whether the app may post notifications and builds an intent to the notification settings
 * screen that fits the ROM and API level. It also offers a dialog that leads to that screen, and
 * posts notifications. Every show method funnels into showNotification, which first asks
 * areNotificationsEnabled and on Android 8.0+ puts each notification on one high-importance
 * channel. getNotificationSettingsIntent chooses among the other intent builders, and
 * showNotificationGuide starts its result, falling back to the app details screen. Methods without
 * a Context parameter use AppGlobals.getAppContext.
 */
package app.util;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.log.Logger;

import com.tencent.melonteam.util.app.AppGlobals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 需要处理各种手机厂商的通知混乱问题，所以需要通知帮助类来辅助一下
 */
public class NotificationHelper {
    private static final String TAG = "ra.base.NotificationHelper";
    /**
     * The same id names the channel created in showNotification and the channel extra in the
     * Android 8.0+ settings intent, so that screen refers to the channel the app posts on.
     */
    private static final String CHANNEL_ID = "voice_channel_01";
    private static final String CHANNEL_NAME = "轻聊";
    private static final String CHANNEL_DESCRIPTION = "轻聊";

    /**
     * 判断是否有通知权限
     *
     * @return true
     * 4.4以下 也没法判断是否开启了通知权限 默认一律返回true
     */
    public static boolean areNotificationsEnabled(Context context) {
        // Android 7.0+ asks the support library, 4.4 to 6.0 goes through reflection, and older
        // versions have no check and count as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                // checkOpNoThrow(op, uid, package) is looked up by reflection and given the
                // integer value of OP_POST_NOTIFICATION. That field is static, so the argument
                // passed to get is ignored.
                Method checkOpNoThrowMethod = appOpsClass.getMethod(OP_CHECK_METHOD, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION_NAME);
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; ignored, errored or default modes give
                // false.
                return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Any reflection failure counts as enabled, so showNotification goes ahead instead
                // of dropping the notification.
                return true;
            }
        } else {
            return true;
        }
    }


    private static final String OP_CHECK_METHOD = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

    /**
     * 各厂商设置app消息通知 设置
     */
    public static Intent getNotificationSettingsIntent(Context context) {
        Intent intent = null;
        // Checks run in order and the first match wins. The EMUI NTS-AL00 model on exactly Android
        // 6.0 and the SMARTISAN or 360 ROMs go to app details, MIUI above 4.4 goes to the MIUI
        // screen, and all others get the standard notification settings intent.
        if ("EMUI".equals(RomUtil.getRomName()) && RomUtil.getDeviceModel().contains("NTS-AL00")
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {  //华为NTS-AL00机型，Android 6.0
            intent = getAppDetailsIntent(context);
        } else if ("MIUI".equals(RomUtil.getRomName())
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {  //Android 4.4之后的版本
            // MIUI on API 20 passes this check but still ends at app details, because
            // getMiuiNotificationIntent falls back below Android 5.0.
            intent = getMiuiNotificationIntent(context);
        } else if ("SMARTISAN".equals(RomUtil.getRomName()) || "360".equals(RomUtil.getRomName())) {
            intent = getAppDetailsIntent(context);
        } else {
            intent = getAppNotificationSettingsIntent(context);
        }
        return intent;
    }

    /**
     * 获取 app详情页 的intent
     */
    public static Intent getAppDetailsIntent(Context context) {
        Intent intent = new Intent();
        String ACTION_APPLICATION_DETAILS_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS";
        intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    /**
     * 获取 app的通知设置页的 intent
     */
    public static Intent getAppNotificationSettingsIntent(Context context) {
        Intent intent;
        // On 8.0+ the app and channel are named with the android.provider extras. On 5.0 to 7.1
        // the same action carries app_package and app_uid extras instead. Anything older gets the
        // app details intent through either of the last two branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent = new Intent();
            String ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.setAction(ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", CHANNEL_ID);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.0
            intent = new Intent();
            String ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.setAction(ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // android 4.4
            intent = getAppDetailsIntent(context);
        } else {
            // 其他
            intent = getAppDetailsIntent(context);
        }
        return intent;
    }


    /**
     * 获取小米app消息通知 设置页的 intent
     * 如果版本太低，没有小米通知页就去应用详情页
     */
    public static Intent getMiuiNotificationIntent(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent = getAppDetailsIntent(context);
        } else {
            intent = new Intent("android.intent.action.MAIN");
            // This is an explicit component in the system settings package. Where that activity
            // does not exist, starting the intent throws, and showNotificationGuide catches that.
            intent.setClassName("com.android.settings",
                    "com.android.settings.Settings$NotificationFilterActivity");
            // labelRes is 0 when the app label is not a string resource, and getString then throws
            // while the intent is built; inside showNotificationGuide that also leads to the app
            // details fallback.
            intent.putExtra("appName", context.getResources().getString(context.getApplicationInfo().labelRes));
            intent.putExtra("packageName", context.getPackageName());
        }
        return intent;
    }

    /**
     * 用户展示引导的弹框，当通知被关闭时可使用
     */
    public static void showNotificationGuide(final Context context, NotificationGuideCallback callback) {
        final NotificationGuideCallback guideCallback = callback;
        String message = "为了及时收到最新聊天消息和好友请求，需要打开“通知”权限。";
        String title = "";
        String posBtn = "去设置";
        String negBtn = "取消";
        // Closing the dialog with the back key or by touching outside calls neither callback,
        // since no cancel or dismiss listener is passed.
        DialogUtil.createDialogWithButtons(context, title, message, posBtn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If building or starting the chosen settings intent throws, the app
                        // details intent is tried instead. onConfirm runs only when one of them
                        // starts, since an exception from the second startActivity is not caught.
                        try {
                            Intent intent = NotificationHelper.getNotificationSettingsIntent(context);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = getAppDetailsIntent(context);
                            context.startActivity(intent);
                        }
                        if (guideCallback != null) {
                            guideCallback.onConfirm();
                        }
                    }
                }
                , negBtn
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (guideCallback != null) {
                            guideCallback.onCancel();
                        }
                    }
                });
    }

    /**
     * Cancels through the application context, so callers need no Context of their own; the id
     * must match the one given to notify.
     */
    public static void cancelNotification(int id) {
        Context context = AppGlobals.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }

    public static void showNotificationWithIntent(String title, String content, PendingIntent intent,
                                                  @DrawableRes int resId) {
        Context context = AppGlobals.getAppContext();
        showNotification(context, title, content, intent, resId);
    }

    /**
     * @param context 应用的上下文
     * @param title   通知标题
     * @param content 通知内容
     * @param intent  通知 intent
     * @param resId   通知小图标
     */
    public static void showNotification(Context context, String title, String content, PendingIntent intent, @DrawableRes int resId) {
//        判断通知权限是否可用
        if (!areNotificationsEnabled(context)) {
            // When notifications are off, the notification is dropped with only a log line, and
            // the caller is not told.
            Logger.infoRaw(TAG, "can't show notification");
            return;
        }

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mNotifyBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//适配8.0
            // The channel is created on every call. For an id that already exists the system only
            // updates its name and description, so importance, lights and vibration take effect
            // only when the channel is first created.
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            chan.setDescription(CHANNEL_DESCRIPTION);
            // 开启指示灯，如果设备有的话。
            chan.enableLights(true);
            // 开启震动
            chan.enableVibration(true);
            // Durations in milliseconds that alternate wait and vibrate, starting with a wait:
            // wait 100, vibrate 200, wait 300, and so on.
            chan.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotifyMgr.createNotificationChannel(chan);
            mNotifyBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            mNotifyBuilder.setChannelId(CHANNEL_ID);
        } else {
            // Before 8.0 there are no channels, so the one-argument builder is used and
            // PRIORITY_MAX below sets how prominently the notification shows.
            mNotifyBuilder = new NotificationCompat.Builder(context);
        }
        mNotifyBuilder.setContentTitle(title)
                .setContentText(content)
                .setTicker("悬浮通知")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true);
        // 0 means the app icon is used as the small icon.
        if (resId != 0) {
            mNotifyBuilder.setSmallIcon(resId);
        } else {
            mNotifyBuilder.setSmallIcon(context.getApplicationInfo().icon);
        }
        if (intent != null) {
            mNotifyBuilder.setContentIntent(intent);
        }
        // The id is the current time in milliseconds cut to its low 32 bits. Posts made even 1 ms
        // apart therefore get different ids and pile up instead of replacing each other.
        mNotifyMgr.notify((int) System.currentTimeMillis(), mNotifyBuilder.build());
    }

    public static void showSimpleNotification(Context context, String title, String content) {
        // No tap intent; the app icon is used.
        showNotification(context, title, content, null, 0);
    }

    public static void showDefaultNotification(String title, String content) {
        Context context = AppGlobals.getAppContext();
        showNotification(context, title, content, null, 0);
    }

    /**
     * A custom small icon and no tap intent; a resId of 0 falls back to the app icon as in
     * showNotification.
     */
    public static void showIconNotification(String title, String content, @DrawableRes int resId) {
        showNotification(AppGlobals.getAppContext(), title, content, null, resId);
    }

    /**
     * onConfirm runs from the positive button after the settings screen is started, and onCancel
     * runs from the negative button; a null callback is allowed.
     */
    public interface NotificationGuideCallback {
        void onConfirm();

        void onCancel();
    }
}
