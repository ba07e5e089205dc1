/*
 * A single test that runs the app from one activity and prints what a user would see. start builds
 * the chosen activity, then takes up to 8 hops; each hop runs the main looper, taps Agree in a
 * dialog that shows one, or else builds the next activity the current one started. When no
 * activity follows or the hops run out, it prints the texts of the top activity and of a showing
 * dialog and renders both into a PNG.
 */
package com.seldenix.applock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): opens the app as a user would. Robolectric starts MyApp and the launcher
 * activity (or -Dactivity=..., with -Dextras=key=value,...) with the stand-in server of stubs/ on loopback, lets
 * the main looper run, follows the activities
 * it opens, then prints the activity on top with the texts on its screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", application = TestMyApp.class)
public class AppStart {
    /**
     * Used when -Dactivity is empty or not given.
     */
    static final String LAUNCHER = "com.seldenix.applock.ui.SplashActivity";

    @Test
    public void start() throws Exception {
        System.out.println("Started " + org.robolectric.RuntimeEnvironment.getApplication().getClass().getSuperclass().getName());
        // The server is started here and never stopped; it lives until the JVM ends.
        System.out.println("Stand-in server at " + app.net.server.StandInServer.start().baseUrl());
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) name = LAUNCHER;
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The test returns and passes, with only MyApp started.
            System.out.println(name + " does not compile yet: started MyApp alone.");
            return;
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        // Extras such as "a=1,b=true,c=x" give int 1, boolean true and string x; a pair without
        // "=" is skipped, and the limit of 2 lets a value itself hold "=".
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) putExtra(intent, kv[0], kv[1]);
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        // At most 8 hops, so a chain of activities or dialogs that never ends still stops.
        for (int hops = 0; hops < 8; hops++) {
            run();
            Dialog shown = ShadowDialog.getLatestDialog();
            // Only a showing dialog that has an R.id.agree view counts as the agreement.
            View agree = shown != null && shown.isShowing() ? shown.findViewById(R.id.agree) : null;
            if (agree != null) {
                System.out.println(shown.getClass().getName() + " on " + activity.getClass().getName() + ":");
                printTexts(shown.getWindow().getDecorView());
                System.out.println("Tapping Agree, and allowing storage when asked.");
                // Storage permissions are granted before the click, so requests that follow the
                // agreement are answered with a grant.
                shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                agree.performClick();
                // Uses up a hop without following an activity; the next hop runs the looper again
                // so the agreement's effects appear.
                continue;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The loop ends once the current activity has started nothing with a component.
            if (next == null || next.getComponent() == null) break;
            System.out.println(activity.getClass().getName() + " opened " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<Activity> nextClass = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            // The next activity becomes current; the previous one is neither finished nor checked
            // again.
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
        }
        run();
        System.out.println("On top: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            printTexts(dialogRoot);
        }
        // 1080 × 1920 pixels is the 360 × 640 dp of the Config at xxhdpi, three pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas, 1080, 1920);
        if (dialogRoot != null) {
            // Dims the activity beneath with black at alpha 100 of 255, as behind a dialog.
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            // Gives min(1080, 1000) = 1000 px; the dialog may take up to that width and up to 1920
            // px of height.
            int width = Math.min(1080, 1000);
            dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            canvas.save();
            // Centres the dialog: one measured at 1000 × 600 is drawn at (40, 660).
            canvas.translate((1080 - dialogRoot.getMeasuredWidth()) / 2f, (1920 - dialogRoot.getMeasuredHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }

    /** Lets about 12 s pass on the main looper, with real time for the network threads in between. */
    static void run() throws InterruptedException {
        // 25 rounds of 500 ms give 12.5 s of looper time, with 25 × 40 ms = 1 s of real sleep for
        // the other threads.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static void putExtra(Intent intent, String key, String value) {
        // Up to nine digits with an optional minus always fits an int, since 999,999,999 is below
        // 2,147,483,647; longer numbers stay strings.
        if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
        else if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
        else intent.putExtra(key, value);
    }

    /**
     * Exact specs give the root the whole canvas size before it is laid out and drawn.
     */
    static void draw(View root, Canvas canvas, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        root.draw(canvas);
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden texts are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; the walk is depth first, so texts print in view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
