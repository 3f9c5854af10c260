// Stand-in for the Appnext creative type (not served here).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
