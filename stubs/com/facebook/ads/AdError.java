// Stand-in for the Meta Audience Network error (not served here).
package com.facebook.ads;

public class AdError {
}
