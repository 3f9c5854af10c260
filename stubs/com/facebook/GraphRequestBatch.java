// Stand-in for the Facebook SDK's GraphRequestBatch (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): only its callback is used.
package com.facebook;

public class GraphRequestBatch {
    public interface Callback {
    }
}
