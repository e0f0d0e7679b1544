// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks, not served here): the
// result of an asynchronous call, with only the members that the app uses. The stand-ins that hand
// out tasks (Play review) give already completed ones.
package com.google.android.gms.tasks;

/**
 * Lacks the real Task's isComplete, getException and success or failure listeners.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The result of a successful task. */
    public abstract TResult getResult();

    /** Calls the listener on the main thread once the task is complete; returns this task. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
