// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the app-lifecycle integration and its watcher, which the app's merged callbacks add to the process lifecycle.
package io.sentry.android.core;

import androidx.lifecycle.LifecycleObserver;

public class n_2 {
    public LifecycleObserver c;
}
