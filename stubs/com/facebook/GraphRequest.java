// Stand-in for the Facebook SDK's GraphRequest (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): a Graph API request, never sent here.
package com.facebook;

public class GraphRequest {
    public interface Callback {
    }
}
