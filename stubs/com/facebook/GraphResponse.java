// Stand-in for the Facebook SDK's GraphResponse (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): a Graph API reply (none comes here).
package com.facebook;

public class GraphResponse {
}
