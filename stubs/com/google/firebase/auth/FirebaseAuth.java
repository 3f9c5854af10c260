// Stand-in for Firebase Auth (no Firebase project here): phone sign-in never succeeds, so no user is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Always fails; Firebase would sign in.
     */
    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseException("Phone sign-in is not available here."));
    }
}
