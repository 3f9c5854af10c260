// Stand-in for Firebase Auth's PhoneAuthProvider (no Firebase project here): no SMS can be sent, so a
// well-formed number (+ and 6 to 15 digits) gets a new verification id at once and a malformed one fails.
// The code step then reports no user (FirebaseAuth).
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /**
     * No SMS is sent and the timeout is ignored; onVerificationCompleted never fires, unlike
     * Firebase's auto-retrieval.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phoneNumber.matches("\\+\\d{6,15}")) {
                callbacks.onCodeSent(UUID.randomUUID().toString(), new ForceResendingToken());
            } else {
                callbacks.onVerificationFailed(new FirebaseException("The phone number is invalid."));
            }
        });
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
