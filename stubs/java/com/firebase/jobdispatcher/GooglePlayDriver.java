// Stand-in for firebase-jobdispatcher's GooglePlayDriver (not served here): it only holds the
// context that the dispatcher starts job services from.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver {
    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
