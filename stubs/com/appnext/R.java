// Stand-in for the Appnext library R (not served here): its ids are the app's merged ones, as a library R is in a real build.
package com.appnext;

public final class R {
    public static final class id {
        public static final int scrollView = com.weltefen.am.R.id.scrollView;
    }

    public static final class layout {
        public static final int custom_dialog = com.weltefen.am.R.layout.custom_dialog;
    }
}
