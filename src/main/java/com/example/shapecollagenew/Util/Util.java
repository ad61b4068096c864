/*
 * Holds up to nine bitmaps in a shared static list. setBitmap ignores any beyond nine, and
 * getBitmap throws for a position not yet filled.
 */
package com.example.shapecollagenew.Util;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class Util {

    public static boolean isShowCount=true;

    public static ArrayList<Bitmap> al;

    public static Bitmap finalSaveBitmap;

    static {
        al = new ArrayList<>();
    }

    public static void setBitmap(Bitmap bitmap){
        if (al.size()<9){
            al.add(bitmap);
        }
    }

    public static Bitmap getBitmap(int pos){

        return al.get(pos);
    }


}
