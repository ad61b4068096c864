package com.example.shapecollagenew.Shape;

import android.graphics.BitmapFactory;

// SKELETON: filled in by the gallery work.
public class ImageLoadingUtils {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return 1;
    }
}
