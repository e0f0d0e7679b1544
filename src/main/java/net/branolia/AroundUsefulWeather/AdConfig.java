/*
 * Holds one process-wide flag as a mutable public static field.
 */
package net.branolia.AroundUsefulWeather;

public class AdConfig {
    /** When set, the Five interstitial is never tried after ADG fails. */
    public static boolean fiveAdDisabled = false;
}
