/*
 * Runs the app end to end under Robolectric with native graphics and asserts nothing. It starts
 * StubServer, resolves and opens the manifest's launcher activity, then advances the main looper
 * in 100 ms steps. After each step it builds any activity the app has started and pages through
 * GuideActivity. At the end it prints the class of the activity on top and every shown non-empty
 * text, and renders the decor view into target/screen.png.
 */
package com.prinolio.prinolio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolio.prinolio.activity.GuideActivity;
import com.prinolio.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: starts the server stand-in, opens the manifest's
 * launcher activity, runs the main looper like a device for a few seconds while following the
 * screens the app starts, then prints the showing screen and its texts and writes
 * target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The intent is limited to the app's own package; if no launcher activity matches, info is
        // null and the next line throws a NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name);
        Activity top = start(launch);
        // The launcher.seconds system property sets the run time, default 10, which gives 100
        // steps of 100 ms each.
        long seconds = Long.getLong("launcher.seconds", 10);
        for (int i = 0; i < seconds * 10; i++) {
            // The real sleep gives work on other threads time to progress, while idleFor moves the
            // looper's clock ahead by the same 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each call takes the oldest queued start intent; intents without a component are
            // skipped and never become the top activity.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = start(next);
            }
            // i % 10 == 9 acts on steps 9, 19, 29 and so on, so one guide action happens per
            // simulated second.
            if (top instanceof GuideActivity && i % 10 == 9) {
                // swipe through the first-run guide like a user, then tap its start button
                ViewPager pager = (ViewPager) top.findViewById(R.id.guide_pager);
                if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    top.findViewById(R.id.guide_start).performClick();
                }
            }
        }
        System.out.println("Showing: " + top.getClass().getName());
        printTexts(top.getWindow().getDecorView());
        View root = top.getWindow().getDecorView();
        // createBitmap rejects zero sizes, so an unlaid-out decor view still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Builds the class named by the intent's component and runs it through create, start, resume
     * and visible; the previous top activity is left as it was.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so whole hidden subtrees are
     * skipped during this depth-first walk.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
