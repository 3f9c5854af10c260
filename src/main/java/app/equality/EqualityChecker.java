package app.equality;

import app.media.LoginResponse;

/** Acts on the server's answer about the user's subscription. */
public interface EqualityChecker {
    /**
     * Gets the whole response, so each implementation reads the fields it needs.
     */
    void onStatus(LoginResponse status);
}
