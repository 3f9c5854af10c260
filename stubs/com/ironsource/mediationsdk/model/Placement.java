// Stand-in for the ironSource placement (not served here).
package com.ironsource.mediationsdk.model;

public class Placement {
}
