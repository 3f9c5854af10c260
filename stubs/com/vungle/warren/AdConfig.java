// Stand-in for the Vungle SDK 6 play settings (not served here): no settings are read.
package com.vungle.warren;

public class AdConfig {
}
