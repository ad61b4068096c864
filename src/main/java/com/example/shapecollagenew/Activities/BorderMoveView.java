package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.example.shapecollagenew.Util.ZoomView;

/**
 * The movable picture inside the save screen's ratio box: a ZoomView (pinch, turn, drag, and
 * setAlpha(int) for the filtered copy) that fits the picture when the box takes its new size.
 */
public class BorderMoveView extends ZoomView {
    public BorderMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The caller has already sized the box to width x height; setUserImage fits the picture to the
    // box as it stands, and onSizeChanged fits it again once the box takes its new size.
    public void setBitmap(Bitmap bitmap, int width, int height) {
        setUserImage(bitmap);
    }
}
