/*
 * Boots the app from its manifest launcher intent under Robolectric and follows the chain of
 * screens it starts, saving each one as a PNG. start opens the launcher activity, lets 2 s of
 * main-looper time pass, and clicks confirm on a dialog if one is showing. It then repeatedly
 * idles 7 s and opens whatever the current activity started, up to five more screens. open and
 * save share the shot counter, which numbers the files in the order the screens were reached.
 */
package com.telnovex.tengxun.boot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does: the manifest's launcher activity, its timers run, the consent
 * answered with "agree", every screen reached saved as a PNG in target/screens. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File dir = new File("target/screens");
    /**
     * Numbers the saved files. The first screen is 01, so a consent dialog saved right after it
     * becomes "02-consent.png".
     */
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(intent);

        idle(2000);
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            save(consent.getWindow().getDecorView(), "consent");
            consent.findViewById(R.id.confirm).performClick();
        }
        // Stops after five follow-up screens, or as soon as the current activity starts nothing.
        // getNextStartedActivity consumes the intent, so each start is opened once.
        for (int i = 0; i < 5 && activity != null; i++) {
            idle(7000);
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : open(next);
        }
        System.out.println("StartApp: " + shot + " screens in " + dir.getAbsolutePath());
    }

    private Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must name an explicit
        // Activity class on the test classpath. Otherwise ClassNotFoundException or
        // ClassCastException ends the run.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The 100 ms of looper time lets work posted after resume run before the capture.
        idle(100);
        save(activity.getWindow().getDecorView(), cls.getSimpleName());
        return activity;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void save(View view, String name) throws Exception {
        // A view that is not yet laid out reports a width of 0. In that case it is measured and
        // laid out at 480 by 800 before drawing.
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + file);
    }
}
