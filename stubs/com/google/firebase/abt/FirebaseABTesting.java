// Stand-in for Firebase A/B Testing: b(experiments) = replaceAllExperiments, kept in memory.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the experiments in memory only, and never throws AbtException.
 */
public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public void b(List<Map<String, String>> replacement) throws AbtException {
        if (replacement == null) {
            throw new IllegalArgumentException("The replacement experiment list is null.");
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
