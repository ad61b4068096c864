// Stand-in for firebase-jobdispatcher's JobService (not served here): a service that, when the
// dispatcher starts it, runs onStartJob with the job's parameters, and stops when the job says
// it is done.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Job job = new Job.Builder()
                .setService(getClass())
                .setTag(intent.getStringExtra(EXTRA_TAG))
                .build();
        // false: the work is finished, so the service stops.
        if (!onStartJob(job)) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
