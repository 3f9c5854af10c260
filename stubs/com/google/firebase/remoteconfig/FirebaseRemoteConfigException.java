// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * A FirebaseException with just a message and cause.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
