/*
 * Helpers for camera and gallery images: a fixed cache-file location and a downscaler that caps
 * bitmaps at 700 pixels per side while keeping their aspect ratio.
 */
package com.example.shapecollagenew.CamAndGallery;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageWork {

    public static File getTemporalFile(Context context) {
        // The name is fixed, so every call returns the same file and each new capture replaces the
        // last.
        return new File(context.getExternalCacheDir(), "tempImage");
    }

    public static Bitmap decodeBitmap(Bitmap bitmap) {
        int MAX_HEIGHT = 700;
        int MAX_WIDTH = 700;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scaling happens only when a side exceeds 700; otherwise createScaledBitmap is still
        // called, with the original size.
        boolean resize = width > MAX_WIDTH || height > MAX_HEIGHT;

        if (resize) {
            // scale the longer side down to the limit, keeping the aspect ratio
            if (width > height) {
                // Integer division truncates: 1400x700 gives 700*700/1400 = 350, so 700x350; a
                // square 1000x1000 falls to the else branch and becomes 700x700.
                height = height * MAX_WIDTH / width;
                width = MAX_WIDTH;
            } else {
                width = width * MAX_HEIGHT / height;
                height = MAX_HEIGHT;
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

}
