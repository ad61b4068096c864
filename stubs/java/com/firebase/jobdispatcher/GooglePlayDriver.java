// Stand-in for firebase-jobdispatcher (not served here). SKELETON: filled in by the push work.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver {
    public GooglePlayDriver(Context context) {
    }
}
