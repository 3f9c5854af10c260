// Stand-in for the Facebook SDK's AppEventsManager$start$1 (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its shrunk feature-flag callbacks do nothing, as no Facebook SDK runs.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {
    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }

    public static void d(boolean enabled) {
    }

    public static void e(boolean enabled) {
    }

    public static void f(boolean enabled) {
    }
}
