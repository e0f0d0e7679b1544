/*
 * Holds one compile-time store switch that other classes read.
 */
package net.branolia.AroundUsefulWeather;

public class StoreConfig {
    /** This build is for Google Play, not the Amazon Appstore. */
    public static final boolean isAmazonStore = false;
}
