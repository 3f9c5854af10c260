// Stand-in for the Facebook SDK's FacebookException (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its shrunk feature callback does nothing.
package com.facebook;

public class FacebookException extends RuntimeException {
    public static void a(String message, boolean enabled) {
    }
}
