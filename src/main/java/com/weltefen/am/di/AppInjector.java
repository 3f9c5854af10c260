/*
 * Hooks injection into the Android lifecycle: init registers one activity callback on the
 * Application, which hands each newly created activity to the component and, for FragmentActivity
 * instances, registers a fragment callback on its support fragment manager that hands Injectable
 * fragments to the same component before they attach. init must run before the first activity is
 * created, as activities created earlier are not seen.
 */
package com.weltefen.am.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Injects every activity as it is created, and every Injectable fragment as it attaches.
 */
public final class AppInjector {

    /**
     * Holds only the static init, so it is never instantiated.
     */
    private AppInjector() {
    }

    public static void init(Application application, AppComponent component) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Called from within the activity's super.onCreate, so the component sees it
                // before the rest of that onCreate runs.
                component.inject(activity);
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                                    // The true passed at registration makes the callback
                                    // recursive, covering fragments in child fragment managers
                                    // too; fragments that are not Injectable are skipped.
                                    if (f instanceof Injectable) {
                                        component.inject(f);
                                    }
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
