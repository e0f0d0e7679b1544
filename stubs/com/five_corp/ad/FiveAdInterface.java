// Stand-in for com.five_corp.ad.FiveAdInterface (FIVE ad SDK, not served here): the ad that the
// listeners are handed; the app calls nothing on it.
package com.five_corp.ad;

public interface FiveAdInterface {
}
