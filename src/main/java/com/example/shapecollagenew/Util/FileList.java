package com.example.shapecollagenew.Util;

// SKELETON: filled in by the collage work.
public class FileList {
    public static int[] stickerArray = {};
    public static int[] gradientThumbArray = {};
    public static int[] gradientColorArray = {};
    public static String[] colorList = {};
}
