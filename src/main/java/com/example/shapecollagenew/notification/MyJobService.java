/*
 * A job run by the dispatcher when a data message arrives. It only logs, and its return values
 * report that no work continues in the background.
 */
package com.example.shapecollagenew.notification;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Returning false means the work finished synchronously, so no jobFinished call follows.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks that a stopped job not be retried.
        return false;
    }

}
