package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

// The app's own outline that the shrinker placed in this package: sets the visibility of a transition's views.
public final class q0_2 {
    public static void c(int visibility, ArrayList<View> views) {
        // Each view is set on its own, so the order has no effect, and an empty list does nothing.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
