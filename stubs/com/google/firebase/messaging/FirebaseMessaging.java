// Stand-in for Firebase Cloud Messaging (no Firebase project here): a(messaging) is the auto-init sync, which has no token to sync.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static void a(FirebaseMessaging messaging) {
    }
}
