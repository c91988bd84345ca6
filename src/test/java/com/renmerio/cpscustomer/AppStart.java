/*
 * Drives the app from its launcher activity through each activity it starts and reports the screen
 * it ends on. start repeats three steps at most ten times: click taps a view by its id name only
 * when it is shown, next drains the started intents and opens the last one, and idle advances the
 * main looper's clock 5 seconds after each step. print walks the shown view tree depth first.
 */
package com.renmerio.cpscustomer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.LocalBackend;

/**
 * The start command (see the README): runs the app as a phone would, under Robolectric, with the backend stand-in —
 * the manifest's Application, then the launcher, accepting the privacy consent and skipping the guide as a user
 * does, following each activity that is started until the main screen. With -Droute=/some/path it then opens that
 * ARouter path. For the screen it ends on it prints the visible views and saves a picture to target/app-start.png.
 * Run it with: mvn -q test -Dtest=AppStart [-Droute=/my/android/MessageSettingActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h780dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void backend() {
        // Prints the base address LocalBackend.start gives, the same base newProcess builds
        // Bugly's URL from.
        System.out.println("backend stand-in: " + LocalBackend.start());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // a phone has an Android ID, which the app's device identity is made from
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The package manager resolves the launcher activity from the manifest; setting it as the
        // component gives open a class name to load.
        launch.setClassName(app, app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        Activity screen = open(launch);
        for (int i = 0; i < 10; i++) {
            // Each round taps whichever of the two buttons is showing; click does nothing when
            // there is no dialog or it is closed.
            click(ShadowDialog.getLatestDialog(), "warmConfirm");
            click(screen, "tv_skip");
            Activity next = next(screen);
            // A round that starts no new activity ends the walk on the current screen.
            if (next == null) {
                break;
            }
            screen = next;
        }
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            // The current screen is the navigation's context; a fragment route returns the
            // fragment instead of starting an activity, so it is placed over the screen's content.
            Object target = ARouter.getInstance().build(route).navigation(screen);
            if (target instanceof Fragment && screen instanceof FragmentActivity) {
                ((FragmentActivity) screen).getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, (Fragment) target).commitNow();
            }
            // ARouter runs its interceptors on its own threads before it starts the page
            Activity next = null;
            // Up to 600 rounds of a 50 ms sleep, about 30 seconds, for the started activity; a
            // fragment route starts none, so it waits the full time and keeps the current screen.
            for (int i = 0; i < 600 && next == null; i++) {
                idle();
                next = next(screen);
                Thread.sleep(50);
            }
            screen = next != null ? next : screen;
        }
        idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        print(root, "");
        // On the window of w375dp-h780dp at xhdpi's factor of 2 the decor is 750 by 1560 px;
        // createBitmap throws if either size is 0.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/app-start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed so the activity sees its extras; setup takes it through create,
        // start and resume before the looper is idled.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        System.out.println("opened: " + type.getName());
        return activity;
    }

    /** The activity the app started last, opened; null when it started none. */
    private static Activity next(Activity current) throws ClassNotFoundException {
        Intent started = null;
        // Drains every started intent, so earlier ones are dropped and only the last is followed.
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started = intent;
        }
        // An intent without a component, or one naming the current activity's own class, is not
        // followed, so a screen restarting itself doesn't count as a hop.
        if (started == null || started.getComponent() == null
                || started.getComponent().getClassName().equals(current.getClass().getName())) {
            return null;
        }
        return open(started);
    }

    private static void click(Object window, String idName) {
        if (window == null || window instanceof Dialog && !((Dialog) window).isShowing()) {
            return;
        }
        // getIdentifier gives 0 for a name with no id in the app's package, and the id != 0 check
        // below then skips the tap.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = window instanceof Dialog ? ((Dialog) window).findViewById(id) : ((Activity) window).findViewById(id);
        if (id != 0 && view != null && view.isShown()) {
            StartTestSupport.tap(view);
            idle();
        }
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void print(View view, String indent) {
        // A view that isn't shown is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids not defined in resources, such as ids set in
            // code; those views print without an id.
            try {
                id = view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
