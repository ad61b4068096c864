package com.example.shapecollagenew.Activities;

import android.app.Application;

// SKELETON: filled in by the start work.
public class AppOpenManager {
    public AppOpenManager(Application application) {
    }
}
