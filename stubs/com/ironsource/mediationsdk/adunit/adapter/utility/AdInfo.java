// Stand-in for the ironSource ad info (not served here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
