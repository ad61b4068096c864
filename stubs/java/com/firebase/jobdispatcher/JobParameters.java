// Stand-in for firebase-jobdispatcher's JobParameters (not served here): what a job service is
// told about the job it runs.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
