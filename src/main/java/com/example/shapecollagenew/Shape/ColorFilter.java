package com.example.shapecollagenew.Shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

public class ColorFilter {

    /**
     * Returns a new ARGB_8888 bitmap and leaves src unchanged. A brightness of 127 is neutral.
     * Every step away from 127 adds or subtracts one from R, G and B, so 200 adds 73. Alpha passes
     * through.
     */
    public static Bitmap SET_BRIGHTNESS(Bitmap src, int brightness) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);


        ColorMatrix cMatrix = new ColorMatrix();
        // The fifth column is an offset added after the channel copy. ColorMatrix clamps each
        // result to 0..255.
        cMatrix.set(new float[]{1, 0, 0, 0, brightness - 127,
                                0, 1, 0, 0, brightness - 127,
                                0, 0, 1, 0, brightness - 127,
                                0, 0, 0, 1, 0}
        );


        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(src, 0, 0, paint);
        return output;
    }

    public static Bitmap SET_CONTRAST(Bitmap src, int contrast) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        // A contrast of 64 gives a scale of 1.0. A contrast of 0 gives 0.5 and 192 gives 2.0. Only
        // R, G and B are multiplied, and alpha is kept.
        float scaleValue = (float) ((contrast + 64) / (double) 128);
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                scaleValue, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, scaleValue, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, scaleValue, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f});

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(src, 0, 0, paint);
        return output;
    }

    public static Bitmap rotateImage(int width, int heigth, Bitmap bitmap, boolean left) {
        float scaleWidth = (float) width / bitmap.getWidth();
        float scaleHeight = (float) heigth / bitmap.getHeight();

        Matrix scaleMatrix = new Matrix();

        if (scaleWidth > scaleHeight) {
            scaleMatrix.setScale(scaleWidth, scaleWidth);
        } else {
            scaleMatrix.setScale(scaleHeight, scaleHeight);
        }

        if (left) {
            scaleMatrix.postRotate(90.0f);
        } else {
            scaleMatrix.postRotate(-90.0f);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
    }

    /**
     * A shade of 255 gives saturation 1 and keeps the colours. A shade of 0 gives greyscale, and
     * 128 gives about 0.5. Callers filtering the same source bitmap run one at a time.
     */
    public static Bitmap setSaturation(Bitmap myBitmap, int shade) {

        synchronized (myBitmap) {

            ColorMatrix colorMatrix = new ColorMatrix();
            ColorMatrixColorFilter mMCF = new ColorMatrixColorFilter(colorMatrix);

            Paint paint = new Paint();
            paint.setColorFilter(mMCF);

            Bitmap output = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            float saturation = shade / 255f;
            colorMatrix.setSaturation(saturation);
            Log.d("setSaturation ", "" + saturation);

            Canvas mCanvas = new Canvas(output);
            // The filter made above was built from the identity matrix. A ColorMatrixColorFilter
            // takes the matrix values when it is constructed, so it is rebuilt after
            // setSaturation.
            mMCF = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(mMCF);
            mCanvas.drawBitmap(myBitmap, 0, 0, paint);

            return output;
        }
    }

    /**
     * The shade is a hue rotation in degrees, clamped to -180..180. A shade of 0 returns an
     * unfiltered copy.
     */
    public static Bitmap gethueBitmap(Bitmap myBitmap, int shade) {

        synchronized (myBitmap) {
            Log.e("huee", "" + myBitmap);
            android.graphics.ColorFilter hueFilter = adjustHue(shade);

            Paint paint = new Paint();
            paint.setColorFilter(hueFilter);
            Bitmap output = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(output);
            mCanvas.drawBitmap(myBitmap, 0, 0, paint);
            return output;
        }
    }

    public static android.graphics.ColorFilter adjustHue(float value) {
        return ColorFilterGenerator.adjustHue(value);
    }

    public static Bitmap getOpacity(Bitmap src, int opacity) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix cMatrix = new ColorMatrix();
        // R, G and B pass through and alpha is scaled by opacity / 255: 255 keeps the picture as
        // it is, 0 makes it transparent.
        cMatrix.set(new float[]{1, 0, 0, 0, 0,
                                0, 1, 0, 0, 0,
                                0, 0, 1, 0, 0,
                                0, 0, 0, opacity / 255f, 0}
        );
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(src, 0, 0, paint);
        return output;
    }

    /**
     * A warmth of 0 is neutral. A positive warmth adds to red and takes as much from blue, so 50
     * turns grey 128 into 178, 128, 78; a negative one cools the same way.
     */
    public static Bitmap setWarmth(Bitmap src, int warmth) {
        return filter(src, new float[]{1, 0, 0, 0, warmth,
                                       0, 1, 0, 0, 0,
                                       0, 0, 1, 0, -warmth,
                                       0, 0, 0, 1, 0});
    }

    /**
     * An ambience of 0 is neutral. A positive ambience pulls R, G and B toward the middle grey
     * 128, softening the light; a negative one pushes them away from it.
     */
    public static Bitmap setAmbience(Bitmap src, int ambience) {
        float scale = 1 - ambience / 255f;
        float offset = 128 * (1 - scale);
        return filter(src, new float[]{scale, 0, 0, 0, offset,
                                       0, scale, 0, 0, offset,
                                       0, 0, scale, 0, offset,
                                       0, 0, 0, 1, 0});
    }

    /**
     * A highlight of 0 is neutral. R, G and B are scaled by 1 + highlight / 255, so bright tones
     * move most and black stays black.
     */
    public static Bitmap setHighlight(Bitmap src, int highlight) {
        float scale = 1 + highlight / 255f;
        return filter(src, new float[]{scale, 0, 0, 0, 0,
                                       0, scale, 0, 0, 0,
                                       0, 0, scale, 0, 0,
                                       0, 0, 0, 1, 0});
    }

    /**
     * A shadow of 0 is neutral. Black moves by shadow and white stays white, so dark tones move
     * most: each channel becomes c * (1 - shadow / 255) + shadow.
     */
    public static Bitmap setShadow(Bitmap src, int shadow) {
        float scale = 1 - shadow / 255f;
        return filter(src, new float[]{scale, 0, 0, 0, shadow,
                                       0, scale, 0, 0, shadow,
                                       0, 0, scale, 0, shadow,
                                       0, 0, 0, 1, 0});
    }

    /**
     * Draws src through the colour matrix into a new ARGB_8888 bitmap; src is left unchanged.
     */
    private static Bitmap filter(Bitmap src, float[] matrix) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(matrix)));
        new Canvas(output).drawBitmap(src, 0, 0, paint);
        return output;
    }
}
