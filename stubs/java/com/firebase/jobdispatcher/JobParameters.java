// Stand-in for firebase-jobdispatcher (not served here). SKELETON: filled in by the push work.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
