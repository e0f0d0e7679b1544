// Stand-in for com.five_corp.ad.FiveAdErrorCode (FIVE ad SDK, not served here): the type of the error
// passed to the app's error callbacks. The app names no value and the stand-in never fails, so no
// value is declared.
package com.five_corp.ad;

public enum FiveAdErrorCode {
}
