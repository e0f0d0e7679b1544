// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Google Play services Tasks, not served
// here): what Task.addOnCompleteListener calls once the task is complete.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
