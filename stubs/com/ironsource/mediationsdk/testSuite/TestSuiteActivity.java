// Stand-in for the ironSource test-suite screen (not served here): a plain activity; its internal hook does nothing.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void d(TestSuiteActivity activity) {
    }
}
