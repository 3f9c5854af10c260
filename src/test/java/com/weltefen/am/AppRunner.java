package com.weltefen.am;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app the way a user would under Robolectric: the stand-in server on this machine, the
 * server setting pointing at it, activities started from the launcher and followed as they start
 * the next one.
 */
public final class AppRunner {
    private static BackendServer shared;

    public final BackendServer server;
    public Activity current;

    /**
     * One server per test JVM: the app keeps its clients (and their base URL) for the life of the
     * process, as on a device. Each runner starts from the data file as it is.
     */
    public AppRunner() throws Exception {
        if (shared == null) {
            shared = BackendServer.start(null);
            System.setProperty("easyplex.server", shared.url());
        }
        server = shared;
        server.reset();
    }

    public void stop() {
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        current = controller.get();
        return controller.get();
    }

    /** Runs the main looper (and so the network replies and delayed posts) until the condition holds or the time is up. */
    public boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The main looper's clock follows real time, so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Runs until the current activity starts another one, then launches that one. */
    @SuppressWarnings("unchecked")
    public Activity follow(long millis) throws Exception {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        if (next[0] == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return launch(type, next[0]);
    }

    public static List<String> visibleText(View view) {
        List<String> out = new ArrayList<>();
        collect(view, 0, out);
        return out;
    }

    private static void collect(View view, int depth, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            TransformationMethod tm = tv.getTransformationMethod();
            if (tm != null && text != null) {
                text = tm.getTransformation(text, tv);
            }
            if (text != null && text.length() > 0) {
                out.add("  ".repeat(depth) + view.getClass().getSimpleName() + ": " + text);
            }
        } else if (view.getContentDescription() != null) {
            out.add("  ".repeat(depth) + view.getClass().getSimpleName() + " [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
