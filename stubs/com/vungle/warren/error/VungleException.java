// Stand-in for the Vungle SDK 6 error (not served here).
package com.vungle.warren.error;

public class VungleException extends Exception {
}
