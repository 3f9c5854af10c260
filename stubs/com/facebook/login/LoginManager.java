// Stand-in for Facebook Login's LoginManager: nobody is signed in with Facebook here, so a login status check fails and logOut has nothing to clear.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.LoginStatusCallback;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    // The login-status reply handler: there is no Facebook user, so the status is a failure.
    public static void a(String loggerRef, LoginLogger logger, LoginStatusCallback callback, String applicationId, Bundle result) {
        callback.onFailure();
    }
}
