/*
 * Builds a hue-rotation colour filter. The one-argument overload starts from an identity
 * ColorMatrix and hands it to the two-argument overload, which clamps the angle to ±180 degrees,
 * converts it to radians and post-concatenates a rotation matrix weighted by luminance factors.
 * The result is then wrapped in a ColorMatrixColorFilter.
 */
package com.example.shapecollagenew.Shape;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorFilterGenerator {
    public static android.graphics.ColorFilter adjustHue(float value) {
        ColorMatrix cm = new ColorMatrix();
        adjustHue(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    public static void adjustHue(ColorMatrix cm, float value) {
        // Example: 270 clamps to 180, giving π, and 90 gives π/2. An angle of 0 skips the matrix,
        // leaving cm as it was.
        value = cleanValue(value, 180.0F) / 180.0F * (float) Math.PI;
        if (value != 0.0F) {
            float cosVal = (float) Math.cos(value);
            float sinVal = (float) Math.sin(value);
            float lumR = 0.213F;
            float lumG = 0.715F;
            float lumB = 0.072F;
            float[] mat = new float[]{lumR + cosVal * (1.0F - lumR) + sinVal * -lumR, lumG + cosVal * -lumG + sinVal * -lumG, lumB + cosVal * -lumB + sinVal * (1.0F - lumB), 0.0F, 0.0F, lumR + cosVal * -lumR + sinVal * 0.143F, lumG + cosVal * (1.0F - lumG) + sinVal * 0.14F, lumB + cosVal * -lumB + sinVal * -0.283F, 0.0F, 0.0F, lumR + cosVal * -lumR + sinVal * -(1.0F - lumR), lumG + cosVal * -lumG + sinVal * lumG, lumB + cosVal * (1.0F - lumB) + sinVal * lumB, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
            // postConcat applies the rotation after whatever cm already holds.
            cm.postConcat(new ColorMatrix(mat));
        }
    }

    protected static float cleanValue(float p_val, float p_limit) {
        return Math.min(p_limit, Math.max(-p_limit, p_val));
    }

}
