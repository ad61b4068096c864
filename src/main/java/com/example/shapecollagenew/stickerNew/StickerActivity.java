package com.example.shapecollagenew.stickerNew;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * A screen that holds stickers (CollageShapeActivity, ShapeCreativeActivity). Each StickersView
 * adds its main view to selectedSView when it is made, and reports a touch and its deletion here.
 */
public abstract class StickerActivity extends AppCompatActivity {
    /**
     * Parallel to CollageShapeActivity's selectedStickerImageView: the same index in both lists
     * refers to the same sticker, so add to and remove from both together.
     */
    public ArrayList<View> selectedSView = new ArrayList<View>();

    public abstract void selectedStickerView(View view);

    public abstract void setDeletedView(View deletedView);
}
