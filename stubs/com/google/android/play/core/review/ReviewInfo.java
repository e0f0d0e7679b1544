// Stand-in for com.google.android.play.core.review.ReviewInfo (Play In-App Review, not served here):
// the token from ReviewManager.requestReviewFlow that launchReviewFlow takes back; it holds nothing.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
