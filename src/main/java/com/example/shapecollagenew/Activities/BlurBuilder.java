package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap for the save screen's backdrop and returns a new bitmap of the same size.
 * Plain scaling, no RenderScript: halving three times with filtering averages each 8x8 block,
 * and the filtered scale back up smooths the blocks into each other.
 */
public class BlurBuilder {
    public Bitmap blur(Context context, Bitmap image) {
        Bitmap small = image;
        for (int i = 0; i < 3; i++) {
            small = Bitmap.createScaledBitmap(small, Math.max(1, small.getWidth() / 2), Math.max(1, small.getHeight() / 2), true);
        }
        return Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true);
    }
}
