// Stand-in for the ironSource error (not served here).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
