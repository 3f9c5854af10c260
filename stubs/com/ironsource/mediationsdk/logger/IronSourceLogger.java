// Stand-in for the ironSource logger types (not served here).
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {
    public enum IronSourceTag {
    }
}
