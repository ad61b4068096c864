// Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher (not served here): schedule starts
// the job's service at once with the job's tag, and that service runs onStartJob.
package com.firebase.jobdispatcher;

import android.content.Intent;

public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Returns 0, the library's SCHEDULE_RESULT_SUCCESS. */
    public int schedule(Job job) {
        Intent intent = new Intent(driver.context, job.service);
        intent.putExtra(JobService.EXTRA_TAG, job.getTag());
        driver.context.startService(intent);
        return 0;
    }
}
