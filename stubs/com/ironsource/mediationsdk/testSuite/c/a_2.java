// Stands in for an internal class of the ironSource test suite (not served here): only the type the app's merged callbacks name.
package com.ironsource.mediationsdk.testSuite.c;

public class a_2 {
}
