// Stand-in for the Facebook SDK's ProgressOutputStream (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its progress lambda does nothing, as no Graph batch is sent.
package com.facebook;

public class ProgressOutputStream {
    public static void a(GraphRequestBatch.Callback callback, ProgressOutputStream stream) {
    }
}
