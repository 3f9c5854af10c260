// Stand-in for Firebase Auth's PhoneAuthCredential: Q(verificationId, smsCode) builds one (the id and code are not kept).
package com.google.firebase.auth;

public class PhoneAuthCredential {
    private PhoneAuthCredential() {
    }

    public static PhoneAuthCredential Q(String verificationId, String smsCode) {
        return new PhoneAuthCredential();
    }
}
