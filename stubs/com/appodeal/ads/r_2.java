// Stands in for an internal class of the Appodeal SDK (not served): only the members the app's merged callbacks name; the Appodeal stand-in never reaches them.
package com.appodeal.ads;

public class r_2 {
}
