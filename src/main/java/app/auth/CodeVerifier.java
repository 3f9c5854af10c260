/*
 * Checks that a PKCE code verifier is 43 to 128 characters long and uses only letters, digits,
 * hyphen, period, underscore and tilde. It fails with a separate message for each rule.
 */
package app.auth;

import androidx.lifecycle.k_2;

import java.util.regex.Pattern;
import net.openid.appauth.Preconditions;

public final class CodeVerifier {

    public static final Pattern VERIFIER_PATTERN =
            Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");

    public static void validate(String codeVerifier) {
        Preconditions.checkArgument(codeVerifier.length() >= 43,
                "codeVerifier length is shorter than allowed by the PKCE specification");
        Preconditions.checkArgument(codeVerifier.length() <= 128,
                "codeVerifier length is longer than allowed by the PKCE specification");
        // The pattern repeats the length bounds, but the two length checks run first, so a string
        // failing here has a valid length and an illegal character.
        Preconditions.checkArgument(VERIFIER_PATTERN.matcher(codeVerifier).matches(),
                "codeVerifier string contains illegal characters");
    }
}
