/*
 * Value object identifying an installed package by name, version name, debuggable flag and the set
 * of SHA-512 hashes of its signing certificates. The constructor hashes and Base64-encodes each
 * signature; equals and hashCode compare all four parts, so instances can serve as set or map
 * keys.
 */
package app.tabs;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class PackageSignature {

    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public final Boolean isDebuggable;

    public PackageSignature(PackageInfo packageInfo, boolean isDebuggable)
            throws NoSuchAlgorithmException {
        String packageName = packageInfo.packageName;
        Signature[] signatures = packageInfo.signatures;

        // A set, so identical certificates collapse into one hash and their order does not affect
        // equals.
        Set<String> signatureHashes = new HashSet<>();

        // signatures must be non-null, or this loop throws NullPointerException.
        for (Signature signature : signatures) {
            String bytes = hashSignature(signature.toByteArray());

            signatureHashes.add(bytes);
        }

        String versionName = packageInfo.versionName;

        this.packageName = packageName;
        this.signatureHashes = signatureHashes;
        this.versionName = versionName;
        this.isDebuggable = isDebuggable;

    }

    private String hashSignature(byte[] toHash)
            throws NoSuchAlgorithmException {
        MessageDigest messageDigest;

        try {
            // A missing SHA-512 provider is turned into an unchecked IllegalStateException.
            messageDigest = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(
                    "Platform does not supportSHA-512 hashing");
        }

        byte[] digest = messageDigest.digest(toHash);

        return Base64.encodeToString(digest, 10);
    }

    @Override
    public int hashCode() {
        // Folds the fields in polynomially: name, version, debug bit, then each hash, multiplying
        // by the prime before each addition; int overflow just wraps.
        int PRIME = 92821;

        int result = packageName.hashCode();
        result *= PRIME;
        // versionName must be non-null here and in equals, or a NullPointerException follows.
        result += versionName.hashCode();
        result *= PRIME;
        result += (isDebuggable ? 1 : 0);

        for (String hash : signatureHashes) {
            result *= PRIME;
            result += hash.hashCode();
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof PackageSignature)) return false;

        PackageSignature other = (PackageSignature) obj;

        // isDebuggable is boxed from a primitive by autoboxing, which yields the cached TRUE or
        // FALSE objects, so the reference comparison matches by value.
        return packageName.equals(other.packageName)
                && versionName.equals(other.versionName)
                && isDebuggable == other.isDebuggable
                && signatureHashes.equals(other.signatureHashes);

    }
}
