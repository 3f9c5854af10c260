// Stands in for an internal class of the Sentry SDK 7.3.0 build the app shipped (the served Sentry jar has other internals): the async transport (e: its options) and its envelope sender b_3.
package io.sentry.transport;

public class b_2 {
    public Options e;

    /** The transport's view of the options: its logger and client-report recorder. */
    public interface Options {
        Logger getLogger();

        Recorder getClientReportRecorder();
    }

    public interface Logger {
        void c(io.sentry.k2_2 level, String message);
    }

    public interface Recorder {
        void b(io.sentry.clientreport.e_2 reason, io.sentry.u1_2 event);
    }

    public static class b_3 {
        public b_2 this$0;

        /** Marks the envelope's submission as not to be retried. */
        public static void a(b_3 task, n_2 envelope, io.sentry.hints.i_2 hint) {
            hint.b(false);
        }
    }
}
