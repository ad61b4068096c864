package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: filled in by the save work.
public class BorderMoveView extends View {
    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap, int width, int height) {
    }

    public void setAlpha(int alpha) {
    }
}
