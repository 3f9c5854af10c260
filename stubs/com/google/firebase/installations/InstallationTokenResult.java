// Stand-in for Firebase Installations' InstallationTokenResult: a() = getToken().
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String a();
}
