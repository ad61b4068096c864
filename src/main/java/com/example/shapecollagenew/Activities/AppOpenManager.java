package com.example.shapecollagenew.Activities;

import android.app.Application;

/**
 * Shows an app-open ad when the app comes to the front. Ads come from the Mobile Ads stand-in,
 * which never serves one, so there is nothing to load or show.
 */
public class AppOpenManager {
    public AppOpenManager(Application application) {
    }
}
