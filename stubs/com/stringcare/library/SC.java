// Stand-in for StringCare's SC (string obfuscation): it reveals and decodes nothing; a and b return their argument unchanged.
package com.stringcare.library;

public final class SC {
    private SC() {
    }

    public static String a(String value) {
        return value;
    }

    public static String b(String value) {
        return value;
    }
}
