package com.example.shapecollagenew.Shape;

import android.graphics.BitmapFactory;

public class ImageLoadingUtils {

    /**
     * The largest power of two that still decodes the image (bounds in options) at least as large
     * as reqWidth x reqHeight; 1 when it is already that small.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
