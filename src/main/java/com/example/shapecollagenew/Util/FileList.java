package com.example.shapecollagenew.Util;

import com.example.shapecollagenew.R;

/**
 * The art the collage screens offer: stickers, background gradients and colours, patterns.
 */
public class FileList {
    public static int[] stickerArray = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4};
    /**
     * Tile images for the gradients, parallel to gradientColorArray. Entry 0 is the "none" tile,
     * which puts back the plain backdrop.
     */
    public static int[] gradientThumbArray = {R.drawable.color_back, R.drawable.gradient1t, R.drawable.gradient2t, R.drawable.gradient3t};
    public static int[] gradientColorArray = {R.drawable.color_back, R.drawable.gradient1, R.drawable.gradient2, R.drawable.gradient3};
    /**
     * The creative collage's backdrop patterns: tile images, parallel to patternArray.
     */
    public static int[] patternThumbArray = {R.drawable.patternthumb1, R.drawable.patternthumb2, R.drawable.patternthumb3};
    public static int[] patternArray = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3};
    /**
     * Background colours. Entries 0 and 1 are the "none" and "palette" tiles and are never
     * parsed.
     */
    public static String[] colorList = {"#00000000", "#FFFFFFFF", "#F44336", "#4CAF50", "#2196F3", "#FFEB3B"};
}
