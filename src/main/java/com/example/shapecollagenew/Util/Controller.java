/*
 * Application subclass that stores itself as a static singleton on creation, then starts the ads
 * SDK, an app-open ad manager, Firebase, Analytics and Crashlytics. getInstance returns null until
 * onCreate has run.
 */
package com.example.shapecollagenew.Util;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.example.shapecollagenew.Activities.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Controller extends MultiDexApplication {

    private static Controller mInstance;

    private FirebaseAnalytics mFirebaseAnalytics;

    private FirebaseCrashlytics mCrashlytics;

    public static synchronized Controller getInstance() {
        return mInstance;
    }

    /**
     * Static so other classes can reach the manager; it is null before onCreate.
     */
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance works for everything that runs after this point.
        mInstance = this;

        MultiDex.install(this);

        MobileAds.initialize(this);

        appOpenManager = new AppOpenManager(this);

        FirebaseApp.initializeApp(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        mCrashlytics = FirebaseCrashlytics.getInstance();
    }

}
