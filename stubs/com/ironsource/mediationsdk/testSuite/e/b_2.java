// Stands in for an internal class of the ironSource test suite (not served here): the test suite never opens here, so its hook does nothing.
package com.ironsource.mediationsdk.testSuite.e;

import com.ironsource.mediationsdk.testSuite.c.a_2;

public final class b_2 {
    public static void c(a_2 reference) {
    }
}
