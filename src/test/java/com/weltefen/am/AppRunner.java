package com.weltefen.am;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.splash.SplashActivity;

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
    /**
     * Kept across runners for the whole JVM, so every test in it talks to the same server.
     */
    private static BackendServer shared;

    public final BackendServer server;
    public Activity current;

    /**
     * One server per test JVM: the app keeps its clients (and their base URL) for the life of the
     * process, as on a device. Each runner starts from the data file as it is.
     */
    public AppRunner() throws Exception {
        if (shared == null) {
            shared = BackendServer.start();
            // Set only when the server first starts. A later server on another URL would not be
            // seen by clients the app already built.
            System.setProperty("app.server", shared.url());
        }
        server = shared;
        // Tests change server.data() in place. Without this reset, one test's favourites or extra
        // titles would carry into the next.
        server.reset();
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        // visible() attaches the window, so views are laid out and isShown() holds for text() and
        // visibleText().
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        current = controller.get();
        return controller.get();
    }

    /** Runs the main looper (and so the network replies and delayed posts) until the condition holds or the time is up. */
    public boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline is in wall-clock time because replies come from other threads, not only
        // from the looper.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The main looper's clock follows real time, so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            // Gives other threads time to post their replies before the next idle.
            Thread.sleep(20);
        }
        // One last idle and check, so a reply posted during the final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Runs until the app starts an activity and returns its Intent (null if none came in time). */
    public Intent nextStarted(long millis) throws InterruptedException {
        // Robolectric's getNextStartedActivity takes the intent off its queue, so the one read is
        // kept here. The array lets the lambda store it.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Runs until the current activity starts another one, then launches that one. */
    @SuppressWarnings("unchecked")
    public Activity follow(long millis) throws Exception {
        Intent next = nextStarted(millis);
        if (next == null) {
            return null;
        }
        // Only explicit intents can be followed: getComponent() must name the activity class.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** Starts the app as a user does: splash, login with these credentials (unless signed in), the main screen. */
    public BaseActivity signIn(String email, String password) throws Exception {
        launch(SplashActivity.class, null);
        // Relies on the splash screen always going on to login. If nothing starts within 10 s,
        // follow returns null and this throws.
        LoginActivity login = (LoginActivity) follow(10000);
        // Signed in before, the login screen goes on to the main screen with the stored token.
        if (!login.isFinishing()) {
            type(login, R.id.til_email, email);
            type(login, R.id.til_password, password);
            login.binding.loginButton.performClick();
        }
        Activity main = follow(10000);
        // On failure the message shows what was started instead of the main screen.
        assertTrue(String.valueOf(main), main instanceof BaseActivity);
        return (BaseActivity) main;
    }

    /** Signs in as the data file's user. */
    public BaseActivity signIn() throws Exception {
        return signIn("demo@example.com", "secret123");
    }

    /** The data file's user, as the server keeps it. */
    public JsonObject demo() {
        // Tests add to this object to change what the server serves, so it must be the server's
        // own data, not a copy.
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Whether the Room history that the continue-watching row reads holds this id (asked off the main thread, as Room wants). */
    public static boolean inHistory(int id) {
        boolean[] kept = new boolean[1];
        Thread query = new Thread(() -> kept[0] = EasyPlexApp.appComponent.easyPlexDatabaseProvider.get().getDeviceDao().hasHistory(id));
        query.start();
        try {
            query.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return kept[0];
    }

    /** The app's preferences file. */
    public static SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    /** Types into the text field of a TextInputLayout. */
    public static void type(Activity activity, int layout, String text) {
        // The id must be a TextInputLayout, and it must hold an EditText.
        EditText input = ((TextInputLayout) activity.findViewById(layout)).getEditText();
        input.setText(text);
    }

    /** The first view of this type in the tree, depth first. */
    public static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A view that is not a ViewGroup skips the loop and the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible text under the view, one line each. */
    public static String text(View view) {
        return String.join("\n", visibleText(view));
    }

    public static List<String> visibleText(View view) {
        List<String> out = new ArrayList<>();
        collect(view, 0, out);
        return out;
    }

    private static void collect(View view, int depth, List<String> out) {
        // A hidden view hides its whole subtree, so none of its children are read.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // Reports text as drawn, for example a masked password rather than the typed one.
            TransformationMethod tm = tv.getTransformationMethod();
            if (tm != null && text != null) {
                text = tm.getTransformation(text, tv);
            }
            if (text != null && text.length() > 0) {
                // Two spaces of indent per level. A TextView two levels below the root gives "
                // TextView: Hello".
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
