package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.framework.hippy.HippyEngineOpenHelper;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ThreadPools;

/**
 * The README's start command: runs the app under Robolectric as a phone would. The Application
 * comes from the manifest; the launcher activity starts (or the intent given by -Dapp.start: an
 * activity class name or a uri such as pelsavan://tab_main), each activity that the app starts
 * in turn follows, the main looper runs, and the resumed activity, its fragments and its visible
 * texts are printed; the window is saved as a PNG (-Dapp.png, default target/start.png).
 * -Dapp.tap=TEXT[,TEXT...] taps, in order, the visible view that shows each text (or its clickable
 * parent) as a user would, following what each tap starts. -Dqq.auth (-Dwx.auth) puts QQ (WeChat) on
 * the phone (the login page asks for it) beside the stand-in's answer; -Dapp.grant grants the permissions; the app's
 * requests of others are answered as the user would, allowing those of -Dapp.allow and denying the rest.
 * A tap looks in the dialog on top first, and takes a view described by the text (an icon) too, or
 * given as #ID, the view of that id; #ID=TEXT types the text into that field, and TEXT~SECONDS holds a finger on the
 * view for that long. An activity that finishes hands its result to the one that started it for a result. The
 * microphone gives silence at the recorder's rate.
 * The manifest's content providers are created first, as a phone does. -Dapp.location=LAT,LNG gives the device a
 * location fix; -Dmap.replies=DIR starts the map web service's stand-in over that folder.
 * Not part of the test run (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final List<Activity> opened = new ArrayList<>();
    /** An activity started for a result: the activity that asked for it and the intent. */
    private static final Map<Activity, Object[]> resultTo = new HashMap<>();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        installProviders(app);
        for (String[] signIn : new String[][] {{"qq.auth", "com.tencent.mobileqq"}, {"wx.auth", "com.tencent.mm"}}) {
            if (System.getProperty(signIn[0]) != null) {
                PackageInfo client = new PackageInfo();
                client.packageName = signIn[1];
                shadowOf(app.getPackageManager()).installPackage(client);
            }
        }
        String grants = System.getProperty("app.grant", "");
        if (!grants.isEmpty()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grants.split(","));
        }
        pacedMicrophone();
        if (System.getProperty("map.replies") != null) {
            com.tencent.map.webservice.MapWebServer.start(null);
        }
        String[] location = System.getProperty("app.location", "").split(",");
        if (location.length == 2) {
            android.location.Location fix = new android.location.Location("gps");
            fix.setLatitude(Double.parseDouble(location[0]));
            fix.setLongitude(Double.parseDouble(location[1]));
            fix.setTime(System.currentTimeMillis());
            shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        }
        Activity activity = follow(firstIntent(app, System.getProperty("app.start", "")));
        String taps = System.getProperty("app.tap", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            if (text.startsWith("hippy:")) {
                // the Hippy page's JavaScript (none runs here) calls a native module: hippy:MODULE.METHOD=NUMBER
                String[] call = text.substring("hippy:".length()).split("[.=]");
                HippyArray args = new HippyArray();
                args.pushObject(Integer.valueOf(call[2]));
                System.out.println("START hippy call: " + text);
                HippyEngineOpenHelper page = ReflectionHelpers.getField(activity, "openHelper");
                page.getEngineManager().getCurrentEngineContext().getModuleManager().callNativeMethod(call[0], call[1], args, null);
                activity = follow(null);
                continue;
            }
            String typed = text.startsWith("#") && text.contains("=") ? text.substring(text.indexOf('=') + 1) : null;
            String held = typed == null && text.matches(".+~[0-9]+") ? text.substring(text.lastIndexOf('~') + 1) : null;
            View view = find(activity, typed != null ? text.substring(0, text.indexOf('='))
                    : held != null ? text.substring(0, text.lastIndexOf('~')) : text);
            if (view == null) {
                System.out.println("START no visible view shows " + text);
                break;
            }
            if (view instanceof TextView && typed != null) {
                System.out.println("START types: " + text);
                ((TextView) view).setText(typed);
                activity = follow(null);
                continue;
            }
            if (held != null) {
                System.out.println("START holds: " + text);
                hold(view, Integer.parseInt(held));
                activity = follow(null);
                continue;
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            System.out.println("START tap: " + text);
            view.performClick();
            activity = follow(null);
        }
        if (activity == null) {
            System.out.println("START no activity is left open");
            return;
        }
        System.out.println("START resumed activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("START fragment: " + f.getClass().getName());
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (top != null) {
            System.out.println("START dialog:");
            printTexts(top);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("START toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File png = new File(System.getProperty("app.png", "target/start.png"));
        savePng(root, top, png);
        System.out.println("START window saved to " + png.getAbsolutePath());
    }

    /**
     * Does the host's part that Robolectric leaves out: a phone creates the content providers of the
     * manifest when the app's process starts (lifecycle-process's initializer among them, which
     * ProcessLifecycleOwner needs); Robolectric creates none.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders(Context app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name))
                    .create(provider);
        }
    }

    /**
     * Lets the loopers run (the main one and the splash's preload handler) in rounds, starting each
     * activity that the app starts (the first one is the given intent), and handing the result of one
     * that was started for a result, as it finishes, to the activity that asked; returns the topmost
     * activity that is not finishing.
     */
    private static Activity follow(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 10; round++) {
            if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                answerPermissions();
            } else if (intent != null) {
                Class<? extends Activity> page = activityOf(app, intent);
                if (page == null) {
                    System.out.println("START no activity for " + intent);
                    break;
                }
                System.out.println("START opens " + page.getName());
                opened.removeIf(Activity::isFinishing);
                Activity caller = opened.isEmpty() ? null : opened.get(opened.size() - 1);
                boolean forResult = false;
                for (ShadowActivity.IntentForResult asked; caller != null
                        && (asked = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
                    forResult |= asked.requestCode >= 0 && asked.intent.filterEquals(intent);
                }
                // a copy: building sets the component on its intent, and the kept one hands the result back
                Activity started = Robolectric.buildActivity(page, new Intent(intent)).setup().get();
                opened.add(started);
                if (forResult) {
                    resultTo.put(started, new Object[] {caller, intent});
                }
            }
            for (Activity done : new ArrayList<>(resultTo.keySet())) {
                if (done.isFinishing()) {
                    Object[] to = resultTo.remove(done);
                    System.out.println("START result of " + done.getClass().getName() + ": " + shadowOf(done).getResultCode());
                    shadowOf((Activity) to[0]).receiveResult((Intent) to[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        opened.removeIf(Activity::isFinishing);
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
    }

    /** The microphone gives its silence in real time, at the recorder's rate, as a phone's does (Robolectric's at once). */
    public static void pacedMicrophone() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int bytesPerSample = record.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
                try {
                    Thread.sleep(size * 1000L / (Math.max(record.getSampleRate(), 1) * Math.max(record.getChannelCount(), 1) * bytesPerSample));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /** Holds a finger on the middle of the view for the given seconds (the loopers and the clock run on), then lifts it. */
    public static void hold(View view, int seconds) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Answers the system's permission dialog as the user would: the permissions that -Dapp.allow names are
     * allowed (and granted), the others denied.
     */
    private static void answerPermissions() {
        opened.removeIf(Activity::isFinishing);
        Activity activity = opened.get(opened.size() - 1);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        List<String> allowed = Arrays.asList(System.getProperty("app.allow", "").split(","));
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (allowed.contains(permission)) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            }
            results[i] = allowed.contains(permission) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            System.out.println("START permission " + permission + (allowed.contains(permission) ? " allowed" : " denied"));
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static Intent firstIntent(Context app, String start) {
        if (start.isEmpty()) {
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if (start.contains("://")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(app.getPackageName());
        }
        return new Intent().setClassName(app, start);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityOf(Context app, Intent intent) throws ClassNotFoundException {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty() && Intent.ACTION_VIEW.equals(intent.getAction())) {
                found = app.getPackageManager().queryIntentActivities(new Intent(intent).setAction(Intent.ACTION_MAIN), 0);
            }
            if (!found.isEmpty()) {
                name = found.get(0).activityInfo.name;
            }
        }
        return name == null ? null : (Class<? extends Activity>) Class.forName(name);
    }

    /** The visible view that shows the text, or that is described by it: in the dialog on top, else in the activity. */
    private static View find(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null || activity == null ? found : find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (text.startsWith("#")) {
            View byId = view.findViewById(view.getResources().getIdentifier(text.substring(1), "id",
                    view.getContext().getPackageName()));
            return byId != null && byId.isShown() ? byId : null;
        }
        View found = SplashActivityTest.find(view, text);
        return found != null ? found : described(view, text);
    }

    private static View described(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = described(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("START text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** The window, with the dialog on top of it (if any) drawn at its middle. */
    private static void savePng(View root, View dialog, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A view's animation moves on by the window's drawing time, which a phone sets at each frame: a few frames.
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        for (int frame = 0; frame < 3; frame++) {
            if (frame > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            if (attachInfo != null) {
                org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            }
            bitmap.eraseColor(0);
            root.draw(canvas);
        }
        if (dialog != null) {
            canvas.drawColor(0x66000000);
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
