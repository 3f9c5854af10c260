package com.weltefen.am;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Not a test: starts the app as the launcher would (the MAIN/LAUNCHER activity of the manifest)
 * against the stand-in server, follows the screens it opens, and prints the visible text of each
 * (and saves a PNG of each in target/screenshots). Run it with `mvn test -Dtest=LaunchApp`;
 * -Dlaunch.steps=N sets how many screens to follow (default 2).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // setPackage keeps the query to this app's own activities, and an empty result fails the
        // run instead of starting nothing.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        // If several activities match, the first one resolved is the one started.
        String name = found.get(0).activityInfo.name;
        intent.setClassName(context, name);
        AppRunner runner = new AppRunner();
        @SuppressWarnings("unchecked")
        Activity activity = runner.launch((Class<? extends Activity>) Class.forName(name), intent);
        int steps = Integer.getInteger("launch.steps", 2);
        // With launch.steps at 2 this shows three screens: the launched one and two followed. It
        // ends sooner once follow returns null.
        for (int i = 0; activity != null; i++) {
            // The condition is never true, so each screen gets the full 1500 ms to settle before
            // its text is read.
            runner.runUntil(() -> false, 1500);
            show(activity);
            activity = i < steps ? runner.follow(5000) : null;
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ") visible text:");
        AppRunner.visibleText(root).forEach(System.out::println);
        // Files are named by simple class name, so a screen shown twice overwrites its own PNG.
        File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        png.getAbsoluteFile().getParentFile().mkdirs();
        // A view not yet laid out measures 0x0, and createBitmap rejects a zero size, hence the
        // floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }
}
