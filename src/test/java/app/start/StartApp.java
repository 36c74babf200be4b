package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util2.ThreadPools;

/**
 * The README's start command: runs the app under Robolectric as a phone would. The Application
 * comes from the manifest; the launcher activity starts (or the intent given by -Dapp.start: an
 * activity class name or a uri such as pelsavan://tab_main), each activity that the app starts
 * in turn follows, the main looper runs, and the resumed activity, its fragments and its visible
 * texts are printed; the window is saved as a PNG (-Dapp.png, default target/start.png).
 * -Dapp.tap=TEXT[,TEXT...] taps, in order, the visible view that shows each text (or its clickable
 * parent) as a user would, following what each tap starts. -Dqq.auth puts QQ on the phone (the
 * login page asks for it) beside the QQ stand-in's answer; -Dapp.grant grants the permissions.
 * Not part of the test run (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final List<Activity> opened = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (System.getProperty("qq.auth") != null) {
            PackageInfo qq = new PackageInfo();
            qq.packageName = "com.tencent.mobileqq";
            shadowOf(app.getPackageManager()).installPackage(qq);
        }
        String grants = System.getProperty("app.grant", "");
        if (!grants.isEmpty()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grants.split(","));
        }
        Activity activity = follow(firstIntent(app, System.getProperty("app.start", "")));
        String taps = System.getProperty("app.tap", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View view = activity == null ? null : SplashActivityTest.find(activity.getWindow().getDecorView(), text);
            if (view == null) {
                System.out.println("START no visible view shows " + text);
                break;
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            System.out.println("START tap: " + text);
            view.performClick();
            activity = follow(null);
        }
        if (activity == null) {
            return;
        }
        System.out.println("START resumed activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("START fragment: " + f.getClass().getName());
            }
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File png = new File(System.getProperty("app.png", "target/start.png"));
        savePng(root, png);
        System.out.println("START window saved to " + png.getAbsolutePath());
    }

    /**
     * Lets the loopers run (the main one and the splash's preload handler) in rounds, starting each
     * activity that the app starts (the first one is the given intent); returns the topmost activity
     * that is not finishing.
     */
    private static Activity follow(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 10; round++) {
            if (intent != null) {
                Class<? extends Activity> page = activityOf(app, intent);
                if (page == null) {
                    System.out.println("START no activity for " + intent);
                    break;
                }
                System.out.println("START opens " + page.getName());
                opened.add(Robolectric.buildActivity(page, intent).setup().get());
            }
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        opened.removeIf(Activity::isFinishing);
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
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

    private static void savePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
