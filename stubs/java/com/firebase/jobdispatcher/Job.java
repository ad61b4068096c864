// Stand-in for firebase-jobdispatcher (not served here). SKELETON: filled in by the push work.
package com.firebase.jobdispatcher;

public final class Job {
    public static final class Builder {
        public Builder setService(Class<? extends JobService> service) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public Job build() {
            return new Job();
        }
    }
}
