// Stand-in for Firebase's FirebaseCommonRegistrar: a(value) makes a library-version value safe (spaces and slashes to '_').
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
