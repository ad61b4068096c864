package com.example.shapecollagenew.Util;

import android.app.Dialog;
import android.content.Context;

// SKELETON: filled in by the collage work.
public class WaitDialogue_x {
    public static Dialog show(Context context, String message) {
        return new Dialog(context);
    }
}
