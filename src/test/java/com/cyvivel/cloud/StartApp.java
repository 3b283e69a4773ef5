/*
 * Walks the app from its launcher activity through at most three screens, printing each screen's
 * visible texts and saving a PNG of its window. The first screen comes from resolving a
 * MAIN/LAUNCHER intent for the app's package. Each later screen is the activity the previous one
 * started, followed only when the previous one is finishing. Native graphics mode lets the draw
 * produce real pixels for the screenshots.
 */
package com.cyvivel.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric as the host starts the replacement server on 127.0.0.1, points the
 * app's center at it, and launches the app from its launcher entry: MainApp, then the launcher activity.
 * It prints the texts of each screen the app shows and saves a screenshot of it under target/start/.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Starts the test server first and prints its address.
        System.out.println("server: " + TestServer.url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager follows whichever activity the manifest declares
        // as the launcher.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        // Stops after three screens, or earlier when a screen starts nothing or stays open.
        for (int i = 0; screen != null && i < 3; i++) {
            show(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Moves on only when the screen both started another activity and is finishing itself;
            // otherwise null ends the loop.
            screen = next == null || !screen.isFinishing() ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    private static void show(Activity activity) throws Exception {
        TestServer.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // Uses at least 1x1, because createBitmap throws for a zero size when the decor view has
        // not been laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Named after the activity class, so a screen shown twice overwrites its earlier shot.
        File file = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        // Creates target/start/ when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Prints the text, or the hint in brackets when the text is empty. A view with neither
            // is skipped.
            if (text.length() > 0 || hint != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        }
        // Recurses depth-first in child order, so the output follows the layout tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
