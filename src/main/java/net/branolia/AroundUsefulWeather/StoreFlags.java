/*
 * Republishes that store switch under a second name; it is still a compile-time constant.
 */
package net.branolia.AroundUsefulWeather;

/** The settings screen's name for StoreConfig.isAmazonStore. */
public class StoreFlags {
    public static final boolean amazonStore = StoreConfig.isAmazonStore;
}
