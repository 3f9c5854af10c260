// Stand-in for the Appnext SDK entry (not served here): there is nothing to set up.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    public static void init(Context context) {
    }
}
