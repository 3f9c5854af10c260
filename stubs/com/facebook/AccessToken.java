// Stand-in for the Facebook SDK's AccessToken (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): no Facebook user is signed in here, so none is made.
package com.facebook;

public final class AccessToken {
}
