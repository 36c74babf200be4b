/*
 * Holds process-wide static state: the application context, a host interface, a stat reporter, and
 * debug and gray flags. Most static methods simply forward to the stored Context. init, or
 * initAppContext for the context alone, must run first, because getContext and getHostInterface
 * throw GlobalException while their field is null. initAppContext reads the debuggable flag and a
 * gray meta-data entry once, and isDebuggable and isDebugOrGray report those values afterwards.
 * Process-name helpers either ask ProcessUtil for the live name or return a cached name that
 * defaults to the package name.
 */
package com.tencent.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util.ProcessUtil;
import com.tencent.wns.debug.WnsTracer;
import com.tencent.wns.util.AppUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public final class Global
{
    /**
     * Appended after the package name and a dot to form the meta-data key read in initAppContext;
     * for package "com.example.app" the key is "com.example.app.isGray".
     */
    public static final String GRAY_KEY_SUFFIX = "isGray";
    
    /**
     * @deprecated please use {@code getContext().getWallpaperDesiredMinimumWidth()}
     */
    @Deprecated
    public static final int getWallpaperDesiredMinWidth() {
        // Like every Context wrapper in this class, this goes through getContext, so it throws
        // GlobalException before the context is set.
        return getContext().getWallpaperDesiredMinimumWidth();
    }
    
    /**
     * Scene timing recorder; a host can hand one out through HostInterface.getSceneRecorder.
     */
    public static abstract class SceneRecorder
    {
        public abstract void startSceneRecord(int sceneId);

        public abstract void addSceneRecord(int sceneId, String key, long duration);

        public abstract void endSceneRecord(int sceneId);

        public abstract void reportToSvr();

        /**
         * 上报单个场景只包含一条记录
         * @param sceneId 场景ID
         * @param key 上报的key名字
         * @param duration 记录耗时
         */
        public void reportSimpleScene(int sceneId, String key, long duration)
        {
            // A single-record scene still needs the full start, add, end sequence, all under the
            // same sceneId.
            this.startSceneRecord(sceneId);
            this.addSceneRecord(sceneId, key, duration);
            this.endSceneRecord(sceneId);
        }
    }

    /**
     * Subclasses supply reportLong and reportWithProperties. reportValue and reportString both end
     * in reportWithProperties, with the value stored under RET_KEY.
     */
    public static abstract class StatReporter
    {
        public static final String RET_KEY = "ret";

        /**
         * Ignores every report; getStatReporter returns it while no reporter is set, so callers
         * never need a null check.
         */
        public static final StatReporter NOOP =
            new StatReporter() {
                public void reportLong(long sid)
                {
                }

                public void reportWithProperties(String key, Properties properties)
                {
                }
            };

        public void reportValue(String key, int ret)
        {
            // For example, reportValue("k", -1) becomes reportString("k", "-1"), which sends
            // properties {ret=-1} to reportWithProperties.
            reportString(key, String.valueOf(ret));
        }

        public void reportString(String key, String value)
        {
            // A new Properties object is built on each call, so calls never share entries.
            Properties properties = new Properties();
            properties.put(RET_KEY, value);

            reportWithProperties(key, properties);
        }

        public abstract void reportLong(long sid);

        public abstract void reportWithProperties(String key, Properties properties);
    }

    /**
     * Callbacks supplied by the host application through init or setHostInterface. This class only
     * stores the object and hands it out; it calls none of these methods itself.
     */
    public interface HostInterface
    {
        int getAppId();

        String getKey();

        void saveProperty(String envName, String envValue);

        void putCache(String fileName, String content);

        void log(String log);

        int getTimeout();

        Map<String, String> getExtraParams();

        SceneRecorder getSceneRecorder();

        File getDataDir();
    }

    /**
     * Set by initAppContext and null until then; getContext refuses to return it while it is null.
     */
    private static Context appContext;

    private static HostInterface hostInterface;

    private static StatReporter statReporter;

    /**
     * Set to true only by init and never reset; calling initAppContext on its own leaves it false.
     */
    private static boolean initialized;

    /**
     * Both flags stay false until initAppContext reads them, and they return to false if that
     * reading throws.
     */
    private static boolean debuggable;

    private static boolean gray;

    public static final int checkCallingPermission(String permission)
    {
        // Forwards to the stored Context, as the many wrappers below do; each one depends on init
        // having run.
        return getContext().checkCallingPermission(permission);
    }

    public static final int checkCallingUriPermission(Uri uri, int modeFlags)
    {
        return getContext().checkCallingUriPermission(uri, modeFlags);
    }

    public static final int checkCallingOrSelfPermission(String permission)
    {
        return getContext().checkCallingOrSelfPermission(permission);
    }

    public static final boolean deleteDatabase(String name)
    {
        return getContext().deleteDatabase(name);
    }

    public static final boolean deleteFile(String name)
    {
        return getContext().deleteFile(name);
    }

    public static final File getDatabasePath(String name)
    {
        return getContext().getDatabasePath(name);
    }

    public static final File getExternalFilesDir(String type)
    {
        return getContext().getExternalFilesDir(type);
    }

    public static final File getFileStreamPath(String name)
    {
        return getContext().getFileStreamPath(name);
    }

    public static final Object getSystemService(String name)
    {
        return getContext().getSystemService(name);
    }

    public static final ContentResolver getContentResolver()
    {
        return getContext().getContentResolver();
    }

    public static final FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException
    {
        return getContext().openFileOutput(name, mode);
    }

    public static final void enforceCallingUriPermission(Uri uri, int modeFlags, String message)
    {
        getContext().enforceCallingUriPermission(uri, modeFlags, message);
    }

    public static final void enforceCallingPermission(String permission, String message)
    {
        getContext().enforceCallingPermission(permission, message);
    }

    public static final void enforceCallingOrSelfPermission(String permission, String message)
    {
        getContext().enforceCallingOrSelfPermission(permission, message);
    }

    public static final void enforcePermission(String permission, int pid, int uid, String message)
    {
        getContext().enforcePermission(permission, pid, uid, message);
    }

    public static final void setTheme(int resid)
    {
        getContext().setTheme(resid);
    }

    public static final Looper getMainLooper()
    {
        return getContext().getMainLooper();
    }

    public static final boolean stopService(Intent intent)
    {
        return getContext().stopService(intent);
    }

    public static final void sendBroadcast(Intent intent)
    {
        getContext().sendBroadcast(intent);
    }

    public static final void sendBroadcastWithPermission(Intent intent, String receiverPermission)
    {
        // Maps to the two-argument Context.sendBroadcast, which takes a receiver permission.
        getContext().sendBroadcast(intent, receiverPermission);
    }

    public static final FileInputStream openFileInput(String name) throws FileNotFoundException
    {
        return getContext().openFileInput(name);
    }

    public static final void removeStickyBroadcast(Intent intent)
    {
        getContext().removeStickyBroadcast(intent);
    }

    public static final void sendOrderedBroadcastWithReceiver(Intent intent, String receiverPermission)
    {
        // This overload passes no result receiver; the seven-argument overload below passes the
        // receiver, handler and initial values through.
        getContext().sendOrderedBroadcast(intent, receiverPermission);
    }

    public static final void sendOrderedBroadcastWithReceiver(Intent intent, String receiverPermission,
            BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData,
            Bundle initialExtras)
    {
        getContext().sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode,
                initialData, initialExtras);
    }

    public static final void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver,
            Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        getContext().sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData,
                initialExtras);
    }

    public static final void sendStickyBroadcast(Intent intent)
    {
        getContext().sendStickyBroadcast(intent);
    }

    public static final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter)
    {
        return getContext().registerReceiver(receiver, filter);
    }

    public static final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, Handler scheduler)
    {
        return getContext().registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    public static final void unregisterReceiver(BroadcastReceiver receiver)
    {
        getContext().unregisterReceiver(receiver);
    }

    public static final void startActivity(Intent intent)
    {
        getContext().startActivity(intent);
    }

    public static final boolean bindService(Intent service, ServiceConnection conn, int flags)
    {
        return getContext().bindService(service, conn, flags);
    }

    public static final void unbindService(ServiceConnection conn)
    {
        getContext().unbindService(conn);
    }

    public static final boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments)
    {
        return getContext().startInstrumentation(className, profileFile, arguments);
    }

    public static final int checkPermission(String permission, int pid, int uid)
    {
        return getContext().checkPermission(permission, pid, uid);
    }

    public static final int checkUriPermission(Uri uri, int pid, int uid, int modeFlags)
    {
        return getContext().checkUriPermission(uri, pid, uid, modeFlags);
    }

    public static final void grantUriPermission(String toPackage, Uri uri, int modeFlags)
    {
        getContext().grantUriPermission(toPackage, uri, modeFlags);
    }

    public static final void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message)
    {
        getContext().enforceUriPermission(uri, pid, uid, modeFlags, message);
    }

    public static final void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message)
    {
        getContext().enforceCallingOrSelfUriPermission(uri, modeFlags, message);
    }

    public static final void revokeUriPermission(Uri uri, int modeFlags)
    {
        getContext().revokeUriPermission(uri, modeFlags);
    }

    public static final int checkCallingOrSelfUriPermission(Uri uri, int modeFlags)
    {
        return getContext().checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    public static final int checkUriPermissionFull(Uri uri, String readPermission, String writePermission, int pid,
            int uid, int modeFlags)
    {
        // Overload that also checks read and write permission names, not just pid, uid and mode
        // flags.
        return getContext().checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
    }

    public static final void enforceUriPermissionFull(Uri uri, String readPermission, String writePermission,
            int pid, int uid, int modeFlags, String message)
    {
        getContext().enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
    }

    public static final Context createPackageContext(String packageName, int flags)
            throws PackageManager.NameNotFoundException
    {
        return getContext().createPackageContext(packageName, flags);
    }

    public static final SharedPreferences getSharedPreferences(String name, int mode)
    {
        return getContext().getSharedPreferences(name, mode);
    }

    public static final void startActivities(Intent[] intents)
    {
        getContext().startActivities(intents);
    }

    public static final void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags) throws IntentSender.SendIntentException
    {
        getContext().startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    /**
     * 设置应用程序的context，并读取debug和灰度标记.
     */
    public static final void initAppContext(Context context)
    {
        // The context is stored before the lookup, so getContext works even if reading the flags
        // later fails.
        appContext = context;
        try
        {
            ApplicationInfo appInfo = AppUtil.getAppInfoWithFlags(context, PackageManager.GET_META_DATA);
            // If no ApplicationInfo comes back, both flags keep their previous values: false on
            // the first call, or whatever an earlier call set.
            if (appInfo != null)
            {
                // Bit test on the manifest flags: any nonzero result of the AND means the
                // debuggable bit is set.
                debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
                // Gray needs non-null meta-data and a true boolean under the package-name key;
                // Bundle.getBoolean returns false when that key is absent.
                gray =  ( appInfo.metaData != null
                        && appInfo.metaData.getBoolean(  context.getPackageName() + "." + GRAY_KEY_SUFFIX ));
            }
            if (debuggable || gray)
            {
                // A trace line is written only when at least one flag is on.
                WnsTracer.autoTrace(8,"Wns.Global.Runtime", "DEBUG or gray is ON , debug = " +  debuggable + ", gray=" + gray, null );
            }
        }
        catch (Exception e)
        {
            // Any failure while reading application info clears both flags, but appContext stays
            // set.
            debuggable = false;
            gray = false;
        }
    }

    public static final Context getContext()
    {
        if (null == appContext)
        {
            // GlobalException is unchecked, so callers of the wrappers do not see it in their
            // signatures.
            throw new GlobalException("Global's Context is NULL, have your Application in manifest subclasses "
                    + "BaseApplication or Call 'Global.init(this)' in your own Application ? ");
        }
        else
        {
            return appContext;
        }
    }

    public static final ApplicationInfo getApplicationInfo()
    {
        return getContext().getApplicationInfo();
    }

    public static final HostInterface getHostInterface()
    {
        // Before init this field is null; passing null to setHostInterface makes this method throw
        // again.
        if (null == hostInterface)
        {
            throw new GlobalException("Global's hostInterface is NULL, have your Application in manifest"
                    + " subclasses BaseApplication or Call 'Global.init(this)' in your own Application ? ");
        }

        else
        {
            return hostInterface;
        }
    }

    /**
     * Cached name, filled by setProcessName or, when empty, by getProcessName from the package
     * name.
     */
    private static String processName;

    public static final String getCurrentProcessName()
    {
        // Passes appContext directly rather than through getContext, so this method does not
        // itself throw GlobalException before init.
        return ProcessUtil.getCurrentProcessName(appContext);
    }

    public static final boolean isMainProcess()
    {
        String name = Global.getCurrentProcessName();
        // A name with no ':' gives -1, so "com.app" counts as main, while "com.app:push" gives an
        // index above 0 and does not. A name that starts with ':' gives 0, which is also below 1.
        return name != null && name.indexOf(':') < 1;
    }

    public static String getProcessName()
    {
        // On the first call with an empty cache this falls back to the package name, which
        // requires the context to be set. That value is then kept until setProcessName replaces
        // it.
        if (TextUtils.isEmpty(processName))
        {
            processName = Global.getPackageName();
        }
        return processName;
    }

    public static void setProcessName(String currentProcess)
    {
        // A null or empty name is ignored, so the cached value stays as it was.
        if (TextUtils.isEmpty(currentProcess))
        {
            return;
        }
        processName = currentProcess;
    }

    public static StatReporter getStatReporter()
    {
        // Falls back to the shared NOOP reporter whenever no reporter is set.
        return null == statReporter ? StatReporter.NOOP : statReporter;
    }

    public static final Context getApplicationContext()
    {
        return getContext().getApplicationContext();
    }

    public static final AssetManager getAssets()
    {
        return getContext().getAssets();
    }

    public static final File getCacheDir()
    {
        return getContext().getCacheDir();
    }

    public static final File getExternalCacheDir()
    {
        return getContext().getExternalCacheDir();
    }

    public static final ClassLoader getClassLoader()
    {
        return getContext().getClassLoader();
    }

    public static final File getFilesDir()
    {
        return getContext().getFilesDir();
    }

    public static final boolean isRestricted()
    {
        return getContext().isRestricted();
    }

    public static final File getObbDir()
    {
        return getContext().getObbDir();
    }

    public static final String getPackageCodePath()
    {
        return getContext().getPackageCodePath();
    }

    public static final PackageManager getPackageManager()
    {
        return getContext().getPackageManager();
    }

    public static final String getPackageName()
    {
        return getContext().getPackageName();
    }

    public static final String getPackageResourcePath()
    {
        return getContext().getPackageResourcePath();
    }

    public static final Resources getResources()
    {
        return getContext().getResources();
    }

    public static final Resources.Theme getTheme()
    {
        return getContext().getTheme();
    }

    public static final SQLiteDatabase openOrCreateDatabase(String name, int mode,
            SQLiteDatabase.CursorFactory factory)
    {
        return getContext().openOrCreateDatabase(name, mode, factory);
    }

    /**
     * @deprecated please use {@link #getContext()#peekWallpaper()}
     */
    @Deprecated
    public static final Drawable peekWallpaper()
    {
        return getContext().peekWallpaper();
    }

    /**
     * @deprecated please use {@link #getContext()#getWallpaper()}
     */
    @Deprecated
    public static final Drawable getWallpaper()
    {
        return getContext().getWallpaper();
    }

    /**
     * @deprecated please use {@code getContext().getWallpaperDesiredMinimumHeight()}
     */
    @Deprecated
    public static final int getWallpaperDesiredMinHeight()
    {
        return getContext().getWallpaperDesiredMinimumHeight();
    }

    public static final File getDir(String name, int mode)
    {
        return getContext().getDir(name, mode);
    }

    public static void setStatReporter(StatReporter statReporterI)
    {
        // Passing null is allowed; getStatReporter then returns NOOP again.
        statReporter = statReporterI;
    }

    /**
     * @deprecated please use {@link #getContext()#setWallpaper(Bitmap bitmap)}
     */
    @Deprecated
    public static final void setWallpaper(Bitmap bitmap) throws IOException
    {
        getContext().setWallpaper(bitmap);
    }

    /**
     * @deprecated please use {@link #getContext()#setWallpaper(InputStream data)}
     */
    @Deprecated
    public static final void setWallpaperStream(InputStream data) throws IOException
    {
        getContext().setWallpaper(data);
    }

    /**
     * @deprecated please use {@link #getContext()#clearWallpaper()}
     */
    @Deprecated
    public static final void clearWallpaper() throws IOException
    {
        getContext().clearWallpaper();
    }

    public static final void setHostInterface(HostInterface hostInterfaceI)
    {
        hostInterface = hostInterfaceI;
    }

    public static boolean isInitialized()
    {
        return initialized;
    }

    public static final boolean isDebugOrGray()
    {
        // True when either the manifest's debuggable bit or the gray meta-data entry was set at
        // initAppContext time.
        return debuggable || gray;
    }
    public static final boolean isDebuggable()
    {
        return debuggable;
    }

    public static final SQLiteDatabase openOrCreateDatabaseWithHandler(String name, int mode,
            SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler)
    {
        return getContext().openOrCreateDatabase(name, mode, factory, errorHandler);
    }

    public static final void init(Context appContextI, HostInterface hostInterfaceI)
    {
        // initialized is set before the context is read, and initAppContext catches its own
        // exceptions, so this stays true even if flag reading fails. A repeated init overwrites
        // both the host interface and the context.
        initialized = true;
        Global.setHostInterface(hostInterfaceI);
        initAppContext(appContextI);
    }

    public static final String[] listDatabases()
    {
        // Returns Context.databaseList under a different name.
        return getContext().databaseList();
    }

    public static final String[] listFiles()
    {
        // Returns Context.fileList, the names of the app's private files.
        return getContext().fileList();
    }

    public static final ComponentName startService(Intent service)
    {
        return getContext().startService(service);
    }
}
