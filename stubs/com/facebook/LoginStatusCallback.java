// Stand-in for Facebook's LoginStatusCallback (facebook-common, the login layer).
package com.facebook;

public interface LoginStatusCallback {
    void onFailure();
}
