package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.graphics.Bitmap;

// SKELETON: filled in by the save work.
public class BlurBuilder {
    public Bitmap blur(Context context, Bitmap image) {
        return image;
    }
}
