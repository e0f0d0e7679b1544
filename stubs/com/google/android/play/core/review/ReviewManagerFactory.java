// Stand-in for com.google.android.play.core.review.ReviewManagerFactory (Play In-App Review, not
// served here). Its ReviewManager shows nothing: requestReviewFlow gives a task already completed
// successfully with a ReviewInfo, launchReviewFlow one completed successfully with a null result.
// Listeners added to those tasks are posted to the main looper. A test can read how many review flows
// were launched (launchedFlowsForTesting).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

public class ReviewManagerFactory {
    private static final AtomicInteger launchedFlows = new AtomicInteger();

    private ReviewManagerFactory() {
    }

    /** Test-only; the app never calls it. Review flows launched so far (static: it outlives a test). */
    public static int launchedFlowsForTesting() {
        return launchedFlows.get();
    }

    /**
     * The context is ignored, null included.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new CompletedTask<>(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launchedFlows.incrementAndGet();
                return new CompletedTask<>(null);
            }
        };
    }

    /** A task that has already succeeded with the given result. */
    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;

        CompletedTask(TResult result) {
            this.result = result;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public TResult getResult() {
            return result;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
