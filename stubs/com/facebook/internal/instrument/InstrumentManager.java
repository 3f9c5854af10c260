// Stand-in for the Facebook SDK's InstrumentManager (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its shrunk feature-flag callbacks do nothing, as no Facebook SDK runs.
package com.facebook.internal.instrument;

public final class InstrumentManager {
    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }
}
