/*
 * Holds one compile-time switch read by the app's signature check.
 */
package net.branolia.AroundUsefulWeather;

public class AppFlags {
    /** checkAppSignature also accepts the signature by its SHA-1 hash; the check stays in force. */
    public static final boolean checkSha1Signature = true;
}
