// Stand-in for firebase-jobdispatcher (not served here). SKELETON: filled in by the push work.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    public FirebaseJobDispatcher(GooglePlayDriver driver) {
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        return 0;
    }
}
