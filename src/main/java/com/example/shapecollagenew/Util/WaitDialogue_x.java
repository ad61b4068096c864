package com.example.shapecollagenew.Util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.example.shapecollagenew.databinding.DialogProgressBinding;

/**
 * The spinner dialog a screen shows while it works. The caller shows it and dismisses it later.
 */
public class WaitDialogue_x {
    /**
     * Builds the dialog from dialog_progress; it is not shown yet. The layout holds only a spinner,
     * so the message is not displayed.
     */
    public static Dialog show(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialogProgressBinding.inflate(LayoutInflater.from(context)).getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        return dialog;
    }
}
